/*
 * Tests of how the plot reads samples from a log and scales its axes: lines without a full sample
 * are skipped, times count in seconds from the first sample, and axis limits are rounded to whole
 * steps that include zero unless an offset is allowed.
 */
package dordalio.pc;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PlotGraphTest {
	@TempDir
	Path dir;

	@Test
	void graph1DrawsTemperatureOnTheLeftAxisAndHumidityOnTheRight() throws Exception {
		App.start(App.log(dir, "Logger1_graphlog.txt",
				"## Logger1 USB@COM3",
				"12/01/2026 10:00:00 T=21.5oC H=45.0%",
				"12/01/2026 10:00:05 >GPS Lat=22.3001deg Lon=114.1702deg Alt=12.5m Speed=1.20m/s",
				"12/01/2026 10:00:10 T=24.0oC H=38.0%",
				"12/01/2026 10:00:15 T=23.0oC",
				"not a record",
				"12/01/2026 10:00:20 T=22.0oC H=62.0%"));
		plot p = App.graph("1: Temperature and humidity");
		assertEquals(3, p._ndata, "the line without H= and the line without a date are no samples");
		assertArrayEquals(new double[] {0, 10, 20}, p._xval2);
		// The assertion reorders the values to compare them: humidity is stored in log order as
		// 45, 38 and 62.
		assertArrayEquals(new double[] {38.0, 45.0, 62.0}, new double[] {p._y2val2[1], p._y2val2[0], p._y2val2[2]});
		assertEquals("12/01/2026 10:00:20", p._txtlognewdate);
		// The GPS line is counted as a fix and not as a sample.
		assertEquals(1, p._ngpsdata);
		// Temperature peaks at 24.0 and humidity at 62.0, which round up to axes ending at 30 and
		// 70.
		assertArrayEquals(new double[] {0, 30, 0, 70}, new double[] {p._scaleymin, p._scaleymax, p._scale2ymin, p._scale2ymax});
		assertEquals("Temperature and Humidity Variation", p._plottitle);
		// The temperature curve and its scale are blue, and the humidity curve and its scale below
		// are magenta.
		assertTrue(App.count((javafx.scene.Node) p._pnlgraph.getObject(), 0xFF0000FF) > 100, "blue temperature curve and scale");
		assertTrue(App.count((javafx.scene.Node) p._pnlgraph.getObject(), 0xFFFF00FF) > 100, "magenta humidity curve and scale");
	}

	@Test
	void threeNumberSamplesAndAxisLimitsOverAllThreeCurves() throws Exception {
		App.start(App.log(dir, "Tilt_graphlog.txt",
				"12/01/2026 10:00:00 Incl. ang.(x y z)/deg: 1.5 -2.0 88.0",
				"12/01/2026 10:00:01 Incl. ang.(x y z)/deg: 2.5, 3.0",
				"12/01/2026 10:00:02 Incl. ang.(x y z)/deg: 4.5,1.0,80.0"));
		plot p = App.graph("10: Inclination angles");
		assertEquals(2, p._ndata, "two numbers are no 3D sample");
		// Each of the three curves holds the first and the third line's values.
		assertArrayEquals(new double[] {1.5, 4.5, -2.0, 1.0, 88.0, 80.0}, new double[] {p._y2val3d1[0], p._y2val3d1[1], p._y2val3d2[0], p._y2val3d2[1], p._y2val3d3[0], p._y2val3d3[1]});
		assertEquals(-10, p._ystart, "a negative minimum rounds down by the decade of the range");
		// The largest value, 88.0, rounds up to 90.
		assertEquals(90, p._yend);
	}

	@Test
	void anEmptyLogDrawsNothing() throws Exception {
		App.start(App.log(dir, "Empty_graphlog.txt", "## Empty USB@COM3"));
		App.menu("1: Temperature and humidity");
		// The test waits for the header to be read because a log with no samples never sets a plot
		// title.
		App.waitFor(() -> main._plot1._txtlogheader.equals("## Empty USB@COM3"));
		plot p = main._plot1;
		assertEquals(0, p._ndata);
		assertEquals(0, App.fx(() -> ((javafx.scene.layout.Pane) p._pnlgraph.getObject()).getChildren().size()));
	}

	@Test
	void axisLimitsStartAtZeroUnlessAnOffsetIsAllowed() throws Exception {
		App.start(App.log(dir, "Logger1_graphlog.txt", "## Logger1 USB@COM3"));
		plot p = main._plot1;
		// Without an offset the axis starts at zero, and 24.0 rounds up to 30.
		plot._axislimit a = p._calculateaxislimits(21.5, 24.0, false);
		assertArrayEquals(new double[] {0, 30}, new double[] {a.axisstart, a.axisend});
		// With an offset allowed, 1000 to 1020 keeps a start of 1000 and ends at 1100.
		a = p._calculateaxislimits(1000, 1020, true);
		assertArrayEquals(new double[] {1000, 1100}, new double[] {a.axisstart, a.axisend});
		a = p._calculateaxislimits(10, 60, true);
		assertArrayEquals(new double[] {0, 70}, new double[] {a.axisstart, a.axisend}, "a minimum within half the span starts at zero");
	}
}
