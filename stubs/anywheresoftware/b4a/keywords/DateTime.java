// Stand-in for the B4J runtime (not served by any registry): B4X DateTime, ticks in milliseconds,
// dates as MM/dd/yyyy and times as HH:mm:ss.
package anywheresoftware.b4a.keywords;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class DateTime {
	public static long getNow() {
		return System.currentTimeMillis();
	}

	public static String Date(long ticks) {
		return new SimpleDateFormat("MM/dd/yyyy").format(ticks);
	}

	public static String Time(long ticks) {
		return new SimpleDateFormat("HH:mm:ss").format(ticks);
	}

	public static long DateTimeParse(String date, String time) throws ParseException {
		SimpleDateFormat f = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
		f.setLenient(false);
		return f.parse(date + " " + time).getTime();
	}
}
