package dordalio.pc;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.object.JavaObject;
import anywheresoftware.b4j.objects.GoogleMapWrapper;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.LayoutValues;
import javafx.scene.text.TextAlignment;

public class plot extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    
    public Common __c;
    public JFX _fx;
    public Object _mcallback;
    public String _meventname = "";
    public B4XViewWrapper.XUI _xui;
    public B4XViewWrapper _xbase;
    public B4XViewWrapper _pnlgraph;
    public B4XViewWrapper _pnlgrid;
    public B4XViewWrapper _pnlcurves;
    public B4XViewWrapper _pnlmap;
    public B4XViewWrapper _pnlmap2;
    public B4XCanvas _cvsgrid;
    public B4XCanvas _cvscurves;
    public int _cleft;
    public int _ctop;
    public int _cwidth;
    public int _cheight;
    public long _timeoffset;
    public int _xgridnb;
    public int _ygridnb;
    public double _scalex;
    public double _scaley;
    public double _scalexmin;
    public double _scalexmax;
    public double _scale_dx;
    public double _scaleymin;
    public double _scaleymax;
    public double _scale_dy;
    public double _xmax;
    public double _xmin;
    public double _ymax;
    public double _ymin;
    public int _ygrid2nb;
    public double _scale2y;
    public double _scale2ymin;
    public double _scale2ymax;
    public double _scale2_dy;
    
    public double _y2max;
    public double _y2min;
    public double [] _x;
    public double [] _y;
    public String _plottitle = "";
    public float _textsizetitle0;
    public float _textsizetitle;
    public float _textsizecurve0;
    public float _textsizecurve;
    public float _textsizescale0;
    public float _textsizescale;
    public int _coltitletext;
    public boolean _scaletextauto;
    public float _scaletextrate;
    public float _txtscale;
    public int _gridx0;
    public int _gridx1;
    public int _grid_dx;
    public int _gridw;
    public int _gridy0;
    public int _gridy1;
    public int _grid_dy;
    public int _gridh;
    public int _grid2y0;
    public int _grid2y1;
    public int _grid2_dy;
    public int _grid2h;
    public int _gridcolor;
    public float _gridstroke;
    public int _colcurvex;
    public int _colcurvey;
    public float _strokecurve;
    public String _curvextitle = "";
    public String _curveytitle = "";
    public LayoutValues _ly;
    public double [] _xval1;
    public double [] _yval1;
    public double [] _xval2;
    public double [] _x2val2;
    public double [] _yval2;
    public double [] _y2val2;
    public double [] _y2val3d1;
    public double [] _y2val3d2;
    public double [] _y2val3d3;
    public double [][] _gpsdata;
    public long [] _gpsdate;
    public long [] _gpstime;
    public GoogleMapWrapper.MarkerWrapper [] _gpsmarker;

    public double _xstart;
    public double _xend;
    public double _ystart;
    public double _yend;
    
    public double _x2start;
    public double _x2end;
    public double _y2start;
    public double _y2end;
    public String _xtitle = "";
    public String _ytitle = "";
    public String _y2title = "";
    public String _graphtitle = "";
    public int _ncurve;
    public int _ncurve3d;
    public int _graphnum;
    public boolean _zoomlogic;
    public int _ndata;
    public int _ngpsdata;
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
    public GoogleMapWrapper _thisgmap;
    public String _txtlognewdate = "";
    public GoogleMapWrapper.LatLongBoundsWrapper _latlngboundsbuilder1;
    public int _nlogset;
    public B4XCanvas _cvsinfowin1;
    public B4XCanvas _cvsinfowin2;
    public int _ninfowin;
    public GoogleMapWrapper.MarkerWrapper _gwin1marker;
    public GoogleMapWrapper.MarkerWrapper _gwin2marker;
    public _point _gwin1pointxy;
    public _point _gwin2pointxy;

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
public B4XCanvas.B4XRect  _cvsgridmeasuretext(String _txt,B4XViewWrapper.B4XFont _font) throws Exception{
return _cvsgrid.MeasureText(_txt,_font);
}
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
public String  _drawcurvenames() throws Exception{
B4XViewWrapper.B4XFont _font1 = null;
float _yi = 0f;
float _xi = 0f;
_font1 = new B4XViewWrapper.B4XFont();
_font1 = _xui.CreateDefaultFont(_textsizecurve);
if ((_curvextitle).equals("") == false) { 
_cvsgridb4xrect = _cvsgridmeasuretext("A",_font1);
_xi = (float) (_gridx0+_gridw/(double)2);
_yi = (float) (_gridy0+_gridh+__c.DipToCurrent((int) (5))*_txtscale+_cvsgridb4xrect.getHeight()*2.5);
_cvsgrid.DrawText(_curvextitle,_xi,_yi,_font1,_colcurvex,BA.getEnumFromString(TextAlignment.class,"CENTER"));
 };
if ((_curveytitle).equals("") == false) { 
_cvsgridb4xrect = _cvsgridmeasuretext("A",_font1);
// rotated text: _yi is the horizontal and _xi the vertical position
_xi = (float) (_gridy0+_gridh/(double)2);
_yi = (float) (_cvsgridb4xrect.getHeight()+__c.DipToCurrent((int) (3))*_txtscale);
_cvsgrid.DrawTextRotated(_curveytitle,_yi,_xi,_font1,_colcurvey,BA.getEnumFromString(TextAlignment.class,"CENTER"),(float) (-90));
 };
return "";
}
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
_yi = (float) (-_cvsgridb4xrect.getHeight()+__c.DipToCurrent((int) (6))*_txtscale+_gridx0*2+_gridw);
_cvsgrid.DrawTextRotated(_curveytitle,_yi,_xi,_font1,(int) (_cc),BA.getEnumFromString(TextAlignment.class,"CENTER"),(float) (-90));
 };
return "";
}
}
