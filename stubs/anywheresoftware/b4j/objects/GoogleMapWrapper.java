// Stand-in for B4J's jGoogleMaps GoogleMapWrapper (Google's map service cannot be reached): a plain pane,
// no tiles, where markers, info boxes and paths are placed by latitude/longitude inside the last fitted bounds.
package anywheresoftware.b4j.objects;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import javafx.beans.binding.Bindings;
import javafx.event.EventHandler;
import javafx.geometry.Point2D;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Pane;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;
import javafx.scene.shape.Circle;
import javafx.scene.shape.Polyline;
import javafx.scene.shape.Rectangle;

public class GoogleMapWrapper extends AbsObjectWrapper<GoogleMapWrapper.GMap> {
	private BA ba;
	private String eventName;

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase();
		setObject(new GMap());
	}

	public B4XViewWrapper getAsPane() {
		return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), getObject());
	}

	public MarkerWrapper AddMarker(double lat, double lon, String title) {
		GMap map = getObject();
		Marker m = new Marker(new LatLng(lat, lon), title);
		MarkerWrapper mw = AbsObjectWrapper.ConvertToWrapper(new MarkerWrapper(), m);
		EventHandler<MouseEvent> click = e -> ba.raiseEvent(mw, eventName + "_markerclick", mw);
		// A click on the title label also raises the marker click, because this stub draws the
		// title as a label beside the dot; Google Maps shows a marker's title only as a tooltip on
		// hover.
		m.dot.setOnMouseClicked(click);
		m.label.setOnMouseClicked(click);
		// title and info boxes kept inside the map: title left of the dot at the right edge, boxes below it at the top
		Label t = m.label;
		VBox box = m.infoBoxes;
		t.translateXProperty().bind(Bindings.createDoubleBinding(() -> t.getLayoutX() + t.getWidth() > map.getWidth() ? -t.getWidth() - 14 : 0, t.layoutXProperty(), t.widthProperty(), map.widthProperty()));
		box.translateXProperty().bind(Bindings.createDoubleBinding(() -> Math.max(-box.getLayoutX(), Math.min(0, map.getWidth() - box.getLayoutX() - box.getWidth())), box.layoutXProperty(), box.widthProperty(), map.widthProperty()));
		box.translateYProperty().bind(Bindings.createDoubleBinding(() -> box.getLayoutY() < box.getHeight() ? 16 : -box.getHeight(), box.layoutYProperty(), box.heightProperty()));
		map.markers.add(m);
		map.markerLayer.getChildren().addAll(m.dot, m.label);
		map.infoLayer.getChildren().add(m.infoBoxes);
		map.added(m);
		return mw;
	}

	// the icon is not drawn: every marker is the same dot
	public MarkerWrapper AddMarker2(double lat, double lon, String title, String iconUri) {
		return AddMarker(lat, lon, title);
	}

	public void AddInfoWindowToMarker(String content, MarkerWrapper marker) {
		getObject().showInfoBox(marker.getObject(), content, null);
	}

	// points holds LatLng objects
	public void AddPolyline(anywheresoftware.b4a.objects.collections.List points, float width, Paint color) {
		ArrayList<LatLng> path = new ArrayList<LatLng>();
		for (int i = 0; i < points.getSize(); i++)
			path.add((LatLng) points.Get(i));
		Polyline line = new Polyline();
		line.setUserData(path);
		line.setStroke(color);
		line.setStrokeWidth(width);
		getObject().paths.add(path);
		getObject().pathLayer.getChildren().add(line);
		getObject().added(line);
	}

	public void FitBounds(LatLongBoundsWrapper bounds) {
		getObject().fitted = bounds.getObject();
		getObject().relayout();
	}

	public void ClearMap() {
		GMap map = getObject();
		map.markers.clear();
		map.paths.clear();
		map.infoWindows.clear();
		for (Node layer : map.getChildren())
			((Group) layer).getChildren().clear();
	}

	// the info-window text of simple HTML content: <br> starts a line, other tags are dropped
	public static String htmlToText(String html) {
		// Info windows in this stub show only this plain text, while Google Maps renders the
		// content as HTML.
		String s = html.replaceAll("\\s+", " ").replaceAll("(?i)<br\\s*/?>", "\n").replaceAll("<[^>]*>", "");
		s = s.replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&");
		return s.replaceAll(" *\n *", "\n").trim();
	}

	public static class GMap extends Pane {
		public final java.util.List<Marker> markers = new ArrayList<Marker>();
		// the points of each path, in the order added
		public final java.util.List<java.util.List<LatLng>> paths = new ArrayList<java.util.List<LatLng>>();
		// the box of each opened InfoWindow (any key object), so that it is shown once
		public final java.util.Map<Object, Label> infoWindows = new LinkedHashMap<Object, Label>();
		final Group pathLayer = new Group(), markerLayer = new Group(), infoLayer = new Group();
		LatLngBounds fitted;
		private double north, south, east, west;

		public GMap() {
			setStyle("-fx-background-color: #f4f3ef;");
			setPrefSize(800, 600);
			Rectangle clip = new Rectangle();
			clip.widthProperty().bind(widthProperty());
			clip.heightProperty().bind(heightProperty());
			setClip(clip);
			getChildren().addAll(pathLayer, markerLayer, infoLayer);
			widthProperty().addListener((o, a, b) -> relayout());
			heightProperty().addListener((o, a, b) -> relayout());
		}

		public Point2D fromLatLngToPoint(LatLng position) {
			computeView();
			return project(position);
		}

		private Point2D project(LatLng position) {
			// Latitude and longitude map linearly onto the pane in this stub, unlike Google Maps,
			// which uses the Mercator projection, so over large areas the shapes differ from a
			// real map.
			return new Point2D((position.Longitude - west) / (east - west) * getWidth(), (north - position.Latitude) / (north - south) * getHeight());
		}

		// a box with content's text (simple HTML) above the marker; key != null: one box per key
		public Label showInfoBox(Marker marker, String content, Object key) {
			Label box = key == null ? null : infoWindows.get(key);
			if (box == null) {
				box = new Label();
				box.setStyle("-fx-background-color: white; -fx-border-color: #808080; -fx-border-width: 1; -fx-padding: 2 4 2 4; -fx-font-size: 11px;");
				if (key != null)
					infoWindows.put(key, box);
			} else
				((VBox) box.getParent()).getChildren().remove(box);
			box.setText(htmlToText(content));
			marker.infoBoxes.getChildren().add(box);
			return box;
		}

		// within fitted bounds only the new item is placed, else the view may change
		void added(Object item) {
			if (!hasFittedBounds())
				relayout();
			else if (computeView())
				place(item);
		}

		private boolean hasFittedBounds() {
			return fitted != null && fitted.NorthEast.Latitude >= fitted.SouthWest.Latitude && fitted.NorthEast.Longitude >= fitted.SouthWest.Longitude;
		}

		// the visible area: the fitted bounds (else what is on the map) with a margin of 10%
		private boolean computeView() {
			ArrayList<LatLng> all = new ArrayList<LatLng>();
			if (hasFittedBounds()) {
				all.add(fitted.NorthEast);
				all.add(fitted.SouthWest);
			} else {
				for (Marker m : markers)
					all.add(m.position);
				for (java.util.List<LatLng> p : paths)
					all.addAll(p);
			}
			if (all.isEmpty())
				return false;
			double n = -1e9, s = 1e9, e = -1e9, w = 1e9;
			for (LatLng p : all) {
				n = Math.max(n, p.Latitude);
				s = Math.min(s, p.Latitude);
				e = Math.max(e, p.Longitude);
				w = Math.min(w, p.Longitude);
			}
			double dLat = Math.max(n - s, 0.001), dLon = Math.max(e - w, 0.001);
			double cLat = (n + s) / 2, cLon = (e + w) / 2;
			north = cLat + dLat * 0.6;
			south = cLat - dLat * 0.6;
			east = cLon + dLon * 0.6;
			west = cLon - dLon * 0.6;
			return true;
		}

		void relayout() {
			if (!computeView())
				return;
			for (Marker m : markers)
				place(m);
			for (Node n : pathLayer.getChildren())
				place(n);
		}

		private void place(Object item) {
			if (item instanceof Marker) {
				Marker m = (Marker) item;
				Point2D p = project(m.position);
				m.dot.setCenterX(p.getX());
				m.dot.setCenterY(p.getY());
				m.label.relocate(p.getX() + 7, p.getY() - 8);
				m.infoBoxes.relocate(p.getX() - 12, p.getY() - 8);
			} else {
				Polyline line = (Polyline) item;
				line.getPoints().clear();
				for (Object o : (java.util.List<?>) line.getUserData()) {
					Point2D p = project((LatLng) o);
					line.getPoints().addAll(p.getX(), p.getY());
				}
			}
		}
	}

	public static class Marker {
		public final LatLng position;
		public final String title;
		public final Circle dot = new Circle(5, Color.RED);
		public final Label label;
		// the info boxes shown by this marker, stacked above it (below it at the map's top)
		public final VBox infoBoxes = new VBox(2);

		public Marker(LatLng position, String title) {
			this.position = position;
			this.title = title;
			dot.setStroke(Color.DARKRED);
			label = new Label(title);
			label.setStyle("-fx-font-size: 11px; -fx-text-fill: #202020;");
		}

		public java.util.List<String> getInfoTexts() {
			ArrayList<String> texts = new ArrayList<String>();
			for (Node n : infoBoxes.getChildren())
				texts.add(((Label) n).getText());
			return texts;
		}
	}

	public static class LatLng {
		public final double Latitude, Longitude;
		public LatLng(double latitude, double longitude) {
			Latitude = latitude;
			Longitude = longitude;
		}
		@Override
		public String toString() {
			return "(" + Latitude + ", " + Longitude + ")";
		}
	}

	public static class LatLngBounds {
		public final LatLng NorthEast, SouthWest;
		public LatLngBounds(LatLng northEast, LatLng southWest) {
			NorthEast = northEast;
			SouthWest = southWest;
		}
	}

	public static class MarkerWrapper extends AbsObjectWrapper<Marker> {
		public LatLngWrapper getPosition() {
			return AbsObjectWrapper.ConvertToWrapper(new LatLngWrapper(), getObject().position);
		}
	}

	public static class LatLngWrapper extends AbsObjectWrapper<LatLng> {
		public void Initialize(double lat, double lon) {
			setObject(new LatLng(lat, lon));
		}
		public double getLatitude() {
			return getObject().Latitude;
		}
		public double getLongitude() {
			return getObject().Longitude;
		}
	}

	public static class LatLongBoundsWrapper extends AbsObjectWrapper<LatLngBounds> {
		// an "inverted" (empty) bounds is accepted: FitBounds then shows what is on the map
		public void Initialize(LatLngWrapper northEast, LatLngWrapper southWest) {
			setObject(new LatLngBounds(northEast.getObject(), southWest.getObject()));
		}
		public LatLngWrapper getNorthEast() {
			return AbsObjectWrapper.ConvertToWrapper(new LatLngWrapper(), getObject().NorthEast);
		}
		public LatLngWrapper getSouthWest() {
			return AbsObjectWrapper.ConvertToWrapper(new LatLngWrapper(), getObject().SouthWest);
		}
	}
}
