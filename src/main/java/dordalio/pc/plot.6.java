package dordalio.pc;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.objects.GoogleMapWrapper;
import anywheresoftware.b4j.objects.JFX;
import java.util.Arrays;

import javafx.scene.Node;
import javafx.scene.text.Font;
import javafx.scene.text.TextAlignment;

public class plot extends B4AClass.ImplB4AClass implements BA.SubDelegator{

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
public Common __c = null;
public JFX _fx = null;
public B4XViewWrapper.XUI _xui = null;
public B4XViewWrapper _xbase = null;
public B4XViewWrapper _pnlgraph = null;
public B4XViewWrapper _pnlmap = null;
public B4XViewWrapper _pnlmap2 = null;
public int _cleft = 0;
public int _ctop = 0;
public int _cwidth = 0;
public int _cheight = 0;
public float _textsizetitle0 = 0f;
public float _textsizetitle = 0f;
public float _textsizecurve = 0f;
public float _textsizescale0 = 0f;
public float _textsizescale = 0f;
public float _txtscale = 0f;
public double[] _xval2 = null;
public double[] _yval2 = null;
public double[] _y2val2 = null;
public double[] _y2val3d1 = null;
public double[] _y2val3d2 = null;
public double[] _y2val3d3 = null;
public double[][] _gpsdata = null;
public String _xtitle = "";
public String _ytitle = "";
public String _y2title = "";
public String _graphtitle = "";
public int _ncurve = 0;
public int _ncurve3d = 0;
public int _ndata = 0;
public int _ngpsdata = 0;
public String _txtlogheader = "";
public String _txtlognewdate = "";
public B4XCanvas _cvsinfowin1 = null;
public B4XCanvas _cvsinfowin2 = null;
public int _ninfowin = 0;
public _point _gwin1pointxy = null;
public _point _gwin2pointxy = null;
public B4XCanvas.B4XRect _cvsgridb4xrect = null;
public main _main = null;
public String  _gmapexport(String _mapfoldername,String _mapfilename) throws Exception{
File.TextWriterWrapper _twtext1 = new File.TextWriterWrapper();
String _sformat = "";
_toastmessageshow("Google map data saved to: "+_mapfoldername+"/"+_mapfilename,true);
_twtext1.Initialize(File.OpenOutput(_mapfoldername,_mapfilename,false).getObject());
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
if (_ncurve==2) { 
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
_sformat = "## "+_stime+"\t"+_ytitle+_slat;
 };
_twtext1.WriteLine(_sformat);
for (int _igps1 = 0; _igps1 <= _ngpsdata-1; _igps1++) {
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
if (_ncurve==2) { 
_s = _s+"\t"+"\t"+Common.NumberFormat2(_yval2[_imin],1,4,4,false)+"\t"+"\t"+Common.NumberFormat2(_y2val2[_imin],1,4,4,false);
 }else if(_ncurve3d==1) { 
_s = _s+"\t"+"\t"+Common.NumberFormat2(_yval2[_imin],1,4,4,false);
 }else if(_ncurve3d>=3) { 
_s = _s+"\t"+"\t"+Common.NumberFormat2(_y2val3d1[_imin],1,4,4,false)+"\t"+"\t"+Common.NumberFormat2(_y2val3d2[_imin],1,4,4,false)+"\t"+"\t"+Common.NumberFormat2(_y2val3d3[_imin],1,4,4,false);
 };
_twtext1.WriteLine(_s+"\t"+"\t"+_sgps);
 };
 }
_twtext1.Close();
return "";
}
public String  _gmapinfowin(B4XViewWrapper _parent,GoogleMapWrapper.MarkerWrapper _marker,_point _pointxy,int _index) throws Exception{
return "";
}
public String  _gmapinfowin2(B4XViewWrapper _parent,GoogleMapWrapper.MarkerWrapper _marker,_point _pointxy,int _index) throws Exception{
boolean _ontrue = true;
if (_pointxy.X<0 || _pointxy.X>_cwidth) { 
_ontrue = false;};
if (_pointxy.Y<0 || _pointxy.Y>_cheight) { 
_ontrue = false;};
if (_index!=1 && _index!=2) { 
_ninfowin = (int) (_ninfowin+1);}
else {
_ninfowin = _index;};
if (_ninfowin%2==1) { 
_pnlmap.setEnabled(true);
_gwin1pointxy = _pointxy;
if (_ontrue) { 
_gminfowin2(_pnlmap,_cvsinfowin1,_pointxy);
 }else {
_pnlmap.setVisible(_ontrue);
 };
 };
if (_ninfowin%2==0) { 
_pnlmap2.setEnabled(true);
_gwin2pointxy = _pointxy;
if (_ontrue) { 
_gminfowin2(_pnlmap2,_cvsinfowin2,_pointxy);
 }else {
_pnlmap2.setVisible(_ontrue);
 };
 };
return "";
}
public String  _gmapinfowin2x(B4XViewWrapper _parent,GoogleMapWrapper.MarkerWrapper _marker,_point _pointxy,int _index) throws Exception{
return "";
}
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
public String  _gminfowin(B4XViewWrapper _infowin,B4XCanvas _cvsobj,String _strname,String _strtrack,_point _pxy) throws Exception{
Arrays.fill(new String[0],"");
List _lstitems = new List();
_txtscale = 1.0F;
_textsizetitle = (float) (Common.Round2(_textsizetitle0*_txtscale,1));
_textsizescale = (float) (Common.Round2(_textsizescale0*_txtscale,1));
int _namelen = (int) (Common.Min(40,_strname.length()));
// the title wraps every 40 characters
int _namelines = (int) (Common.Floor(_strname.length()/40.0)+1.0);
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
int _lineitems = (int) (Common.Min(50,_maxlen+3));
_cvsgridb4xrect = _cvsgridmeasuretext("0",(B4XViewWrapper.B4XFont) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XFont(),(Font) JFX.DefaultFont(_textsizecurve).getObject()));
float _rowheight = _cvsgridb4xrect.getHeight()+Common.DipToCurrent(4);
float _rowspacing = _cvsgridb4xrect.getHeight()+Common.DipToCurrent(10);
float _width0 = _cvsgridb4xrect.getWidth();
_cvsgridb4xrect = _cvsgridmeasuretext(_strname,(B4XViewWrapper.B4XFont) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XFont(),(Font) JFX.DefaultFont(_textsizecurve).getObject()));
float _namewidth = _cvsgridb4xrect.getWidth()+Common.DipToCurrent(15);
int _iheight = (int) (_rowheight*_linescounter+_rowspacing*_namelines+Common.DipToCurrent(8));
int _iwidth = (int) (Common.Min(Common.Max(_width0*_lineitems+Common.DipToCurrent(15),_namewidth),_cwidth*0.9));
_cvsobj.RemoveClip();
_infowin.RemoveAllViews();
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
_infowin.AddView((Node) _pnlgraph.getObject(),_cxleft,_cytop,_iwidth,_iheight);
_infowin.setWidth(_iwidth);
_infowin.setHeight(_iheight);
_cvsobj.Initialize(ba,_infowin);
// title centered in black (0xFF000000)
_cvsobj.DrawText(_strname,_iwidth/2.0,_rowspacing-Common.DipToCurrent(4),(B4XViewWrapper.B4XFont) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XFont(),(Font) JFX.DefaultFont(12.0).getObject()),-16777216,BA.getEnumFromString(TextAlignment.class,"CENTER"));
float _trackstartpos = Common.DipToCurrent(15)+_rowspacing*_namelines;
if (_linescounter>0) { 
// first track line in blue (0xFF0000FF)
_cvsobj.DrawText(BA.ObjectToString(_lstitems.Get(0)),Common.DipToCurrent(15),_trackstartpos,(B4XViewWrapper.B4XFont) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XFont(),(Font) JFX.DefaultFont(12.0).getObject()),-16776961,BA.getEnumFromString(TextAlignment.class,"LEFT"));
if (_linescounter>1) { 
for (int _ientry = 1; _ientry <= _linescounter-1; _ientry++) {
String _s = BA.ObjectToString(_lstitems.Get(_ientry));
if (_s.startsWith("*")) { 
// shorten long lines by cutting out the middle
if (_s.length()>_lineitems) { 
_s = _s.substring(0,(int) (_lineitems/2.0-2.0))+"..."+_s.substring(_s.length()-(int) (_lineitems/2.0-2.0));
 };
_cvsobj.DrawText(_s,Common.DipToCurrent(15),_trackstartpos+_ientry*_rowheight,(B4XViewWrapper.B4XFont) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XFont(),(Font) JFX.DefaultFont(12.0).getObject()),-16777216,BA.getEnumFromString(TextAlignment.class,"LEFT"));
 }else {
// GPS lines in magenta (0xFFFF00FF)
_cvsobj.DrawText("GPS"+_s,Common.DipToCurrent(15),_trackstartpos+_ientry*_rowheight,(B4XViewWrapper.B4XFont) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XFont(),(Font) JFX.DefaultFont(12.0).getObject()),-65281,BA.getEnumFromString(TextAlignment.class,"LEFT"));
 };
 }
 };
 };
_infowin.setVisible(true);
_infowin.setEnabled(true);
return "";
}
}
