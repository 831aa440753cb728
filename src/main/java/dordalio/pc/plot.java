package dordalio.pc;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4j.object.JavaObject;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.GoogleMapWrapper;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LayoutValues;

import b4j.example.dateutils;
import b4j.example.httputils2service;
import b4j.example.pageorientation_static;
import b4j.example.paper_static;
import b4j.example.printer_static;
import b4j.example.printerjob_static;

import java.lang.reflect.Method;
import java.util.HashMap;

public class plot extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public static HashMap<String, Method> htSubs;

	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new FxBA("dordalio.pc", "dordalio.pc.plot", this);
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			ba.htSubs = htSubs;
		}
		if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", plot.class).invoke(this, new Object[] {null});
		} else {
			ba.raiseEvent2(null, true, "class_globals", false);
		}
	}

public Common __c = null;
public JFX _fx = null;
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
public int _cleft = 0;
public int _ctop = 0;
public int _cwidth = 0;
public int _cheight = 0;
public long _timeoffset = 0L;
public int _xgridnb = 0;
public int _ygridnb = 0;
public double _scalex = 0.0;
public double _scaley = 0.0;
public double _scalexmin = 0.0;
public double _scalexmax = 0.0;
public double _scale_dx = 0.0;
public double _scaleymin = 0.0;
public double _scaleymax = 0.0;
public double _scale_dy = 0.0;
public double _xmax = 0.0;
public double _xmin = 0.0;
public double _ymax = 0.0;
public double _ymin = 0.0;
public int _ygrid2nb = 0;
public double _scale2y = 0.0;
public double _scale2ymin = 0.0;
public double _scale2ymax = 0.0;
public double _scale2_dy = 0.0;
public double _y2max = 0.0;
public double _y2min = 0.0;
public double[] _x = null;
public double[] _y = null;
public String _plottitle = "";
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
public int _gridx0 = 0;
public int _gridx1 = 0;
public int _grid_dx = 0;
public int _gridw = 0;
public int _gridy0 = 0;
public int _gridy1 = 0;
public int _grid_dy = 0;
public int _gridh = 0;
public int _grid2y0 = 0;
public int _grid2y1 = 0;
public int _grid2_dy = 0;
public int _grid2h = 0;
public int _gridcolor = 0;
public float _gridstroke = 0f;
public int _colcurvex = 0;
public int _colcurvey = 0;
public float _strokecurve = 0f;
public String _curvextitle = "";
public String _curveytitle = "";
public LayoutValues _ly = null;
public double[] _xval1 = null;
public double[] _yval1 = null;
public double[] _xval2 = null;
public double[] _x2val2 = null;
public double[] _yval2 = null;
public double[] _y2val2 = null;
public double[] _y2val3d1 = null;
public double[] _y2val3d2 = null;
public double[] _y2val3d3 = null;
public double[][] _gpsdata = null;
public long[] _gpsdate = null;
public long[] _gpstime = null;
public GoogleMapWrapper.MarkerWrapper[] _gpsmarker = null;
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
public int _ncurve = 0;
public int _ncurve3d = 0;
public int _graphnum = 0;
public boolean _zoomlogic = false;
public int _ndata = 0;
public int _ngpsdata = 0;
public String _fsfilename = "";
public String _fsbackfilename = "";
public String _fspath = "";
public String _fspathandfilename = "";
public String _gfilename = "";
public String _gfilename0 = "";
public String _txtlogheader = "";
public String _startstr = "";
public String _endstr = "";
public String _unitstr = "";
public String _startstr2 = "";
public String _endstr2 = "";
public String _unitstr2 = "";
public GoogleMapWrapper _thisgmap = null;
public String _txtlognewdate = "";
public GoogleMapWrapper.LatLongBoundsWrapper _latlngboundsbuilder1 = null;
public int _nlogset = 0;
public B4XCanvas _cvsinfowin1 = null;
public B4XCanvas _cvsinfowin2 = null;
public int _ninfowin = 0;
public GoogleMapWrapper.MarkerWrapper _gwin1marker = null;
public GoogleMapWrapper.MarkerWrapper _gwin2marker = null;
public plot._point _gwin1pointxy = null;
public plot._point _gwin2pointxy = null;
public B4XCanvas.B4XRect _cvsgridb4xrect = null;
public B4XViewWrapper.B4XFont _b4xdefaultfont = null;
public boolean _nllogic = false;
public boolean _nl2logic = false;
public boolean _xyrangelogic = false;
public plot._datarange _xyrange = null;
public plot._datarange _xy2range = null;
public plot._datarange _xyrangenew = null;
public plot._datarange _xy2rangenew = null;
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
_jo.InitializeNewInstance("com.lynden.gmapsfx.javascript.object.InfoWindow",(Object[])(__c.Null));
_jo.RunMethod("setContent",new Object[]{(Object)(_infostr)});
_main._markerinfos.Put(_gmarker.getObject(),_jo.getObject());
return "";
}
public String _calcgrid() throws Exception{
B4XViewWrapper.B4XFont _font1 = null;
int _bottommargin = 0;
_txtscale = (float) (1);
_textsizetitle = (float) (__c.Round2(_textsizetitle0*_txtscale,(int) (1)));
_textsizecurve = (float) (__c.Round2(_textsizecurve0*_txtscale,(int) (1)));
_textsizescale = (float) (__c.Round2(_textsizescale0*_txtscale,(int) (1)));
_font1 = _xui.CreateDefaultFont(_textsizecurve);
_gridx0 = (int) (__c.DipToCurrent((int) (30))*_txtscale);
_cvsgridb4xrect = _cvsgridmeasuretext("Aj",_font1);
// leave room for the vertical axis title
if ((_curveytitle).equals("") == false) {
_gridx0 = (int) (_gridx0+_cvsgridb4xrect.getHeight());
}
_grid_dx = (int) (__c.Floor((_cwidth-_gridx0*2.5-0*__c.DipToCurrent((int) (20))*_txtscale)/_xgridnb));
_gridw = (int) (_grid_dx*_xgridnb);
_gridx1 = (int) (_gridx0+_gridw);
_gridy0 = (int) (__c.DipToCurrent((int) (10))*_txtscale);
if ((_plottitle).equals("") == false) {
_gridy0 = (int) (_gridy0+_cvsgridb4xrect.getHeight());
}
_bottommargin = (int) (__c.DipToCurrent((int) (10))*_txtscale+_cvsgridb4xrect.getHeight());
if ((_curvextitle).equals("") == false) {
_bottommargin = (int) (_bottommargin+_cvsgridb4xrect.getHeight()*2.5);
}
_grid_dy = (int) (__c.Floor((double) (_cheight-_gridy0-_bottommargin)/_ygridnb));
_gridh = (int) (_grid_dy*_ygridnb);
_gridh = (int) (_cheight-_gridy0-_bottommargin);
_gridy1 = (int) (_gridy0+_gridh);
_cvscurves.Initialize(ba,_pnlcurves);
return "";
}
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
public String _calcscales() throws Exception{
int _last = 0;
_xmin = 1E15;
_xmax = -1E15;
_ymin = 1E15;
_ymax = -1E15;
_last = (int) (_x.length-1);
for (int _i = 1; _i <= _last; _i++) {
_xmin = __c.Min(_xmin,_x[_i]);
_xmax = __c.Max(_xmax,_x[_i]);
_ymin = __c.Min(_ymin,_y[_i]);
_ymax = __c.Max(_ymax,_y[_i]);
}
if (_ymin==_ymax) {
_ymax = _ymin+0.1*__c.Abs(_ymin);
}
_scale_dx = (_scalexmax-_scalexmin)/_xgridnb;
_scalex = _gridw/(_scalexmax-_scalexmin);
_scale_dy = (_scaleymax-_scaleymin)/_ygridnb;
_scaley = _gridh/(_scaleymax-_scaleymin);
return "";
}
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
if (__c.Not(_range>0.0 && _zoomlogic)) {
_range = _maxval;
}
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
_axisend = __c.Floor(10.0*_maxval+0.9999)/10.0;
}
if (_minval>=0.0) {
if (__c.Not(_allowoffset)) {
_minval = 0.0;
_limit.Initialize();
_limit.axisstart = _minval;
_limit.axisend = _axisend;
return _limit;
}
}
if (_minval>=0.0 && _minval<=(_axisend-_minval)/2.0) {
_minval = 0.0;
} else if (_minval>0.0) {
_exponent = (long) (__c.Floor(__c.Logarithm(_range,10.0)));
if (__c.Logarithm(_range,10.0)-_exponent<0.3) {
_exponent -= 1L;
}
_step = __c.Power(10.0,_exponent);
_minval = __c.Floor(_minval/_step)*_step;
} else if (_minval==0.0) {
_minval = __c.Floor(_minval);
} else if (_minval<0.0) {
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
double _earthradius = 6378.137;
double _lat1 = _location1.Latitude;
double _lat2 = _location2.Latitude;
double _lon1 = _location1.Longitude;
double _lon2 = _location2.Longitude;
double _sinproduct = __c.SinD(_lat1)*__c.SinD(_lat2);
double _cosproduct = __c.CosD(_lat1)*__c.CosD(_lat2);
return _earthradius*__c.ACos(_sinproduct+_cosproduct*__c.CosD(_lon2-_lon1))*1000.0;
}
}
