// Stand-in for the B4J runtime (not served by any registry): jFX's node wrappers.
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import javafx.scene.Node;
import javafx.scene.input.MouseEvent;

public class NodeWrapper {
	public static class ConcreteNodeWrapper extends AbsObjectWrapper<Node> {
	}

	public static class MouseEventWrapper extends AbsObjectWrapper<MouseEvent> {
	}
}
