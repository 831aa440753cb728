// Stand-in for the B4J runtime (not served by any registry): B4XCanvas, a JavaFX canvas laid
// over a view; DrawText's y is the text's baseline.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;
import javafx.geometry.VPos;
import javafx.scene.canvas.Canvas;
import javafx.scene.canvas.GraphicsContext;
import javafx.scene.text.Text;
import javafx.scene.text.TextAlignment;

/**
 * Draws lines and text, plain or rotated about a point, on one JavaFX canvas that Initialize sizes
 * to the view once and lays over it without taking mouse input, so Initialize must run before any
 * drawing.
 */
public class B4XCanvas {
	private GraphicsContext gc;

	// a canvas of the view's size, put on the view
	public void Initialize(BA ba, B4XViewWrapper view) {
		Canvas c = new Canvas(Math.max(0, view.getWidth()), Math.max(0, view.getHeight()));
		c.setMouseTransparent(true);
		view.AddView(c, 0, 0, c.getWidth(), c.getHeight());
		gc = c.getGraphicsContext2D();
		gc.setTextBaseline(VPos.BASELINE);
	}

	public B4XRect MeasureText(String text, B4XViewWrapper.B4XFont font) {
		Text t = new Text(text);
		t.setFont(font.getObject());
		B4XRect r = new B4XRect();
		r.Initialize(0, (float) t.getLayoutBounds().getMinY(), (float) t.getLayoutBounds().getWidth(), (float) t.getLayoutBounds().getMaxY());
		return r;
	}

	public void DrawLine(double x1, double y1, double x2, double y2, int color, double strokeWidth) {
		gc.setStroke(B4XViewWrapper.XUI.PaintFromColor(color));
		gc.setLineWidth(strokeWidth);
		gc.strokeLine(x1, y1, x2, y2);
	}

	public void DrawText(String text, double x, double y, B4XViewWrapper.B4XFont font, int color, TextAlignment alignment) {
		gc.setFill(B4XViewWrapper.XUI.PaintFromColor(color));
		gc.setFont(font.getObject());
		gc.setTextAlign(alignment);
		gc.fillText(text, x, y);
	}

	public void DrawTextRotated(String text, double x, double y, B4XViewWrapper.B4XFont font, int color, TextAlignment alignment, float degrees) {
		gc.save();
		gc.translate(x, y);
		gc.rotate(degrees);
		DrawText(text, 0, 0, font, color, alignment);
		gc.restore();
	}

	// nothing is ever clipped
	public void RemoveClip() {
	}

	public static class B4XRect {
		private float left, top, right, bottom;

		public void Initialize(float left, float top, float right, float bottom) {
			this.left = left;
			this.top = top;
			this.right = right;
			this.bottom = bottom;
		}

		public float getWidth() {
			return right - left;
		}

		public float getHeight() {
			return bottom - top;
		}
	}
}
