// Stand-in for the B4J runtime (not served by any registry): B4XView over a JavaFX node, with
// XUI (panels that raise _click and _longclick, colours, fonts), B4XFont and B4XBitmap.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import javafx.embed.swing.SwingFXUtils;
import javafx.scene.Node;
import javafx.scene.canvas.Canvas;
import javafx.scene.image.Image;
import javafx.scene.layout.Background;
import javafx.scene.layout.BackgroundFill;
import javafx.scene.layout.Pane;
import javafx.scene.layout.Region;
import javafx.scene.paint.Color;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;
import javax.imageio.ImageIO;

public class B4XViewWrapper extends AbsObjectWrapper<Object> {
	private Node node() {
		return (Node) getObject();
	}

	public void AddView(Node view, double left, double top, double width, double height) {
		((Pane) getObject()).getChildren().add(view);
		view.relocate(left, top);
		if (view instanceof Region) {
			((Region) view).setPrefSize(width, height);
			((Region) view).resize(width, height);
		} else if (view instanceof Canvas) {
			((Canvas) view).setWidth(width);
			((Canvas) view).setHeight(height);
		}
	}

	/**
	 * The duration is ignored in this stub, and the view moves and resizes at once; B4X animates
	 * the change over that many milliseconds.
	 */
	public void SetLayoutAnimated(int duration, double left, double top, double width, double height) {
		node().relocate(left, top);
		setWidth(width);
		setHeight(height);
	}

	public void RemoveAllViews() {
		((Pane) getObject()).getChildren().clear();
	}

	public void RemoveViewFromParent() {
		if (node().getParent() instanceof Pane)
			((Pane) node().getParent()).getChildren().remove(node());
	}

	public B4XViewWrapper getParent() {
		return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), node().getParent());
	}

	public double getLeft() {
		return node().getLayoutX();
	}

	public double getTop() {
		return node().getLayoutY();
	}

	public double getWidth() {
		return ((Region) getObject()).getWidth();
	}

	public double getHeight() {
		return ((Region) getObject()).getHeight();
	}

	public void setWidth(double width) {
		((Region) getObject()).setPrefWidth(width);
		((Region) getObject()).resize(width, getHeight());
	}

	public void setHeight(double height) {
		((Region) getObject()).setPrefHeight(height);
		((Region) getObject()).resize(getWidth(), height);
	}

	public void setVisible(boolean visible) {
		node().setVisible(visible);
	}

	public void setEnabled(boolean enabled) {
		node().setDisable(!enabled);
	}

	public void setColor(int color) {
		((Region) getObject()).setBackground(new Background(new BackgroundFill(XUI.PaintFromColor(color), null, null)));
	}

	public B4XBitmapWrapper Snapshot() {
		B4XBitmapWrapper b = new B4XBitmapWrapper();
		b.setObject(node().snapshot(null, null));
		return b;
	}

	public static class XUI {
		public static final int Color_Black = 0xFF000000;
		public static final int Color_Gray = 0xFF888888;
		public static final int Color_Blue = 0xFF0000FF;
		public static final int Color_Red = 0xFFFF0000;
		public static final int Color_Green = 0xFF00FF00;
		public static final int Color_Magenta = 0xFFFF00FF;

		public static int Color_ARGB(int alpha, int r, int g, int b) {
			return (alpha << 24) | (r << 16) | (g << 8) | b;
		}

		public static Color PaintFromColor(int color) {
			return Color.rgb((color >> 16) & 0xff, (color >> 8) & 0xff, color & 0xff, ((color >> 24) & 0xff) / 255.0);
		}

		// a press held half a second or more is a long click
		public B4XViewWrapper CreatePanel(BA ba, String eventName) {
			Pane p = new Pane();
			String e = eventName.toLowerCase();
			long[] pressed = new long[1];
			p.setOnMousePressed(ev -> pressed[0] = System.currentTimeMillis());
			p.setOnMouseReleased(ev -> ba.raiseEvent(p, e + (System.currentTimeMillis() - pressed[0] >= 500 ? "_longclick" : "_click")));
			B4XViewWrapper v = new B4XViewWrapper();
			v.setObject(p);
			return v;
		}

		public B4XFont CreateDefaultFont(float size) {
			return (B4XFont) AbsObjectWrapper.ConvertToWrapper(new B4XFont(), Font.font(size));
		}

		public B4XFont CreateDefaultBoldFont(float size) {
			return (B4XFont) AbsObjectWrapper.ConvertToWrapper(new B4XFont(), Font.font(null, FontWeight.BOLD, size));
		}
	}

	public static class B4XFont extends AbsObjectWrapper<Font> {
	}

	public static class B4XBitmapWrapper extends AbsObjectWrapper<Image> {
		// JPEG has no alpha: the image is drawn on white first
		public void WriteToStream(OutputStream out, int quality, String format) throws IOException {
			BufferedImage img = SwingFXUtils.fromFXImage(getObject(), null);
			if (format.equals("JPEG")) {
				BufferedImage rgb = new BufferedImage(img.getWidth(), img.getHeight(), BufferedImage.TYPE_INT_RGB);
				rgb.createGraphics().drawImage(img, 0, 0, java.awt.Color.WHITE, null);
				img = rgb;
			}
			ImageIO.write(img, format.equals("JPEG") ? "jpg" : "png", out);
		}

		public void WriteToStream(OutputStream out) throws IOException {
			WriteToStream(out, 100, "PNG");
		}
	}
}
