package dordalio.pc;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class plot extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	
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
		}
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnlmap = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnlmap2 = null;
public int _cleft = 0;
public int _ctop = 0;
public int _cwidth = 0;
public int _cheight = 0;
public double[] _xval2 = null;
public double[] _yval2 = null;
public double[] _y2val2 = null;
public double[] _y2val3d1 = null;
public double[] _y2val3d2 = null;
public double[] _y2val3d3 = null;
public double[][] _gpsdata = null;
public long[] _gpsdate = null;
public long[] _gpstime = null;
public double _y2end = 0;
public int _ncurve = 0;
public int _ncurve3d = 0;
public int _ndata = 0;
public int _ngpsdata = 0;
public String _fspath = "";
public String _gfilename = "";
public anywheresoftware.b4j.objects.GoogleMapWrapper.LatLongBoundsWrapper _latlngboundsbuilder1 = null;
public int _nlogset = 0;
public anywheresoftware.b4a.objects.B4XCanvas _cvsinfowin1 = null;
public anywheresoftware.b4a.objects.B4XCanvas _cvsinfowin2 = null;
public anywheresoftware.b4j.objects.GoogleMapWrapper.LatLongBoundsWrapper _currentlatlongbounds = null;
public dordalio.pc.main _main = null;

// Sets up the map panels, merges GPS points that lie within main._gpsdistance of each other,
// averages the data samples belonging to each merged point and fits the map to the markers.
public static class ResumableSub_gmap extends BA.ResumableSub {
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
if (anywheresoftware.b4a.keywords.Common.Not(parent._pnlmap.IsInitialized())) { 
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
if (anywheresoftware.b4a.keywords.Common.Not(parent._pnlmap2.IsInitialized())) { 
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
parent._pnlmap.setColor(parent._xui.Color_ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
parent._cvsinfowin1.Initialize(ba,parent._pnlmap);
parent._cvsinfowin2.Initialize(ba,parent._pnlmap);
if (true) break;

case 28:
//if
this.state = 33;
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
if (parent._main._newdatalogic) { 
this.state = 39;
;}
if (true) break;

case 39:
//C
this.state = 40;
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
parent._initcurve2();
 if (true) break;

case 46:
//if
this.state = 261;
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
if (parent._main._gpsdistance>0) { 
this.state = 51;
}if (true) break;

case 51:
//C
this.state = 52;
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
if (_i<parent._ngpsdata) { 
this.state = 67;
}if (true) break;

case 67:
//C
this.state = 68;
_currentlocation.Latitude = parent._gpsdata[(int) (_navcurrentgps)][(int) (1)];
_currentlocation.Longitude = parent._gpsdata[(int) (_navcurrentgps)][(int) (2)];
_location2.Latitude = parent._gpsdata[_i][(int) (1)];
_location2.Longitude = parent._gpsdata[_i][(int) (2)];
_distance = (float) (parent._calculategpsdistance(_currentlocation,_location2));
 if (true) break;

case 68:
//if
this.state = 75;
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
if (_distance>parent._main._gpsdistance || !(_i<parent._ngpsdata-1 || _navcurrentgps<parent._ngpsdata-1)) { 
this.state = 77;
}if (true) break;

case 77:
//C
this.state = 78;
if (true) break;

case 78:
//if
this.state = 121;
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
if (_i<parent._ngpsdata-1) { 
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
_maxtime = _maxtime+5*60;
 if (true) break;

case 92:
//if
this.state = 99;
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
if (_i<parent._ngpsdata-1) { 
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
if (_navcurrentgps<parent._ngpsdata-1) { 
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
_i1 = (int) (_i1+1);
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
parent._ngpsdata = (int) (_navgps);
parent._ndata = (int) (_nav);
anywheresoftware.b4a.keywords.Common.Log("# of averaged GPS data="+BA.NumberToString(parent._ngpsdata)+" # of averaged data="+BA.NumberToString(parent._ndata));
if (true) break;

case 218:
//for
this.state = 225;
step240 = 1;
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
this.state = 241;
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
if (parent._nlogset<=1) { 
this.state = 250;
}else {
this.state = 252;
}if (true) break;

case 250:
//C
this.state = 253;
parent._currentlatlongbounds = _markerbounds;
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
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            ba.setLastException(e);
        }
    }
}
}
}
