package dordalio.pc;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.objects.GoogleMapWrapper;
import anywheresoftware.b4j.objects.JFX;


public class plot extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
    public JFX _fx = null;
	public double [] _xval2 = null;
	public double [] _yval2 = null;
	public double [] _y2val2 = null;
	public double [] _y2val3d1 = null;
	public double [] _y2val3d2 = null;
	public double [] _y2val3d3 = null;
    public double [][] _gpsdata = (double[][]) null;
    public long [] _gpsdate = null;
    public long [] _gpstime = null;
    public String _graphtitle = "";
    public int _ncurve = 0;
    public int _ncurve3d = 0;
    public int _graphnum = 0;
	public int _ndata = 0;
	public int _ngpsdata = 0;
	public String _startstr = "";
	public String _endstr = "";
	public String _unitstr = "";
	public String _startstr2 = "";
	public String _unitstr2 = "";
	public int _nlogset = 0;
	public main _main = null;

public static class _location {
    public boolean IsInitialized;
    public double Latitude;
    public double Longitude;

    public void Initialize() {
        IsInitialized = true;
        Latitude = 0.0;
        Longitude = 0.0;
    }

    @Override
    public String toString() {
        return BA.TypeToString(this, false);
    }
}

public void  _complete(boolean Success) throws Exception{
}
public GoogleMapWrapper.LatLongBoundsWrapper  _gmapaddmarkers(GoogleMapWrapper _gmap2,GoogleMapWrapper.LatLongBoundsWrapper _b) throws Exception{
float _minlat = 0f;
float _minlon = 0f;
float _maxlat = 0f;
float _maxlon = 0f;
float _lat2 = 0f;
float _lon2 = 0f;
int _tmpi = 0;
double _tmpd = 0;
String _datastr = "";
String _second1 = "";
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
_gmapgraphtitle = _graphtitle.replace("Variation of ","").replace("Variation","").replace("/blue","").replace("/red","").replace("/green","").replace(" and "," & ");
if (_gmapgraphtitle.startsWith("PM1.0,")) { 
_gmapgraphtitle = "PM(1.0,2.5,10)";};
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
_minlat = (float) (__c.Min(_minlat,_gpsdata[_j][(int) (1)]));
_minlon = (float) (__c.Min(_minlon,_gpsdata[_j][(int) (2)]));
_maxlat = (float) (__c.Max(_maxlat,_gpsdata[_j][(int) (1)]));
_maxlon = (float) (__c.Max(_maxlon,_gpsdata[_j][(int) (2)]));
_lat2 = (float) (_lat2+_gpsdata[_j][(int) (1)]);
_lon2 = (float) (_lon2+_gpsdata[_j][(int) (2)]);
// nearest logged sample in time to this GPS point
_tmpi = (int) (0);
_tmpd = 1E150;
{
final int step129 = 1;
final int limit129 = (int) (_ndata-1);
int _i = (int) (0) ;
for (;(step129 > 0 && _i <= limit129) || (step129 < 0 && _i >= limit129) ;_i = ((int)(0 + _i + step129)) ) {
if (__c.Abs(_gpsdata[_j][(int) (0)]-_xval2[_i])<_tmpd) { 
_tmpd = __c.Abs(_gpsdata[_j][(int) (0)]-_xval2[_i]);_tmpi=_i;};
          }
};
int _j2 = _tmpi;
_datastr = "(No data)";
if ((_tmpd<main._averageduration+900.0F)) { 
_datastr = _startstr.replace(">","");
if (_datastr.startsWith("PM")) { 
_datastr = "PM=";};
if (_ncurve3d==1) { 
if (_ncurve==2) { 
_datastr = _datastr+__c.NumberFormat(_yval2[_j2],(int) (1),(int) (3))+_unitstr+" "+_startstr2+__c.NumberFormat(_y2val2[_j2],(int) (1),(int) (3))+_unitstr2;
             }else {
_datastr = _datastr+__c.NumberFormat(_yval2[_j2],(int) (1),(int) (4))+_unitstr;
                 };
         }else if((_ncurve3d>=3)) { 
if (_datastr.indexOf("(")>0) { 
_datastr = _datastr.substring((int) (0),_datastr.indexOf("("))+"=";};
if (_ncurve3d==3) { 
_datastr = _datastr+__c.NumberFormat(_y2val3d1[_j2],(int) (1),(int) (3))+" "+__c.NumberFormat(_y2val3d2[_j2],(int) (1),(int) (3))+" "+__c.NumberFormat(_y2val3d3[_j2],(int) (1),(int) (3))+_endstr;
         }else if((_ncurve3d==4)) { 
_datastr = _datastr+__c.NumberFormat(_y2val3d1[_j2],(int) (1),(int) (3))+_endstr;
         }else if((_ncurve3d==5)) { 
_datastr = _datastr+__c.NumberFormat(_y2val3d2[_j2],(int) (1),(int) (3))+_endstr;
         }else if((_ncurve3d==6)) { 
_datastr = _datastr+__c.NumberFormat(_y2val3d3[_j2],(int) (1),(int) (3))+_endstr;
         };
             };
if ((main._gpsunit==-2)) { 
_second1 = "@(A="+__c.NumberFormat(_gpsdata[_j][(int) (3)],(int) (1),(int) (1))+"m  S="+__c.NumberFormat(_gpsdata[_j][(int) (4)],(int) (1),(int) (2))+"km/h)";
             }else {
_second1 = "@(A="+__c.NumberFormat(_gpsdata[_j][(int) (3)],(int) (1),(int) (1))+"m  S="+__c.NumberFormat(_gpsdata[_j][(int) (4)],(int) (1),(int) (2))+"m/s)";
             };
_timestr = " @("+DateTime.Date(_gpsdate[_j])+" "+DateTime.Time(_gpstime[_j])+")";
_latstr = " @("+__c.NumberFormat(__c.Abs(_gpsdata[_j][(int) (1)]),(int) (1),(int) (4));
if ((_gpsdata[_j][(int) (1)]>0)) { 
_latstr = _latstr+"N";};
if ((_gpsdata[_j][(int) (1)]<0)) { 
_latstr = _latstr+"S";};
_lonstr = _latstr+", "+__c.NumberFormat(__c.Abs(_gpsdata[_j][(int) (2)]),(int) (1),(int) (4));
if ((_gpsdata[_j][(int) (2)]>0)) { 
_lonstr = _lonstr+"E)";};
if ((_gpsdata[_j][(int) (2)]<0)) { 
_lonstr = _lonstr+"W)";};
         };
_latlngstr = "\n"+_second1+" "+_timestr+" "+_lonstr;
_mlat = _gpsdata[_j][(int) (1)];
_mlon = _gpsdata[_j][(int) (2)];
_markername = _gmapgraphtitle+" "+main._lognamei;
if (main._lognamei.equalsIgnoreCase("")) { 
_markername = _markername+"#";};
if (_nlogset >0) { 
main._lognamei = "#"+BA.ObjectToString(__c.Chr((int) (_nlogset+64)));
if (_nlogset>26) { 
main._lognamei = "#A"+BA.NumberToString(_nlogset)+"#";
             }else {
_path = File.GetUri(File.getDirAssets(),BA.ObjectToString(__c.Chr((int) (_nlogset+64)))+"_maps.png");
             };
_markername = _gmapgraphtitle+" "+main._lognamei;
         };
_gmapstr = "<font color=purple>"+_latlngstr.replace("@","@GPS")+"</font>";
if (main._logfname.length()>0) { 
_gmapstr = _gmapstr+" @*"+main._logfname;};
_datastr = _gdatacolorstr(_datastr,_nlogset);
_infohead = "<b>"+_markername+BA.NumberToString((_j+1))+"</b><br>"+_datastr;
if (_nlogset >0 && main._drawmultiplegmaps && _nlogset<=26) { 
_mmk = _gmap2.AddMarker2(_mlat,_mlon,_markername+BA.NumberToString((_j+1)),_path);
         }else {
_mmk = _gmap2.AddMarker(_mlat,_mlon,_markername+BA.NumberToString((_j+1)));
         };
_attachinfowindow(_mmk,_infohead+_gmapstr.replace("@","<br>"));
if (main._showallinfowindow) { 
if (main._ninfowindow>=0 && _ngpsdata>main._ninfowindow) { 
// open only about ninfowindow of the info windows, spread over the points
_ratio = 1.0*main._ninfowindow/(double)(_ngpsdata*1.0);
if (_nearinteger(__c.Round2(_ratio,(int) (1))*_j)) { 
_gmap2.AddInfoWindowToMarker(_datastr,_mmk);};
             }else {
_gmap2.AddInfoWindowToMarker(_datastr,_mmk);
             };
         };
          }
};
GoogleMapWrapper.LatLngWrapper _latlon1 = new GoogleMapWrapper.LatLngWrapper();
GoogleMapWrapper.LatLngWrapper _latlon2 = new GoogleMapWrapper.LatLngWrapper();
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
_latlon1.Initialize(_maxlat,_maxlon);
_latlon2.Initialize(_minlat,_minlon);
_b.Initialize(_latlon1,_latlon2);
return _b;
}
}
