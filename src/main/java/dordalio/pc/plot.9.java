package dordalio.pc;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.Form;

public class plot extends B4AClass.ImplB4AClass implements BA.SubDelegator{

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4j.objects.JFX _fx = null;
public String _ytitle = "";
public String _y2title = "";
public String _graphtitle = "";
public int _ncurve = 0;
public int _ncurve3d = 0;
public int _graphnum = 0;
public String _startstr = "";
public String _endstr = "";
public String _unitstr = "";
public String _startstr2 = "";
public String _endstr2 = "";
public String _unitstr2 = "";
public boolean _nllogic = false;
public boolean _nl2logic = false;
public dordalio.pc.main _main = null;

	public static class ResumableSub_initpreparation  extends BA.ResumableSub{
	dordalio.pc.plot parent;
	int _ret = 0;

    @Override
    public void resume(BA ba, Object[] result) throws Exception{

        while (true) {

        switch (state) {
		case -1:
parent.__c.ReturnFromResumableSub(this, null);
return;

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
if (parent._main._graphtype==parent._fx.DialogResponse.POSITIVE) { 
this.state = 40;
}else {
this.state = 42;
}if (true) break;

case 40:
this.state = 43;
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

case 225:
this.state = -1;
parent.__c.ReturnFromResumableSub(this, true);
return;

default:
continue;
}

      }

	}
	}
}
