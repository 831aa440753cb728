/*
 * Plots values from a dated sensor log as a chart on layered panes and places the log's GPS fixes
 * as markers on a map. goplot waits on initpreparation, which sets titles and text markers for the
 * current graph number. initcurve2 then reads the log into value arrays and axis limits, setscales
 * and add build the panels and grid, and startplot draws grid, title, scales and curves, plus a
 * second axis for two curves. gmap reads the same data, merges nearby GPS fixes, averages the
 * samples in each merged fix's time window and adds markers. Methods share nearly all state
 * through fields, so this call order matters.
 */
package dordalio.pc;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.GoogleMapWrapper;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.LayoutValues;
import anywheresoftware.b4j.objects.NodeWrapper;

import b4j.example.dateutils;
import b4j.example.httputils2service;
import b4j.example.pageorientation_static;
import b4j.example.paper_static;
import b4j.example.printer_static;
import b4j.example.printerjob;
import b4j.example.printerjob_static;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;

import javafx.scene.Node;
import javafx.scene.paint.Paint;
import javafx.scene.text.Font;
import javafx.scene.text.TextAlignment;

/**
 * Each instance is one chart with its two map info panels. callSub returns SubNotFound for every
 * name, while innerInitialize fills ba.htSubs from this class's methods.
 */
public class plot extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	/**
	 * Shared by every instance: the first innerInitialize loads the method table from this class,
	 * and later instances reuse it.
	 */
	public static HashMap<String, Method> htSubs;

	/**
	 * Runs before anything else on the object. It creates the BA only while ba is still null, then
	 * sets every field to its starting value through class_globals, so defaults such as 10 grid
	 * cells and scales of -1 to 1 are in place before any drawing method runs.
	 */
	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new FxBA("dordalio.pc", "dordalio.pc.plot", this);
			// The method table is loaded only once per class, not once per instance.
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			ba.htSubs = htSubs;
		}
		// In shell mode class_globals is invoked by reflection; otherwise it is raised as an event
		// through ba.
		if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", plot.class).invoke(this, new Object[] {null});
		} else {
			ba.raiseEvent2(null, true, "class_globals", false);
		}
	}

public Common __c = null;
public JFX _fx = null;
/**
 * Callback and event name stored by _initialize.
 */
public Object _mcallback = null;
public String _meventname = "";
public B4XViewWrapper.XUI _xui = null;
public B4XViewWrapper _xbase = null;
public B4XViewWrapper _pnlgraph = null;
public B4XViewWrapper _pnlgrid = null;
public B4XViewWrapper _pnlcurves = null;
public B4XViewWrapper _pnlmap = null;
public B4XViewWrapper _pnlmap2 = null;
public B4XCanvas _cvsgrid = null;
public B4XCanvas _cvscurves = null;
/**
 * Position and size of the chart box in its parent. add, designercreateview and gmap set them;
 * calcgrid lays out the grid inside cwidth by cheight, and the info panel methods keep their
 * panels inside this box.
 */
public int _cleft = 0;
public int _ctop = 0;
public int _cwidth = 0;
public int _cheight = 0;
/**
 * Ticks of the first dated record in the log. initcurve2 stores every time as seconds since this
 * value, so the first sample sits at x = 0.
 */
public long _timeoffset = 0L;
/**
 * Number of grid cells on each axis. class_globals starts them at 10, and initgraph recomputes
 * them from the scale range.
 */
public int _xgridnb = 0;
public int _ygridnb = 0;
/**
 * Pixels per data unit, set by calcscales as gridw / (scalexmax - scalexmin). A range of 0 to 100
 * on a 680 px grid gives 6.8.
 */
public double _scalex = 0.0;
public double _scaley = 0.0;
/**
 * Axis ends shown on the chart and the value of one grid cell. setscales fills the ends, initgraph
 * may round them to steps of 0.2, and calcscales derives scale_dx and scale_dy.
 */
public double _scalexmin = 0.0;
public double _scalexmax = 0.0;
public double _scale_dx = 0.0;
public double _scaleymin = 0.0;
public double _scaleymax = 0.0;
public double _scale_dy = 0.0;
/**
 * Data extremes found by calcscales. Drawing uses the scale fields, not these.
 */
public double _xmax = 0.0;
public double _xmin = 0.0;
public double _ymax = 0.0;
public double _ymin = 0.0;
/**
 * Right-hand y axis: cell count, pixel scale, ends and value per cell. They are kept apart from
 * the first axis, so both curves share x but not y.
 */
public int _ygrid2nb = 0;
public double _scale2y = 0.0;
public double _scale2ymin = 0.0;
public double _scale2ymax = 0.0;
public double _scale2_dy = 0.0;
public double _y2max = 0.0;
public double _y2min = 0.0;
/**
 * The pair of arrays being drawn. show, show2 and showy2 point them at the caller's arrays, and
 * the scale and curve methods read them.
 */
public double[] _x = null;
public double[] _y = null;
public String _plottitle = "";
/**
 * Fields ending in 0 hold the base text sizes. calcgrid, calcgridy2 and gminfowin derive the
 * working sizes as base times txtscale, rounded to one decimal. They set txtscale to 1, so each
 * working size equals its base.
 */
public float _textsizetitle0 = 0f;
public float _textsizetitle = 0f;
public float _textsizecurve0 = 0f;
public float _textsizecurve = 0f;
public float _textsizescale0 = 0f;
public float _textsizescale = 0f;
public int _coltitletext = 0;
public boolean _scaletextauto = false;
public float _scaletextrate = 0f;
public float _txtscale = 0f;
/**
 * Grid layout in pixels inside pnlgrid, set by calcgrid. gridx0 and gridx1 are the left and right
 * lines, gridy0 and gridy1 the top and bottom lines, grid_dx and grid_dy the cell size, and gridw
 * and gridh the span.
 */
public int _gridx0 = 0;
public int _gridx1 = 0;
public int _grid_dx = 0;
public int _gridw = 0;
public int _gridy0 = 0;
public int _gridy1 = 0;
public int _grid_dy = 0;
public int _gridh = 0;
/**
 * Vertical layout of the second y axis. initgraphy2 sets it first and calcgridy2 sets it again.
 */
public int _grid2y0 = 0;
public int _grid2y1 = 0;
public int _grid2_dy = 0;
public int _grid2h = 0;
public int _gridcolor = 0;
public float _gridstroke = 0f;
public int _colcurvex = 0;
public int _colcurvey = 0;
/**
 * Curve line width. drawcurve and drawcurve2 recompute it from the text height before drawing.
 */
public float _strokecurve = 0f;
public String _curvextitle = "";
public String _curveytitle = "";
public LayoutValues _ly = null;
/**
 * Series read by initcurve2. xval2 holds sample times in seconds, yval2 single values, y2val2 the
 * second curve, and y2val3d1 to y2val3d3 the three parts of a three-part reading. gmap averages
 * them in place.
 */
public double[] _xval1 = null;
public double[] _yval1 = null;
public double[] _xval2 = null;
public double[] _x2val2 = null;
public double[] _yval2 = null;
public double[] _y2val2 = null;
public double[] _y2val3d1 = null;
public double[] _y2val3d2 = null;
public double[] _y2val3d3 = null;
/**
 * One row per GPS fix: time in seconds since timeoffset, latitude, longitude, altitude, speed.
 */
public double[][] _gpsdata = null;
/**
 * Both arrays get the same tick value for each fix. The marker text formats one as a date and the
 * other as a time.
 */
public long[] _gpsdate = null;
public long[] _gpstime = null;
public GoogleMapWrapper.MarkerWrapper[] _gpsmarker = null;
/**
 * Axis ends derived from the data by initcurve2. goplot passes the first four to setscales, and
 * startplot passes the x2 and y2 ones to setscales2.
 */
public double _xstart = 0.0;
public double _xend = 0.0;
public double _ystart = 0.0;
public double _yend = 0.0;
public double _x2start = 0.0;
public double _x2end = 0.0;
public double _y2start = 0.0;
public double _y2end = 0.0;
public String _xtitle = "";
public String _ytitle = "";
public String _y2title = "";
public String _graphtitle = "";
/**
 * 2 when a second series is plotted against its own right-hand axis. Set by initpreparation; the
 * default is 1.
 */
public int _ncurve = 0;
/**
 * Which reading is plotted: 1 a single value, 3 all three parts, and 4, 5 or 6 only the first,
 * second or third part.
 */
public int _ncurve3d = 0;
public int _graphnum = 0;
/**
 * Set through setzoom. When true, calculateaxislimits picks its rounding step from the data range
 * instead of from the maximum.
 */
public boolean _zoomlogic = false;
/**
 * Number of valid entries in the sample arrays and in gpsdata. gmap lowers both after merging and
 * leaves unused slots at the array ends.
 */
public int _ndata = 0;
public int _ngpsdata = 0;
/**
 * Folder and file name used by savegmap0_snapshotready.
 */
public String _fsfilename = "";
public String _fsbackfilename = "";
public String _fspath = "";
public String _fspathandfilename = "";
/**
 * Log file read by initcurve2 from main._fspath. _initialize sets it to the logger name, an
 * underscore and gfilename0; gmap may replace it.
 */
public String _gfilename = "";
public String _gfilename0 = "";
/**
 * First "##" line of the log, written back as a header line in exported files.
 */
public String _txtlogheader = "";
/**
 * Marker text that comes before a value in a log line, and the unit text after it, as matched by
 * valueof. The fields ending in 2 serve the second curve. endstr is appended after three-part
 * values in marker text.
 */
public String _startstr = "";
public String _endstr = "";
public String _unitstr = "";
public String _startstr2 = "";
public String _endstr2 = "";
public String _unitstr2 = "";
public GoogleMapWrapper _thisgmap = null;
public String _txtlognewdate = "";
public GoogleMapWrapper.LatLongBoundsWrapper _latlngboundsbuilder1 = null;
/**
 * Number of the log set. At 0 or 1 the map bounds start afresh; higher numbers widen earlier
 * bounds and pick marker colours, letters and icons.
 */
public int _nlogset = 0;
public B4XCanvas _cvsinfowin1 = null;
public B4XCanvas _cvsinfowin2 = null;
/**
 * Counter that sends map info requests alternately to pnlmap (odd values) and pnlmap2 (even
 * values).
 */
public int _ninfowin = 0;
public GoogleMapWrapper.MarkerWrapper _gwin1marker = null;
public GoogleMapWrapper.MarkerWrapper _gwin2marker = null;
/**
 * Last point handed to each info panel by gmapinfowin2.
 */
public plot._point _gwin1pointxy = null;
public plot._point _gwin2pointxy = null;
/**
 * Scratch rectangle. Every measuring call overwrites it, so each method reads the size right after
 * measuring.
 */
public B4XCanvas.B4XRect _cvsgridb4xrect = null;
public B4XViewWrapper.B4XFont _b4xdefaultfont = null;
/**
 * Passed to calculateaxislimits as allowoffset for the first and second y axes. When false and the
 * data minimum is not negative, that axis starts at 0.
 */
public boolean _nllogic = false;
public boolean _nl2logic = false;
public boolean _xyrangelogic = false;
/**
 * Ranges last handed to setscales and setscales2.
 */
public plot._datarange _xyrange = null;
public plot._datarange _xy2range = null;
public plot._datarange _xyrangenew = null;
public plot._datarange _xy2rangenew = null;
/**
 * Axis ends returned by calculateaxislimits in initcurve2.
 */
public plot._axislimit _xaxislimit = null;
public plot._axislimit _yaxislimit = null;
public plot._axislimit _y2axislimit = null;
public GoogleMapWrapper.LatLongBoundsWrapper _currentlatlongbounds = null;
public String _loggername = "";
public dateutils _dateutils = null;
public httputils2service _httputils2service = null;
public paper_static _paper_static = null;
public pageorientation_static _pageorientation_static = null;
public printer_static _printer_static = null;
public printerjob_static _printerjob_static = null;
public main _main = null;
public filechooserutils _filechooserutils = null;
public inputbox _inputbox = null;

	/**
	 * Pixel position on the map pane, used to centre info panels.
	 */
	public static class _point{
		public boolean IsInitialized;
		public int X;
		public int Y;
		public void Initialize() {
			IsInitialized = true;
			X = 0;
			Y = 0;
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
	public static class _rect{
		public boolean IsInitialized;
		public int left;
		public int top;
		public int right;
		public int bottom;
		public void Initialize() {
			IsInitialized = true;
			left = 0;
			top = 0;
			right = 0;
			bottom = 0;
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
	/**
	 * The four axis ends passed to setscales or setscales2.
	 */
	public static class _datarange{
		public boolean IsInitialized;
		public double XMin;
		public double XMax;
		public double YMin;
		public double YMax;
		public void Initialize() {
			IsInitialized = true;
			XMin = 0;
			XMax = 0;
			YMin = 0;
			YMax = 0;
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
	/**
	 * Start and end of one axis, as computed by calculateaxislimits.
	 */
	public static class _axislimit{
		public boolean IsInitialized;
		public double axisstart;
		public double axisend;
		public void Initialize() {
			IsInitialized = true;
			axisstart = 0;
			axisend = 0;
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
	/**
	 * Latitude and longitude in degrees, the input of calculategpsdistance.
	 */
	public static class _location{
		public boolean IsInitialized;
		public double Latitude;
		public double Longitude;
		public void Initialize() {
			IsInitialized = true;
			Latitude = 0;
			Longitude = 0;
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}

/**
 * Stores the chart box, then builds the panels and grid layout through initgraph. Call setscales
 * first, because initgraph chooses the grid counts from the scales and may round them.
 */
public String _add(B4XViewWrapper _tobebase,int _left,int _top,int _width,int _height) throws Exception{
_xbase = _tobebase;
_cleft = _left;
_ctop = _top;
_cwidth = _width;
_cheight = _height;
_initgraph();
return "";
}
public String _attachinfowindow(GoogleMapWrapper.MarkerWrapper _gmarker,String _info) throws Exception{
JavaObject _jo = null;
String _infostr = "";
_jo = new JavaObject();
// "@" marks a line break in the info text
_infostr = _info.replace("@",__c.CRLF);
// A new InfoWindow object is created by class name with no constructor arguments, and the text is
// set through setContent.
_jo.InitializeNewInstance("com.lynden.gmapsfx.javascript.object.InfoWindow",(Object[])(__c.Null));
_jo.RunMethod("setContent",new Object[]{(Object)(_infostr)});
// The info object is stored in main._markerinfos, keyed by the marker's underlying object. A
// second call for the same marker replaces the entry.
_main._markerinfos.Put(_gmarker.getObject(),_jo.getObject());
return "";
}
/**
 * Derives the pixel layout of the grid from the chart box, the titles and the text height. show
 * calls it before drawgrid and calcscales, which both read its results.
 */
public String _calcgrid() throws Exception{
B4XViewWrapper.B4XFont _font1 = null;
int _bottommargin = 0;
// txtscale is fixed at 1, so the working text sizes are the base sizes rounded to one decimal; 14
// stays 14.
_txtscale = (float) (1);
_textsizetitle = (float) (__c.Round2(_textsizetitle0*_txtscale,(int) (1)));
_textsizecurve = (float) (__c.Round2(_textsizecurve0*_txtscale,(int) (1)));
_textsizescale = (float) (__c.Round2(_textsizescale0*_txtscale,(int) (1)));
_font1 = _xui.CreateDefaultFont(_textsizecurve);
// Left margin of 30 dip, widened by one text height when a y axis title needs room beside the
// grid.
_gridx0 = (int) (__c.DipToCurrent((int) (30))*_txtscale);
_cvsgridb4xrect = _cvsgridmeasuretext("Aj",_font1);
// leave room for the vertical axis title
if ((_curveytitle).equals("") == false) {
_gridx0 = (int) (_gridx0+_cvsgridb4xrect.getHeight());
}
// The width left after two and a half left margins is split into whole pixels per cell. Example:
// cwidth 800, gridx0 48 and 10 cells give floor((800 - 120) / 10) = 68, so gridw is 680 and gridx1
// is 728.
_grid_dx = (int) (__c.Floor((_cwidth-_gridx0*2.5-0*__c.DipToCurrent((int) (20))*_txtscale)/_xgridnb));
_gridw = (int) (_grid_dx*_xgridnb);
_gridx1 = (int) (_gridx0+_gridw);
// Top margin of 10 dip, plus one text height when a title is drawn above the grid.
_gridy0 = (int) (__c.DipToCurrent((int) (10))*_txtscale);
if ((_plottitle).equals("") == false) {
_gridy0 = (int) (_gridy0+_cvsgridb4xrect.getHeight());
}
// The bottom margin holds the x scale labels (one text height). An x axis title adds two and a
// half heights more.
_bottommargin = (int) (__c.DipToCurrent((int) (10))*_txtscale+_cvsgridb4xrect.getHeight());
if ((_curvextitle).equals("") == false) {
_bottommargin = (int) (_bottommargin+_cvsgridb4xrect.getHeight()*2.5);
}
// Cell height is rounded down to whole pixels, while gridh is then set to all the space left. So
// gridh can exceed ygridnb * grid_dy by a few pixels, and drawgrid puts its top line exactly on
// gridy0.
_grid_dy = (int) (__c.Floor((double) (_cheight-_gridy0-_bottommargin)/_ygridnb));
_gridh = (int) (_grid_dy*_ygridnb);
_gridh = (int) (_cheight-_gridy0-_bottommargin);
_gridy1 = (int) (_gridy0+_gridh);
// cvscurves is bound to pnlcurves again; initgraph binds it once more after moving pnlcurves.
_cvscurves.Initialize(ba,_pnlcurves);
return "";
}
/**
 * Vertical layout of the second y axis, computed like calcgrid but into the grid2 fields. The
 * horizontal layout stays as calcgrid left it.
 */
public String _calcgridy2() throws Exception{
B4XViewWrapper.B4XFont _font1 = null;
int _bottommargin = 0;
_txtscale = (float) (1);
_textsizetitle = (float) (__c.Round2(_textsizetitle0*_txtscale,(int) (1)));
_textsizecurve = (float) (__c.Round2(_textsizecurve0*_txtscale,(int) (1)));
_textsizescale = (float) (__c.Round2(_textsizescale0*_txtscale,(int) (1)));
_font1 = _xui.CreateDefaultFont(_textsizecurve);
_grid2y0 = (int) (__c.DipToCurrent((int) (10))*_txtscale);
_cvsgridb4xrect = _cvsgridmeasuretext("Aj",_font1);
if ((_plottitle).equals("") == false) {
_grid2y0 = (int) (_grid2y0+_cvsgridb4xrect.getHeight());
}
_bottommargin = (int) (__c.DipToCurrent((int) (10))*_txtscale+_cvsgridb4xrect.getHeight());
if ((_curvextitle).equals("") == false) {
_bottommargin = (int) (_bottommargin+_cvsgridb4xrect.getHeight()*2.5);
}
_grid2_dy = (int) (__c.Floor((double) (_cheight-_grid2y0-_bottommargin)/_ygrid2nb));
_grid2h = (int) (_grid2_dy*_ygrid2nb);
_grid2h = (int) (_cheight-_grid2y0-_bottommargin);
_grid2y1 = (int) (_grid2y0+_grid2h);
return "";
}
/**
 * Finds the extremes of the current arrays and derives the pixel scale factors, using gridw and
 * gridh from calcgrid. The factors come from the scale fields set by setscales, not from the data
 * extremes.
 */
public String _calcscales() throws Exception{
int _last = 0;
// The extremes start at plus and minus 1E15, so the first compared value replaces them.
_xmin = 1E15;
_xmax = -1E15;
_ymin = 1E15;
_ymax = -1E15;
// The scan runs to the last index of _x and reads _y at the same indexes, so _y must be at least
// as long as _x.
_last = (int) (_x.length-1);
for (int _i = 1; _i <= _last; _i++) {
_xmin = __c.Min(_xmin,_x[_i]);
_xmax = __c.Max(_xmax,_x[_i]);
_ymin = __c.Min(_ymin,_y[_i]);
_ymax = __c.Max(_ymax,_y[_i]);
}
// A flat series gets a maximum 10% above its magnitude: 50 and 50 become 50 to 55.
if (_ymin==_ymax) {
_ymax = _ymin+0.1*__c.Abs(_ymin);
}
// Value per cell and pixels per unit. Example: scales 0 to 100 with 10 cells and gridw 680 give
// scale_dx 10 and scalex 6.8. Equal scale ends would make the divisor 0, so the caller keeps them
// apart; initgraph does this for y.
_scale_dx = (_scalexmax-_scalexmin)/_xgridnb;
_scalex = _gridw/(_scalexmax-_scalexmin);
_scale_dy = (_scaleymax-_scaleymin)/_ygridnb;
_scaley = _gridh/(_scaleymax-_scaleymin);
return "";
}
/**
 * Extremes and scale factors for the second y axis. It reads _y, which showy2 has just pointed at
 * the second series, and needs grid2h from calcgridy2.
 */
public String _calcscalesy2() throws Exception{
int _last = 0;
_y2min = 1E15;
_y2max = -1E15;
_last = (int) (_x.length-1);
for (int _i = 1; _i <= _last; _i++) {
_y2min = __c.Min(_y2min,_y[_i]);
_y2max = __c.Max(_y2max,_y[_i]);
}
if (_y2min==_y2max) {
_y2max = _y2min+0.1*__c.Abs(_y2min);
}
_scale2_dy = (_scale2ymax-_scale2ymin)/_ygrid2nb;
_scale2y = _grid2h/(_scale2ymax-_scale2ymin);
return "";
}
// Rounds the data range outward to axis limits based on the decimal magnitude of the range
public plot._axislimit _calculateaxislimits(double _datamin,double _datamax,boolean _allowoffset) throws Exception{
plot._axislimit _limit = new plot._axislimit();
double _maxval = _datamax;
double _minval = _datamin;
double _range = _maxval-_minval;
double _axisend;
long _exponent;
double _step;
// Without zoom, or when the data is flat, the rounding step comes from the maximum alone, so the
// end is rounded at the maximum's own decade.
if (__c.Not(_range>0.0 && _zoomlogic)) {
_range = _maxval;
}
// For a positive maximum, the step is the power of ten of the range's decade, one decade lower
// when the range's leading part is under 10^0.3 and the minimum is at least 0. The end is the next
// whole step above the maximum. Example without zoom, minimum at least 0: max 37 gives log 1.57,
// step 10, end 40; max 18 gives log 1.26, step 1, end 19.
if (_maxval>0.0) {
_exponent = (long) (__c.Floor(__c.Logarithm(_range,10.0)));
if (_minval>=0.0) {
if (__c.Logarithm(_range,10.0)-_exponent<0.3) {
_exponent -= 1L;
}
}
_step = __c.Power(10.0,_exponent);
_axisend = (__c.Floor(_maxval/_step)+1.0)*_step;
} else {
// A maximum of zero or less is rounded up to the next tenth: -2.34 gives floor(-23.4 + 0.9999) /
// 10 = -2.3.
_axisend = __c.Floor(10.0*_maxval+0.9999)/10.0;
}
// When no offset is allowed, a minimum at or above zero becomes 0 and the limits are returned
// here.
if (_minval>=0.0) {
if (__c.Not(_allowoffset)) {
_minval = 0.0;
_limit.Initialize();
_limit.axisstart = _minval;
_limit.axisend = _axisend;
return _limit;
}
}
// With an offset allowed, a minimum no more than half the span below the end still starts at 0.
// Example: min 12 and end 40 give (40 - 12) / 2 = 14, so the axis runs 0 to 40.
if (_minval>=0.0 && _minval<=(_axisend-_minval)/2.0) {
_minval = 0.0;
} else if (_minval>0.0) {
// Any other positive minimum is floored to the same power-of-ten step as the end. Example with an
// offset allowed and no zoom: min 30, max 37 gives step 10 and end 40; 30 is above (40 - 30) / 2 =
// 5, so the axis runs 30 to 40.
_exponent = (long) (__c.Floor(__c.Logarithm(_range,10.0)));
if (__c.Logarithm(_range,10.0)-_exponent<0.3) {
_exponent -= 1L;
}
_step = __c.Power(10.0,_exponent);
_minval = __c.Floor(_minval/_step)*_step;
} else if (_minval==0.0) {
_minval = __c.Floor(_minval);
} else if (_minval<0.0) {
// A negative minimum is floored to a power-of-ten step taken from the larger decade of the minimum
// and the end. Example without zoom: min -3.2 and max 7 give end 8 and step 1, so the axis runs -4
// to 8.
_exponent = (long) (__c.Floor(__c.Logarithm(__c.Abs(_minval),10.0)));
if (_exponent<__c.Floor(__c.Logarithm(__c.Abs(_axisend),10.0))) {
_exponent = (long) (__c.Floor(__c.Logarithm(__c.Abs(_axisend),10.0)));
}
_step = __c.Power(10.0,_exponent);
_minval = __c.Floor(_minval/_step)*_step;
}
_limit.Initialize();
_limit.axisstart = _minval;
_limit.axisend = _axisend;
return _limit;
}
// Great-circle distance in metres (spherical law of cosines)
public double _calculategpsdistance(plot._location _location1,plot._location _location2) throws Exception{
// Radius in kilometres; the final factor of 1000 turns the result into metres.
double _earthradius = 6378.137;
double _lat1 = _location1.Latitude;
double _lat2 = _location2.Latitude;
double _lon1 = _location1.Longitude;
double _lon2 = _location2.Longitude;
double _sinproduct = __c.SinD(_lat1)*__c.SinD(_lat2);
double _cosproduct = __c.CosD(_lat1)*__c.CosD(_lat2);
// The cosine sum is clamped to at most 1, so rounding for coinciding points cannot push ACos out
// of its domain. Example: two points one degree of latitude apart on one meridian give ACos(cos
// 1°) = 0.01745 rad, about 111 km, returned as about 111319 m.
return _earthradius*__c.ACos(__c.Min(1.0,_sinproduct+_cosproduct*__c.CosD(_lon2-_lon1)))*1000.0;
}
    /**
     * Sets every field to its starting value. innerInitialize runs it before _initialize stores
     * the callback and file name.
     */
    public String  _class_globals() throws Exception{
_fx = new JFX();
_mcallback = new Object();
_meventname = "";
_xui = new B4XViewWrapper.XUI();
_xbase = new B4XViewWrapper();
_pnlgraph = new B4XViewWrapper();
_pnlgrid = new B4XViewWrapper();
_pnlcurves = new B4XViewWrapper();
_pnlmap = new B4XViewWrapper();
_pnlmap2 = new B4XViewWrapper();
_cvsgrid = new B4XCanvas();
_cvscurves = new B4XCanvas();
_cleft = 0;
_ctop = 0;
_cwidth = 0;
_cheight = 0;
_timeoffset = 0L;
_xgridnb = (int) (10);
_ygridnb = (int) (10);
_scalex = 0;
_scaley = 0;
// Scales start at -1 to 1, so no scale range is zero before setscales runs.
_scalexmin = -1;
_scalexmax = 1;
_scale_dx = 0;
_scaleymin = -1;
_scaleymax = 1;
_scale_dy = 0;
_xmax = 0;
_xmin = 0;
_ymax = 0;
_ymin = 0;
_ygrid2nb = (int) (10);
_scale2y = 0;
_scale2ymin = -1;
_scale2ymax = 1;
_scale2_dy = 0;
_y2max = 0;
_y2min = 0;
_x = new double[(int) (0)];
_y = new double[(int) (0)];
_plottitle = "";
_textsizetitle0 = (float) (16);
_textsizetitle = _textsizetitle0;
_textsizecurve0 = (float) (14);
_textsizecurve = _textsizecurve0;
_textsizescale0 = (float) (14);
_textsizescale = _textsizescale0;
_coltitletext = B4XViewWrapper.XUI.Color_Black;
_scaletextauto = anywheresoftware.b4a.keywords.Common.True;
_scaletextrate = (float) (0.3);
_txtscale = (float) (0);
_gridx0 = (int) (0);
_gridx1 = (int) (0);
_grid_dx = (int) (0);
_gridw = (int) (0);
_gridy0 = (int) (0);
_gridy1 = (int) (0);
_grid_dy = (int) (0);
_gridh = (int) (0);
_grid2y0 = (int) (0);
_grid2y1 = (int) (0);
_grid2_dy = (int) (0);
_grid2h = (int) (0);
_gridcolor = B4XViewWrapper.XUI.Color_Gray;
_gridstroke = (float) (1);
_colcurvex = B4XViewWrapper.XUI.Color_Black;
_colcurvey = B4XViewWrapper.XUI.Color_Blue;
_strokecurve = (float) (2);
_curvextitle = "";
_curveytitle = "";
_ly = new LayoutValues();
_xval1 = new double[(int) (0)];
_yval1 = new double[(int) (0)];
_xval2 = new double[(int) (0)];
_x2val2 = new double[(int) (0)];
_yval2 = new double[(int) (0)];
_y2val2 = new double[(int) (0)];
_y2val3d1 = new double[(int) (0)];
_y2val3d2 = new double[(int) (0)];
_y2val3d3 = new double[(int) (0)];
// gpsdata starts as one row of one element; initcurve2 replaces it with one row per fix.
_gpsdata = new double[(int) (1)][];
{
int rows = _gpsdata.length;
int cols = (int) (1);

for (int row = 0;row < rows;row++) {
_gpsdata[row] = new double[cols];
}
}
_gpsdate = new long[(int) (0)];
_gpstime = new long[(int) (0)];
// A zero-length marker array, so the fill loop below creates nothing.
_gpsmarker = new GoogleMapWrapper.MarkerWrapper[(int) (0)];
{
int count = _gpsmarker.length;
for (int index = 0;index < count;index++) {
_gpsmarker[index] = new GoogleMapWrapper.MarkerWrapper();
}
}
_xstart = 0;
_xend = 0;
_ystart = 0;
_yend = 0;
_x2start = 0;
_x2end = 0;
_y2start = 0;
_y2end = 0;
_xtitle = "";
_ytitle = "";
_y2title = "";
_graphtitle = "";
_ncurve = 1;
_ncurve3d = 1;
_graphnum = 0;
_zoomlogic = false;
_ndata = 0;
_ngpsdata = 0;
_fsfilename = "";
_fsbackfilename = "";
_fspath = "";
_fspathandfilename = "";
_gfilename = "";
// Base name of the graph log; _initialize puts the logger name in front of it.
_gfilename0 = "graphlog.txt";
_txtlogheader = "";
_startstr = "";
_endstr = "";
_unitstr = "";
_startstr2 = "";
_endstr2 = "";
_unitstr2 = "";
_thisgmap = new GoogleMapWrapper();
_txtlognewdate = "";
_latlngboundsbuilder1 = new GoogleMapWrapper.LatLongBoundsWrapper();
_nlogset = (int) (0);
_cvsinfowin1 = new B4XCanvas();
_cvsinfowin2 = new B4XCanvas();
_ninfowin = (int) (0);
_gwin1marker = new GoogleMapWrapper.MarkerWrapper();
_gwin2marker = new GoogleMapWrapper.MarkerWrapper();
_gwin1pointxy = new _point();
_gwin2pointxy = new _point();
_cvsgridb4xrect = new B4XCanvas.B4XRect();
_b4xdefaultfont = new B4XViewWrapper.B4XFont();
_nllogic = false;
_nl2logic = false;
_xyrangelogic = anywheresoftware.b4a.keywords.Common.False;
_xyrange = new _datarange();
_xy2range = new _datarange();
_xyrangenew = new _datarange();
_xy2rangenew = new _datarange();
_xaxislimit = new _axislimit();
_yaxislimit = new _axislimit();
_y2axislimit = new _axislimit();
_currentlatlongbounds = new GoogleMapWrapper.LatLongBoundsWrapper();
_loggername = "";
return "";
}
/**
 * Returns a box spanning the lower south-west and higher north-east coordinates of both boxes. An
 * uninitialized input makes the other box come back as the same object, not a new one.
 */
public GoogleMapWrapper.LatLongBoundsWrapper  _combinelatlngbounds(GoogleMapWrapper.LatLongBoundsWrapper _bounds1,GoogleMapWrapper.LatLongBoundsWrapper _bounds2) throws Exception{
double _lat1 = 0;
double _lon1 = 0;
double _lat2 = 0;
double _lon2 = 0;
GoogleMapWrapper.LatLongBoundsWrapper _lb = null;
GoogleMapWrapper.LatLngWrapper _sw = null;
GoogleMapWrapper.LatLngWrapper _ne = null;
_lb = new GoogleMapWrapper.LatLongBoundsWrapper();
// south west and north east corners of the combined bounds
_sw = new GoogleMapWrapper.LatLngWrapper();
_ne = new GoogleMapWrapper.LatLngWrapper();
if (anywheresoftware.b4a.keywords.Common.Not(_bounds1.IsInitialized())) { 
return _bounds2;};
if (anywheresoftware.b4a.keywords.Common.Not(_bounds2.IsInitialized())) { 
return _bounds1;};
// Starts from the first box's corners; each coordinate of the second box replaces one only where
// it reaches further out.
_lat1 = _bounds1.getSouthWest().getLatitude();
_lon1 = _bounds1.getSouthWest().getLongitude();
_lat2 = _bounds1.getNorthEast().getLatitude();
_lon2 = _bounds1.getNorthEast().getLongitude();
if (_bounds2.getSouthWest().getLatitude()<_bounds1.getSouthWest().getLatitude()) { 
_lat1 = _bounds2.getSouthWest().getLatitude();};
if (_bounds2.getSouthWest().getLongitude()<_bounds1.getSouthWest().getLongitude()) { 
_lon1 = _bounds2.getSouthWest().getLongitude();};
if (_bounds2.getNorthEast().getLatitude()>_bounds1.getNorthEast().getLatitude()) { 
_lat2 = _bounds2.getNorthEast().getLatitude();};
if (_bounds2.getNorthEast().getLongitude()>_bounds1.getNorthEast().getLongitude()) { 
_lon2 = _bounds2.getNorthEast().getLongitude();};
// The corner with the larger coordinates is passed to Initialize first, in the same order gmap and
// gmapaddmarkers use.
_sw.Initialize(_lat1,_lon1);
_ne.Initialize(_lat2,_lon2);
_lb.Initialize(_ne,_sw);
return _lb;
}
public String  _create() throws Exception{
return "";
}
public String  _create2(JavaObject _parent,JavaObject _callback) throws Exception{
return "";
}
/**
 * All text measuring goes through the grid canvas with the given font; callers store the result in
 * cvsgridb4xrect.
 */
public B4XCanvas.B4XRect  _cvsgridmeasuretext(String _txt,B4XViewWrapper.B4XFont _font) throws Exception{
return _cvsgrid.MeasureText(_txt,_font);
}
/**
 * Builds the five panels from the designer base, with both map panels hidden. The chart box is
 * read from pnlgraph, which has not been added to any parent here.
 */
public String  _designercreateview(Object _base,LabelWrapper _lbl,Map _props) throws Exception{
_xbase.setObject(_base);
_pnlgraph = _xui.CreatePanel(ba,"pnlGraph");
_pnlgrid = _xui.CreatePanel(ba,"pnlGrid");
_pnlcurves = _xui.CreatePanel(ba,"pnlCurves");
_pnlmap = _xui.CreatePanel(ba,"pnlMap");
_pnlmap.setVisible(__c.False);
_pnlmap2 = _xui.CreatePanel(ba,"pnlMap2");
_pnlmap2.setVisible(__c.False);
_cleft = (int) (_pnlgraph.getLeft());
_ctop = (int) (_pnlgraph.getTop());
_cwidth = (int) (_pnlgraph.getWidth());
_cheight = (int) (_pnlgraph.getHeight());
return "";
}
/**
 * Draws the current arrays as joined segments in colour _cc on the curve canvas. Coordinates are
 * relative to pnlcurves, whose top-left corner is the grid's top-left corner: x px = (x -
 * scalexmin) * scalex and y px = (scaleymax - y) * scaley, so larger values sit higher. Example:
 * scaleymax 40, scaley 10 and y 25 give 150 px down.
 */
public String  _drawcurve(long _cc) throws Exception{
float _xi0 = 0f;
float _yi0 = 0f;
float _xi = 0f;
float _yi = 0f;
int _i = 0;
B4XViewWrapper.B4XFont _font1 = null;
_font1 = new B4XViewWrapper.B4XFont();
_font1 = _xui.CreateDefaultFont(_textsizecurve);
_cvsgridb4xrect = _cvsgridmeasuretext("Aj",_font1);
// line width follows the text height
_strokecurve = (float) (((double)(_cvsgridb4xrect.getHeight())/(double)_textsizescale)*2);
// Nothing is drawn when the x scale ends are reversed. _x must hold at least one value, since
// index 0 is read before the loop.
if (_scalexmin<=_scalexmax) { 
_xi0 = (float) (((_x[(int) (0)]-_scalexmin)*_scalex));
_yi0 = (float) (((_scaleymax-_y[(int) (0)])*_scaley));
{
final int step = 1;
final int limit = (int) (_x.length-1);
_i = (int) (1) ;
for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit) ;_i = ((int)(0 + _i + step))  ) {
_xi = (float) (((_x[_i]-_scalexmin)*_scalex));
_yi = (float) (((_scaleymax-_y[_i])*_scaley));
// skip the segment where x decreases
if (_xi>=_xi0) { 
_cvscurves.DrawLine(_xi0,_yi0,_xi,_yi,(int) (_cc),_strokecurve);
 };
_xi0 = _xi;
_yi0 = _yi;
 }
};
 };
return "";
}
/**
 * Same drawing as drawcurve, but y uses the second axis scale and is shifted down by dy.
 */
public String  _drawcurve2(long _cc) throws Exception{
float _xi0 = 0f;
float _yi0 = 0f;
float _xi = 0f;
float _yi = 0f;
int _i = 0;
B4XViewWrapper.B4XFont _font1 = null;
float _dy = 0f;
_font1 = new B4XViewWrapper.B4XFont();
_font1 = _xui.CreateDefaultFont(_textsizecurve);
_cvsgridb4xrect = _cvsgridmeasuretext("Aj",_font1);
// line width follows the text height
_strokecurve = (float) (((double)(_cvsgridb4xrect.getHeight())/(double)_textsizescale)*2);
if (_scalexmin<=_scalexmax) { 
// vertical offset of the second grid
_dy = (float) (_grid2y1-_grid2y0-_ygrid2nb*_grid2_dy);
_xi0 = (float) (((_x[(int) (0)]-_scalexmin)*_scalex));
_yi0 = (float) (((_scale2ymax-_y[(int) (0)])*_scale2y+_dy));
{
final int step = 1;
final int limit = (int) (_x.length-1);
_i = (int) (1) ;
for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit) ;_i = ((int)(0 + _i + step))  ) {
_xi = (float) (((_x[_i]-_scalexmin)*_scalex));
_yi = (float) (((_scale2ymax-_y[_i])*_scale2y+_dy));
// skip the segment where x decreases
if (_xi>=_xi0) { 
_cvscurves.DrawLine(_xi0,_yi0,_xi,_yi,(int) (_cc),_strokecurve);
 };
_xi0 = _xi;
_yi0 = _yi;
 }
};
 };
return "";
}
/**
 * Writes the axis titles on the grid canvas: the x title under the scale labels, and the y title
 * turned -90 degrees at the left edge.
 */
public String  _drawcurvenames() throws Exception{
B4XViewWrapper.B4XFont _font1 = null;
float _yi = 0f;
float _xi = 0f;
_font1 = new B4XViewWrapper.B4XFont();
_font1 = _xui.CreateDefaultFont(_textsizecurve);
if ((_curvextitle).equals("") == false) { 
_cvsgridb4xrect = _cvsgridmeasuretext("A",_font1);
// The x title is centred on the grid, 5 dip plus two and a half text heights below it, matching
// the bottom margin that calcgrid reserves.
_xi = (float) (_gridx0+_gridw/(double)2);
_yi = (float) (_gridy0+_gridh+__c.DipToCurrent((int) (5))*_txtscale+_cvsgridb4xrect.getHeight()*2.5);
_cvsgrid.DrawText(_curvextitle,_xi,_yi,_font1,_colcurvex,BA.getEnumFromString(TextAlignment.class,"CENTER"));
 };
if ((_curveytitle).equals("") == false) { 
_cvsgridb4xrect = _cvsgridmeasuretext("A",_font1);
// rotated text: _yi is the horizontal and _xi the vertical position
_xi = (float) (_gridy0+_gridh/(double)2);
// The rotated y title sits one text height plus 3 dip from the left edge, inside the extra margin
// calcgrid added for it.
_yi = (float) (_cvsgridb4xrect.getHeight()+__c.DipToCurrent((int) (3))*_txtscale);
_cvsgrid.DrawTextRotated(_curveytitle,_yi,_xi,_font1,_colcurvey,BA.getEnumFromString(TextAlignment.class,"CENTER"),(float) (-90));
 };
return "";
}
/**
 * Writes the second y title, turned -90 degrees, in the curve's colour to the right of the grid.
 */
public String  _drawcurvenamesy2(long _cc) throws Exception{
float _xi = 0f;
float _yi = 0f;
B4XViewWrapper.B4XFont _font1 = null;
if ((_curveytitle).equals("") == false) { 
_font1 = new B4XViewWrapper.B4XFont();
_font1 = _xui.CreateDefaultFont(_textsizecurve);
_cvsgridb4xrect = _cvsgridmeasuretext("A",_font1);
// rotated text: _yi is the horizontal and _xi the vertical position
_xi = (float) (_grid2y0+_grid2h/(double)2);
// Horizontal position: two left margins plus the grid width, minus one text height, plus 6 dip.
// Example: gridx0 48, gridw 680 and text height 18 give 96 + 680 - 18 + 6 = 764.
_yi = (float) (-_cvsgridb4xrect.getHeight()+__c.DipToCurrent((int) (6))*_txtscale+_gridx0*2+_gridw);
_cvsgrid.DrawTextRotated(_curveytitle,_yi,_xi,_font1,(int) (_cc),BA.getEnumFromString(TextAlignment.class,"CENTER"),(float) (-90));
 };
return "";
}
/**
 * Draws the grid on the grid canvas, vertical lines first, then horizontal. Only every step-th
 * line crosses the grid; the others become short ticks on the bottom or left border. Fine ticks
 * split cells into fifths.
 */
public String  _drawgrid() throws Exception{
int _xstep = 0;
int _i = 0;
float _x = 0f;
float _y = 0f;
int _dilag = 0;
// Label step: 1 below 8 cells, 2 from 8, 5 from 15. drawscales uses the same rule, so full lines
// and labels line up.
_xstep = (int) (1);
if (_xgridnb>=15) { 
_xstep = (int) (5);}
else if (_xgridnb>=8) { 
_xstep = (int) (2);};
{
final int step8 = 1;
final int limit8 = _xgridnb;
_i = (int) (0) ;
for (;_i <= limit8 ;_i = _i + step8 ) {
_x = (float) (_gridx0+_i*_grid_dx);
_dilag = (int) (_gridstroke);
if ((_i %_xstep>0) && _i!=_xgridnb) { 
 // only a short tick for lines between the main steps
_cvsgrid.DrawLine(_x,(float) (_gridy1-__c.DipToCurrent((int) (8))),_x,_gridy1,_gridcolor,_gridstroke*2);
 }else {
// Border lines are twice as thick as inner ones. dilag is the stroke cast to int, so a stroke of 1
// gives widths 1 and 2.
if (_i==0 || _i==_xgridnb) { 
_dilag = (int) (_gridstroke*2);};
_cvsgrid.DrawLine(_x,_gridy0,_x,_gridy1,_gridcolor,_dilag);
 };
// Fine ticks are drawn only while the step is under 5, in the cell to the right of each line
// except the last.
if (_xstep<5 && _i<_xgridnb) { 
 // fine ticks dividing each cell into five
{
final int step17 = 1;
final int limit17 = (int) (4);
_dilag = (int) (1) ;
for (;_dilag <= limit17 ;_dilag = _dilag + step17 ) {
_cvsgrid.DrawLine((float) (_x+_dilag*_grid_dx/(double)5),(float) (_gridy1-__c.DipToCurrent((int) (6))),(float) (_x+_dilag*_grid_dx/(double)5),_gridy1,_gridcolor,_gridstroke);
 }
};
 };
 }
};
// xstep is reused for the horizontal lines, with the same rule applied to ygridnb.
_xstep = (int) (1);
if (_ygridnb>=15) { 
_xstep = (int) (5);}
else if (_ygridnb>=8) { 
_xstep = (int) (2);};
{
final int step28 = 1;
final int limit28 = _ygridnb;
_i = (int) (0) ;
for (;_i <= limit28 ;_i = _i + step28 ) {
// Horizontal lines are counted upward from the bottom border gridy1.
_y = (float) (_gridy1-_i*_grid_dy);
 // the top line is put exactly on gridy0
if (_i==_ygridnb) { 
_y = _gridy0;};
_dilag = (int) (_gridstroke);
// Same split as for vertical lines: lines between steps become 8 dip ticks on the left border.
if ((_i %_xstep>0) && _i!=_ygridnb) { 
_cvsgrid.DrawLine(_gridx0,_y,(float) (_gridx0+__c.DipToCurrent((int) (8))),_y,_gridcolor,_gridstroke*2);
 }else {
if (_i==0 || _i==_ygridnb) { 
_dilag = (int) (_gridstroke*2);};
_cvsgrid.DrawLine(_gridx0,_y,_gridx1,_y,_gridcolor,_dilag);
 };
// Fine ticks run downward from line i toward line i-1, so the bottom line has none.
if (_xstep<5 && _i>0) { 
{
final int step44 = 1;
final int limit44 = (int) (4);
_dilag = (int) (1) ;
for (;_dilag <= limit44 ;_dilag = _dilag + step44 ) {
_cvsgrid.DrawLine(_gridx0,(float) (_y+_dilag*_grid_dy/(double)5),(float) (_gridx0+__c.DipToCurrent((int) (6))),(float) (_y+_dilag*_grid_dy/(double)5),_gridcolor,_gridstroke);
 }
};
 };
 }
};
return "";
}
/**
 * Draws the ticks of the second y axis on the right border of the grid, using the grid2 layout.
 * gridw and gridx1 are first recomputed from grid_dx, so the border matches the vertical lines
 * drawgrid drew.
 */
public String  _drawgridy2() throws Exception{
int _ystep = 0;
int _i = 0;
float _y1 = 0f;
int _dilag = 0;
_gridw = (int) (_grid_dx*_xgridnb);
_gridx1 = (int) (_gridx0+_gridw);
_ystep = (int) (1);
if (_ygrid2nb>=15) { 
_ystep = (int) (5);}
else if (_ygrid2nb>=8) { 
_ystep = (int) (2);};
{
final int step8 = 1;
final int limit8 = _ygrid2nb;
_i = (int) (0) ;
for (;_i <= limit8 ;_i = _i + step8 ) {
_y1 = (float) (_grid2y1-_i*_grid2_dy);
 // ticks of the second y axis on the right border
_cvsgrid.DrawLine(_gridx1,_y1,(float) (_gridx1-__c.DipToCurrent((int) (12))),_y1,_gridcolor,_gridstroke*2);
// Fine ticks run downward from each tick toward the one below, so the bottom tick has none; with
// 15 or more cells there are none at all.
if (_ystep<5 && _i>0) { 
{
final int step14 = 1;
final int limit14 = (int) (4);
_dilag = (int) (1) ;
for (;_dilag <= limit14 ;_dilag = _dilag + step14 ) {
_cvsgrid.DrawLine(_gridx1,(float) (_y1+_dilag*_grid2_dy/(double)5),(float) (_gridx1-__c.DipToCurrent((int) (6))),(float) (_y1+_dilag*_grid2_dy/(double)5),_gridcolor,_gridstroke);
 }
};
 };
 }
};
return "";
}
/**
 * Writes the numeric labels: x labels under the grid every xstep lines, and y labels right-aligned
 * just left of the grid every ystep lines, using scale_dx and scale_dy from calcscales.
 */
public String  _drawscales() throws Exception{
int _xstep = 0;
int _ystep = 0;
int _i = 0;
float _x = 0f;
float _y = 0f;
String _s = "";
anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont _xf = null;
_xf = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont();
_xf = _xui.CreateDefaultFont((float) (_textsizecurve));
_cvsgridb4xrect = _cvsgridmeasuretext("A",_xf);
// x labels sit one text height plus 3 dip below the bottom border.
_y = (float) (_gridy1+_cvsgridb4xrect.getHeight()+__c.DipToCurrent((int) (3))*_txtscale);
_xstep = (int) (1);
if (_xgridnb>=15) { 
_xstep = (int) (5);}
else if (_xgridnb>=8) { 
_xstep = (int) (2);};
{
final int step11 = _xstep;
final int limit11 = _xgridnb;
_i = (int) (0) ;
for (;(step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11) ;_i = ((int)(0 + _i + step11)) ) {
_x = (float) (_gridx0+_i*_grid_dx);
// Format: at least one integer digit, up to three decimals, no grouping. 12.5 stays "12.5" and one
// third shows as "0.333".
_cvsgrid.DrawText((""+__c.NumberFormat2(_scalexmin+_i*_scale_dx,(int) (1),(int) (3),(int) (0),__c.False)+""),_x,_y,_xf,_colcurvex,BA.getEnumFromString(javafx.scene.text.TextAlignment.class,"CENTER"));
 }
};
// Right edge of the y labels, 2 dip left of the grid.
_x = (float) (_gridx0-__c.DipToCurrent((int) (2))*_txtscale);
_ystep = (int) (1);
if (_ygridnb>=15) { 
_ystep = (int) (5);}
else if (_ygridnb>=8) { 
_ystep = (int) (2);};
{
final int step18 = _ystep;
final int limit18 = _ygridnb;
_i = (int) (0) ;
for (;(step18 > 0 && _i <= limit18) || (step18 < 0 && _i >= limit18) ;_i = ((int)(0 + _i + step18)) ) {
// Adding half a text height to the baseline centres each label on its line.
_y = (float) (_gridy1-_i*_grid_dy+_cvsgridb4xrect.getHeight()/(double)2);
_s = (""+__c.NumberFormat2(_scaleymin+_i*_scale_dy,(int) (1),(int) (3),(int) (0),__c.False)+"");
 // intermediate labels keep only their last three characters
if (_s.length()>3 && _scaleymin>0 && _i>0 && _i<=_ygridnb-_ystep) { 
// Example: scaleymin 1000, scale_dy 2, 10 cells and ystep 2 give labels "002" to "008" at i = 2 to
// 8, while i = 0 and i = 10 show "1000" and "1020" in full.
_s = _s.substring((int) (_s.length()-3),_s.length());};
_cvsgrid.DrawText(_s,_x,_y,_xf,_colcurvey,BA.getEnumFromString(javafx.scene.text.TextAlignment.class,"RIGHT"));
 }
};
return "";
}
/**
 * Labels of the second y axis in colour _mycol, right-aligned near the right edge of the chart,
 * using scale2_dy from calcscalesy2. They are shortened to three characters by the same rule as in
 * drawscales.
 */
public String  _drawscalesy2(long _mycol) throws Exception{
int _ystep = 0;
int _i = 0;
float _x = 0f;
float _y = 0f;
String _s = "";
anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont _xf = null;
_xf = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont();
_xf = _xui.CreateDefaultFont((float) (_textsizecurve));
_cvsgridb4xrect = _cvsgridmeasuretext("A",_xf);
// x is two left margins plus the grid width minus 18 dip: 96 + 680 - 18 = 758 for the layout
// traced in calcgrid.
_x = (float) ((_gridx0*2+_grid_dx*_xgridnb)-__c.DipToCurrent((int) (18))*_txtscale);
_ystep = (int) (1);
if (_ygrid2nb>=15) { 
_ystep = (int) (5);}
else if (_ygrid2nb>=8) { 
_ystep = (int) (2);};
{
final int step12 = _ystep;
final int limit12 = _ygrid2nb;
_i = (int) (0) ;
for (;(step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12) ;_i = ((int)(0 + _i + step12)) ) {
_y = (float) (_grid2y1-_i*_grid2_dy+_cvsgridb4xrect.getHeight()/(double)2);
_s = (""+__c.NumberFormat2(_scale2ymin+_i*_scale2_dy,(int) (1),(int) (3),(int) (0),__c.False)+"");
if (_s.length()>3 && _scale2ymin>0 && _i>0 && _i<=_ygrid2nb-_ystep) { 
_s = _s.substring((int) (_s.length()-3),_s.length());};
 // longer labels are shifted right by their extra characters
if (_s.length()>3) { 
// Example: "1010" at text size 14 is drawn 14 px further right than a three-character label.
_cvsgrid.DrawText(_s,(float) (_x+_textsizescale*(_s.length()-3)),_y,_xf,(int) (_mycol),BA.getEnumFromString(javafx.scene.text.TextAlignment.class,"RIGHT"));
 }else {
_cvsgrid.DrawText(_s,_x,_y,_xf,(int) (_mycol),BA.getEnumFromString(javafx.scene.text.TextAlignment.class,"RIGHT"));
 };
 }
};
return "";
}
/**
 * Draws the title centred above the chart. For three-part graphs, each of the markers /blue, /red
 * and /green is replaced by a "(__)" symbol drawn in that colour.
 */
public String  _drawtitle() throws Exception{
if ((_plottitle).equals("")) { 
if (true) return "";};
float _titlex = 0f;
float _titley = 0f;
String _s = "";
String _part1 = "";
String _part2 = "";
String _part3 = "";
String _part4 = "";
String _marksymbol = "";
String _bluemark = "";
String _redmark = "";
String _greenmark = "";
int _redpos1 = 0;
int _greenpos2 = 0;
int _bluepos3 = 0;
float _s1len = 0f;
float _s2len = 0f;
float _spacelen = 0f;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont _xf = null;
_xf = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont();
_xf = _xui.CreateDefaultBoldFont((float) (_textsizecurve));
// Other graphs draw the title as one centred string.
if (_ncurve3d!=3) { 
_titlex = (float) (_pnlgraph.getWidth()/(double)2);
_cvsgridb4xrect = _cvsgridmeasuretext("A",_xf);
_titley = (float) (_cvsgridb4xrect.getHeight()+__c.DipToCurrent((int) (6))*_txtscale);
_cvsgrid.DrawText(_plottitle,_titlex,_titley,_xf,_coltitletext,BA.getEnumFromString(javafx.scene.text.TextAlignment.class,"CENTER"));
}else {
 // the markers /blue, /red and /green in the title are drawn as coloured "(__)" symbols
_marksymbol = "(__)";
_bluemark = "/blue";
_redmark = "/red";
_greenmark = "/green";
// Marker positions in the title as given; the parts are cut from that text.
_redpos1 = _plottitle.indexOf(_redmark);
_greenpos2 = _plottitle.indexOf(_greenmark);
_bluepos3 = _plottitle.indexOf(_bluemark);
// s is the title as displayed, used only to measure its width for centring.
_s = _plottitle.replace(_bluemark,_marksymbol).replace(_redmark,_marksymbol).replace(_greenmark,_marksymbol);
_s2len = 0;
_s1len = _s.length();
_titlex = 0;
// This mode draws only titles that contain all three markers, none of them at position 0;
// otherwise no title is drawn. Parts are cut in the order blue, red, green, so the markers must
// appear in that order, as in every three-part title set by initpreparation.
if (_greenpos2>0 && _redpos1>0 && _bluepos3>0) { 
_cvsgridb4xrect = _cvsgridmeasuretext(_marksymbol,_xf);
_spacelen = (float) (_cvsgridb4xrect.getWidth());
_cvsgridb4xrect = _cvsgridmeasuretext(_s,_xf);
// Left start chosen so the whole displayed title is centred in pnlgraph.
_titlex = (float) ((_pnlgraph.getWidth()-_cvsgridb4xrect.getWidth())/(double)2);
_cvsgridb4xrect = _cvsgridmeasuretext("A",_xf);
_titley = (float) (_cvsgridb4xrect.getHeight()+__c.DipToCurrent((int) (6))*_txtscale);
// Each part is drawn left-aligned, and the pen then moves by the part's measured width, and by one
// symbol width after each symbol.
_part1 = _plottitle.substring((int) (0),_bluepos3);
_cvsgrid.DrawText(_part1,_titlex,_titley,_xf,_coltitletext,BA.getEnumFromString(javafx.scene.text.TextAlignment.class,"LEFT"));
_cvsgridb4xrect = _cvsgridmeasuretext(_part1,_xf);
_titlex = (float) (_titlex+_cvsgridb4xrect.getWidth());
_cvsgrid.DrawText(_marksymbol,_titlex,_titley,_xf,_xui.Color_Blue,BA.getEnumFromString(javafx.scene.text.TextAlignment.class,"LEFT"));
_part2 = _plottitle.substring((int) (_bluepos3+_bluemark.length()),_redpos1);
_titlex = (float) (_titlex+_spacelen);
_cvsgrid.DrawText(_part2,_titlex,_titley,_xf,_coltitletext,BA.getEnumFromString(javafx.scene.text.TextAlignment.class,"LEFT"));
_cvsgridb4xrect = _cvsgridmeasuretext(_part2,_xf);
_titlex = (float) (_titlex+_cvsgridb4xrect.getWidth());
_cvsgrid.DrawText(_marksymbol,_titlex,_titley,_xf,_xui.Color_Red,BA.getEnumFromString(javafx.scene.text.TextAlignment.class,"LEFT"));
_part3 = _plottitle.substring((int) (_redpos1+_redmark.length()),_greenpos2);
_titlex = (float) (_titlex+_spacelen);
_cvsgrid.DrawText(_part3,_titlex,_titley,_xf,_coltitletext,BA.getEnumFromString(javafx.scene.text.TextAlignment.class,"LEFT"));
_cvsgridb4xrect = _cvsgridmeasuretext(_part3,_xf);
_titlex = (float) (_titlex+_cvsgridb4xrect.getWidth());
_cvsgrid.DrawText(_marksymbol,_titlex,_titley,_xf,_xui.Color_Green,BA.getEnumFromString(javafx.scene.text.TextAlignment.class,"LEFT"));
// Text after /green is drawn only if there is any.
if (_plottitle.length()>_greenpos2+_greenmark.length()) { 
_part4 = _plottitle.substring((int) (_greenpos2+_greenmark.length()));
_titlex = (float) (_titlex+_spacelen);
_cvsgrid.DrawText(_part4,_titlex,_titley,_xf,_coltitletext,BA.getEnumFromString(javafx.scene.text.TextAlignment.class,"LEFT"));
 };
 };
 };
return "";
}
/**
 * Starts the map task and returns its handle for waiting. It completes with True when markers were
 * placed and False otherwise.
 */
public Common.ResumableSubWrapper _gmap(B4XViewWrapper _parent,int _left,int _top,int _width,int _height,GoogleMapWrapper _plotmygmap,String _gfilename1) throws Exception{
ResumableSub_gmap rsub = new ResumableSub_gmap(this,_parent,_left,_top,_width,_height,_plotmygmap,_gfilename1);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
// Sets up the map panels, merges GPS points that lie within main._gpsdistance of each other,
// averages the data samples belonging to each merged point and fits the map to the markers.
public static class ResumableSub_gmap extends BA.ResumableSub {
public ResumableSub_gmap(dordalio.pc.plot parent,anywheresoftware.b4a.objects.B4XViewWrapper _parent,int _left,int _top,int _width,int _height,anywheresoftware.b4j.objects.GoogleMapWrapper _plotmygmap,String _gfilename1) {
this.parent = parent;
this._parent = _parent;
this._left = _left;
this._top = _top;
this._width = _width;
this._height = _height;
this._plotmygmap = _plotmygmap;
this._gfilename1 = _gfilename1;
}
dordalio.pc.plot parent;
anywheresoftware.b4a.objects.B4XViewWrapper _parent;
int _left;
int _top;
int _width;
int _height;
anywheresoftware.b4j.objects.GoogleMapWrapper _plotmygmap;
String _gfilename1;
int _i = 0;
int _i1 = 0;
int _i2 = 0;
anywheresoftware.b4j.objects.GoogleMapWrapper.LatLngWrapper _ne = null;
anywheresoftware.b4j.objects.GoogleMapWrapper.LatLngWrapper _sw = null;
boolean _rbool = false;
anywheresoftware.b4j.objects.GoogleMapWrapper.LatLngWrapper _latlonpos = null;
anywheresoftware.b4j.objects.GoogleMapWrapper.LatLngWrapper _latlonpos1 = null;
anywheresoftware.b4j.objects.GoogleMapWrapper.LatLngWrapper _latlonpos2 = null;
float _minlat = 0f;
float _minlon = 0f;
float _maxlat = 0f;
float _maxlon = 0f;
float _distance = 0f;
boolean _donelogic = false;
long _icountdata = 0L;
/**
 * Merged fix rows and their sample time windows, sized to the count before merging.
 */
double[][] _newgpsdata = null;
long[] _newgpsdate = null;
long[] _newgpstime = null;
double[] _gpsmintime = null;
double[] _gpsmaxtime = null;
double _avxstart = 0;
double _avxend = 0;
double _avystart = 0;
double _avyend = 0;
double _avy2start = 0;
double _avy2end = 0;
double _avx = 0;
double _avy = 0;
double[] _avy3d = null;
double _avy2 = 0;
long _navcount = 0L;
long _n2avcount = 0L;
long _navcurrent = 0L;
long _n2av = 0L;
long _nav = 0L;
long _navcountgps = 0L;
long _n2avcountgps = 0L;
long _navcurrentgps = 0L;
long _n2avgps = 0L;
long _navgps = 0L;
dordalio.pc.plot._location _currentlocation = null;
dordalio.pc.plot._location _location2 = null;
double _meanlat = 0;
double _meanlon = 0;
double _meanalt = 0;
double _meanspeed = 0;
double _mintime = 0;
double _maxtime = 0;
double _maxtimeprev = 0;
double[] _meangpsdata = null;
int _igps = 0;
boolean _oklogic = false;
long _meangpstime = 0L;
anywheresoftware.b4j.objects.GoogleMapWrapper.LatLongBoundsWrapper _markerbounds = null;
dordalio.pc.plot._location _minlocation = null;
dordalio.pc.plot._location _maxlocation = null;
/**
 * Step and limit of each for loop, kept as fields because each loop spans several states.
 */
int step64;
int limit64;
int step82;
int limit82;
int step94;
int limit94;
int step112;
int limit112;
int step131;
int limit131;
int step147;
int limit147;
int step176;
int limit176;
int step219;
int limit219;
int step240;
int limit240;
int step241;
int limit241;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each pass runs the code of the current state and sets the next one. A return after WaitFor
    // suspends the task until resume is called again with the awaited result.
    while (true) {
        try {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);return;

case 0:
//C
this.state = 1;
_i = 0;
_i1 = 0;
_i2 = 0;
if (true) break;

case 1:
//if
this.state = 4;
// For the first log set, or when never set, the fallback bounds for a failed marker step are reset
// to a box with corners (-90,-180) and (90,180).
if (anywheresoftware.b4a.keywords.Common.Not(parent._latlngboundsbuilder1.IsInitialized()) || parent._nlogset<=1) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
_ne = new anywheresoftware.b4j.objects.GoogleMapWrapper.LatLngWrapper();
_sw = new anywheresoftware.b4j.objects.GoogleMapWrapper.LatLngWrapper();
_ne.Initialize(-90,-180);
_sw.Initialize(90,180);
parent._latlngboundsbuilder1.Initialize(_ne,_sw);
 if (true) break;

case 4:
//if
this.state = 9;
// Old info panel contents are cleared, and the panels stay disabled until gmapinfowin2 enables
// one.
if (parent._pnlmap.IsInitialized()) { 
this.state = 6;
;}
if (true) break;

case 6:
//C
this.state = 9;
parent._pnlmap.RemoveAllViews();
 if (true) break;

case 9:
//C
this.state = 10;
parent._pnlmap.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 10:
//if
this.state = 15;
if (parent._pnlmap2.IsInitialized()) { 
this.state = 12;
;}
if (true) break;

case 12:
//C
this.state = 15;
parent._pnlmap2.RemoveAllViews();
 if (true) break;

case 15:
//C
this.state = 16;
parent._pnlmap2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent._cleft = _left;
parent._ctop = _top;
parent._cwidth = _width;
parent._cheight = _height;
if (true) break;

case 16:
//if
this.state = 21;
// A panel with no parent is added at the chart's corner with a tenth of its width and height;
// gminfowin2 keeps that size when it moves the panel.
if (anywheresoftware.b4a.keywords.Common.Not(parent._pnlmap.getParent().IsInitialized())) { 
this.state = 18;
;}
if (true) break;

case 18:
//C
this.state = 21;
_parent.AddView((javafx.scene.Node)(parent._pnlmap.getObject()),parent._cleft,parent._ctop,(double) (parent._cwidth/(double)10),(double) (parent._cheight/(double)10));
 if (true) break;

case 21:
//C
this.state = 22;
parent._pnlmap.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 22:
//if
this.state = 27;
if (anywheresoftware.b4a.keywords.Common.Not(parent._pnlmap2.getParent().IsInitialized())) { 
this.state = 24;
;}
if (true) break;

case 24:
//C
this.state = 27;
_parent.AddView((javafx.scene.Node)(parent._pnlmap2.getObject()),parent._cleft,parent._ctop,(double) (parent._cwidth/(double)10),(double) (parent._cheight/(double)10));
 if (true) break;

case 27:
//C
this.state = 28;
parent._pnlmap2.setVisible(anywheresoftware.b4a.keywords.Common.False);
// pnlmap is made fully transparent, and both info canvases are bound to pnlmap.
parent._pnlmap.setColor(parent._xui.Color_ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
parent._cvsinfowin1.Initialize(ba,parent._pnlmap);
parent._cvsinfowin2.Initialize(ba,parent._pnlmap);
if (true) break;

case 28:
//if
this.state = 33;
// An empty name keeps the log file chosen in _initialize or by an earlier call.
if (_gfilename1.length()>0) { 
this.state = 30;
;}
if (true) break;

case 30:
//C
this.state = 33;
parent._gfilename = _gfilename1;
 if (true) break;

case 33:
//C
this.state = 34;
;
if (true) break;

case 34:
//if
this.state = 37;
if (parent._main._animatecamlogic) { 
this.state = 36;
;}
if (true) break;

case 36:
//C
this.state = 37;
;
if (true) break;

case 37:
//if
this.state = 46;
// With new data requested, the graph settings and the log are read again. _rbool is set only here,
// so without this request the test at state 46 returns False and places no markers.
if (parent._main._newdatalogic) { 
this.state = 39;
;}
if (true) break;

case 39:
//C
this.state = 40;
// Suspends until initpreparation completes; state 262 takes its Boolean result.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._initpreparation());
this.state = 262;
return;
case 262:
//C
this.state = 40;
_rbool = (Boolean) result[0];
;
if (true) break;

case 40:
//if
this.state = 45;
if (anywheresoftware.b4a.keywords.Common.Not(_rbool)) { 
this.state = 42;
;}
if (true) break;

case 42:
//C
this.state = 45;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);return;

case 45:
//C
this.state = 46;
// Reads the log with the marker strings just set.
parent._initcurve2();
 if (true) break;

case 46:
//if
this.state = 261;
// Markers need at least one sample and one GPS fix.
if (parent._ndata>=1 && parent._ngpsdata>0 && _rbool) { 
this.state = 48;
}else { 
this.state = 260;
}if (true) break;

case 48:
//C
this.state = 49;
_latlonpos = new anywheresoftware.b4j.objects.GoogleMapWrapper.LatLngWrapper();
_latlonpos1 = new anywheresoftware.b4j.objects.GoogleMapWrapper.LatLngWrapper();
_latlonpos2 = new anywheresoftware.b4j.objects.GoogleMapWrapper.LatLngWrapper();
_minlat = (float) (90);
_minlon = (float) (180);
_maxlat = (float) (-90);
_maxlon = (float) (-180);
_distance = (float) (0);
_donelogic = anywheresoftware.b4a.keywords.Common.False;
_icountdata = 0L;
if (true) break;

case 49:
//if
this.state = 226;
// A positive main._gpsdistance, in metres, turns merging on; otherwise the data stays as read and
// control goes to export and markers.
if (parent._main._gpsdistance>0) { 
this.state = 51;
}if (true) break;

case 51:
//C
this.state = 52;
// At most one merged row per fix: time, latitude, longitude, altitude, speed.
_newgpsdata = new double[parent._ngpsdata][];
{
int d0 = _newgpsdata.length;
int d1 = 5;
for (int i0 = 0;i0 < d0;i0++) {
_newgpsdata[i0] = new double[d1];
}
}
;
_newgpsdate = new long[parent._ngpsdata];
_newgpstime = new long[parent._ngpsdata];
// Time window of each merged fix; the second pass averages the samples inside it into one point.
_gpsmintime = new double[parent._ngpsdata];
_gpsmaxtime = new double[parent._ngpsdata];
_avxstart = 0;
_avxend = 0;
_avystart = 0;
_avyend = 0;
_avy2start = 0;
_avy2end = 0;
_avx = 0;
_avy = 0;
_avy3d = new double[(int) (4)];
;
_avy2 = 0;
_navcount = 0L;
_n2avcount = 0L;
_navcurrent = 0L;
_n2av = 0L;
_nav = 0L;
_navcountgps = 0L;
_n2avcountgps = 0L;
_navcurrentgps = 0L;
_n2avgps = 0L;
_navgps = 0L;
_currentlocation = new dordalio.pc.plot._location();
_location2 = new dordalio.pc.plot._location();
_meanlat = 0;
_meanlon = 0;
_meanalt = 0;
_meanspeed = 0;
_mintime = 0;
_maxtime = 0;
_maxtimeprev = 0;
_meangpsdata = new double[(int) (5)];
;
_igps = (int) (0);
_oklogic = anywheresoftware.b4a.keywords.Common.False;
_meangpstime = 0L;
;
_avxstart = 1.0E+15;
_avxend = 0;
_avystart = 1.0E+15;
_avy2start = 1.0E+15;
_avyend = 0;
parent._y2end = 0;
_avy3d[(int) (0)] = 0;
_avy3d[(int) (1)] = 0;
_avy3d[(int) (2)] = 0;
_avy3d[(int) (3)] = 0;
_avx = 0;
_n2av = 0L;
_nav = 0L;
_icountdata = 0L;
_n2avgps = 0L;
_navgps = 0L;
 if (true) break;

case 52:
//for
this.state = 55;
step64 = 1;
limit64 = (int) (4);
_igps = (int) (0) ;
this.state = 263;
if (true) break;

case 54:
//C
this.state = 264;
_meangpsdata[_igps] = 0;
 if (true) break;

case 263:
//C
this.state = 55;
if ((step64 > 0 && _igps <= limit64) || (step64 < 0 && _igps >= limit64)) this.state = 54;
if (true) break;

case 264:
//C
this.state = 263;
_igps = _igps + step64 ;
 if (true) break;

case 55:
//C
this.state = 56;
_meangpstime = 0L;
// The first window starts at -10 s, so a sample at time 0 falls inside it.
_mintime = -10;
_navcountgps = 0L;
_navcurrent = 0L;
_i = (int) (0);
_avy3d[(int) (0)] = 0;
_avy3d[(int) (1)] = 0;
_avy3d[(int) (2)] = 0;
_avy3d[(int) (3)] = 0;
_avx = 0;
_avy2 = 0;
_navcount = 0L;
if (true) break;

case 56:
//if
this.state = 65;
if (parent._ncurve3d==1) { 
this.state = 58;
}else if(parent._ncurve3d>=3) { 
this.state = 60;
}if (true) break;

case 58:
//C
this.state = 65;
_avy = 0;
 if (true) break;

case 60:
//C
this.state = 61;
if (true) break;

case 61:
//for
this.state = 64;
step82 = 1;
limit82 = (int) (3);
_i2 = (int) (0) ;
this.state = 265;
if (true) break;

case 63:
//C
this.state = 266;
_avy3d[_i2] = 0;
 if (true) break;

case 265:
//C
this.state = 64;
if ((step82 > 0 && _i2 <= limit82) || (step82 < 0 && _i2 >= limit82)) this.state = 63;
if (true) break;

case 266:
//C
this.state = 265;
_i2 = _i2 + step82 ;
 if (true) break;

case 64:
//C
this.state = 65;
;
if (true) break;

case 65:
//if
this.state = 154;
// First pass (states 65 to 153): fix i is compared with the anchor fix navcurrentgps. Fixes within
// range are summed, and a fix beyond range, or the last fix, closes the group as one row. Example
// with a 20 m limit: A at 0 s, B at 10 s (5 m away), C at 20 s (100 m away). A and B are summed, C
// closes their group with window end (20 + 10) / 2 = 15 and opens the next group, whose last fix
// ends it at 20 + 300.
if (_i<parent._ngpsdata) { 
this.state = 67;
}if (true) break;

case 67:
//C
this.state = 68;
// The anchor is the first fix of the current group.
_currentlocation.Latitude = parent._gpsdata[(int) (_navcurrentgps)][(int) (1)];
_currentlocation.Longitude = parent._gpsdata[(int) (_navcurrentgps)][(int) (2)];
_location2.Latitude = parent._gpsdata[_i][(int) (1)];
_location2.Longitude = parent._gpsdata[_i][(int) (2)];
_distance = (float) (parent._calculategpsdistance(_currentlocation,_location2));
 if (true) break;

case 68:
//if
this.state = 75;
// Within range, the window end moves to this fix's time and its values join the sums.
if (_distance<=parent._main._gpsdistance) { 
this.state = 70;
}if (true) break;

case 70:
//C
this.state = 71;
_maxtime = parent._gpsdata[_i][(int) (0)];
 if (true) break;

case 71:
//for
this.state = 74;
step94 = 1;
limit94 = (int) (4);
_igps = (int) (0) ;
this.state = 267;
if (true) break;

case 73:
//C
this.state = 268;
_meangpsdata[_igps] = _meangpsdata[_igps]+parent._gpsdata[_i][_igps];
 if (true) break;

case 267:
//C
this.state = 74;
if ((step94 > 0 && _igps <= limit94) || (step94 < 0 && _igps >= limit94)) this.state = 73;
if (true) break;

case 268:
//C
this.state = 267;
_igps = _igps + step94 ;
 if (true) break;

case 74:
//C
this.state = 75;
_meangpstime = (long) (_meangpstime+parent._gpstime[_i]);
_navcountgps = (long) (_navcountgps+1);
if (true) break;

case 75:
//if
this.state = 122;
// A group closes when this fix is beyond range or is the last fix.
if (_distance>parent._main._gpsdistance || !(_i<parent._ngpsdata-1)) { 
this.state = 77;
}if (true) break;

case 77:
//C
this.state = 78;
if (true) break;

case 78:
//if
this.state = 121;
// With nothing summed, the raw fix i is copied; otherwise the means of the sums are stored.
if (_navcountgps<=0) { 
this.state = 80;
}else {
this.state = 101;
}if (true) break;

case 80:
//C
this.state = 81;
if (true) break;

case 81:
//if
this.state = 92;
if (_distance>parent._main._gpsdistance) { 
this.state = 83;
}else {
this.state = 91;
}if (true) break;

case 83:
//C
this.state = 84;
if (true) break;

case 84:
//if
this.state = 89;
if (_i<=0) { 
this.state = 86;
}else {
this.state = 88;
}if (true) break;

case 86:
//C
this.state = 89;
_maxtime = parent._gpsdata[_i][(int) (0)];
 if (true) break;

case 88:
//C
this.state = 89;
// Beyond range, the window ends halfway between this fix and the one before it.
_maxtime = (parent._gpsdata[_i][(int) (0)]+parent._gpsdata[_i-1][(int) (0)])/(double)2;
 if (true) break;

case 89:
//C
this.state = 92;
;
 if (true) break;

case 91:
//C
this.state = 92;
// The last fix in range extends the window 300 s past its own time.
_maxtime = _maxtime+5*60;
 if (true) break;

case 92:
//if
this.state = 99;
// Rows are written only while navgps is below ngpsdata, the length of the new arrays.
if (_navgps<parent._ngpsdata) { 
this.state = 94;
}if (true) break;

case 94:
//C
this.state = 95;
if (true) break;

case 95:
//for
this.state = 98;
step112 = 1;
limit112 = (int) (4);
_igps = (int) (0) ;
this.state = 269;
if (true) break;

case 97:
//C
this.state = 270;
_newgpsdata[(int) (_navgps)][_igps] = parent._gpsdata[_i][_igps];
 if (true) break;

case 269:
//C
this.state = 98;
if ((step112 > 0 && _igps <= limit112) || (step112 < 0 && _igps >= limit112)) this.state = 97;
if (true) break;

case 270:
//C
this.state = 269;
_igps = _igps + step112 ;
 if (true) break;

case 98:
//C
this.state = 99;
_newgpstime[(int) (_navgps)] = parent._gpstime[_i];
_newgpsdate[(int) (_navgps)] = parent._gpsdate[_i];
_gpsmintime[(int) (_navgps)] = _mintime;
_gpsmaxtime[(int) (_navgps)] = _maxtime;
 if (true) break;

case 99:
//C
this.state = 121;
;
 if (true) break;

case 101:
//C
this.state = 102;
if (true) break;

case 102:
//if
this.state = 113;
if (_distance>parent._main._gpsdistance) { 
this.state = 104;
}else {
this.state = 112;
}if (true) break;

case 104:
//C
this.state = 105;
if (true) break;

case 105:
//if
this.state = 110;
if (_i<=0) { 
this.state = 107;
}else {
this.state = 109;
}if (true) break;

case 107:
//C
this.state = 110;
_maxtime = parent._gpsdata[_i][(int) (0)];
 if (true) break;

case 109:
//C
this.state = 110;
_maxtime = (parent._gpsdata[_i][(int) (0)]+parent._gpsdata[_i-1][(int) (0)])/(double)2;
 if (true) break;

case 110:
//C
this.state = 113;
;
 if (true) break;

case 112:
//C
this.state = 113;
_maxtime = _maxtime+5*60;
 if (true) break;

case 113:
//if
this.state = 120;
if (_navgps<parent._ngpsdata) { 
this.state = 115;
}if (true) break;

case 115:
//C
this.state = 116;
if (true) break;

case 116:
//for
this.state = 119;
step131 = 1;
limit131 = (int) (4);
_igps = (int) (0) ;
this.state = 271;
if (true) break;

case 118:
//C
this.state = 272;
// Means of the summed columns; navcountgps is above 0 on this branch. Latitudes 47.0010 and
// 47.0012 give 47.0011.
_meangpsdata[_igps] = _meangpsdata[_igps]/(double)_navcountgps;
_newgpsdata[(int) (_navgps)][_igps] = _meangpsdata[_igps];
 if (true) break;

case 271:
//C
this.state = 119;
if ((step131 > 0 && _igps <= limit131) || (step131 < 0 && _igps >= limit131)) this.state = 118;
if (true) break;

case 272:
//C
this.state = 271;
_igps = _igps + step131 ;
 if (true) break;

case 119:
//C
this.state = 120;
// A merged fix's time is the mean of its fixes' times; its date is taken from fix i.
_newgpstime[(int) (_navgps)] = (long) (_meangpstime/(double)_navcountgps);
_newgpsdate[(int) (_navgps)] = parent._gpsdate[_i];
_gpsmintime[(int) (_navgps)] = _mintime;
_gpsmaxtime[(int) (_navgps)] = _maxtime;
 if (true) break;

case 120:
//C
this.state = 121;
;
 if (true) break;

case 121:
//C
this.state = 122;
// oklogic records that a row was emitted on this pass.
_oklogic = anywheresoftware.b4a.keywords.Common.True;
_navgps = (long) (_navgps+1);
 if (true) break;

case 122:
//C
this.state = 123;
_maxtimeprev = _maxtime;
 if (true) break;

case 123:
//if
this.state = 153;
// After a row is emitted, the sums are reset. A fix beyond range becomes the new anchor without i
// advancing, so it is tested against itself at distance 0 and opens the next group.
if (_oklogic) { 
this.state = 125;
}else {
this.state = 152;
}if (true) break;

case 125:
//C
this.state = 126;
if (true) break;

case 126:
//if
this.state = 133;
if (_i<=parent._ngpsdata-1) { 
this.state = 128;
;}if (true) break;

case 128:
//C
this.state = 129;
if (true) break;

case 129:
//for
this.state = 132;
step147 = 1;
limit147 = (int) (4);
_igps = (int) (0) ;
this.state = 273;
if (true) break;

case 131:
//C
this.state = 274;
_meangpsdata[_igps] = 0;
 if (true) break;

case 273:
//C
this.state = 132;
if ((step147 > 0 && _igps <= limit147) || (step147 < 0 && _igps >= limit147)) this.state = 131;
if (true) break;

case 274:
//C
this.state = 273;
_igps = _igps + step147 ;
 if (true) break;

case 132:
//C
this.state = 133;
_meangpstime = 0L;
_navcountgps = 0L;
 if (true) break;

case 133:
//if
this.state = 138;
if (_i<=parent._ngpsdata-1) { 
this.state = 135;
;}if (true) break;

case 135:
//C
this.state = 138;
// The next window starts no earlier than (avx + time of fix i) / 2.
_mintime = anywheresoftware.b4a.keywords.Common.Max(_mintime,((_avx+parent._gpsdata[_i][(int) (0)])/(double)2));
 if (true) break;

case 138:
//C
this.state = 139;
;
if (true) break;

case 139:
//if
this.state = 150;
if (_distance>parent._main._gpsdistance) { 
this.state = 141;
}else {
this.state = 143;
}if (true) break;

case 141:
//C
this.state = 150;
_navcurrentgps = _i;
 if (true) break;

case 143:
//C
this.state = 144;
if (true) break;

case 144:
//if
this.state = 149;
// On the last fix, in range, i steps past the end to finish the pass.
if (_i==parent._ngpsdata-1) { 
this.state = 146;
}if (true) break;

case 146:
//C
this.state = 149;
_i = (int) (_i+1);
 if (true) break;

case 149:
//C
this.state = 150;
;
 if (true) break;

case 150:
//C
this.state = 153;
_oklogic = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 152:
//C
this.state = 153;
// No row was emitted, so move to the next fix.
_i = (int) (_i+1);
 if (true) break;

case 153:
//C
this.state = 65;
;
 if (true) break;

case 154:
//C
this.state = 155;
// Second pass (states 155 to 216): for each merged fix, samples from icountdata on are scanned.
// Those whose time lies in the fix's window are summed, and the first sample past the window, or
// the last sample, closes it. The result goes back into slot nav of the same arrays; nav never
// exceeds the read position i1, so no unread sample is overwritten.
_i = (int) (0);
_icountdata = 0L;
_nav = 0L;
if (true) break;

case 155:
//if
this.state = 217;
if (_i<_navgps) { 
this.state = 157;
}if (true) break;

case 157:
//C
this.state = 158;
_i1 = (int) (_icountdata);
_donelogic = anywheresoftware.b4a.keywords.Common.False;
_avx = 0;
_avy2 = 0;
_navcount = 0L;
if (true) break;

case 158:
//if
this.state = 167;
if (parent._ncurve3d==1) { 
this.state = 160;
}else if(parent._ncurve3d>=3) { 
this.state = 162;
}if (true) break;

case 160:
//C
this.state = 167;
_avy = 0;
 if (true) break;

case 162:
//C
this.state = 163;
if (true) break;

case 163:
//for
this.state = 166;
step176 = 1;
limit176 = (int) (3);
_i2 = (int) (0) ;
this.state = 275;
if (true) break;

case 165:
//C
this.state = 276;
_avy3d[_i2] = 0;
 if (true) break;

case 275:
//C
this.state = 166;
if ((step176 > 0 && _i2 <= limit176) || (step176 < 0 && _i2 >= limit176)) this.state = 165;
if (true) break;

case 276:
//C
this.state = 275;
_i2 = _i2 + step176 ;
 if (true) break;

case 166:
//C
this.state = 167;
;
if (true) break;

case 167:
//if
this.state = 216;
if (_i1<=parent._ndata-1 && anywheresoftware.b4a.keywords.Common.Not(_donelogic)) { 
this.state = 169;
}if (true) break;

case 169:
//C
this.state = 170;
if (true) break;

case 170:
//if
this.state = 182;
// A sample inside the window adds to the sums of every active series.
if (parent._xval2[_i1]>=_gpsmintime[_i] && parent._xval2[_i1]<=_gpsmaxtime[_i]) { 
this.state = 172;
}if (true) break;

case 172:
//C
this.state = 173;
_avx = _avx+parent._xval2[_i1];
_navcount = (long) (_navcount+1);
if (true) break;

case 173:
//if
this.state = 178;
if (parent._ncurve3d==1) { 
this.state = 175;
}else if(parent._ncurve3d>=3) { 
this.state = 177;
}if (true) break;

case 175:
//C
this.state = 178;
_avy = _avy+parent._yval2[_i1];
 if (true) break;

case 177:
//C
this.state = 178;
_avy3d[(int) (1)] = _avy3d[(int) (1)]+parent._y2val3d1[_i1];
_avy3d[(int) (2)] = _avy3d[(int) (2)]+parent._y2val3d2[_i1];
_avy3d[(int) (3)] = _avy3d[(int) (3)]+parent._y2val3d3[_i1];
 if (true) break;

case 178:
//if
this.state = 181;
if (parent._ncurve==2) { 
this.state = 180;
;}if (true) break;

case 180:
//C
this.state = 181;
_avy2 = _avy2+parent._y2val2[_i1];
 if (true) break;

case 181:
//C
this.state = 182;
;
 if (true) break;

case 182:
//if
this.state = 215;
// The window closes at the first sample past its end, or at the last sample.
if ((parent._xval2[_i1]>=_gpsmintime[_i] && parent._xval2[_i1]>_gpsmaxtime[_i]) || (_i1>=parent._ndata-1)) { 
this.state = 184;
}else {
this.state = 214;
}if (true) break;

case 184:
//C
this.state = 185;
if (true) break;

case 185:
//if
this.state = 212;
// With nothing summed, the closing sample itself is copied as this fix's point.
if (_navcount==0L) { 
this.state = 187;
}else {
this.state = 198;
}if (true) break;

case 187:
//C
this.state = 188;
parent._xval2[(int) (_nav)] = parent._xval2[_i1];
if (true) break;

case 188:
//if
this.state = 191;
if (parent._ncurve==2) { 
this.state = 190;
;}if (true) break;

case 190:
//C
this.state = 191;
parent._y2val2[(int) (_nav)] = parent._y2val2[_i1];
 if (true) break;

case 191:
//if
this.state = 196;
if (parent._ncurve3d==1) { 
this.state = 193;
}else if(parent._ncurve3d>=3) { 
this.state = 195;
}if (true) break;

case 193:
//C
this.state = 196;
parent._yval2[(int) (_nav)] = parent._yval2[_i1];
 if (true) break;

case 195:
//C
this.state = 196;
parent._y2val3d1[(int) (_nav)] = parent._y2val3d1[_i1];
parent._y2val3d2[(int) (_nav)] = parent._y2val3d2[_i1];
parent._y2val3d3[(int) (_nav)] = parent._y2val3d3[_i1];
 if (true) break;

case 196:
//C
this.state = 212;
;
 if (true) break;

case 198:
//C
this.state = 199;
// Otherwise the averages are stored: samples at 100, 110 and 120 s give x = 110.
_avx = _avx/(double)_navcount;
parent._xval2[(int) (_nav)] = _avx;
if (true) break;

case 199:
//if
this.state = 202;
if (parent._ncurve==2) { 
this.state = 201;
}if (true) break;

case 201:
//C
this.state = 202;
_avy2 = _avy2/(double)_navcount;
parent._y2val2[(int) (_nav)] = _avy2;
 if (true) break;

case 202:
//if
this.state = 211;
if (parent._ncurve3d==1) { 
this.state = 204;
}else if(parent._ncurve3d>=3) { 
this.state = 206;
}if (true) break;

case 204:
//C
this.state = 211;
_avy = _avy/(double)_navcount;
parent._yval2[(int) (_nav)] = _avy;
 if (true) break;

case 206:
//C
this.state = 207;
if (true) break;

case 207:
//for
this.state = 210;
step219 = 1;
limit219 = (int) (3);
_i2 = (int) (0) ;
this.state = 277;
if (true) break;

case 209:
//C
this.state = 278;
_avy3d[_i2] = _avy3d[_i2]/(double)_navcount;
 if (true) break;

case 277:
//C
this.state = 210;
if ((step219 > 0 && _i2 <= limit219) || (step219 < 0 && _i2 >= limit219)) this.state = 209;
if (true) break;

case 278:
//C
this.state = 277;
_i2 = _i2 + step219 ;
 if (true) break;

case 210:
//C
this.state = 211;
parent._y2val3d1[(int) (_nav)] = _avy3d[(int) (1)];
parent._y2val3d2[(int) (_nav)] = _avy3d[(int) (2)];
parent._y2val3d3[(int) (_nav)] = _avy3d[(int) (3)];
 if (true) break;

case 211:
//C
this.state = 212;
;
 if (true) break;

case 212:
//C
this.state = 215;
_nav = (long) (_nav+1);
// i1 moves on after a copy or after a sample inside the window. A sample past the window stays, to
// be read again for the next fix.
if (_navcount==0L || parent._xval2[_i1]<=_gpsmaxtime[_i]) _i1 = (int) (_i1+1);
_donelogic = anywheresoftware.b4a.keywords.Common.True;
_icountdata = _i1;
 if (true) break;

case 214:
//C
this.state = 215;
_i1 = (int) (_i1+1);
 if (true) break;

case 215:
//C
this.state = 167;
;
 if (true) break;

case 216:
//C
this.state = 155;
_i = (int) (_i+1);
 if (true) break;

case 217:
//C
this.state = 218;
// The counts shrink to the merged sizes; the arrays keep their lengths, with unused slots past the
// counts.
parent._ngpsdata = (int) (_navgps);
parent._ndata = (int) (_nav);
anywheresoftware.b4a.keywords.Common.Log("# of averaged GPS data="+BA.NumberToString(parent._ngpsdata)+" # of averaged data="+BA.NumberToString(parent._ndata));
if (true) break;

case 218:
//for
this.state = 225;
step240 = 1;
// Merged rows are copied back over the first ngpsdata rows of gpsdata, column by column.
limit240 = (int) (parent._ngpsdata-1);
_i = (int) (0) ;
this.state = 279;
if (true) break;

case 220:
//C
this.state = 221;
if (true) break;

case 221:
//for
this.state = 224;
step241 = 1;
limit241 = (int) (4);
_i1 = (int) (0) ;
this.state = 281;
if (true) break;

case 223:
//C
this.state = 282;
parent._gpsdata[_i][_i1] = _newgpsdata[_i][_i1];
 if (true) break;

case 281:
//C
this.state = 224;
if ((step241 > 0 && _i1 <= limit241) || (step241 < 0 && _i1 >= limit241)) this.state = 223;
if (true) break;

case 282:
//C
this.state = 281;
_i1 = _i1 + step241 ;
 if (true) break;

case 224:
//C
this.state = 280;
parent._gpsdate[_i] = _newgpsdate[_i];
parent._gpstime[_i] = _newgpstime[_i];
 if (true) break;

case 279:
//C
this.state = 225;
if ((step240 > 0 && _i <= limit240) || (step240 < 0 && _i >= limit240)) this.state = 220;
if (true) break;

case 280:
//C
this.state = 279;
_i = _i + step240 ;
 if (true) break;

case 225:
//C
this.state = 226;
parent._toastmessageshow(BA.NumberToString(parent._ngpsdata)+" sets of GPS data points (averaged over a distance of "+anywheresoftware.b4a.keywords.Common.NumberFormat(parent._main._gpsdistance,(int) (1),(int) (1))+"m)!",anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 226:
//if
this.state = 231;
// Export writes the data, merged when merging ran, before the markers are placed.
if (parent._main._exportdatalogic) { 
this.state = 228;
;}if (true) break;

case 228:
//C
this.state = 231;
parent._gmapexport(parent._main._fspath,parent._main._fsfilenamegd);
 if (true) break;

case 231:
//C
this.state = 232;
_markerbounds = new anywheresoftware.b4j.objects.GoogleMapWrapper.LatLongBoundsWrapper();
 if (true) break;

case 232:
//try
this.state = 247;
// gmapaddmarkers runs under a catch. On failure, state 236 logs the exception and the builder's
// bounds are used instead.
this.catchState = 236;
this.state = 234;
if (true) break;

case 234:
//C
this.state = 247;
this.catchState = 236;
_markerbounds = parent._gmapaddmarkers(_plotmygmap,parent._latlngboundsbuilder1);
 if (true) break;

case 236:
//C
this.state = 237;
this.catchState = 0;
if (true) break;

case 237:
//C
this.state = 239;
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)));
if (true) break;

case 239:
//C
this.state = 246;
_markerbounds = parent._latlngboundsbuilder1;
 if (true) break;

case 241:
//C
this.state = 242;
if (true) break;

case 242:
//if
this.state = 245;
if (anywheresoftware.b4a.keywords.Common.Not(_markerbounds.IsInitialized())) { 
this.state = 244;
;}if (true) break;

case 244:
//C
this.state = 245;
_ne = new anywheresoftware.b4j.objects.GoogleMapWrapper.LatLngWrapper();
_sw = new anywheresoftware.b4j.objects.GoogleMapWrapper.LatLngWrapper();
_ne.Initialize(-90,-180);
_sw.Initialize(90,180);
_markerbounds.Initialize(_ne,_sw);
 if (true) break;

case 245:
//C
this.state = 246;
;
 if (true) break;

case 246:
//C
this.state = 247;
;
 if (true) break;

case 247:
//C
this.state = 248;
this.catchState = 0;
;
_minlocation = new dordalio.pc.plot._location();
_maxlocation = new dordalio.pc.plot._location();
_minlocation.Latitude = _minlat;
_minlocation.Longitude = _minlon;
_maxlocation.Latitude = _maxlat;
_maxlocation.Longitude = _maxlon;
_distance = (float) (parent._calculategpsdistance(_minlocation,_maxlocation));
_meanlat = _meanlat/(double)parent._ngpsdata;
_meanlon = _meanlon/(double)parent._ngpsdata;
if (true) break;

case 248:
//if
this.state = 253;
// The first log set replaces the map bounds; later sets widen the bounds kept from earlier sets,
// so the map frames every set.
if (parent._nlogset<=1) { 
this.state = 250;
}else {
this.state = 252;
}if (true) break;

case 250:
//C
this.state = 253;
parent._currentlatlongbounds = (anywheresoftware.b4j.objects.GoogleMapWrapper.LatLongBoundsWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.GoogleMapWrapper.LatLongBoundsWrapper(), _markerbounds.getObject());
 if (true) break;

case 252:
//C
this.state = 253;
parent._currentlatlongbounds = parent._combinelatlngbounds(parent._currentlatlongbounds,_markerbounds);
 if (true) break;

case 253:
//if
this.state = 258;
if (parent._main._animatecamlogic) { 
this.state = 255;
}else {
this.state = 257;
}if (true) break;

case 255:
//C
this.state = 258;
_plotmygmap.FitBounds(parent._currentlatlongbounds);
 if (true) break;

case 257:
//C
this.state = 258;
_plotmygmap.FitBounds(parent._currentlatlongbounds);
 if (true) break;

case 258:
//C
this.state = 261;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);return;

case 260:
//C
this.state = 261;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);return;

case 261:
//C
this.state = -1;
;
if (true) break;

            }
        }
        catch (Exception e) {
            // catchState 0 means no guarded step is running, so the exception propagates.
            // Otherwise execution resumes at the catch state, with the exception recorded for
            // LastException.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            ba.setLastException(e);
        }
    }
}
}
public void  _complete(boolean Success) throws Exception{
}
// the data text of log set n>0 in its own colour
public String  _gdatacolorstr(String _datastr,int _nlogset) throws Exception{
// Example: log set 1 wraps the text in a font tag with color #ff0000, taken from number2color.
if (_nlogset>0) { 
return "<font color=#"+_number2color(_nlogset)+">"+_datastr+"</font>";};
return _datastr;
}
/**
 * Adds one marker per GPS fix, with a title, a label numbered from 1, and an info window built
 * from the nearest sample; it can also draw the track as a polyline. Returns _b initialized again
 * to the box of all fixes, so the bounds object passed in is changed.
 */
public GoogleMapWrapper.LatLongBoundsWrapper  _gmapaddmarkers(GoogleMapWrapper _gmap2,GoogleMapWrapper.LatLongBoundsWrapper _b) throws Exception{
float _minlat = 0f;
float _minlon = 0f;
float _maxlat = 0f;
float _maxlon = 0f;
float _lat2 = 0f;
float _lon2 = 0f;
int _imin = 0;
double _mindiff = 0;
String _datastr = "";
String _altspeedstr = "";
String _timestr = "";
String _latstr = "";
String _lonstr = "";
String _latlngstr = "";
String _path = "";
String _markername = "";
String _gmapstr = "";
String _infohead = "";
double _mlat = 0;
double _mlon = 0;
double _ratio = 0;
GoogleMapWrapper.MarkerWrapper _mmk;
String _gmapgraphtitle = "";
_minlat = (float) (90);
_minlon = (float) (180);
_maxlat = (float) (-90);
_maxlon = (float) (-180);
// The marker title is the graph title without the "Variation" words and the colour markers, with "
// and " shortened to " & ".
_gmapgraphtitle = _graphtitle.replace("Variation of ","").replace("Variation","").replace("/blue","").replace("/red","").replace("/green","").replace(" and "," & ");
if (_gmapgraphtitle.startsWith("PM1.0,")) { 
_gmapgraphtitle = "PM(1.0,2.5,10)";};
// For graph 32 with speed in km/h, the second unit reads km/h to match the converted speeds.
if (_graphnum==32) { 
if ((main._gpsunit==-2)) { 
_unitstr2 = "km/h";
             };
         };
{
final int step114 = 1;
final int limit114 = (int) (_ngpsdata-1);
int _j = (int) (0) ;
for (;(step114 > 0 && _j <= limit114) || (step114 < 0 && _j >= limit114) ;_j = ((int)(0 + _j + step114)) ) {
// Running box of all fixes, used for the returned bounds.
_minlat = (float) (__c.Min(_minlat,_gpsdata[_j][(int) (1)]));
_minlon = (float) (__c.Min(_minlon,_gpsdata[_j][(int) (2)]));
_maxlat = (float) (__c.Max(_maxlat,_gpsdata[_j][(int) (1)]));
_maxlon = (float) (__c.Max(_maxlon,_gpsdata[_j][(int) (2)]));
_lat2 = (float) (_lat2+_gpsdata[_j][(int) (1)]);
_lon2 = (float) (_lon2+_gpsdata[_j][(int) (2)]);
// nearest logged sample in time to this GPS point
_imin = (int) (0);
_mindiff = 1E150;
{
final int step129 = 1;
final int limit129 = (int) (_ndata-1);
int _i = (int) (0) ;
for (;(step129 > 0 && _i <= limit129) || (step129 < 0 && _i >= limit129) ;_i = ((int)(0 + _i + step129)) ) {
// A linear search over every sample, so the cost is ngpsdata times ndata; ties keep the earliest
// index.
if (__c.Abs(_gpsdata[_j][(int) (0)]-_xval2[_i])<_mindiff) { 
_mindiff = __c.Abs(_gpsdata[_j][(int) (0)]-_xval2[_i]);_imin=_i;};
          }
};
_datastr = "(No data)";
// A sample counts only within main._averageduration + 900 s of the fix; otherwise the text stays
// "(No data)".
if ((_mindiff<main._averageduration+900.0F)) { 
// The label starts from startstr without ">", so ">P=" gives "P=", and any label starting with
// "PM" becomes "PM=".
_datastr = _startstr.replace(">","");
if (_datastr.startsWith("PM")) { 
_datastr = "PM=";};
if (_ncurve3d==1) { 
if (_ncurve==2) { 
_datastr = _datastr+__c.NumberFormat(_yval2[_imin],(int) (1),(int) (3))+_unitstr+" "+_startstr2+__c.NumberFormat(_y2val2[_imin],(int) (1),(int) (3))+_unitstr2;
             }else {
_datastr = _datastr+__c.NumberFormat(_yval2[_imin],(int) (1),(int) (4))+_unitstr;
                 };
         }else if((_ncurve3d>=3)) { 
// Three-part labels are cut at the first "(" after position 0 and end in "=": ">a(x,y,z)/g:"
// becomes "a=".
if (_datastr.indexOf("(")>0) { 
_datastr = _datastr.substring((int) (0),_datastr.indexOf("("))+"=";};
// ncurve3d 3 lists all three values; 4, 5 and 6 list only the first, second or third.
if (_ncurve3d==3) { 
_datastr = _datastr+__c.NumberFormat(_y2val3d1[_imin],(int) (1),(int) (3))+" "+__c.NumberFormat(_y2val3d2[_imin],(int) (1),(int) (3))+" "+__c.NumberFormat(_y2val3d3[_imin],(int) (1),(int) (3))+_endstr;
         }else if((_ncurve3d==4)) { 
_datastr = _datastr+__c.NumberFormat(_y2val3d1[_imin],(int) (1),(int) (3))+_endstr;
         }else if((_ncurve3d==5)) { 
_datastr = _datastr+__c.NumberFormat(_y2val3d2[_imin],(int) (1),(int) (3))+_endstr;
         }else if((_ncurve3d==6)) { 
_datastr = _datastr+__c.NumberFormat(_y2val3d3[_imin],(int) (1),(int) (3))+_endstr;
         };
             };
         };
// "@" marks where the info text breaks lines. The speed unit follows the unit used when the log
// was read.
if ((main._gpsunit==-2)) { 
_altspeedstr = "@(A="+__c.NumberFormat(_gpsdata[_j][(int) (3)],(int) (1),(int) (1))+"m  S="+__c.NumberFormat(_gpsdata[_j][(int) (4)],(int) (1),(int) (2))+"km/h)";
             }else {
_altspeedstr = "@(A="+__c.NumberFormat(_gpsdata[_j][(int) (3)],(int) (1),(int) (1))+"m  S="+__c.NumberFormat(_gpsdata[_j][(int) (4)],(int) (1),(int) (2))+"m/s)";
             };
_timestr = " @("+DateTime.Date(_gpsdate[_j])+" "+DateTime.Time(_gpstime[_j])+")";
// Latitude is shown without sign, with N or S appended, and longitude with E or W; an exact zero
// gets no letter.
_latstr = " @("+__c.NumberFormat(__c.Abs(_gpsdata[_j][(int) (1)]),(int) (1),(int) (4));
if ((_gpsdata[_j][(int) (1)]>0)) { 
_latstr = _latstr+"N";};
if ((_gpsdata[_j][(int) (1)]<0)) { 
_latstr = _latstr+"S";};
// lonstr starts with latstr, so it carries both coordinates.
_lonstr = _latstr+", "+__c.NumberFormat(__c.Abs(_gpsdata[_j][(int) (2)]),(int) (1),(int) (4));
if ((_gpsdata[_j][(int) (2)]>0)) { 
_lonstr = _lonstr+"E)";};
if ((_gpsdata[_j][(int) (2)]<0)) { 
_lonstr = _lonstr+"W)";};
_latlngstr = "\n"+_altspeedstr+" "+_timestr+" "+_lonstr;
_mlat = _gpsdata[_j][(int) (1)];
_mlon = _gpsdata[_j][(int) (2)];
_markername = _gmapgraphtitle+" "+main._lognamei;
if (main._lognamei.equalsIgnoreCase("")) { 
_markername = _markername+"#";};
// Each log set gets a letter: set 1 is "#A" and set 26 "#Z" (character code n + 64). Above 26 the
// tag is "#A" plus the number plus "#", and no icon file is chosen.
if (_nlogset >0) { 
main._lognamei = "#"+BA.ObjectToString(__c.Chr((int) (_nlogset+64)));
if (_nlogset>26) { 
main._lognamei = "#A"+BA.NumberToString(_nlogset)+"#";
             }else {
// Icon file named after the set's letter, for example "A_maps.png", taken from the assets folder.
_path = File.GetUri(File.getDirAssets(),BA.ObjectToString(__c.Chr((int) (_nlogset+64)))+"_maps.png");
             };
_markername = _gmapgraphtitle+" "+main._lognamei;
         };
// Each "@" becomes "@GPS", so once "@" later turns into "<br>", every GPS line starts with "GPS".
_gmapstr = "<font color=purple>"+_latlngstr.replace("@","@GPS")+"</font>";
if (main._logfname.length()>0) { 
_gmapstr = _gmapstr+" @*"+main._logfname;};
_datastr = _gdatacolorstr(_datastr,_nlogset);
// Bold heading with the marker name and the 1-based fix number, followed by the data text.
_infohead = "<b>"+_markername+BA.NumberToString((_j+1))+"</b><br>"+_datastr;
// Custom icons are used only when several maps are drawn and the set number is 1 to 26.
if (_nlogset >0 && main._drawmultiplegmaps && _nlogset<=26) { 
_mmk = _gmap2.AddMarker2(_mlat,_mlon,_markername+BA.NumberToString((_j+1)),_path);
         }else {
_mmk = _gmap2.AddMarker(_mlat,_mlon,_markername+BA.NumberToString((_j+1)));
         };
_attachinfowindow(_mmk,_infohead+_gmapstr.replace("@","<br>"));
if (main._showallinfowindow) { 
// When fewer windows than fixes are wanted, a window opens at fix j wherever floor(ratio * j)
// steps up. Example: 3 wanted of 10 fixes gives ratio 0.3 and opens windows at j = 0, 4 and 7.
if (main._ninfowindow>=0 && _ngpsdata>main._ninfowindow) { 
// open only about ninfowindow of the info windows, spread over the points
_ratio = main._ninfowindow/(double)_ngpsdata;
if (__c.Floor(_ratio*_j)>__c.Floor(_ratio*(_j-1))) { 
_gmap2.AddInfoWindowToMarker(_datastr,_mmk);};
             }else {
_gmap2.AddInfoWindowToMarker(_datastr,_mmk);
             };
         };
          }
};
GoogleMapWrapper.LatLngWrapper _latlon1 = new GoogleMapWrapper.LatLngWrapper();
GoogleMapWrapper.LatLngWrapper _latlon2 = new GoogleMapWrapper.LatLngWrapper();
// The track polyline joins the fixes in order, 2 px wide, in magenta.
if (main._showgpath) { 
List _mypoints = new List();
_mypoints.Initialize();
GoogleMapWrapper.LatLngWrapper _latlng = new GoogleMapWrapper.LatLngWrapper();
{
final int step200 = 1;
final int limit200 = (int) (_ngpsdata-1);
int _k = (int) (0) ;
for (;(step200 > 0 && _k <= limit200) || (step200 < 0 && _k >= limit200) ;_k = ((int)(0 + _k + step200)) ) {
_latlng.Initialize(_gpsdata[_k][(int) (1)],_gpsdata[_k][(int) (2)]);
_mypoints.Add(_latlng.getObject());
          }
};
_gmap2.AddPolyline(_mypoints,2.0F,JFX.Colors.Magenta);
         };
// Bounds from the extremes, with the corner of larger coordinates first.
_latlon1.Initialize(_maxlat,_maxlon);
_latlon2.Initialize(_minlat,_minlon);
_b.Initialize(_latlon1,_latlon2);
return _b;
}
/**
 * Writes the GPS fixes with their nearest samples as a tab-separated text file, replacing any
 * existing file. Header lines start with "##", and only fixes with a sample within
 * main._averageduration + 900 s get a row.
 */
public String  _gmapexport(String _mapfoldername,String _mapfilename) throws Exception{
File.TextWriterWrapper _twtext1 = new File.TextWriterWrapper();
String _sformat = "";
_toastmessageshow("Google map data saved to: "+_mapfoldername+"/"+_mapfilename,true);
_twtext1.Initialize(File.OpenOutput(_mapfoldername,_mapfilename,false).getObject());
// An empty header becomes "## ", and a known last date is added as " up to " plus that date.
if (_txtlogheader.length()<=0) { 
_txtlogheader = "## ";
 };
if (_txtlogheader.length()>0 && _txtlognewdate.length()>0) { 
_txtlogheader = _txtlogheader+" up to "+_txtlognewdate;
 };
String _stime = "Time(s) ";
if (_xtitle.contains("Minutes")) { 
_stime = "Time(Min.) ";
 };
if (_xtitle.contains("Milliseconds")) { 
_stime = "Time(ms) ";
 };
String _slat = "\t"+" GPS Lat"+"\t"+" Lon(deg)"+"\t"+" Alt(m)"+"\t";
// a GPS unit of -2 labels the speed column in km/h
if (main._gpsunit==-2) { 
_slat = _slat+" Speed(km/h)";
 }else {
_slat = _slat+" Speed(m/s)";
 };
// Column header by graph type: two curves, one curve, or three parts, with the second curve added
// when ncurve is 2.
if (_ncurve==2 && _ncurve3d==1) { 
_twtext1.WriteLine("## "+_graphtitle);
if (_txtlogheader.length()>0) { 
_twtext1.WriteLine(_txtlogheader);
 };
_sformat = "## "+_stime+"\t"+_ytitle+" "+"\t"+_y2title+_slat;
 }else if(_ncurve3d==1) { 
_twtext1.WriteLine("## "+_graphtitle);
if (_txtlogheader.length()>0) { 
_twtext1.WriteLine(_txtlogheader);
 };
_sformat = "## "+_stime+"\t"+_ytitle+_slat;
 }else if(_ncurve3d>=3) { 
_twtext1.WriteLine("## "+_graphtitle.replace("/red","").replace("/blue","").replace("/green",""));
if (_txtlogheader.length()>0) { 
_twtext1.WriteLine(_txtlogheader);
 };
_sformat = "## "+_stime+"\t"+_ytitle+(_ncurve==2 ? " "+"\t"+_y2title : "")+_slat;
 };
_twtext1.WriteLine(_sformat);
for (int _igps1 = 0; _igps1 <= _ngpsdata-1; _igps1++) {
// GPS columns: latitude and longitude with exactly 4 decimals, altitude and speed with 2.
String _sgps = Common.NumberFormat2(_gpsdata[_igps1][1],1,4,4,false)+"\t"+Common.NumberFormat2(_gpsdata[_igps1][2],1,4,4,false)+"\t"+"\t"+Common.NumberFormat2(_gpsdata[_igps1][3],1,2,2,false)+" "+"\t"+Common.NumberFormat2(_gpsdata[_igps1][4],1,2,2,false);
// find the data sample closest in time to this GPS fix
int _imin = 0;
double _mindiff = 1E150;
for (int _igps2 = 0; _igps2 <= _ndata-1; _igps2++) {
if (Common.Abs(_gpsdata[_igps1][0]-_xval2[_igps2])<_mindiff) { 
_mindiff = Common.Abs(_gpsdata[_igps1][0]-_xval2[_igps2]);
_imin = _igps2;
 };
 }
if (_mindiff<main._averageduration+900.0F) { 
String _s = Common.NumberFormat2(_xval2[_imin],1,1,1,false);
if (_ncurve==2 && _ncurve3d==1) { 
_s = _s+"\t"+"\t"+Common.NumberFormat2(_yval2[_imin],1,4,4,false)+"\t"+"\t"+Common.NumberFormat2(_y2val2[_imin],1,4,4,false);
 }else if(_ncurve3d==1) { 
_s = _s+"\t"+"\t"+Common.NumberFormat2(_yval2[_imin],1,4,4,false);
 }else if(_ncurve3d>=3) { 
_s = _s+"\t"+"\t"+Common.NumberFormat2(_y2val3d1[_imin],1,4,4,false)+"\t"+"\t"+Common.NumberFormat2(_y2val3d2[_imin],1,4,4,false)+"\t"+"\t"+Common.NumberFormat2(_y2val3d3[_imin],1,4,4,false)+(_ncurve==2 ? "\t"+"\t"+Common.NumberFormat2(_y2val2[_imin],1,4,4,false) : "");
 };
// Each row holds the sample time, the sample values, then the GPS columns.
_twtext1.WriteLine(_s+"\t"+"\t"+_sgps);
 };
 }
_twtext1.Close();
return "";
}
public String  _gmapinfowin(B4XViewWrapper _parent,GoogleMapWrapper.MarkerWrapper _marker,_point _pointxy,int _index) throws Exception{
return "";
}
/**
 * Shows an info panel at a map point. An index of 1 or 2 picks pnlmap or pnlmap2; any other index
 * advances ninfowin, so calls alternate, odd counts to pnlmap and even ones to pnlmap2. A point
 * outside the chart box hides that panel instead.
 */
public String  _gmapinfowin2(B4XViewWrapper _parent,GoogleMapWrapper.MarkerWrapper _marker,_point _pointxy,int _index) throws Exception{
boolean _onmap = true;
// The point is in pixels relative to the chart box; anything outside 0 to cwidth or 0 to cheight
// is off the map.
if (_pointxy.X<0 || _pointxy.X>_cwidth) { 
_onmap = false;};
if (_pointxy.Y<0 || _pointxy.Y>_cheight) { 
_onmap = false;};
if (_index!=1 && _index!=2) { 
_ninfowin = (int) (_ninfowin+1);}
else {
_ninfowin = _index;};
if (_ninfowin%2==1) { 
_pnlmap.setEnabled(true);
_gwin1pointxy = _pointxy;
if (_onmap) { 
_gminfowin2(_pnlmap,_cvsinfowin1,_pointxy);
 }else {
_pnlmap.setVisible(_onmap);
 };
 };
if (_ninfowin%2==0) { 
_pnlmap2.setEnabled(true);
_gwin2pointxy = _pointxy;
if (_onmap) { 
_gminfowin2(_pnlmap2,_cvsinfowin2,_pointxy);
 }else {
_pnlmap2.setVisible(_onmap);
 };
 };
return "";
}
public String  _gmapinfowin2x(B4XViewWrapper _parent,GoogleMapWrapper.MarkerWrapper _marker,_point _pointxy,int _index) throws Exception{
return "";
}
/**
 * Zoom level from a scale factor and the size of the base view. It is 18 unless factor exceeds 10;
 * then it is log base 2 of rawdiamax * densityfactor / factor / 4, truncated. Example: an 800 px
 * diagonal with DipToCurrent(400) at 400 gives densityfactor 2, and factor 100000 then gives
 * log2(2958), about 11.5, so 11.
 */
public int  _gmapzoomlevel(double _factor) throws Exception{
double _a = 0;
double _rawdiamax = 5.916575505E08;
double _densityfactor = 0;
int _firstzoom = 18;
_a = Common.Sqrt(_xbase.getWidth()*_xbase.getWidth()+_xbase.getHeight()*_xbase.getHeight());
_densityfactor = _a/Common.DipToCurrent(400);
if (_factor>10) { 
_firstzoom = (int) (Common.Logarithm(_rawdiamax*_densityfactor/_factor/4.0,2.0));};
return _firstzoom;
}
/**
 * Builds an info panel on _infowin: the name as a centred heading, then the track lines separated
 * by "@". The panel is sized to its text, centred on _pxy and kept inside the chart box.
 */
public String  _gminfowin(B4XViewWrapper _infowin,B4XCanvas _cvsobj,String _strname,String _strtrack,_point _pxy) throws Exception{
List _lstitems = new List();
_txtscale = 1.0F;
_textsizetitle = (float) (Common.Round2(_textsizetitle0*_txtscale,1));
_textsizescale = (float) (Common.Round2(_textsizescale0*_txtscale,1));
int _namelen = (int) (Common.Min(40,_strname.length()));
// the title wraps every 40 characters
int _namelines = (int) (Common.Floor(_strname.length()/40.0)+1.0);
// Track lines are split at "@". linescounter counts the non-empty ones, and maxlen is the length
// of the longest.
_lstitems.Initialize2(Common.ArrayToList(Regex.Split("@",_strtrack)));
int _maxlen = 0;
int _linescounter = 0;
for (int _i = 0; _i <= _lstitems.getSize()-1; _i++) {
String _s = BA.ObjectToString(_lstitems.Get(_i));
if (_s.length()>0) { 
_linescounter++;
 };
_maxlen = (int) (Common.Max(_maxlen,_s.length()));
 }
// Line width in characters: the longest line plus 3, at most 50.
int _lineitems = (int) (Common.Min(50,_maxlen+3));
_cvsgridb4xrect = _cvsgridmeasuretext("0",(B4XViewWrapper.B4XFont) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XFont(),(Font) JFX.DefaultFont(_textsizecurve).getObject()));
float _rowheight = _cvsgridb4xrect.getHeight()+Common.DipToCurrent(4);
float _rowspacing = _cvsgridb4xrect.getHeight()+Common.DipToCurrent(10);
float _width0 = _cvsgridb4xrect.getWidth();
_cvsgridb4xrect = _cvsgridmeasuretext(_strname,(B4XViewWrapper.B4XFont) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XFont(),(Font) JFX.DefaultFont(_textsizecurve).getObject()));
float _namewidth = _cvsgridb4xrect.getWidth()+Common.DipToCurrent(15);
// Height: one row per track line, one spaced row per heading line, plus 8 dip. Example: rows of 18
// + 4, spacing of 18 + 10, 3 lines and 1 heading line give 66 + 28 + 8 = 102.
int _iheight = (int) (_rowheight*_linescounter+_rowspacing*_namelines+Common.DipToCurrent(8));
// Width: the width of "0" times the character count plus 15 dip, at least the heading width and at
// most 90% of the chart width.
int _iwidth = (int) (Common.Min(Common.Max(_width0*_lineitems+Common.DipToCurrent(15),_namewidth),_cwidth*0.9));
_cvsobj.RemoveClip();
_infowin.RemoveAllViews();
// The panel is centred on the point, pushed back inside the right or bottom edge, and clamped at
// 0.
float _cxleft = (float) (_cleft+_pxy.X-_iwidth/2.0);
if (_cxleft+_iwidth>_cleft+_cwidth) { 
_cxleft = _cleft+_cwidth-_iwidth;};
if (_cxleft<0.0F) { 
_cxleft = 0.0F;};
float _cytop = (float) (_ctop+_pxy.Y-_iheight/2.0);
if (_cytop+_iheight>_ctop+_cheight) { 
_cytop = _ctop+_cheight-_iheight;};
if (_cytop<0.0F) { 
_cytop = 0.0F;};
_infowin.SetLayoutAnimated(0,_cxleft,_cytop,_iwidth,_iheight);
_infowin.setWidth(_iwidth);
_infowin.setHeight(_iheight);
_cvsobj.Initialize(ba,_infowin);
// title centered in black
_cvsobj.DrawText(_strname,_iwidth/2.0,_rowspacing-Common.DipToCurrent(4),(B4XViewWrapper.B4XFont) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XFont(),(Font) JFX.DefaultFont(12.0).getObject()),_xui.Color_Black,BA.getEnumFromString(TextAlignment.class,"CENTER"));
// Track lines start below the heading rows.
float _trackstartpos = Common.DipToCurrent(15)+_rowspacing*_namelines;
if (_linescounter>0) { 
// first track line in blue
_cvsobj.DrawText(BA.ObjectToString(_lstitems.Get(0)),Common.DipToCurrent(15),_trackstartpos,(B4XViewWrapper.B4XFont) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XFont(),(Font) JFX.DefaultFont(12.0).getObject()),_xui.Color_Blue,BA.getEnumFromString(TextAlignment.class,"LEFT"));
if (_linescounter>1) { 
for (int _ientry = 1; _ientry <= _linescounter-1; _ientry++) {
String _s = BA.ObjectToString(_lstitems.Get(_ientry));
// Lines starting with "*" are drawn in black; the others in magenta with "GPS" in front.
if (_s.startsWith("*")) { 
// shorten long lines by cutting out the middle
if (_s.length()>_lineitems) { 
// Keeps the first and last (lineitems / 2 - 2) characters: with lineitems 20, that is 8
// characters, "..." and 8 more.
_s = _s.substring(0,(int) (_lineitems/2.0-2.0))+"..."+_s.substring(_s.length()-(int) (_lineitems/2.0-2.0));
 };
_cvsobj.DrawText(_s,Common.DipToCurrent(15),_trackstartpos+_ientry*_rowheight,(B4XViewWrapper.B4XFont) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XFont(),(Font) JFX.DefaultFont(12.0).getObject()),_xui.Color_Black,BA.getEnumFromString(TextAlignment.class,"LEFT"));
 }else {
// GPS lines in magenta
_cvsobj.DrawText("GPS"+_s,Common.DipToCurrent(15),_trackstartpos+_ientry*_rowheight,(B4XViewWrapper.B4XFont) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XFont(),(Font) JFX.DefaultFont(12.0).getObject()),_xui.Color_Magenta,BA.getEnumFromString(TextAlignment.class,"LEFT"));
 };
 }
 };
 };
_infowin.setVisible(true);
_infowin.setEnabled(true);
return "";
}
	/**
	 * Moves _infowin to centre on _pxy without changing its size, clamped to the chart box, and
	 * binds a new canvas to it. The canvas is assigned to the parameter only, so the caller's
	 * canvas stays as it was.
	 */
	public String  _gminfowin2(B4XViewWrapper _infowin, B4XCanvas _cvsobj, _point _pxy) throws Exception{
		int _w = 0;
int _h = 0;
float _x = 0f;
float _y = 0f;
		_cvsobj = new B4XCanvas();
		_w = (int) (_infowin.getWidth());
		_h = (int) (_infowin.getHeight());
_infowin.RemoveAllViews();
 // center the panel on the point, kept inside the chart area
_x = (float) (_cleft+(_pxy.X-_w/2.0));
// Example: cleft 0, cwidth 800, panel width 80 and point x 790 give 790 - 40 = 750; since 750 + 80
// exceeds 800, x becomes 720.
if (_x+_w>_cleft+_cwidth) { 
_x = (float) (_cleft+_cwidth-_w);};
if (_x<0) { 
_x = 0f;};
_y = (float) (_ctop+(_pxy.Y-_h/2.0));
if (_y+_h>_ctop+_cheight) { 
_y = (float) (_ctop+_cheight-_h);};
if (_y<0) { 
_y = 0f;};
_infowin.SetLayoutAnimated(0,_x,_y,_w,_h);
_infowin.setWidth(_w);
_infowin.setHeight(_h);
_cvsobj.Initialize(ba,_infowin);
_infowin.setVisible(__c.True);
_infowin.setEnabled(__c.True);
return "";
}
/**
 * Starts the plot task and returns its handle. It completes with True when a chart was drawn, and
 * False when preparation failed or the log has fewer than two samples.
 */
public Common.ResumableSubWrapper _goplot(B4XViewWrapper _parent, int _left, int _top, int _width, int _height) throws Exception{
ResumableSub_goplot rsub = new ResumableSub_goplot(this,_parent,_left,_top,_width,_height);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * States: 0 sets zoom and graph number and waits for initpreparation; 19 takes its result; 6 reads
 * the log; 7 checks the sample count; 14 sets the scales from the data limits; 15 builds and
 * draws.
 */
public static class ResumableSub_goplot extends BA.ResumableSub {
public ResumableSub_goplot(dordalio.pc.plot parent,B4XViewWrapper _parent,int _left,int _top,int _width,int _height) {
this.parent = parent;
this._parent = _parent;
this._left = _left;
this._top = _top;
this._width = _width;
this._height = _height;
}
dordalio.pc.plot parent;
B4XViewWrapper _parent;
int _left;
int _top;
int _width;
int _height;
boolean _rbool = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
// Zoom and graph number are taken from main on every plot.
parent._setzoom(main._zoomlogic);
parent._graphnum = main._currentgraphnum;
 // wait for the preparation to complete; resumes in state 19
parent.__c.WaitFor("complete", ba, this, parent._initpreparation());
this.state = 19;
return;
case 19:
this.state = 1;
_rbool = (Boolean) result[0];
;
if (true) break;

case 1:
this.state = 6;
if (parent.__c.Not(_rbool)) { 
this.state = 3;
;}
if (true) break;

case 3:
this.state = 6;
parent.__c.ReturnFromResumableSub(this,(Object)(parent.__c.False));
return;

case 6:
this.state = 7;
;
parent._initcurve2();
if (true) break;

case 7:
this.state = 18;
// At least two samples are needed; startplot repeats the same test.
if (parent._ndata>1) { 
this.state = 9;
}else {
this.state = 17;
}if (true) break;

case 9:
this.state = 10;
;
if (true) break;

case 10:
 // the scales are always taken from xstart/xend/ystart/yend
this.state = 14;
if (true) break;

case 12:
this.state = 15;
parent._setscales(parent._xyrangenew.XMin,parent._xyrangenew.XMax,parent._xyrangenew.YMin,parent._xyrangenew.YMax);
 if (true) break;

case 14:
this.state = 15;
parent._setscales(parent._xstart,parent._xend,parent._ystart,parent._yend);
 if (true) break;

case 15:
this.state = 18;
// add builds the panels from the scales just set, then startplot draws into them.
parent._add(_parent,_left,_top,_width,_height);
parent._startplot();
parent.__c.ReturnFromResumableSub(this,(Object)(parent.__c.True));
return;

case 17:
this.state = 18;
parent.__c.ReturnFromResumableSub(this,(Object)(parent.__c.False));
return;

case 18:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Writes the plotted samples as a tab-separated text file, replacing any existing file. "##"
 * header lines name the graph, the log header and the columns.
 */
public String  _graphexport(String _savepath,String _savename) throws Exception{
String _stime = "";
File.TextWriterWrapper _tw = null;
int _m = 0;
String _newheader = "";
		_tw = new File.TextWriterWrapper();
_toastmessageshow("Graph data saved to: "+main._fspath+"/"+_savename,__c.True);
_tw.Initialize(__c.File.OpenOutput(_savepath,_savename,__c.False).getObject());
if (_txtlogheader.length()<=0) { 
_txtlogheader = "## ";};
if (_txtlogheader.length()>0 && _txtlognewdate.length()>0) { 
// Any earlier " up to" suffix is removed first, so repeated exports carry it once.
_txtlogheader = _txtlogheader.replace(" up to "+_txtlognewdate,"")+" up to "+_txtlognewdate;
if (_loggername.length()>0) { 
 // put the logger name in place of the connection source
_newheader = "";
// A connection word (USB, Internet or SES, followed by "@") after position 0 is replaced by the
// logger name. When several appear, the last matching test decides.
if (_txtlogheader.indexOf("USB@")>0) { 
_newheader = _txtlogheader.replace("USB@",_loggername+"@");};
if (_txtlogheader.indexOf("Internet@")>0) { 
_newheader = _txtlogheader.replace("Internet@",_loggername+"@");};
if (_txtlogheader.indexOf("SES@")>0) { 
_newheader = _txtlogheader.replace("SES@",_loggername+"@");};
if (_newheader.length()>0) { 
_txtlogheader = _newheader;};
};
};
_stime = "Time(s) ";
if (_xtitle.contains("Minutes")) { 
_stime = "Time(Min.) ";};
if (_xtitle.contains("Milliseconds")) { 
_stime = "Time(ms) ";};
 // separated curve case
if (_ncurve==2 && _ncurve3d==1) { 
_tw.WriteLine("## "+_graphtitle);
if (_txtlogheader.length()>0) { 
_tw.WriteLine(_txtlogheader);};
_tw.WriteLine("## "+_stime+__c.TAB+_ytitle+" "+__c.TAB+_y2title);
{
final int step27 = 1;
final int limit27 = (int) (_ndata-1);
_m = 0 ;
for (;_m <= limit27 ;_m = _m + step27 ) {
// Time with exactly 3 decimals and values with exactly 4, separated by two tabs.
_tw.WriteLine(__c.NumberFormat2(_xval2[_m],(int) (1),(int) (3),(int) (3),__c.False)+__c.TAB+__c.TAB+__c.NumberFormat2(_yval2[_m],(int) (1),(int) (4),(int) (4),__c.False)+__c.TAB+__c.TAB+__c.NumberFormat2(_y2val2[_m],(int) (1),(int) (4),(int) (4),__c.False));
 }
};
 }else if(_ncurve3d  == 1) {
_tw.WriteLine("## "+_graphtitle);
if (_txtlogheader.length()>0) { 
_tw.WriteLine(_txtlogheader);};
_tw.WriteLine("## "+_stime+__c.TAB+_ytitle);
{
final int step37 = 1;
final int limit37 = (int) (_ndata-1);
_m = 0 ;
for (;_m <= limit37 ;_m = _m + step37 ) {
_tw.WriteLine(__c.NumberFormat2(_xval2[_m],(int) (1),(int) (3),(int) (3),__c.False)+__c.TAB+__c.TAB+__c.NumberFormat2(_yval2[_m],(int) (1),(int) (4),(int) (4),__c.False));
 }
};
 }else if(_ncurve3d  >= 3) {
_tw.WriteLine("## "+_graphtitle.replace("/red","").replace("/blue","").replace("/green",""));
if (_txtlogheader.length()>0) { 
_tw.WriteLine(_txtlogheader);};
_tw.WriteLine("## "+_stime+__c.TAB+__c.TAB+_ytitle+(_ncurve==2 ? " "+__c.TAB+_y2title : ""));
{
final int step56 = 1;
final int limit56 = (int) (_ndata-1);
_m = 0 ;
for (;_m <= limit56 ;_m = _m + step56 ) {
_tw.WriteLine(__c.NumberFormat2(_xval2[_m],(int) (1),(int) (3),(int) (3),__c.False)+__c.TAB+__c.TAB+__c.NumberFormat2(_y2val3d1[_m],(int) (1),(int) (4),(int) (4),__c.False)+__c.TAB+__c.TAB+__c.NumberFormat2(_y2val3d2[_m],(int) (1),(int) (4),(int) (4),__c.False)+__c.TAB+__c.TAB+__c.NumberFormat2(_y2val3d3[_m],(int) (1),(int) (4),(int) (4),__c.False)+(_ncurve==2 ? __c.TAB+__c.TAB+__c.NumberFormat2(_y2val2[_m],(int) (1),(int) (4),(int) (4),__c.False) : ""));
 }
};
 };
_tw.Close();
return "";
}
public String  _graphvisible(boolean _on) throws Exception{
if (_pnlgraph.IsInitialized()) { 
_pnlgraph.setVisible(_on);};
return "";
}
// Reads the graph log: the samples of the chosen graph's markers, the GPS fixes, the titles and the scales
public String  _initcurve2() throws Exception{
List _lines = null;
String _line = "";
String[] _v = null;
long _ticks = 0L;
int _n = 0;
double _min = 0;
double _max = 0;
double _min2 = 0;
double _max2 = 0;
// The whole log is read into memory. The arrays are sized to the line count, an upper bound, and
// trimmed after the loop.
_lines = __c.File.ReadList(main._fspath,_gfilename);
_n = _lines.getSize();
_xval2 = new double[_n];
_yval2 = new double[_n];
_y2val2 = new double[_n];
_y2val3d1 = new double[_n];
_y2val3d2 = new double[_n];
_y2val3d3 = new double[_n];
// Rows of gpsdata stay null until a GPS line fills them.
_gpsdata = new double[_n][];
_gpsdate = new long[_n];
_gpstime = new long[_n];
_ndata = 0;
_ngpsdata = 0;
_txtlogheader = "";
_txtlognewdate = "";
_xtitle = "Time (Seconds)";
for (int _i = 0; _i <= _n-1; _i++) {
_line = BA.ObjectToString(_lines.Get(_i));
// "##" lines are comments; the first one is kept as the header.
if (_line.startsWith("##")) { 
if (_txtlogheader.length()==0) { 
_txtlogheader = _line;};
continue;
};
// every record starts with its date and time
try {
// The first 19 characters hold a 10-character date and an 8-character time separated by one
// character, parsed with the current DateTime formats. A line that is too short or does not parse
// is skipped.
_ticks = DateTime.DateTimeParse(_line.substring(0,10),_line.substring(11,19));
} catch (Exception e) {
ba.setLastException(e);
continue;
}
// The first dated line sets the time origin.
if (_txtlognewdate.length()==0) { 
_timeoffset = _ticks;};
// txtlognewdate ends up holding the date and time of the last dated line.
_txtlognewdate = _line.substring(0,19);
if (_line.contains(">GPS Lat=")) { 
try {
// All five fields are parsed before the row is stored, so a failing field leaves no partial row
// and ngpsdata unchanged. Times are seconds since timeoffset.
_gpsdata[_ngpsdata] = new double[]{(_ticks-_timeoffset)/1000.0,Double.parseDouble(_valueof(_line,"Lat=","deg")),Double.parseDouble(_valueof(_line,"Lon=","deg")),Double.parseDouble(_valueof(_line,"Alt=","m")),Double.parseDouble(_valueof(_line,"Speed=","m/s"))};
// Speed is converted from m/s to km/h (times 3.6) when that unit was chosen.
if (main._gpsunit==-2) { 
_gpsdata[_ngpsdata][4] = _gpsdata[_ngpsdata][4]*3.6;};
_gpsdate[_ngpsdata] = _ticks;
_gpstime[_ngpsdata] = _ticks;
_ngpsdata = _ngpsdata+1;
} catch (Exception e) {
ba.setLastException(e);
}
};
// a line without the graph's markers and numbers is no sample
try {
if (_ncurve3d>=3) { 
_v = Regex.Split("[\\s,]+",_valueof(_line,_startstr,_unitstr));
_y2val3d1[_ndata] = Double.parseDouble(_v[0]);
_y2val3d2[_ndata] = Double.parseDouble(_v[1]);
_y2val3d3[_ndata] = Double.parseDouble(_v[2]);
}else {
// A missing marker makes valueof return "", which fails to parse, so the line adds no sample.
_yval2[_ndata] = Double.parseDouble(_valueof(_line,_startstr,_unitstr));
};
// Values written before a later failure stay in slot ndata but are overwritten by the next sample,
// since ndata advances only at the end.
if (_ncurve==2) { 
_y2val2[_ndata] = Double.parseDouble(_valueof(_line,_startstr2,_unitstr2));};
// speeds of the GPS graph in km/h where that unit was chosen
if (_graphnum==32 && main._gpsunit==-2) { 
if (_unitstr.equals("m/s")) { 
_yval2[_ndata] = _yval2[_ndata]*3.6;};
if (_unitstr2.equals("m/s")) { 
_y2val2[_ndata] = _y2val2[_ndata]*3.6;};
};
// x is the sample time in seconds since the first dated line: 90 s after it gives 90.0.
_xval2[_ndata] = (_ticks-_timeoffset)/1000.0;
_ndata = _ndata+1;
} catch (Exception e) {
ba.setLastException(e);
}
}
// The arrays are trimmed to the counts.
_xval2 = Arrays.copyOf(_xval2,_ndata);
_yval2 = Arrays.copyOf(_yval2,_ndata);
_y2val2 = Arrays.copyOf(_y2val2,_ndata);
_y2val3d1 = Arrays.copyOf(_y2val3d1,_ndata);
_y2val3d2 = Arrays.copyOf(_y2val3d2,_ndata);
_y2val3d3 = Arrays.copyOf(_y2val3d3,_ndata);
_gpsdata = Arrays.copyOf(_gpsdata,_ngpsdata);
_gpsdate = Arrays.copyOf(_gpsdate,_ngpsdata);
_gpstime = Arrays.copyOf(_gpstime,_ngpsdata);
// x2val2 is the same array object as xval2, so a change to one shows in the other.
_x2val2 = _xval2;
// With no samples, the axis limits keep their previous values.
if (_ndata<=0) { 
return "";};
_xstart = _xval2[0];
_xend = _xval2[_ndata-1];
_x2start = _xstart;
_x2end = _xend;
_min = 1E15;
_max = -1E15;
_min2 = 1E15;
_max2 = -1E15;
// The first y axis covers only the plotted series: yval2 for single values, all three parts for 3,
// or just one part for 4 to 6.
for (int _i = 0; _i <= _ndata-1; _i++) {
if (_ncurve3d==1) { 
_min = __c.Min(_min,_yval2[_i]);
_max = __c.Max(_max,_yval2[_i]);};
if (_ncurve3d==3 || _ncurve3d==4) { 
_min = __c.Min(_min,_y2val3d1[_i]);
_max = __c.Max(_max,_y2val3d1[_i]);};
if (_ncurve3d==3 || _ncurve3d==5) { 
_min = __c.Min(_min,_y2val3d2[_i]);
_max = __c.Max(_max,_y2val3d2[_i]);};
if (_ncurve3d==3 || _ncurve3d==6) { 
_min = __c.Min(_min,_y2val3d3[_i]);
_max = __c.Max(_max,_y2val3d3[_i]);};
// The second axis range always comes from y2val2, which holds zeros when there is no second curve.
_min2 = __c.Min(_min2,_y2val2[_i]);
_max2 = __c.Max(_max2,_y2val2[_i]);
}
// nllogic and nl2logic decide whether each axis may start above zero.
_yaxislimit = _calculateaxislimits(_min,_max,_nllogic);
_ystart = _yaxislimit.axisstart;
_yend = _yaxislimit.axisend;
if (_ncurve==2) { 
_y2axislimit = _calculateaxislimits(_min2,_max2,_nl2logic);
_y2start = _y2axislimit.axisstart;
_y2end = _y2axislimit.axisend;
};
return "";
}
	/**
	 * Chooses grid cell counts from the scale ranges, rounding small scale ends to steps of 0.2.
	 * It then rebuilds the panel stack: pnlgraph filling xbase, pnlgrid inset by 10 dip, and
	 * pnlcurves over the grid area, with a canvas on each of the last two. Run it after setscales
	 * and before any drawing.
	 */
	public String  _initgraph() throws Exception 
	     {
	      double r=0,r2=0;
	      float x2=0,y2r=0;  
	      
	      int ir=0; 
	       
	    	_xgridnb=10;
  		  _ygridnb=10; 
  		 ir=0; 
  		  r2=0;  
  		 		 
  	
  	  // The x range as a float; a zero or negative range keeps 10 cells.
  	  x2 = (float) (_scalexmax-_scalexmin);  
  	if (((x2)>0))
  	{  
  	    if (	x2<=10)
  	    {  		
  	    	// Ranges up to 10 get one cell per unit, rounded up; with scalexmax at most 2, one
  	    	// cell per 0.1. Example: 0 to 2 gives 20 cells, and 0 to 3 gives 3.
  	    	_xgridnb=(int) (Common.Floor(x2+ 0.999)); 
  	    	if(_scalexmax<= 2.0) 
  	    	{
  	    		_xgridnb= (int) (Common.Floor(10.f*x2+ 0.999));  			
  	    	}
 
  		    
  	    }
  	    else
  		{   // number of grid lines from the decade of the range
  			// Larger ranges get one cell per power-of-ten step, lowered a decade when the leading
  			// part is under 10^0.3. Example: 0 to 1800 gives log 3.26, step 100 and 18 cells; 0 to
  			// 250 gives step 100 and 3 cells.
  			ir=  (int) (Common.Floor(Common.Logarithm(Math.abs( x2),10.0)));
  			 r2=   Common.Logarithm(Math.abs( x2) , 10.0) - ir; 
  		 	if (r2<0.3)   ir=ir-1;
  		 	r=Common.Power(10.0, ir);
          	  _xgridnb= (int) (Common.Floor( Math.abs(x2)/r+0.999));   
          	  if( _xgridnb<=6)
          	  { 
          	  }
          	 }   
  	    
         // With five or fewer cells, the scale ends are rounded outward to multiples of 0.2. A
         // whole count stays as it is, except that counts of 1 or 2 become 10 or 20.
         if(_xgridnb<=5) 
  		{  			
    		// round the scale to steps of 0.2
    		_scalexmax= Common.Floor(5.0*_scalexmax+0.999)/5.0;
    		_scalexmin= Common.Floor(5.0*_scalexmin)/5.0; 
    		
    		_xgridnb=(int)( Common.Floor(10*_xgridnb+0.999)/10.0); 
    		
    		if(_xgridnb<=2) _xgridnb=(int) Common.Floor(10*_xgridnb+0.999);   		
  		}
         if(_xgridnb>10)
         {
         }
  	} 

  	
  	
	// Equal y ends are moved 1 apart, so the range is never zero.
	if( _scaleymax ==  _scaleymin) {
		  
		   _scaleymax=  _scaleymin+1;
		  	 
	}

  	  y2r = (float) (_scaleymax - _scaleymin);		 
  	
  	if (y2r > 0) 
  	{  
   
  	    // Positive data spanning more than 1 and up to 20 gets one cell per unit, and spans up to
  	    // 5 are refined. Example: 20 to 22 gives 2 cells with ends 20 and 22, and a span of at
  	    // most 2 then gives 20 cells of 0.1.
  	    if (	y2r<=20 && y2r > 1 && _scaleymin > 0 )
  	    {  	    	
  		    	_ygridnb=(int) (Common.Floor(y2r+0.999));   

  		    	r2 = (float) (y2r/_ygridnb); 
  		    	if(y2r<=5) 
  		    	{ 
  		    		  y2r= (float) (Common.Floor(5.0f* y2r+0.999)/5.0); 
  		    		_scaleymin= Common.Floor(5.0*_scaleymin)/5.0; 
  		    		_scaleymax= Common.Floor(5.0*_scaleymax+0.9999)/5.0; 
  		    		y2r = (float) (_scaleymax- _scaleymin) ; 
  		    	   _ygridnb=(int)( Common.Floor(10*y2r+0.999)/10.0); 
  		    	   if(y2r<=2) _ygridnb=(int)  Common.Floor(10*( _scaleymax-_scaleymin)+0.999);   		
  		    	}
  		}
  		else
  		{
  		    	 // Other spans use a power-of-ten step, lowered a decade for small leading parts
  		    	 // when the minimum is at least 0, and 3 or fewer cells are doubled. Example: 0 to
  		    	 // 40 gives step 10 and 4 cells; 0 to 0.5 gives step 0.1 and 5 cells.
  		    	 ir=  (int) (Common.Floor(Common.Logarithm(y2r ,10.0)));
  		    	  
  		     	if (_scaleymin>=0)
  		    	{
  		    		r2=   Common.Logarithm(y2r  , 10.0) - ir; 
  		    		if (r2<0.3)   ir=ir-1;
  		    	}	
  		     	r=Common.Power(10.0, ir);
  		     	_ygridnb= (int) (Common.Floor( (y2r)/r+0.999));    
  		     
  		     	if( _ygridnb<=3) 
  		     	{ 
  		       		 _ygridnb= 2*_ygridnb;
  		     	}
  		}
  		   
  		// The same outward rounding to 0.2 as for x applies when 5 or fewer cells remain.
  		if(_ygridnb<=5) 
  		{  			
  		   		_scaleymax= Common.Floor(5.0*_scaleymax+0.999)/5.0;
  		   		_scaleymin= Common.Floor(5.0*_scaleymin)/5.0; 
	
  		   		_ygridnb=(int)( Common.Floor(10*_ygridnb+0.999)/10.0); 
  		   		if(_ygridnb<=2) _ygridnb=(int) Common.Floor(10*_ygridnb+0.999);   		
  		}
  	}  
  	
	
	
	// Titles come from the graph settings.
	_plottitle = _graphtitle; 
	_curvextitle = _xtitle; 
	_curveytitle  = _ytitle; 
	// calcgrid runs before the panels are placed, because pnlcurves takes its position and size
	// from the layout.
	_calcgrid(); 
	if (_ncurve == 2)
	{ 
		 
		
	}
	// pnlgraph is detached and added to xbase again at full size, so a repeated call replaces it
	// rather than adding a copy.
	if(_pnlgraph.IsInitialized())
	{
		_pnlgraph.RemoveAllViews(); 
		_pnlgraph.RemoveViewFromParent();
	}
	

	_xbase.AddView((Node)(_pnlgraph.getObject()), 0, 0, _xbase.getWidth(), _xbase.getHeight());  
	if( _pnlgraph.IsInitialized()) _pnlgraph.RemoveAllViews(); 
	   
	// white background
	_pnlgraph.setColor(-1);
	
	  
	if( _pnlgrid.IsInitialized())
	  {_pnlgrid.RemoveAllViews();  _pnlgrid.RemoveViewFromParent();}
	
	// pnlgrid is inset by 10 dip on each side.
	_pnlgraph.AddView((Node) _pnlgrid.getObject(), Common.DipToCurrent(10), Common.DipToCurrent(10), _pnlgraph.getWidth() - Common.DipToCurrent(20),_pnlgraph.getHeight() - Common.DipToCurrent(20));
   
	_pnlgrid.setColor(B4XViewWrapper.XUI.Color_ARGB(0, 0, 0,0));
  
	
	if( _pnlcurves.IsInitialized())
	  {_pnlcurves.RemoveAllViews();  _pnlcurves.RemoveViewFromParent();}
	  
	// pnlcurves covers exactly the grid area, so curve coordinates start at the grid's top-left
	// corner.
	_pnlgrid.AddView((Node) _pnlcurves.getObject(), _gridx0, _gridy0, _gridw, _gridh);
	  
  
	_pnlcurves.setColor(B4XViewWrapper.XUI.Color_ARGB(0, 0,0,0));
	  
	  
	// The canvases are bound to the panels just placed.
	_cvsgrid.Initialize(ba, _pnlgrid);
	_cvscurves.Initialize(ba, _pnlcurves);
  
	      return "";
	     }
	 
	/**
	 * Picks the second axis cell count, rounding the scale2 ends as initgraph does, then sets a
	 * grid2 layout below a 25 dip top margin. showy2 runs calcgridy2 afterwards, which recomputes
	 * grid2y0, grid2_dy, grid2h and grid2y1, so from startplot only the count and the rounded ends
	 * take effect.
	 */
	public String  _initgraphy2() throws Exception 
	 {
		double r=0 ,r2=0;
		float y2r=0; 
		int ir=0;   
		int dy=0;

		
		_ygrid2nb=10; ir=0; r2=0;	 
		if( _scale2ymax ==  _scale2ymin) 
        { 
			_scale2ymax=  _scale2ymin+1;
        }

    y2r = (float) (_scale2ymax - _scale2ymin);		
    

    if (y2r > 0) 
    { 
        if (y2r<=20 )
        { 
            // Spans up to 20 get one cell per unit, and spans up to 5 are refined to steps of 0.2
            // as in initgraph.
            _ygrid2nb=(int) (Common.Floor(y2r+0.999));   
            r2 = y2r/_ygrid2nb;

            if(y2r<=5) 
            { 
                y2r= (float) (Common.Floor(5.0f*y2r+0.999)/5.0); 
                _scale2ymin= Common.Floor(5.0*_scale2ymin)/5.0; 
                _scale2ymax= Common.Floor(5.0*_scale2ymax+0.9999)/5.0; 
                y2r = (float) (_scale2ymax- _scale2ymin) ; 
                _ygrid2nb=(int)( Common.Floor(10*y2r+0.999)/10.0); 
                if(y2r<=2) _ygrid2nb=(int)  Common.Floor(10*( _scale2ymax-_scale2ymin)+0.999);   		
            }
        }
        else
        {
            // Larger spans use a power-of-ten step, rounded down, and 6 or fewer cells become 5.
            // Example: 0 to 360 gives step 100 and 3 cells, raised to 5; 0 to 100 gives step 10
            // and 10 cells.
            ir=  (int) (Common.Floor(Common.Logarithm(y2r ,10.0)));
            if (_scale2ymin>=0)
            {
                r2=   Common.Logarithm(y2r  , 10.0) - ir; 
                if (r2<0.3)   ir=ir-1;
            }
            r=Common.Power(10, ir);
            _ygrid2nb= (int)(Common.Floor( (y2r )/r));  
            if( _ygrid2nb<=6)  _ygrid2nb=5;
        }
       
        if(_ygrid2nb<=5) 
        {  			
            _scale2ymax= Common.Floor(5.0*_scale2ymax+0.999)/5.0;
            _scale2ymin= Common.Floor(5.0*_scale2ymin)/5.0; 

            _ygrid2nb=(int)( Common.Floor(10*_ygrid2nb+0.999)/10.0); 
            if(_ygrid2nb<=2) _ygrid2nb=(int) Common.Floor(10*_ygrid2nb+0.999);   		
        }

    }  

   	
		_grid2y0= Common.DipToCurrent(25); 
    	 
    	dy=  _cheight - _gridy0; 
    	   
    	// Cell height comes from the height below gridy0, minus 25 dip.
    	_grid2_dy =   (int) ( Common.Floor((double) (dy-Common.DipToCurrent(25)) / _ygrid2nb) );

    	_grid2h = _grid2_dy*_ygrid2nb; 
    	_grid2y1= _grid2y0 + _grid2h ;
    	
	 return "";
}
	  
	  
	 
	/**
	 * Call this first: it sets the field defaults, stores the callback and event name, and builds
	 * the log file name from main's logger name, so "L1" gives "L1_graphlog.txt".
	 */
	public String _initialize(BA ba, Object Callback, String EventName) throws Exception { 
		innerInitialize(ba);
		_mcallback = Callback; 
		_meventname = EventName; 
		
		
		_loggername = main._loggername; 
		_gfilename = _loggername+"_"+ _gfilename0;
		 
		return "";
		}
	 
	 
	  
	  
	public String  _initpnlgraph() throws Exception 
	{   
		if (_pnlgraph.IsInitialized())
		{
			
			 
		}
		return "";
	}
	
	
	   

	 /**
	  * Starts the settings task and returns its handle; the task always completes with True.
	  */
	 public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _initpreparation() throws Exception{
		  ResumableSub_initpreparation  res = new ResumableSub_initpreparation(this);
		     res.resume(ba, null);
		      return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), res);
	    }
	    
	    /**
	     * For the graph number in main, sets the axis and graph titles and the text markers
	     * initcurve2 looks for in each log line. Graphs with two variants ask through a dialog and
	     * keep the answer in main._graphtype; while that value is CANCEL, the dialog is shown
	     * again.
	     */
	    public static class ResumableSub_initpreparation extends anywheresoftware.b4a.BA.ResumableSub {
			plot parent;

			public ResumableSub_initpreparation(plot parent) {	
				this.parent = parent;
			}
			int _ret = 0;
    @Override
    public void resume(BA ba, Object[] result) throws Exception{

        while (true) {

        switch (state) {
		case -1:
parent.__c.ReturnFromResumableSub(this, null);
return;

// Defaults: one curve, a single value, and axes that start at 0 for data that is not negative.
case 0:
this.state = 1;
_ret = 0;
parent._ncurve = (int) (1);
parent._nllogic = parent.__c.False;
parent._nl2logic = parent.__c.False;
parent._ncurve3d = (int) (1);
parent._graphnum = parent._main._currentgraphnum;
if (true) break;

case 1:
this.state = 225;
// The graph number is matched against the listed values, and the index picks the state. A number
// not in the list matches none, so the titles from the previous call stay and the task completes.
switch (BA.switchObjectToInt(parent._graphnum,(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9),(int) (10),(int) (11),(int) (12),(int) (13),(int) (14),(int) (15),(int) (21),(int) (22),(int) (31),(int) (32),(int) (81),(int) (91),(int) (101),(int) (102),(int) (103))) {
case 0: {
state = 3;
continue;
}
case 1: {
state = 5;
continue;
}
case 2: {
state = 7;
continue;
}
case 3: {
state = 28;
continue;
}
case 4: {
state = 30;
continue;
}
case 5: {
state = 32;
continue;
}
case 6: {
state = 34;
continue;
}
case 7: {
state = 45;
continue;
}
case 8: {
state = 66;
continue;
}
case 9: {
state = 68;
continue;
}
case 10: {
state = 79;
continue;
}
case 11: {
state = 81;
continue;
}
case 12: {
state = 83;
continue;
}
case 13: {
state = 94;
continue;
}
case 14: {
state = 96;
continue;
}
case 15: {
state = 98;
continue;
}
case 16: {
state = 100;
continue;
}
case 17: {
state = 121;
continue;
}
case 18: {
state = 142;
continue;
}
case 19: {
state = 144;
continue;
}
case 20: {
state = 180;
continue;
}
case 21: {
state = 199;
continue;
}
case 22: {
state = 220;
continue;
}
case 23: {
state = 222;
continue;
}
case 24: {
state = 224;
continue;
}
}
if (true) break;

case 3:
this.state = 225;
parent._ytitle = "Sound Level (dB)";
parent._graphtitle = "Sound Level Variation";
parent._startstr = "S=";
parent._unitstr = "dB";
parent._endstr = "Level";
if (true) break;

case 5:
this.state = 225;
parent._ytitle = "Temperature (oC)";
parent._graphtitle = "Temperature and Humidity Variation";
parent._y2title = "Humidity (%)";
parent._startstr = "T=";
parent._unitstr = "oC";
parent._endstr = "%";
parent._ncurve = (int) (2);
parent._startstr2 = " H=";
parent._unitstr2 = "%";
parent._endstr2 = "%";
if (true) break;

case 7:
this.state = 8;
if (true) break;

case 8:
this.state = 17;
// a graph type of CANCEL means that none has been chosen yet
if (parent._main._graphtype==parent._fx.DialogResponse.CANCEL) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
// The answers map to the variants below: POSITIVE to the first button, NEGATIVE to the third, and
// the stored CANCEL+100 to both.
parent._main._graphtype = (int) (parent._fx.Msgbox2((Form) parent.__c.Null,"Plot Pressure and/or Altitude?","Air Pressure and Altitude graph type","Air pressure ","Both","Altitude",parent._fx.MSGBOX_CONFIRMATION));
if (true) break;

case 11:
this.state = 16;
if (parent._main._graphtype==parent._fx.DialogResponse.CANCEL) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 16;
// the middle button ("Both") is stored as CANCEL+100
parent._main._graphtype = (int) (parent._fx.DialogResponse.CANCEL+100);
if (true) break;

case 16:
this.state = 17;
;
if (true) break;

case 17:
this.state = 20;
// "Both" puts pressure on the left axis and altitude on the right.
if (parent._main._graphtype==parent._fx.DialogResponse.CANCEL+100) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 20;
parent._ytitle = "Pressure (hPa)";
parent._graphtitle = "Air Pressure and Altitude Variation";
parent._y2title = "Altitude (m)";
parent._startstr = ">P=";
parent._unitstr = "hPa";
parent._endstr = "m";
parent._ncurve = (int) (2);
parent._nl2logic = parent.__c.False;
parent._startstr2 = " A=";
parent._unitstr2 = "m";
parent._endstr2 = "m";
;
if (true) break;

case 20:
this.state = 23;
if (parent._main._graphtype==parent._fx.DialogResponse.NEGATIVE) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 23;
parent._ytitle = "Altitude (m)";
parent._graphtitle = "Altitude (Derived from Air Pressure) Variation";
parent._startstr = " A=";
parent._unitstr = "m";
parent._endstr = "m";
parent._ncurve = (int) (1);
;
if (true) break;

case 23:
this.state = 26;
if (parent._main._graphtype==parent._fx.DialogResponse.POSITIVE) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 26;
parent._ytitle = "Pressure (hPa)";
parent._graphtitle = "Air Pressure Variation";
parent._startstr = ">P=";
parent._unitstr = "hPa";
parent._endstr = "m";
parent._ncurve = (int) (1);
;
if (true) break;

case 26:
this.state = 225;
;
if (true) break;

case 28:
this.state = 225;
parent._ytitle = "Light Intensity (lx)";
parent._graphtitle = "Light Intensity Variation";
parent._startstr = ">L=";
parent._unitstr = "lx";
parent._endstr = "Intensity";
if (true) break;

case 30:
this.state = 225;
parent._ytitle = "IR Flame Level";
parent._graphtitle = "IR Flame Level Variation";
parent._startstr = "IR Flame Level=";
parent._unitstr = "";
parent._endstr = " ";
if (true) break;

case 32:
this.state = 225;
parent._ytitle = "Gas Level";
parent._graphtitle = "Gas Level Variation";
parent._startstr = "Gas level=";
parent._unitstr = "";
parent._endstr = " ";
if (true) break;

case 34:
this.state = 35;
if (true) break;

case 35:
this.state = 38;
if (parent._main._graphtype==parent._fx.DialogResponse.CANCEL) { 
this.state = 37;
}if (true) break;

case 37:
this.state = 38;
parent._main._graphtype = (int) (parent._fx.Msgbox2((Form) parent.__c.Null,"Plot magnetic H-field in magnitude only or 3D?","H-field graph type","3D","Cancel","Magnitude only",parent._fx.MSGBOX_CONFIRMATION));
if (true) break;

case 38:
this.state = 43;
// Only the first button gives the three-part plot. Cancel and "Magnitude only" both plot compass
// direction and field strength, and after Cancel the question is asked again on the next call.
if (parent._main._graphtype==parent._fx.DialogResponse.POSITIVE) { 
this.state = 40;
}else {
this.state = 42;
}if (true) break;

case 40:
this.state = 43;
// Three parts on an axis that may start above zero, with compass direction on the second axis.
parent._ncurve3d = (int) (3);
parent._nllogic = parent.__c.True;
parent._ytitle = "Magnetic H-field in mG";
parent._graphtitle = "H-field (Hx/blue, Hy/red, Hz/green) Variation";
parent._startstr = "H-field: (";
parent._unitstr = ")mG";
parent._endstr = " ";
parent._ncurve = (int) (2);
parent._nl2logic = parent.__c.False;
parent._y2title = "Compass Direction (Deg.)";
parent._startstr2 = "Compass:";
parent._unitstr2 = "(deg)";
parent._endstr2 = " ";
if (true) break;

case 42:
this.state = 43;
parent._ytitle = "Compass Direction (Deg.)";
parent._graphtitle = "Compass Direction and H-field Variation";
parent._startstr = "Compass:";
parent._unitstr = "(deg)";
parent._endstr = " ";
parent._ncurve = (int) (2);
parent._nl2logic = parent.__c.True;
parent._ncurve3d = (int) (1);
parent._nllogic = parent.__c.False;
parent._y2title = "H-field (mG)";
parent._startstr2 = "=>";
parent._unitstr2 = "mG";
parent._endstr2 = "mG";
if (true) break;

case 43:
this.state = 225;
;
if (true) break;

case 45:
this.state = 46;
if (true) break;

case 46:
this.state = 55;
if (parent._main._graphtype==parent._fx.DialogResponse.CANCEL) { 
this.state = 48;
}if (true) break;

case 48:
this.state = 49;
parent._main._graphtype = (int) (parent._fx.Msgbox2((Form) parent.__c.Null,"Plot IR and/or Ambient Temp?","IR Temp graph type","IR Temp","Both","Ambient Temp",parent._fx.MSGBOX_CONFIRMATION));
if (true) break;

case 49:
this.state = 54;
if (parent._main._graphtype==parent._fx.DialogResponse.CANCEL) { 
this.state = 51;
}if (true) break;

case 51:
this.state = 54;
parent._main._graphtype = (int) (parent._fx.DialogResponse.CANCEL+100);
if (true) break;

case 54:
this.state = 55;
;
if (true) break;

case 55:
this.state = 58;
if (parent._main._graphtype==parent._fx.DialogResponse.CANCEL+100) { 
this.state = 57;
}if (true) break;

case 57:
this.state = 58;
parent._ytitle = "IR Temperature (oC)";
parent._graphtitle = "IR & Ambient Temp Variation";
parent._y2title = "Ambient Temperature (oC)";
parent._startstr = "IR Temp=";
parent._unitstr = "oC";
parent._endstr = "oC";
parent._ncurve = (int) (2);
parent._nl2logic = parent.__c.False;
parent._startstr2 = ">T=";
parent._unitstr2 = "oC";
parent._endstr2 = "oC";
if (true) break;

case 58:
this.state = 61;
if (parent._main._graphtype==parent._fx.DialogResponse.NEGATIVE) { 
this.state = 60;
}if (true) break;

case 60:
this.state = 61;
parent._ytitle = "Ambient Temperature (oC)";
parent._graphtitle = "Ambient Temperature Variation";
parent._startstr = ">T=";
parent._unitstr = "oC IR";
parent._endstr = "";
parent._ncurve = (int) (1);
if (true) break;

case 61:
this.state = 64;
if (parent._main._graphtype==parent._fx.DialogResponse.POSITIVE) { 
this.state = 63;
}if (true) break;

case 63:
this.state = 64;
parent._ytitle = "IR Temperature (oC)";
parent._graphtitle = "IR Temperature Variation";
parent._startstr = "IR Temp=";
parent._unitstr = "oC";
parent._endstr = "oC";
parent._ncurve = (int) (1);
if (true) break;

case 64:
this.state = 225;
;
if (true) break;

case 66:
this.state = 225;
parent._ytitle = "pH";
parent._graphtitle = "pH Variation";
parent._startstr = ">pH=";
parent._unitstr = "";
parent._endstr = " ";
if (true) break;

case 68:
this.state = 69;
if (true) break;

case 69:
this.state = 72;
if (parent._main._graphtype==parent._fx.DialogResponse.CANCEL) { 
this.state = 71;
}if (true) break;

case 71:
this.state = 72;
parent._main._graphtype = (int) (parent._fx.Msgbox2((Form) parent.__c.Null,"Plot acceleration in magnitude only or 3D?","Acceleration graph type","3D","Cancel","Magnitude only",parent._fx.MSGBOX_CONFIRMATION));
if (true) break;

case 72:
this.state = 77;
if (parent._main._graphtype==parent._fx.DialogResponse.POSITIVE) { 
this.state = 74;
}else {
this.state = 76;
}if (true) break;

case 74:
this.state = 77;
parent._ncurve3d = (int) (3);
parent._ytitle = "3D Acceleration in g";
parent._graphtitle = "Accel. (ax/blue, ay/red, az/green) Variation";
parent._startstr = ">a(x,y,z)/g:";
parent._unitstr = "";
parent._endstr = " ";
if (true) break;

case 76:
this.state = 77;
parent._ytitle = "Acceleration a(g)";
parent._graphtitle = "Acceleration Variation";
parent._startstr = " a=";
parent._unitstr = "g";
parent._endstr = "g";
parent._nllogic = parent.__c.False;
if (true) break;

case 77:
this.state = 225;
;
if (true) break;

case 79:
this.state = 225;
// Inclination always plots all three angles, without asking.
parent._ncurve3d = (int) (3);
parent._ytitle = "Inclination angles (deg)";
parent._graphtitle = "Inclination angles (x/blue, y/red, z/green) Variation";
parent._startstr = "Incl. ang.(x y z)/deg: ";
parent._unitstr = "";
parent._endstr = " ";
if (true) break;

case 81:
this.state = 225;
parent._ytitle = "Turbidity (NTU)";
parent._graphtitle = "Turbidity Variation";
parent._startstr = "TB=";
parent._unitstr = "NTU";
parent._endstr = "NTU";
if (true) break;

case 83:
this.state = 84;
if (true) break;

case 84:
this.state = 87;
if (parent._main._graphtype==parent._fx.DialogResponse.CANCEL) { 
this.state = 86;
}if (true) break;

case 86:
this.state = 87;
parent._main._graphtype = (int) (parent._fx.Msgbox2((Form) parent.__c.Null,"Plot PM2.5 only or PM(1.0,2.5,10)?","PM graph type","PM(1.0,2.5,10)","Cancel","PM2.5",parent._fx.MSGBOX_CONFIRMATION));
if (true) break;

case 87:
this.state = 92;
if (parent._main._graphtype==parent._fx.DialogResponse.POSITIVE) { 
this.state = 89;
}else {
this.state = 91;
}if (true) break;

case 89:
this.state = 92;
parent._ncurve3d = (int) (3);
parent._ytitle = "PM in ng/L";
parent._graphtitle = "Variation of PM1.0/blue, PM2.5/red, PM10/green";
parent._startstr = ">PM(1.0,2.5,10)=";
parent._unitstr = "ng/L";
parent._endstr = "ng/L";
if (true) break;

case 91:
this.state = 92;
// PM2.5 alone uses the second part (ncurve3d 5) of the same three-value marker.
parent._ncurve3d = (int) (5);
parent._ytitle = "PM2.5 in ng/L";
parent._graphtitle = "PM2.5 Variation";
parent._startstr = ">PM(1.0,2.5,10)=";
parent._unitstr = "ng/L";
parent._endstr = "ng/L";
if (true) break;

case 92:
this.state = 225;
;
if (true) break;

case 94:
this.state = 225;
parent._ytitle = "CO2 in ppm";
parent._graphtitle = "CO2 Concentration Variation";
parent._startstr = ">CO2=";
parent._unitstr = "ppm";
parent._endstr = "ppm";
if (true) break;

case 96:
this.state = 225;
parent._ytitle = "O2 in Volume%";
parent._graphtitle = "O2 Concentration Variation";
parent._startstr = ">O2=";
parent._unitstr = "Vol%";
parent._endstr = "Vol%";
if (true) break;

case 98:
this.state = 225;
parent._ytitle = "UV Intensity (W/m^2)";
parent._graphtitle = "UV Intensity Variation";
parent._startstr = ">UV=";
parent._unitstr = "W/m^2";
parent._endstr = "Intensity";
if (true) break;

case 100:
this.state = 101;
if (true) break;

case 101:
this.state = 110;
if (parent._main._graphtype==parent._fx.DialogResponse.CANCEL) { 
this.state = 103;
}if (true) break;

case 103:
this.state = 104;
parent._main._graphtype = (int) (parent._fx.Msgbox2((Form) parent.__c.Null,"Plot Pressure and/or Temperature?","Air Pressure and Temperature graph type","Air pressure","Both","Temperature",parent._fx.MSGBOX_CONFIRMATION));
if (true) break;

case 104:
this.state = 109;
if (parent._main._graphtype==parent._fx.DialogResponse.CANCEL) { 
this.state = 106;
}if (true) break;

case 106:
this.state = 109;
parent._main._graphtype = (int) (parent._fx.DialogResponse.CANCEL+100);
if (true) break;

case 109:
this.state = 110;
;
if (true) break;

case 110:
this.state = 113;
if (parent._main._graphtype==parent._fx.DialogResponse.CANCEL+100) { 
this.state = 112;
}if (true) break;

case 112:
this.state = 113;
parent._ytitle = "Pressure (hPa)";
parent._graphtitle = "Pressure and Temperature Variation";
parent._y2title = "Temperature (oC)";
parent._startstr = ">P=";
parent._unitstr = "hPa";
parent._endstr = "m";
parent._ncurve = (int) (2);
parent._nl2logic = parent.__c.False;
parent._startstr2 = " T=";
parent._unitstr2 = "oC";
parent._endstr2 = "m";
if (true) break;

case 113:
this.state = 116;
if (parent._main._graphtype==parent._fx.DialogResponse.NEGATIVE) { 
this.state = 115;
}if (true) break;

case 115:
this.state = 116;
parent._ytitle = "Temperature (oC)";
parent._graphtitle = "Temperature Variation";
parent._startstr = " T=";
parent._unitstr = "oC";
parent._endstr = "m";
parent._ncurve = (int) (1);
if (true) break;

case 116:
this.state = 119;
if (parent._main._graphtype==parent._fx.DialogResponse.POSITIVE) { 
this.state = 118;
}if (true) break;

case 118:
this.state = 119;
parent._ytitle = "Pressure (hPa)";
parent._graphtitle = "Air Pressure Variation";
parent._startstr = ">P=";
parent._unitstr = "hPa";
parent._endstr = "m";
parent._ncurve = (int) (1);
if (true) break;

case 119:
this.state = 225;
;
if (true) break;

case 121:
this.state = 122;
parent._ytitle = "Temperature (oC)";
parent._graphtitle = "Temperature and Altitude Variation";
parent._y2title = "Altitude (m)";
parent._startstr = " T=";
parent._unitstr = "oC";
parent._endstr = "m";
parent._ncurve = (int) (2);
parent._nl2logic = parent.__c.False;
parent._startstr2 = " A=";
parent._unitstr2 = "m";
parent._endstr2 = "m";
if (true) break;

case 122:
this.state = 131;
if (parent._main._graphtype==parent._fx.DialogResponse.CANCEL) { 
this.state = 124;
}if (true) break;

case 124:
this.state = 125;
parent._main._graphtype = (int) (parent._fx.Msgbox2((Form) parent.__c.Null,"Plot Temperature and/or Altitude?","Temperature and Altitude graph type","Temperature","Both","Altitude",parent._fx.MSGBOX_CONFIRMATION));
if (true) break;

case 125:
this.state = 130;
if (parent._main._graphtype==parent._fx.DialogResponse.CANCEL) { 
this.state = 127;
}if (true) break;

case 127:
this.state = 130;
parent._main._graphtype = (int) (parent._fx.DialogResponse.CANCEL+100);
if (true) break;

case 130:
this.state = 131;
;
if (true) break;

case 131:
this.state = 134;
if (parent._main._graphtype==parent._fx.DialogResponse.CANCEL+100) { 
this.state = 133;
}if (true) break;

case 133:
this.state = 134;
parent._ytitle = "Temperature (oC)";
parent._graphtitle = "Temperature and Altitude Variation";
parent._y2title = "Altitude (m)";
parent._startstr = " T=";
parent._unitstr = "oC";
parent._endstr = "m";
parent._ncurve = (int) (2);
parent._nl2logic = parent.__c.False;
parent._startstr2 = " A=";
parent._unitstr2 = "m";
parent._endstr2 = "m";
if (true) break;

case 134:
this.state = 137;
if (parent._main._graphtype==parent._fx.DialogResponse.NEGATIVE) { 
this.state = 136;
}if (true) break;

case 136:
this.state = 137;
parent._ytitle = "Altitude (m)";
parent._graphtitle = "Altitude (Derived from Air Pressure) Variation";
parent._startstr = " A=";
parent._unitstr = "m";
parent._endstr = "m";
parent._ncurve = (int) (1);
if (true) break;

case 137:
this.state = 140;
if (parent._main._graphtype==parent._fx.DialogResponse.POSITIVE) { 
this.state = 139;
}if (true) break;

case 139:
this.state = 140;
parent._ytitle = "Temperature (oC)";
parent._graphtitle = "Temperature Variation";
parent._startstr = " T=";
parent._unitstr = "oC";
parent._endstr = "m";
parent._ncurve = (int) (1);
if (true) break;

case 140:
this.state = 225;
;
if (true) break;

case 142:
this.state = 225;
parent._ytitle = "Latitude (deg)";
parent._graphtitle = "GPS Latitude and Longitude Variation";
parent._y2title = "Longitude (deg)";
parent._startstr = ">GPS Lat=";
parent._unitstr = "deg";
parent._endstr = "m/s";
parent._ncurve = (int) (2);
parent._nl2logic = parent.__c.False;
parent._startstr2 = " Lon=";
parent._unitstr2 = "deg";
parent._endstr2 = "m/s";
if (true) break;

case 144:
this.state = 145;
if (true) break;

case 145:
this.state = 163;
if (parent._main._graphtype==parent._fx.DialogResponse.CANCEL) { 
this.state = 147;
}if (true) break;

case 147:
this.state = 148;
parent._main._graphtype = (int) (parent._fx.Msgbox2((Form) parent.__c.Null,"Plot Altitude and/or Speed ?","GPS Altitude and Speed graph type","Altitude only","Both","Speed only",parent._fx.MSGBOX_CONFIRMATION));
if (true) break;

case 148:
this.state = 157;
// a speed unit is only needed when speed is plotted
if (parent._main._graphtype!=parent._fx.DialogResponse.POSITIVE) { 
this.state = 150;
}if (true) break;

case 150:
this.state = 151;
// Cancel in the unit dialog keeps the previous unit.
_ret = (int) (parent._fx.Msgbox2((Form) parent.__c.Null,"Select GPS speed unit:","GPS speed unit","m/s","Cancel","km/h",parent._fx.MSGBOX_CONFIRMATION));
if (true) break;

case 151:
this.state = 156;
if (_ret!=parent._fx.DialogResponse.CANCEL) { 
this.state = 153;
}if (true) break;

case 153:
this.state = 156;
parent._main._gpsunit = (int) (_ret);
if (true) break;

case 156:
this.state = 157;
;
if (true) break;

case 157:
this.state = 162;
if (parent._main._graphtype==parent._fx.DialogResponse.CANCEL) { 
this.state = 159;
}if (true) break;

case 159:
this.state = 162;
parent._main._graphtype = (int) (parent._fx.DialogResponse.CANCEL+100);
if (true) break;

case 162:
this.state = 163;
;
if (true) break;

case 163:
this.state = 172;
if (parent._main._graphtype==parent._fx.DialogResponse.CANCEL+100) { 
this.state = 165;
}if (true) break;

case 165:
this.state = 166;
parent._ytitle = "Altitude (m)";
parent._graphtitle = "GPS Altitude and Speed Variation";
parent._y2title = "Speed (m/s)";
if (true) break;

case 166:
this.state = 171;
// The right axis shows km/h when the third button of the unit dialog was chosen.
if (parent._main._gpsunit==parent._fx.DialogResponse.NEGATIVE) { 
this.state = 168;
}if (true) break;

case 168:
this.state = 171;
parent._y2title = "Speed (km/h)";
if (true) break;

case 171:
this.state = 172;
parent._startstr = " Alt=";
parent._unitstr = "m";
parent._endstr = "m/s";
parent._ncurve = (int) (2);
parent._nl2logic = parent.__c.False;
parent._startstr2 = " Speed=";
parent._unitstr2 = "m/s";
parent._endstr2 = "m/s";
if (true) break;

case 172:
this.state = 175;
if (parent._main._graphtype==parent._fx.DialogResponse.POSITIVE) { 
this.state = 174;
}if (true) break;

case 174:
this.state = 175;
parent._ytitle = "Altitude (m)";
parent._graphtitle = "GPS Altitude Variation";
parent._startstr = " Alt=";
parent._unitstr = "m";
parent._endstr = "m/s";
parent._ncurve = (int) (1);
if (true) break;

case 175:
this.state = 178;
if (parent._main._graphtype==parent._fx.DialogResponse.NEGATIVE) { 
this.state = 177;
}if (true) break;

case 177:
this.state = 178;
parent._graphtitle = "GPS Altitude and Speed Variation";
parent._ytitle = "Speed (m/s)";
parent._ncurve = (int) (1);
parent._startstr = " Speed=";
parent._unitstr = "m/s";
parent._endstr = "m/s";
if (true) break;

case 178:
this.state = 225;
;
if (true) break;

case 180:
this.state = 181;
if (true) break;

case 181:
this.state = 188;
if (parent._main._graphtype==parent._fx.DialogResponse.CANCEL) { 
this.state = 183;
}if (true) break;

case 183:
this.state = 184;
// Buttons: One; "Two or more than three", stored as CANCEL+100 and plotted as two curves of the
// chosen thermometers; and Three.
parent._main._graphtype = (int) (parent._fx.Msgbox2((Form) parent.__c.Null,"Give actual number of DS thermometers:","Data from DS thermometers","One","Two or more than three","Three",parent._fx.MSGBOX_CONFIRMATION));
if (true) break;

case 184:
this.state = 187;
if (parent._main._graphtype==parent._fx.DialogResponse.CANCEL) { 
this.state = 186;
}if (true) break;

case 186:
this.state = 187;
parent._main._graphtype = (int) (parent._fx.DialogResponse.CANCEL+100);
if (true) break;

case 187:
this.state = 188;
;
if (true) break;

case 188:
this.state = 191;
if (parent._main._graphtype==parent._fx.DialogResponse.CANCEL+100) { 
this.state = 190;
}if (true) break;

case 190:
this.state = 191;
// Thermometer numbers come from main._dstchoice.
parent._ytitle = "Reading (oC) of Thermometer T"+parent._main._dstchoice[(int) (0)];
parent._graphtitle = "Variation of Thermometer Readings";
parent._y2title = "Reading (oC) of Thermometer T"+parent._main._dstchoice[(int) (1)];
parent._startstr = "T"+parent._main._dstchoice[(int) (0)]+"=";
parent._unitstr = " ";
parent._endstr = "Thermometer";
parent._ncurve = (int) (2);
parent._nl2logic = parent.__c.False;
parent._startstr2 = "T"+parent._main._dstchoice[(int) (1)]+"=";
parent._unitstr2 = " ";
parent._endstr2 = "Thermometer";
;
if (true) break;

case 191:
this.state = 194;
if (parent._main._graphtype==parent._fx.DialogResponse.NEGATIVE) { 
this.state = 193;
}if (true) break;

case 193:
this.state = 194;
parent._ncurve3d = (int) (3);
parent._ytitle = "Reading (oC) of Thermometers";
parent._graphtitle = "Variation of Thermometers T1/blue, T2/red, T3/green";
parent._startstr = ">T(1,2,3)=";
parent._unitstr = " oC";
parent._endstr = "Thermometer";
parent._ncurve = (int) (1);
if (true) break;

case 194:
this.state = 197;
if (parent._main._graphtype==parent._fx.DialogResponse.POSITIVE) { 
this.state = 196;
}if (true) break;

case 196:
this.state = 197;
parent._ytitle = "Reading (oC) of Thermometer";
parent._graphtitle = "Variation of Thermometer Readings";
parent._startstr = ">T1=";
parent._unitstr = " ";
parent._endstr = "Thermometer";
parent._ncurve = (int) (1);
if (true) break;

case 197:
this.state = 225;
;
if (true) break;

case 199:
this.state = 200;
if (true) break;

case 200:
this.state = 209;
if (parent._main._graphtype==parent._fx.DialogResponse.CANCEL) { 
this.state = 202;
}if (true) break;

case 202:
this.state = 203;
parent._main._graphtype = (int) (parent._fx.Msgbox2((Form) parent.__c.Null,"Plot Distance and/or Speed?","Motion graph type","Distance","Both","Speed",parent._fx.MSGBOX_CONFIRMATION));
if (true) break;

case 203:
this.state = 208;
if (parent._main._graphtype==parent._fx.DialogResponse.CANCEL) { 
this.state = 205;
}if (true) break;

case 205:
this.state = 208;
parent._main._graphtype = (int) (parent._fx.DialogResponse.CANCEL+100);
if (true) break;

case 208:
this.state = 209;
;
if (true) break;

case 209:
this.state = 212;
if (parent._main._graphtype==parent._fx.DialogResponse.CANCEL+100) { 
this.state = 211;
}if (true) break;

case 211:
this.state = 212;
parent._ytitle = "Distance (m)";
parent._graphtitle = "Distance and Speed Variation";
parent._y2title = "Speed (m/s)";
parent._startstr = " d=";
parent._unitstr = "m";
parent._endstr = "m/s";
parent._ncurve = (int) (2);
parent._nl2logic = parent.__c.False;
parent._startstr2 = " s=";
parent._unitstr2 = "m/s";
parent._endstr2 = "m/s";
if (true) break;

case 212:
this.state = 215;
if (parent._main._graphtype==parent._fx.DialogResponse.NEGATIVE) { 
this.state = 214;
}if (true) break;

case 214:
this.state = 215;
parent._ytitle = "Speed (m/s)";
parent._graphtitle = "Speed Variation";
parent._startstr = " s=";
parent._unitstr = "m/s";
parent._endstr = "m/s";
parent._ncurve = (int) (1);
if (true) break;

case 215:
this.state = 218;
if (parent._main._graphtype==parent._fx.DialogResponse.POSITIVE) { 
this.state = 217;
}if (true) break;

case 217:
this.state = 218;
parent._ytitle = "Distance (m)";
parent._graphtitle = "Distance Variation";
parent._startstr = " d=";
parent._unitstr = "m";
parent._endstr = "m/s";
parent._ncurve = (int) (1);
if (true) break;

case 218:
this.state = 225;
;
if (true) break;

case 220:
this.state = 225;
parent._ytitle = "Voltage (V)";
parent._graphtitle = "Voltage Variation";
parent._startstr = ">V=";
parent._unitstr = "V ";
parent._endstr = "Voltage";
if (true) break;

case 222:
this.state = 225;
parent._ytitle = "Current (mA)";
parent._graphtitle = "Current Variation";
parent._startstr = ">I=";
parent._unitstr = "mA ";
parent._endstr = "Current";
if (true) break;

case 224:
this.state = 225;
parent._y2title = "Voltage (V)";
parent._graphtitle = "Current & Voltage Variation";
parent._ytitle = "Current (mA)";
parent._startstr2 = " V=";
parent._unitstr2 = "V ";
parent._endstr2 = "Electric";
parent._ncurve = (int) (2);
parent._nl2logic = parent.__c.False;
parent._startstr = ">I=";
parent._unitstr = "mA ";
parent._endstr = "Electric";
;
if (true) break;

// Every path ends here and completes with True.
case 225:
this.state = -1;
parent.__c.ReturnFromResumableSub(this, true);
return;

// Unlisted states loop back to the switch.
default:
continue;
}

      }

	}
	    }
	public String _mapvisible(boolean _visible) throws Exception {
		if (_pnlmap.IsInitialized()) {
			_pnlmap.setVisible(_visible);
		}
		if (_pnlmap2.IsInitialized()) {
			_pnlmap2.setVisible(_visible);
		}
		return "";
	}

	/**
	 * Colour for log set _num as six hex digits. num mod 7 picks one of seven channel patterns,
	 * and floor(num / 7) mod 256 + 1 gives a darkness step d, with strong channels at 255 / d and
	 * weak ones at 15 * (d - 1). Example: 1 gives d 1 and "ff0000"; 8 gives d 2 and RGB(127, 15,
	 * 15). 0 or less returns "0".
	 */
	public String _number2color(int _num) throws Exception {
		if (_num > 0) {
			long _c1 = 7L;
			Paint _tcolor = null;
			long _mod = _num % _c1;
			// brightness step, 1..256
			long _d = (long) (Common.Floor((double) _num / _c1) % 256.0 + 1.0);
			switch (BA.switchObjectToInt(_mod, 0L, 1L, 2L, 3L, 4L, 5L, 6L)) {
				case 0:
					_tcolor = _fx.Colors.RGB((int) (255.0 / _d), (int) (255.0 / _d), (int) (255.0 / _d));
					break;
				case 1:
					_tcolor = _fx.Colors.RGB((int) (255.0 / _d), (int) (15L * (_d - 1L)), (int) (15L * (_d - 1L)));
					break;
				case 2:
					_tcolor = _fx.Colors.RGB((int) (15L * (_d - 1L)), (int) (255.0 / _d), (int) (15L * (_d - 1L)));
					break;
				case 3:
					_tcolor = _fx.Colors.RGB((int) (15L * (_d - 1L)), (int) (15L * (_d - 1L)), (int) (255.0 / _d));
					break;
				case 4:
					_tcolor = _fx.Colors.RGB((int) (255.0 / _d), (int) (255.0 / _d), (int) (15L * (_d - 1L)));
					break;
				case 5:
					_tcolor = _fx.Colors.RGB((int) (15L * (_d - 1L)), (int) (255.0 / _d), (int) (255.0 / _d));
					break;
				case 6:
					_tcolor = _fx.Colors.RGB((int) (255.0 / _d), (int) (15L * (_d - 1L)), (int) (255.0 / _d));
					break;
				default:
					break;
			}
			// hex string without the alpha part
			return Bit.ToHexString(_fx.Colors.To32Bit(_tcolor)).substring(2);
		}
		return BA.NumberToString(0);
	}
	public String _pane1_mouseclicked(NodeWrapper.MouseEventWrapper _eventdata) throws Exception {
		return "";
	}
	public String _pnlmap_click() throws Exception {
		return "";
	}
	/**
	 * A long click hides and disables the first info panel; the second panel has its own handler.
	 */
	public String _pnlmap_longclick() throws Exception {
		_pnlmap.setVisible(false);
		_pnlmap.setEnabled(false);
		return "";
	}
	public String _pnlmap2_click() throws Exception {
		return "";
	}
	public String _pnlmap2_longclick() throws Exception {
		_pnlmap2.setVisible(false);
		_pnlmap2.setEnabled(false);
		return "";
	}
	/**
	 * Sends pnlgraph to the printer; a failure is logged and not passed on.
	 */
	public String _printgraph() throws Exception {
		//Print the graph
		try {
			_printjob(_pnlgraph.getObject());
		} catch (Exception e1) {
			ba.setLastException(e1);
			Common.Log(("Print graph error: " + BA.ObjectToString(Common.LastException(ba))));
		}
		return "";
	}
	/**
	 * The page setup and print dialogs are shown in turn, then the node is printed and the job
	 * ends.
	 */
	public String _printjob(Object _the_node) throws Exception{
		printerjob _p = null;
		//--------------------------- PRINT JOB HELPER SUB ------------------
		_p=_printerjob_static._createprinterjob();
		_p._showpagesetupdialog((Form)(Common.Null));
		_p._showprintdialog((Form)(Common.Null));
		_p._printpage((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_the_node))));
		_p._endjob();
		return "";
	}
	/**
	 * Clears the display before a new plot. In map mode, both info panels are emptied, hidden and
	 * disabled and pnlgraph is emptied; otherwise pnlgraph is emptied and hidden. Both modes reset
	 * xyrangelogic.
	 */
	public String _remove() throws Exception{
		_xyrangelogic =false;
		if(main._gmaplogic){ //google map
			if(_pnlmap.IsInitialized()){
				_pnlmap.setColor(_xui.Color_ARGB(0,0,0,0)); //make it transparent
				_pnlmap.RemoveAllViews();
				_pnlmap.setEnabled(false);
				_pnlmap.setVisible(false); //Make the panel invisible
				_pnlgraph.RemoveAllViews();
			}
			if(_pnlmap2.IsInitialized()){
				_pnlmap2.setColor(_xui.Color_ARGB(0,0,0,0)); //make it transparent
				_pnlmap2.RemoveAllViews();
				_pnlmap2.setEnabled(false);
				_pnlmap2.setVisible(false); //Make the panel invisible
				_pnlgraph.RemoveAllViews();
			}
		}else
		{//non google map
			if(_pnlgraph.IsInitialized()){
				_pnlgraph.setColor(_xui.Color_ARGB(0,0,0,0)); //make it transparent
				_pnlgraph.RemoveAllViews();
				_pnlgraph.setVisible(false); //Make the panel invisible
				_pnlgraph.RemoveAllViews();
			}
		}
		return "";
	}
	/**
	 * Like remove, but leaves the panels visible and enabled.
	 */
	public String _removepanel() throws Exception {
		_xyrangelogic = false;
		if (main._gmaplogic) { //google map
			if (_pnlmap.IsInitialized()) {
				_pnlmap.setColor(_xui.Color_ARGB(0, 0, 0, 0)); //make it transparent
				_pnlmap.RemoveAllViews();
			}
			if (_pnlmap2.IsInitialized()) {
				_pnlmap2.setColor(_xui.Color_ARGB(0, 0, 0, 0)); //make it transparent
				_pnlmap2.RemoveAllViews();
			}
		} else
		{//non google map
			if (_pnlgraph.IsInitialized()) {
				_pnlgraph.setColor(_xui.Color_ARGB(0, 0, 0, 0)); //make it transparent
				_pnlgraph.RemoveAllViews(); //Delete all views
			}
		}
		return "";
	}

	//replot the previous graph
	public void _replot() throws Exception{
		// No handle is returned, so callers cannot wait for the redraw.
		ResumableSub_replot rsub = new ResumableSub_replot(this);
		rsub.resume(ba, null);
	}
	public static class ResumableSub_replot extends BA.ResumableSub {
		public ResumableSub_replot(dordalio.pc.plot parent) {
			this.parent = parent;
		}
		dordalio.pc.plot parent;
		boolean _rbool = false;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = 1;
						break;

					case 1:
						this.state = 4;
						//only when a graph, not a google map, is shown
						if (Common.Not(main._gmaplogic) && main._graphlogic) {
							this.state = 3;
						}
						break;

					case 3:
						this.state = 4;
						parent._remove();
						parent._graphvisible(parent.__c.True);
						// The chart is redrawn in the box stored by the last plot; state 5 resumes
						// after goplot.
						Common.WaitFor("complete", ba, this, parent._goplot(parent._xbase,parent._cleft,parent._ctop,parent._cwidth,parent._cheight));
						this.state = 5;
						return;

					case 5:
						this.state = 4;
						_rbool = (Boolean) result[0];
						// The result is not checked; graph mode stays on.
						parent._xyrangelogic = parent.__c.False;
						main._graphlogic = parent.__c.True;
						break;

					case 4:
						this.state = -1;
						break;
				}
			}
		}
	}
	/**
	 * Writes a snapshot of the map pane, replacing any existing file: PNG when the name ends in
	 * "png" in any letter case, otherwise JPEG at quality 100.
	 */
	public String _savegmap(GoogleMapWrapper _gmap,String _path,String _filename) throws Exception{
		File.OutputStreamWrapper _out = null;
		//-----------------  save google map ---------------------
		_out = new File.OutputStreamWrapper();
		_out = Common.File.OpenOutput(_path,_filename,Common.False);
		if(_filename.toLowerCase().endsWith("png")){
			_gmap.getAsPane().Snapshot().WriteToStream(_out.getObject());
		}
		else{
			_gmap.getAsPane().Snapshot().WriteToStream(_out.getObject(),(int) (100),"JPEG");
		}
		_out.Close();

		Common.Log(("Save Google map to " + _filename + " at " + DateTime.Time(DateTime.getNow())));
		main._bottomstatusbar.setText(("Google map saved to " + _filename));
		return "";
	}
	public String _savegmap_snapshotready(B4XViewWrapper.B4XBitmapWrapper _bm) throws Exception{
		return "";
	}
	public String _savegmap0_snapshotready(B4XViewWrapper.B4XBitmapWrapper _bm) throws Exception{
		File.OutputStreamWrapper _out = null;
		//-----------------  save google map snapshot ---------------------
		_out = new File.OutputStreamWrapper();
		_out = Common.File.OpenOutput(_fspath,_fsfilename,Common.False);
		// Unlike savegmap, only "PNG" or "png" endings count here; other letter cases, such as
		// "Png", are saved as JPEG.
		if(_fsfilename.endsWith("PNG") | _fsfilename.endsWith("png")){
			_bm.WriteToStream(_out.getObject(),(int) (100),"PNG");
		}
		else{
			_bm.WriteToStream(_out.getObject(),(int) (100),"JPEG");
		}
		_out.Close();

		Common.Log(("Save Google map to " + _fspath + "/" + _fsfilename + " at " + DateTime.Time(DateTime.getNow())));
		_toastmessageshow(("Google map saved to " + _fspath + "/" + _fsfilename),Common.True);
		return "";
	}
	/**
	 * Writes a snapshot of pnlgraph, choosing the format by the same case-insensitive test as
	 * savegmap.
	 */
	public String _savegraph(String _path,String _filename) throws Exception{
		File.OutputStreamWrapper _out = null;
		//-----------------  save graph ---------------------
		_out = new File.OutputStreamWrapper();
		_out = Common.File.OpenOutput(_path,_filename,Common.False);
		if(_filename.toLowerCase().endsWith("png")){
			_pnlgraph.Snapshot().WriteToStream(_out.getObject(),(int) (100),"PNG");
		}
		else{
			_pnlgraph.Snapshot().WriteToStream(_out.getObject(),(int) (100),"JPEG");
		}
		_out.Close();
		Common.Log(("Save graph to " + _filename + " at " + DateTime.Time(DateTime.getNow())));
		main._bottomstatusbar.setText(("Graph saved to " + _filename));
		return "";
	}
	/**
	 * drawcurve and drawcurve2 recompute the width from the text height, so this value is replaced
	 * at the next draw.
	 */
	public String _setcurvestroke(float _lw) throws Exception {
		_strokecurve = _lw;
		return "";
	}
	public String _setcurvexcolor(int _col) throws Exception {
		_colcurvex = _col;
		return "";
	}
	public String _setcurvexname(String _name) throws Exception {
		_curvextitle = _name;
		return "";
	}
	public String _setcurveycolor(int _col) throws Exception {
		_colcurvey = _col;
		return "";
	}
	public String _setcurveyname(String _name) throws Exception {
		_curveytitle = _name;
		return "";
	}
	public String _setgraphnum(int _num) throws Exception {
		_graphnum = _num;
		return "";
	}
	/**
	 * Sets both scales and records them in xyrange. initgraph, run through add, may later round
	 * the y ends and choose the grid counts from them.
	 */
	public String _setscales(double _xmin,double _xmax,double _ymin,double _ymax) throws Exception{
		_scalexmax = _xmax;
		_scalexmin = _xmin;
		_scaleymax = _ymax;
		_scaleymin = _ymin;
		_xyrange.Initialize();
		_xyrange.XMax = _xmax;
		_xyrange.XMin = _xmin;
		_xyrange.YMax = _ymax;
		_xyrange.YMin = _ymin;
		return "";
	}
	/**
	 * Also overwrites the shared x scale, so both y axes use the same x range.
	 */
	public String _setscales2(double _xmin,double _xmax,double _ymin,double _ymax) throws Exception{
		_scalexmax = _xmax;
		_scalexmin = _xmin;
		_scale2ymax = _ymax;
		_scale2ymin = _ymin;
		_xy2range.Initialize();
		_xy2range.XMax = _xmax;
		_xy2range.XMin = _xmin;
		_xy2range.YMax = _ymax;
		_xy2range.YMin = _ymin;
		return "";
	}
	public String _settextautoscale(boolean _boo) throws Exception {
		_scaletextauto = _boo;
		return "";
	}
	public String _settextautoscalerate(float _r) throws Exception {
		_scaletextrate = _r;
		return "";
	}
	public String _settitle(String _text) throws Exception {
		_plottitle = _text;
		return "";
	}
	public String _settitletextcolor(int _col) throws Exception {
		_coltitletext = _col;
		return "";
	}
	/**
	 * calcgrid recomputes textsizetitle from textsizetitle0, so this size lasts only until the
	 * next layout.
	 */
	public String _settitletextsize(float _size) throws Exception {
		_textsizetitle = _size;
		return "";
	}
	public String _setxscalemax(double _a) throws Exception {
		_scalexmax = _a;
		return "";
	}
	public String _setxscalemin(double _a) throws Exception {
		_scalexmin = _a;
		return "";
	}
	public String _setyscale2max(double _a) throws Exception {
		_scale2ymax = _a;
		return "";
	}
	public String _setyscale2min(double _a) throws Exception {
		_scale2ymin = _a;
		return "";
	}
	public String _setyscalemax(double _a) throws Exception {
		_scaleymax = _a;
		return "";
	}
	public String _setyscalemin(double _a) throws Exception {
		_scaleymin = _a;
		return "";
	}
	/**
	 * Read by calculateaxislimits through initcurve2; goplot sets it from main before every plot.
	 */
	public String _setzoom(boolean _boo) throws Exception {
		_zoomlogic = _boo;
		return "";
	}
	/**
	 * Full single-curve plot in a fixed order: layout, grid, title, axis titles, then the scale
	 * factors (which need the layout) and labels, then the curve in blue.
	 */
	public String _show(double[] _xdata,double[] _ydata) throws Exception{
		_x = _xdata;
		_y = _ydata;
		//Draw grid, title and scales, then the curve
		_calcgrid();
		_drawgrid();
		_drawtitle();
		_drawcurvenames();
		_calcscales();
		_drawscales();

		_drawcurve(_xui.Color_Blue);
		return "";
	}
	/**
	 * Adds a curve to the axes of the last show, reusing its layout and scale factors.
	 */
	public String _show2(double[] _xdata,double[] _ydata,long _col) throws Exception{
		_x = _xdata;
		_y = _ydata;
		_drawcurve(_col);
		return "";
	}
	/**
	 * Adds the second axis with its own layout, ticks, title, scale factors and labels, then draws
	 * the curve, all in colour _col.
	 */
	public String _showy2(double[] _xdata,double[] _ydata,long _col) throws Exception{
		_x = _xdata;
		_y = _ydata;
		_calcgridy2();
		_drawgridy2();
		_drawcurvenamesy2(_col);
		_calcscalesy2();
		_drawscalesy2(_col);
		_drawcurve2(_col);
		return "";
	}
	/**
	 * Draws the prepared data when there are at least two samples. Three-part data draws its parts
	 * in blue, red and green, matching the markers in the title.
	 */
	public String _startplot() throws Exception{
		if(_ndata>1){
			_setcurvestroke(Common.DipToCurrent((int) (1)));
			_plottitle = _graphtitle;

			_curvextitle = _xtitle; //X title
			_curveytitle = _ytitle; //Y title 1
			if(_ncurve3d==1){
				_show(_xval2,_yval2);
			}
			else if(_ncurve3d==3){
				_show(_xval2,_y2val3d1);
				_show2(_xval2,_y2val3d2,_xui.Color_Red);
				_show2(_xval2,_y2val3d3,_xui.Color_Green);
			}
			else if(_ncurve3d==4){
				_show(_xval2,_y2val3d1);
			}
			else if(_ncurve3d==5){
				_show(_xval2,_y2val3d2);
			}
			else if(_ncurve3d==6){
				_show(_xval2,_y2val3d3);
			}
			if(_ncurve==2){
				// The second axis takes the data's x range and its own y limits; initgraphy2 fixes
				// its cell count before showy2 lays it out.
				_setscales2(_x2start,_x2end,_y2start,_y2end);
				_initgraphy2();
				// The y title is swapped, so drawcurvenamesy2 shows the second title.
				_curveytitle = _y2title; //Y2 title
				_showy2(_x2val2,_y2val2,_xui.Color_Magenta);
			}
		}
		return "";
	}
	/**
	 * Shows the text in the status bar and moves the previous text into its tooltip.
	 */
	public String _toastmessageshow(String _text,boolean _boo) throws Exception{
		//show the message in the status bar, keeping the previous one as tooltip
		main._bottomstatusbar.setTooltipText(("Previous log: " + main._bottomstatusbar.getText()));
		main._bottomstatusbar.setText(_text);

		return "";
	}
// the text after _start up to _unit (to the end of the line where _unit is empty), "" where either is missing
public String  _valueof(String _line,String _start,String _unit) throws Exception{
String _s = "";
if (_line.indexOf(_start)<0) { 
return "";};
// Example: the line "... >P=1013.2hPa A=120m" with start ">P=" and unit "hPa" gives "1013.2"; the
// first match of each is used.
_s = _line.substring(_line.indexOf(_start)+_start.length());
if (_unit.length()>0) { 
if (_s.indexOf(_unit)<0) { 
return "";};
_s = _s.substring(0,_s.indexOf(_unit));
};
return _s.trim();
}
	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
