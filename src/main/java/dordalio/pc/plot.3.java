package dordalio.pc;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class plot extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	public anywheresoftware.b4a.keywords.Common __c = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper _pnlgraph = null;
	public anywheresoftware.b4a.objects.B4XCanvas _cvsgrid = null;
	public int _xgridnb = 0;
	public int _ygridnb = 0;
	public double _scalexmin = 0;
	public double _scale_dx = 0;
	public double _scaleymin = 0;
	public double _scale_dy = 0;
	public int _ygrid2nb = 0;
	public double _scale2ymin = 0;
	public double _scale2_dy = 0;
	public String _plottitle = "";	public float _textsizecurve = 0f;
	public float _textsizescale = 0f;
	public int _coltitletext = 0;
	public float _txtscale = 0f;
	public int _gridx0 = 0;
	public int _gridx1 = 0;
	public int _grid_dx = 0;
	public int _gridw = 0;
	public int _gridy0 = 0;
	public int _gridy1 = 0;
	public int _grid_dy = 0;
	public int _grid2y1 = 0;
	public int _grid2_dy = 0;
	public int _gridcolor = 0;
	public float _gridstroke = 0f;
	public int _colcurvex = 0;
	public int _colcurvey = 0;
	public int _ncurve3d = 0;
	public anywheresoftware.b4a.objects.B4XCanvas.B4XRect _cvsgridb4xrect = null;

public String  _drawgrid() throws Exception{
int _xstep = 0;
int _i = 0;
float _x = 0f;
float _y = 0f;
int _dilag = 0;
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
if (_i==0 || _i==_xgridnb) { 
_dilag = (int) (_gridstroke*2);};
_cvsgrid.DrawLine(_x,_gridy0,_x,_gridy1,_gridcolor,_dilag);
 };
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
_y = (float) (_gridy1-_i*_grid_dy);
 // the top line is put exactly on gridy0
if (_i==_ygridnb) { 
_y = _gridy0;};
_dilag = (int) (_gridstroke);
if ((_i %_xstep>0) && _i!=_ygridnb) { 
_cvsgrid.DrawLine(_gridx0,_y,(float) (_gridx0+__c.DipToCurrent((int) (8))),_y,_gridcolor,_gridstroke*2);
 }else {
if (_i==0 || _i==_ygridnb) { 
_dilag = (int) (_gridstroke*2);};
_cvsgrid.DrawLine(_gridx0,_y,_gridx1,_y,_gridcolor,_dilag);
 };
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
_cvsgrid.DrawText((""+__c.NumberFormat2(_scalexmin+_i*_scale_dx,(int) (1),(int) (3),(int) (0),__c.False)+""),_x,_y,_xf,_colcurvex,BA.getEnumFromString(javafx.scene.text.TextAlignment.class,"CENTER"));
 }
};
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
_y = (float) (_gridy1-_i*_grid_dy+_cvsgridb4xrect.getHeight()/(double)2);
_s = (""+__c.NumberFormat2(_scaleymin+_i*_scale_dy,(int) (1),(int) (3),(int) (0),__c.False)+"");
 // intermediate labels keep only their last three characters
if (_s.length()>3 && _scaleymin>0 && _i>0 && _i<=_ygridnb-_ystep) { 
_s = _s.substring((int) (_s.length()-3),_s.length());};
_cvsgrid.DrawText(_s,_x,_y,_xf,_colcurvey,BA.getEnumFromString(javafx.scene.text.TextAlignment.class,"RIGHT"));
 }
};
return "";
}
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
_cvsgrid.DrawText(_s,(float) (_x+_textsizescale*(_s.length()-3)),_y,_xf,(int) (_mycol),BA.getEnumFromString(javafx.scene.text.TextAlignment.class,"RIGHT"));
 }else {
_cvsgrid.DrawText(_s,_x,_y,_xf,(int) (_mycol),BA.getEnumFromString(javafx.scene.text.TextAlignment.class,"RIGHT"));
 };
 }
};
return "";
}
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
String _parentesi = "";
String _bluebalise = "";
String _blueredbalise1 = "";
String _redbalise2 = "";
int _redpos1 = 0;
int _greenpos2 = 0;
int _bluepos3 = 0;
float _s1len = 0f;
float _s2len = 0f;
float _spacelen = 0f;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont _xf = null;
_xf = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont();
_xf = _xui.CreateDefaultBoldFont((float) (_textsizecurve));
if (_ncurve3d!=3) { 
_titlex = (float) (_pnlgraph.getWidth()/(double)2);
_cvsgridb4xrect = _cvsgridmeasuretext("A",_xf);
_titley = (float) (_cvsgridb4xrect.getHeight()+__c.DipToCurrent((int) (6))*_txtscale);
_cvsgrid.DrawText(_plottitle,_titlex,_titley,_xf,_coltitletext,BA.getEnumFromString(javafx.scene.text.TextAlignment.class,"CENTER"));
}else {
 // the markers /blue, /red and /green in the title are drawn as coloured "(__)" symbols
_parentesi = "(__)";
_bluebalise = "/blue";
_blueredbalise1 = "/red";
_redbalise2 = "/green";
_redpos1 = _plottitle.indexOf(_blueredbalise1);
_greenpos2 = _plottitle.indexOf(_redbalise2);
_bluepos3 = _plottitle.indexOf(_bluebalise);
_s = _plottitle.replace(_bluebalise,_parentesi).replace(_blueredbalise1,_parentesi).replace(_redbalise2,_parentesi);
_s2len = 0;
_s1len = _s.length();
_titlex = 0;
if (_greenpos2>0 && _redpos1>0 && _bluepos3>0) { 
_cvsgridb4xrect = _cvsgridmeasuretext(_parentesi,_xf);
_spacelen = (float) (_cvsgridb4xrect.getWidth());
_cvsgridb4xrect = _cvsgridmeasuretext(_s,_xf);
_titlex = (float) ((_pnlgraph.getWidth()-_cvsgridb4xrect.getWidth())/(double)2);
_cvsgridb4xrect = _cvsgridmeasuretext("A",_xf);
_titley = (float) (_cvsgridb4xrect.getHeight()+__c.DipToCurrent((int) (6))*_txtscale);
_part1 = _plottitle.substring((int) (0),_bluepos3);
_cvsgrid.DrawText(_part1,_titlex,_titley,_xf,_coltitletext,BA.getEnumFromString(javafx.scene.text.TextAlignment.class,"LEFT"));
_cvsgridb4xrect = _cvsgridmeasuretext(_part1,_xf);
_titlex = (float) (_titlex+_cvsgridb4xrect.getWidth());
_cvsgrid.DrawText(_parentesi,_titlex,_titley,_xf,_xui.Color_Blue,BA.getEnumFromString(javafx.scene.text.TextAlignment.class,"LEFT"));
_part2 = _plottitle.substring((int) (_bluepos3+_bluebalise.length()),_redpos1);
_titlex = (float) (_titlex+_spacelen);
_cvsgrid.DrawText(_part2,_titlex,_titley,_xf,_coltitletext,BA.getEnumFromString(javafx.scene.text.TextAlignment.class,"LEFT"));
_cvsgridb4xrect = _cvsgridmeasuretext(_part2,_xf);
_titlex = (float) (_titlex+_cvsgridb4xrect.getWidth());
_cvsgrid.DrawText(_parentesi,_titlex,_titley,_xf,_xui.Color_Red,BA.getEnumFromString(javafx.scene.text.TextAlignment.class,"LEFT"));
_part3 = _plottitle.substring((int) (_redpos1+_blueredbalise1.length()),_greenpos2);
_titlex = (float) (_titlex+_spacelen);
_cvsgrid.DrawText(_part3,_titlex,_titley,_xf,_coltitletext,BA.getEnumFromString(javafx.scene.text.TextAlignment.class,"LEFT"));
_cvsgridb4xrect = _cvsgridmeasuretext(_part3,_xf);
_titlex = (float) (_titlex+_cvsgridb4xrect.getWidth());
_cvsgrid.DrawText(_parentesi,_titlex,_titley,_xf,_xui.Color_Green,BA.getEnumFromString(javafx.scene.text.TextAlignment.class,"LEFT"));
if (_plottitle.length()>_greenpos2+_redbalise2.length()) { 
_part4 = _plottitle.substring((int) (_greenpos2+_redbalise2.length()));
_titlex = (float) (_titlex+_spacelen);
_cvsgrid.DrawText(_part4,_titlex,_titley,_xf,_coltitletext,BA.getEnumFromString(javafx.scene.text.TextAlignment.class,"LEFT"));
 };
 };
 };
return "";
}
}
