package dordalio.pc;

// The program's input box module; plot only holds a reference of this type.
public class inputbox {
}
