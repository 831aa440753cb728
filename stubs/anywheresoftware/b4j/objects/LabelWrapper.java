// Stand-in for the B4J runtime (not served by any registry): jFX's Label.
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import javafx.scene.control.Label;
import javafx.scene.control.Tooltip;

public class LabelWrapper extends AbsObjectWrapper<Label> {
	public void Initialize(BA ba, String eventName) {
		setObject(new Label());
	}

	public String getText() {
		return getObject().getText();
	}

	public void setText(String text) {
		getObject().setText(text);
	}

	public void setTooltipText(String text) {
		getObject().setTooltip(new Tooltip(text));
	}
}
