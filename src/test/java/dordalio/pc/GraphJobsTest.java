/*
 * End-to-end tests that start the program on temporary graph logs, choose graphs from the menu
 * bar, answer the graph-type dialogs and then check the plot's fields, the drawn pixels and the
 * files written by export, save and print. Each test writes its log into the JUnit temporary
 * folder before App.start, and the checks find the exported data and images in that same folder.
 * App.graph clears the plot title and waits for it to be set again, so the checks run only after
 * drawing has finished.
 */
package dordalio.pc;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import javafx.scene.Node;
import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GraphJobsTest {
	/**
	 * JUnit gives each test a fresh, empty folder, so files a test looks for can only come from
	 * its own run.
	 */
	@TempDir
	Path dir;

	/**
	 * One pressure sample at 10:00:00, one GPS fix at 10:00:30 and a second pressure sample at
	 * 10:01:00, so the log yields two pressure and altitude samples but a single GPS fix.
	 */
	Path pressureLog() throws Exception {
		return App.log(dir, "Baro_graphlog.txt",
				"## Baro USB@COM4",
				"12/01/2026 10:00:00 >P=1013.2hPa A=120.5m T=20.0oC",
				"12/01/2026 10:00:30 >GPS Lat=22.3001deg Lon=114.1702deg Alt=12.5m Speed=2.00m/s",
				"12/01/2026 10:01:00 >P=1012.8hPa A=124.0m T=21.0oC");
	}

	@Test
	void accelerationIn3DDrawsThreeColouredCurvesAndTitleMarks() throws Exception {
		App.start(App.log(dir, "Move_graphlog.txt",
				"12/01/2026 10:00:00 >a(x,y,z)/g: 0.10 0.50 0.90",
				"12/01/2026 10:00:10 >a(x,y,z)/g: 0.20 0.40 0.95",
				"12/01/2026 10:00:20 >a(x,y,z)/g: 0.30 0.30 0.99"));
		// The answer "3D" is pressed on the graph-type dialog that the menu item opens.
		plot p = App.graph("9: Acceleration", "3D");
		assertEquals(3, p._ncurve3d);
		assertEquals("Accel. (ax/blue, ay/red, az/green) Variation", p._plottitle);
		Node graph = (Node) p._pnlgraph.getObject();
		// Each colour must cover more than 100 pixels, which only a drawn curve together with its
		// mark in the title reaches.
		assertTrue(App.count(graph, 0xFFFF0000) > 100, "red curve and title mark");
		assertTrue(App.count(graph, 0xFF00FF00) > 100, "green curve and title mark");
	}

	@Test
	void dialogAnswersSelectTheGraphTheyNameAndReplotDoesNotAsk() throws Exception {
		App.start(pressureLog());
		// Choosing Altitude plots the A= values of the two pressure lines, 120.5 and 124.0, as the
		// one curve.
		plot p = App.graph("2: Air pressure and altitude", "Altitude");
		assertEquals(1, p._ncurve);
		assertEquals("Altitude (m)", p._ytitle);
		assertArrayEquals(new double[] {120.5, 124.0}, p._yval2);

		// Replot is passed no answers, so it must redraw the last graph without opening a dialog;
		// the check after it confirms that none is showing.
		App.graph("Replot");
		assertNull(App.fx(App::dialog), "Replot asks no graph type");
		assertEquals("Altitude (Derived from Air Pressure) Variation", p._plottitle);

		App.graph("2: Air pressure and altitude", "Both");
		assertEquals("Air Pressure and Altitude Variation", p._plottitle);
		assertEquals(main._fx.DialogResponse.CANCEL + 100, main._graphtype);
		// With Both, the second sample puts its altitude (124.0) in the right-hand series and its
		// pressure (1012.8) in the left-hand one.
		assertArrayEquals(new double[] {124.0, 1012.8}, new double[] {p._y2val2[1], p._yval2[1]});
	}

	@Test
	void speedsShowInKmPerHourWhenThatUnitIsChosen() throws Exception {
		App.start(pressureLog());
		// This item asks two questions in turn, so answer is called twice rather than through
		// App.graph; the test then waits for the log's newest date instead of the title.
		App.menu("32: GPS altitude and speed");
		App.answer("Both");
		App.answer("km/h");
		App.waitFor(() -> main._plot1._txtlognewdate.length() > 0);
		plot p = main._plot1;
		assertEquals("Speed (km/h)", p._y2title);
		// The fix's speed of 2.00 m/s is stored converted: 2.00 × 3.6 = 7.2 km/h.
		assertEquals(7.2, p._gpsdata[0][4], 1e-9);
		// Only the 10:00:30 line is a GPS fix, so there is one sample, too few for a graph to be
		// drawn.
		assertEquals(1, p._ndata, "one fix, one sample: no graph is drawn");
		assertEquals(7.2, p._y2val2[0], 1e-9);
	}

	@Test
	void pm25AloneDrawsItsOwnGridAndScales() throws Exception {
		App.start(App.log(dir, "Air_graphlog.txt",
				"12/01/2026 10:00:00 >PM(1.0,2.5,10)=10,25,40ng/L",
				"12/01/2026 10:00:10 >PM(1.0,2.5,10)=12,31,44ng/L"));
		plot p = App.graph("12: Particulate matter (PM)", "PM2.5");
		assertEquals(5, p._ncurve3d);
		// The PM2.5 values 25 and 31 give a left axis running from 0 to 40.
		assertArrayEquals(new double[] {0, 40}, new double[] {p._scaleymin, p._scaleymax});
		assertTrue(p._scalex > 0 && p._scaley > 0);
		assertTrue(App.count((Node) p._pnlgraph.getObject(), 0xFF888888) > 100, "grid");
		App.menu("Export graph data");
		App.waitFor(() -> Files.exists(dir.resolve("Air_graphdata.txt")));
		// Although PM2.5 alone is plotted, every exported row still carries all three PM values,
		// with time in seconds from the first sample.
		assertEquals(List.of("## PM2.5 Variation", "##  up to 12/01/2026 10:00:10", "## Time(s) \t\tPM2.5 in ng/L",
				"0.000\t\t10.0000\t\t25.0000\t\t40.0000",
				"10.000\t\t12.0000\t\t31.0000\t\t44.0000"), Files.readAllLines(dir.resolve("Air_graphdata.txt")));
	}

	@Test
	void hFieldIn3DExportsItsThreeComponentsWithTheCompass() throws Exception {
		App.start(App.log(dir, "Mag_graphlog.txt",
				"12/01/2026 10:00:00 >H-field: (100, 200, 300)mG Compass:45(deg)",
				"12/01/2026 10:00:00 >GPS Lat=22.3001deg Lon=114.1702deg Alt=12.5m Speed=2.00m/s",
				"12/01/2026 10:00:10 >H-field: (110, 210, 310)mG Compass:50(deg)"));
		App.graph("6: Magnetic H-field", "3D");
		App.menu("Export graph data");
		App.waitFor(() -> Files.exists(dir.resolve("Mag_graphdata.txt")));
		assertEquals(List.of("## Time(s) \t\tMagnetic H-field in mG \tCompass Direction (Deg.)",
				"0.000\t\t100.0000\t\t200.0000\t\t300.0000\t\t45.0000",
				"10.000\t\t110.0000\t\t210.0000\t\t310.0000\t\t50.0000"), Files.readAllLines(dir.resolve("Mag_graphdata.txt")).subList(2, 5));
		// The log holds one GPS fix, so the map gets one marker, and its exported row averages
		// both samples: time (0 + 10) / 2 = 5.0, H-field 105, 205, 305 and compass (45 + 50) / 2 =
		// 47.5.
		MapJobsTest.map("Export map data", 1);
		assertEquals(List.of("## Time(s) \tMagnetic H-field in mG \tCompass Direction (Deg.)\t GPS Lat\t Lon(deg)\t Alt(m)\t Speed(m/s)",
				"5.0\t\t105.0000\t\t205.0000\t\t305.0000\t\t47.5000\t\t22.3001\t114.1702\t\t12.50 \t2.00"),
				Files.readAllLines(dir.resolve("Mag_mapdata.txt")).subList(2, 4));
	}

	@Test
	void exportSaveAndPrintTheGraph() throws Exception {
		App.start(App.log(dir, "Logger1_graphlog.txt",
				"## Logger1 USB@COM3",
				"12/01/2026 10:00:00 T=21.5oC H=45.0%",
				"12/01/2026 10:00:10 T=24.0oC H=38.0%"));
		plot p = App.graph("1: Temperature and humidity");
		App.menu("Export graph data");
		// Export is chosen twice, yet the file must hold exactly the five lines below, so a second
		// export replaces the file rather than appending to it.
		App.menu("Export graph data");
		App.menu("Save graph");
		// The status bar text is the only signal that the image file has been written.
		App.waitFor(() -> main._bottomstatusbar.getText().equals("Graph saved to Logger1_graph.png"));
		assertEquals(List.of("## Temperature and Humidity Variation",
				"## Logger1 Logger1@COM3 up to 12/01/2026 10:00:10",
				"## Time(s) \tTemperature (oC) \tHumidity (%)",
				"0.000\t\t21.5000\t\t45.0000",
				"10.000\t\t24.0000\t\t38.0000"), Files.readAllLines(dir.resolve("Logger1_graphdata.txt")));
		BufferedImage png = ImageIO.read(dir.resolve("Logger1_graph.png").toFile());
		// The saved image is expected to be 900 by 584 pixels.
		assertEquals(900, png.getWidth());
		assertEquals(584, png.getHeight());
		assertEquals(0xFFFFFFFF, png.getRGB(5, 5), "white background");
		// Saving with a .jpg name must produce JPEG data, which is checked by asking ImageIO which
		// reader the file needs.
		App.fx(() -> p._savegraph(dir.toString(), "Logger1_graph.jpg"));
		assertEquals("JPEG", ImageIO.getImageReaders(ImageIO.createImageInputStream(dir.resolve("Logger1_graph.jpg").toFile())).next().getFormatName());

		// The print check looks for a file in the PDF folder of the user's home directory that was
		// changed after printing began.
		File pdfs = new File(System.getProperty("user.home"), "PDF");
		long before = System.currentTimeMillis();
		App.menu("Print graph");
		press("OK");
		press("Print");
		// Waits at most 300 × 100 ms, 30 seconds, for such a file to appear.
		for (int i = 0; i < 300 && newest(pdfs) < before; i++)
			Thread.sleep(100);
		assertTrue(newest(pdfs) >= before, "a printed page in " + pdfs);
	}

	/**
	 * Gives the latest modification time of any file in the folder, or 0 when the folder is
	 * missing or empty.
	 */
	static long newest(File folder) {
		long t = 0;
		for (File f : folder.listFiles() == null ? new File[0] : folder.listFiles())
			t = Math.max(t, f.lastModified());
		return t;
	}

	// presses a button of the open print dialog as a user would
	static void press(String text) throws Exception {
		// Polls every showing AWT window up to 200 times, 100 ms apart, because the print dialogs
		// open on another thread some time after the menu item fires.
		for (int i = 0; i < 200; i++) {
			for (java.awt.Window w : java.awt.Window.getWindows()) {
				AbstractButton b = w.isShowing() ? button(w, text) : null;
				if (b != null) {
					// The click runs on the Swing event thread, and the 500 ms pause gives the
					// next dialog time to open before the following press.
					SwingUtilities.invokeLater(b::doClick);
					Thread.sleep(500);
					return;
				}
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no dialog with " + text);
	}

	/**
	 * Searches depth first through nested containers and returns the first button whose text
	 * matches, or null.
	 */
	static AbstractButton button(java.awt.Container c, String text) {
		for (java.awt.Component k : c.getComponents()) {
			if (k instanceof AbstractButton && text.equals(((AbstractButton) k).getText()))
				return (AbstractButton) k;
			AbstractButton b = k instanceof java.awt.Container ? button((java.awt.Container) k, text) : null;
			if (b != null)
				return b;
		}
		return null;
	}
}
