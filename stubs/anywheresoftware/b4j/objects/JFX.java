// Stand-in for the B4J runtime (not served by any registry): jFX's JFX (message boxes, colours,
// fonts).
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import java.util.Optional;
import javafx.scene.control.Alert;
import javafx.scene.control.ButtonBar.ButtonData;
import javafx.scene.control.ButtonType;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;
import javafx.scene.text.Font;

/**
 * Offers colour, font and dialog helpers over JavaFX Color, Font and Alert; Msgbox2 blocks until
 * the dialog closes and maps the pressed button to a DialogResponse code.
 */
public class JFX {
	public static final Alert.AlertType MSGBOX_CONFIRMATION = Alert.AlertType.CONFIRMATION;
	public static final DialogResponse DialogResponse = null;
	public static final Colors Colors = null;

	public static class DialogResponse {
		public static final int POSITIVE = -1;
		public static final int NEGATIVE = -2;
		public static final int CANCEL = -3;
	}

	public static class Colors {
		public static final Paint Magenta = Color.MAGENTA;

		public static Paint RGB(int r, int g, int b) {
			return Color.rgb(r, g, b);
		}

		public static int To32Bit(Paint paint) {
			Color c = (Color) paint;
			return ((int) Math.round(c.getOpacity() * 255) << 24) | ((int) Math.round(c.getRed() * 255) << 16) | ((int) Math.round(c.getGreen() * 255) << 8) | (int) Math.round(c.getBlue() * 255);
		}
	}

	public static B4XViewWrapper.B4XFont DefaultFont(double size) {
		return (B4XViewWrapper.B4XFont) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XFont(), Font.font(size));
	}

	// a modal dialog with the buttons whose text is not empty; closing it answers CANCEL
	public int Msgbox2(Form owner, String message, String title, String positive, String cancel, String negative, Alert.AlertType style) {
		Alert a = new Alert(style, message);
		a.setTitle(title);
		a.setHeaderText(null);
		a.getButtonTypes().clear();
		ButtonType p = new ButtonType(positive, ButtonData.YES), c = new ButtonType(cancel, ButtonData.CANCEL_CLOSE), n = new ButtonType(negative, ButtonData.NO);
		for (ButtonType b : new ButtonType[] {p, c, n}) {
			if (b.getText().length() > 0)
				a.getButtonTypes().add(b);
		}
		if (owner != null)
			a.initOwner(owner.getObject());
		Optional<ButtonType> r = a.showAndWait();
		return r.isPresent() && r.get() == p ? DialogResponse.POSITIVE : r.isPresent() && r.get() == n ? DialogResponse.NEGATIVE : DialogResponse.CANCEL;
	}
}
