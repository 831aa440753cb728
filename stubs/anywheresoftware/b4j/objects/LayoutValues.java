// Stand-in for the B4J runtime (not served by any registry): the designer's layout values, held only.
package anywheresoftware.b4j.objects;

public class LayoutValues {
}
