// Stand-in for the B4J runtime (not served by any registry): the B4X keywords (constants, maths,
// number formatting, logging, Sender and the Wait For of resumable subs).
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.Locale;
import javafx.application.Platform;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final String TAB = "\t";
	public static final String CRLF = "\n";
	public static final File File = new File();

	// one dip is one pixel on the desktop
	public static int DipToCurrent(int length) {
		return length;
	}

	public static double Floor(double d) {
		return Math.floor(d);
	}

	public static long Round(double d) {
		return Math.round(d);
	}

	public static double Round2(double d, int decimals) {
		double m = Math.pow(10, decimals);
		return Math.round(d * m) / m;
	}

	public static double Abs(double d) {
		return Math.abs(d);
	}

	public static double Min(double a, double b) {
		return Math.min(a, b);
	}

	public static double Max(double a, double b) {
		return Math.max(a, b);
	}

	public static double Sqrt(double d) {
		return Math.sqrt(d);
	}

	public static double Power(double base, double exponent) {
		return Math.pow(base, exponent);
	}

	public static double Logarithm(double number, double base) {
		return Math.log(number) / Math.log(base);
	}

	public static double SinD(double degrees) {
		return Math.sin(Math.toRadians(degrees));
	}

	public static double CosD(double degrees) {
		return Math.cos(Math.toRadians(degrees));
	}

	public static double ACos(double d) {
		return Math.acos(d);
	}

	public static boolean Not(boolean b) {
		return !b;
	}

	public static char Chr(int code) {
		return (char) code;
	}

	// with thousands grouping
	public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
		return NumberFormat2(number, minimumIntegers, maximumFractions, 0, true);
	}

	public static String NumberFormat2(double number, int minimumIntegers, int maximumFractions, int minimumFractions, boolean groupingUsed) {
		DecimalFormat f = new DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.US));
		f.setMinimumIntegerDigits(minimumIntegers);
		f.setMaximumFractionDigits(maximumFractions);
		f.setMinimumFractionDigits(minimumFractions);
		f.setGroupingSize(3);
		f.setGroupingUsed(groupingUsed);
		return f.format(number);
	}

	public static void Log(String message) {
		System.out.println(message);
	}

	public static Exception LastException(BA ba) {
		return ba.getLastException();
	}

	public static Object Sender(BA ba) {
		return BA.senderHolder.get();
	}

	public static List ArrayToList(Object[] array) {
		List l = new List();
		l.setObject(new java.util.ArrayList<Object>(Arrays.asList(array)));
		return l;
	}

	public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
	}

	// resumes rs with the value of the awaited sub once it has returned; always later, on the FX thread
	public static void WaitFor(String event, BA ba, BA.ResumableSub rs, ResumableSubWrapper awaited) {
		BA.ResumableSub sub = awaited.getObject();
		if (sub.completed) {
			resumeLater(ba, rs, sub.returnValue);
		} else {
			sub.waiter = rs;
			sub.waiterBA = ba;
		}
	}

	public static void ReturnFromResumableSub(BA.ResumableSub rs, Object value) {
		rs.completed = true;
		rs.returnValue = value;
		if (rs.waiter != null)
			resumeLater(rs.waiterBA, rs.waiter, value);
	}

	private static void resumeLater(BA ba, BA.ResumableSub rs, Object value) {
		Platform.runLater(() -> {
			try {
				rs.resume(ba, new Object[] {value});
			} catch (Exception e) {
				e.printStackTrace();
			}
		});
	}
}
