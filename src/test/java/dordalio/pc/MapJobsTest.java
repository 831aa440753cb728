/*
 * End-to-end tests of the map view: logs with GPS fixes are plotted through the Map and Export map
 * data menu items, and the checks read the map wrapper's markers, paths and info windows and the
 * plot's bounds. Fixes lying close together are expected to merge into one marker whose samples
 * are averaged, and each of several logs gets its own letter in the marker titles. The static map
 * helper is also used by GraphJobsTest.
 */
package dordalio.pc;

import static org.junit.jupiter.api.Assertions.*;

import anywheresoftware.b4j.objects.GoogleMapWrapper;
import com.lynden.gmapsfx.javascript.object.InfoWindow;
import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import javafx.embed.swing.SwingFXUtils;
import javafx.event.EventType;
import javafx.scene.Node;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javax.imageio.ImageIO;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MapJobsTest {
	@TempDir
	Path dir;

	// the first two fixes lie 3 m apart, the others 150 m
	Path log1() throws Exception {
		return App.log(dir, "Logger1_graphlog.txt",
				"## Logger1 USB@COM3",
				"12/01/2026 10:00:00 T=20.0oC H=50.0%",
				"12/01/2026 10:00:00 >GPS Lat=22.30000deg Lon=114.17000deg Alt=10.0m Speed=1.00m/s",
				"12/01/2026 10:00:10 T=22.0oC H=52.0%",
				"12/01/2026 10:00:10 >GPS Lat=22.30003deg Lon=114.17000deg Alt=12.0m Speed=3.00m/s",
				"12/01/2026 10:01:00 T=30.0oC H=60.0%",
				"12/01/2026 10:01:00 >GPS Lat=22.30100deg Lon=114.17100deg Alt=20.0m Speed=2.00m/s",
				"12/01/2026 10:02:00 T=40.0oC H=70.0%",
				"12/01/2026 10:02:00 >GPS Lat=22.30200deg Lon=114.17200deg Alt=30.0m Speed=2.00m/s");
	}

	/**
	 * Returns only once the map holds exactly the expected number of markers and _exportdatalogic
	 * is false, so any data file the menu item writes can be read straight after.
	 */
	static GoogleMapWrapper.GMap map(String item, int markers) throws Exception {
		App.menu(item);
		App.waitFor(() -> main._gmap.getObject().markers.size() == markers && !main._exportdatalogic);
		return main._gmap.getObject();
	}

	/**
	 * Looks up the info window stored for the marker in main._markerinfos and returns its HTML
	 * content.
	 */
	static String info(GoogleMapWrapper.Marker m) {
		return ((InfoWindow) main._markerinfos.Get(m)).getContent();
	}

	@Test
	void nearFixesMergeIntoOneMarkerWithAveragedSamples() throws Exception {
		App.start(log1());
		// The four fixes give three markers because the first two, 3 m apart, merge.
		GoogleMapWrapper.GMap map = map("Map", 3);
		plot p = main._plot1;
		// The merged marker sits at the mean latitude: (22.30000 + 22.30003) / 2 = 22.300015.
		assertEquals(22.300015, map.markers.get(0).position.Latitude, 1e-9);
		assertEquals("Temperature & Humidity  #A1", map.markers.get(0).title);
		// The merged marker shows T = (20 + 22) / 2 = 21 and H = (50 + 52) / 2 = 51; its GPS line
		// below shows A = (10 + 12) / 2 = 11 and S = (1 + 3) / 2 = 2.
		assertTrue(info(map.markers.get(0)).contains("<font color=#ff0000>T=21oC  H=51%</font>"), "the averaged samples of the merged fix");
		assertTrue(info(map.markers.get(0)).contains("GPS(A=11m  S=2m/s)"));
		assertTrue(info(map.markers.get(2)).contains("T=40oC  H=70%"));
		assertEquals(List.of("T=21oC H=51%"), map.markers.get(0).getInfoTexts());
		// The path joins the three markers, not the four raw fixes.
		assertEquals(3, map.paths.get(0).size());
		// The bounds span from the first fix (114.17 longitude) to the last (22.302 latitude).
		assertEquals(22.302, p._currentlatlongbounds.getNorthEast().getLatitude(), 1e-5);
		assertEquals(114.17, p._currentlatlongbounds.getSouthWest().getLongitude(), 1e-5);
		// Showing the map hides the graph pane.
		assertTrue(App.fx(() -> map.isVisible() && !((Node) p._pnlgraph.getObject()).isVisible()));
	}

	@Test
	void identicalFixesMergeAndAFixWithoutSamplesShowsItsOwnGpsInfo() throws Exception {
		App.start(App.log(dir, "Still_graphlog.txt",
				"12/01/2026 10:00:00 T=20.0oC H=50.0%",
				"12/01/2026 10:00:00 >GPS Lat=22.00012deg Lon=114.17000deg Alt=10.0m Speed=1.00m/s",
				"12/01/2026 10:00:10 T=22.0oC H=52.0%",
				"12/01/2026 10:00:10 >GPS Lat=22.00012deg Lon=114.17000deg Alt=12.0m Speed=3.00m/s",
				"12/01/2026 11:00:00 >GPS Lat=22.01000deg Lon=114.17000deg Alt=50.0m Speed=4.00m/s"));
		// Two identical fixes merge into one marker, and the 11:00 fix becomes the second.
		GoogleMapWrapper.GMap map = map("Map", 2);
		assertEquals(22.00012, map.markers.get(0).position.Latitude, 1e-9);
		// The 11:00 fix has no sample line with its timestamp, so its window says "(No data)" but
		// still gives its own altitude and speed.
		assertTrue(info(map.markers.get(1)).contains("(No data)"));
		assertTrue(info(map.markers.get(1)).contains("GPS(A=50m  S=4m/s)"));
	}

	@Test
	void twoLogsGiveLetteredLogSetsOnOneMap() throws Exception {
		Path first = log1();
		App.start(first, App.log(dir, "Logger2_graphlog.txt",
				"## Logger2 USB@COM4",
				"12/01/2026 11:00:00 T=10.0oC H=30.0%",
				"12/01/2026 11:00:00 >GPS Lat=22.31000deg Lon=114.16000deg Alt=5.0m Speed=0.50m/s",
				"12/01/2026 11:00:10 T=12.0oC H=32.0%",
				"12/01/2026 11:00:10 >GPS Lat=22.31001deg Lon=114.16000deg Alt=7.0m Speed=0.50m/s"));
		// Logger1 gives three markers and Logger2, whose two fixes merge, gives one, four in all.
		GoogleMapWrapper.GMap map = map("Export map data", 4);
		assertEquals("## Logger1 USB@COM3 up to 12/01/2026 10:02:00", Files.readAllLines(dir.resolve("Logger1_mapdata.txt")).get(1));
		// Three header lines and one row for each of Logger1's three markers.
		assertEquals(6, Files.readAllLines(dir.resolve("Logger1_mapdata.txt")).size());
		assertEquals(List.of("## Temperature and Humidity Variation",
				"## Logger2 USB@COM4 up to 12/01/2026 11:00:10",
				"## Time(s) \tTemperature (oC) \tHumidity (%)\t GPS Lat\t Lon(deg)\t Alt(m)\t Speed(m/s)",
				"5.0\t\t11.0000\t\t31.0000\t\t22.3100\t114.1600\t\t6.00 \t0.50"), Files.readAllLines(dir.resolve("Logger2_mapdata.txt")));
		// After the export the status bar names the last file written, Logger2's.
		assertTrue(main._bottomstatusbar.getText().endsWith("/Logger2_mapdata.txt"));
		GoogleMapWrapper.Marker b1 = map.markers.get(3);
		// The second log's markers take the letter B, and its sample text is green where the first
		// log's is red.
		assertEquals("Temperature & Humidity  #B1", b1.title);
		assertTrue(info(b1).contains("<font color=#00ff00>T=11oC  H=31%</font>"));
		assertTrue(info(b1).contains("*Logger2_graphlog.txt"));
		// The bounds cover both logs: north and west come from Logger2, east from Logger1's last
		// fix.
		assertEquals(22.31, main._plot1._currentlatlongbounds.getNorthEast().getLatitude(), 1e-5);
		assertEquals(114.16, main._plot1._currentlatlongbounds.getSouthWest().getLongitude(), 1e-5);
		assertEquals(114.172, main._plot1._currentlatlongbounds.getNorthEast().getLongitude(), 1e-5);
	}

	@Test
	void aboutTenInfoWindowsOpenSpreadOverManyFixes() throws Exception {
		String[] lines = new String[60];
		for (int i = 0; i < 30; i++) {
			// Each minute adds 0.001 degrees of latitude (22.30000, 22.30100, …), which keeps the
			// 30 fixes far enough apart that none merge.
			lines[2 * i] = String.format("12/01/2026 10:%02d:00 T=%d.0oC H=50.0%%", i, 20 + i);
			lines[2 * i + 1] = String.format("12/01/2026 10:%02d:00 >GPS Lat=22.3%02d00deg Lon=114.17000deg Alt=10.0m Speed=1.00m/s", i, i);
		}
		App.start(App.log(dir, "Walk_graphlog.txt", lines));
		GoogleMapWrapper.GMap map = map("Map", 30);
		// Markers 0, 3, 6 and so on up to 27 carry info texts, ten of the thirty, and the others
		// carry none.
		for (int j = 0; j < 30; j++)
			assertEquals(j % 3 == 0, !map.markers.get(j).getInfoTexts().isEmpty(), "marker " + j);
	}

	@Test
	void exportAndSaveTheMap() throws Exception {
		App.start(log1());
		// Exports first so that Logger1_mapdata.txt exists before the map is saved.
		map("Export map data", 3);
		App.menu("Save map");
		App.waitFor(() -> main._bottomstatusbar.getText().equals("Google map saved to Logger1_map.png"));
		assertEquals(List.of("## Temperature and Humidity Variation",
				"## Logger1 USB@COM3 up to 12/01/2026 10:02:00",
				"## Time(s) \tTemperature (oC) \tHumidity (%)\t GPS Lat\t Lon(deg)\t Alt(m)\t Speed(m/s)",
				"5.0\t\t21.0000\t\t51.0000\t\t22.3000\t114.1700\t\t11.00 \t2.00",
				"60.0\t\t30.0000\t\t60.0000\t\t22.3010\t114.1710\t\t20.00 \t2.00",
				"120.0\t\t40.0000\t\t70.0000\t\t22.3020\t114.1720\t\t30.00 \t2.00"), Files.readAllLines(dir.resolve("Logger1_mapdata.txt")));
		BufferedImage png = ImageIO.read(dir.resolve("Logger1_map.png").toFile());
		assertEquals(900, png.getWidth());
		// More than 20 pure red pixels in the saved image show that the marker dots were drawn
		// into it.
		assertTrue(App.count(SwingFXUtils.toFXImage(png, null), 0xFFFF0000) > 20, "the markers' dots");
		App.fx(() -> main._plot1._savegmap(main._gmap, dir.toString(), "Logger1_map.jpg"));
		assertEquals("JPEG", ImageIO.getImageReaders(ImageIO.createImageInputStream(dir.resolve("Logger1_map.jpg").toFile())).next().getFormatName());
	}

	@Test
	void markerClickOpensItsInfoWindowAndPanelAndALongClickHidesThePanel() throws Exception {
		App.start(log1());
		GoogleMapWrapper.GMap map = map("Map", 3);
		GoogleMapWrapper.Marker m = map.markers.get(1);
		// The click goes to the marker's dot node; marker index 1 is the 10:01 fix, titled #A2.
		mouse(m.dot, MouseEvent.MOUSE_CLICKED);
		Node panel = (Node) main._plot1._pnlmap.getObject();
		App.waitFor(() -> panel.isVisible());
		assertTrue(map.infoWindows.get(main._markerinfos.Get(m)).getText().startsWith("Temperature & Humidity #A2\nT=30oC H=60%\nGPS(A=20m S=2m/s)"));
		javafx.geometry.Point2D pt = App.fx(() -> map.fromLatLngToPoint(m.position));
		// The panel is placed 45 px left of and 29 px above the marker's point on the map, checked
		// to within 1 px.
		assertEquals((int) pt.getX() - 45, panel.getLayoutX(), 1);
		assertEquals((int) pt.getY() - 29, panel.getLayoutY(), 1);
		mouse(panel, MouseEvent.MOUSE_PRESSED);
		// Holding the press for 600 ms before the release makes it a long click, which must hide
		// the panel.
		Thread.sleep(600);
		mouse(panel, MouseEvent.MOUSE_RELEASED);
		assertFalse(App.fx(panel::isVisible));
	}

	/**
	 * Fires a synthetic primary-button event at (0, 0) with a click count of 1 straight at the
	 * node on the FX thread, so no real pointer is needed.
	 */
	static void mouse(Node n, EventType<MouseEvent> type) throws Exception {
		App.fx(() -> {
			n.fireEvent(new MouseEvent(type, 0, 0, 0, 0, MouseButton.PRIMARY, 1, false, false, false, false, true, false, false, true, false, false, null));
			return null;
		});
	}
}
