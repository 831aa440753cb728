// Stand-in for the B4J runtime (not served by any registry): the BA of a JavaFX module or class.
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.BA;

public class FxBA extends BA {
	public FxBA(String packageName, String className, Object eventsTarget) {
		super(eventsTarget);
	}
}
