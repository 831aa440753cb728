// Stand-in for the B4J runtime (not served by any registry): jFX's Form, a window whose root
// pane places its views by position and size.
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import javafx.scene.Scene;
import javafx.scene.layout.Pane;
import javafx.stage.Stage;

public class Form extends AbsObjectWrapper<Stage> {
	private final B4XViewWrapper rootPane = new B4XViewWrapper();

	public void Initialize(String eventName, double width, double height) {
		Pane root = new Pane();
		rootPane.setObject(root);
		setObject(new Stage());
		getObject().setScene(new Scene(root, width, height));
	}

	public B4XViewWrapper getRootPane() {
		return rootPane;
	}

	public void setTitle(String title) {
		getObject().setTitle(title);
	}

	public void Show() {
		getObject().show();
	}
}
