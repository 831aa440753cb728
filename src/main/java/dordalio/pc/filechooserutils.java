package dordalio.pc;

// The program's file chooser module; plot only holds a reference of this type.
public class filechooserutils {
}
