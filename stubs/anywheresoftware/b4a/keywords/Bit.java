// Stand-in for the B4J runtime (not served by any registry): B4X Bit.
package anywheresoftware.b4a.keywords;

public class Bit {
	public static String ToHexString(int i) {
		return Integer.toHexString(i);
	}
}
