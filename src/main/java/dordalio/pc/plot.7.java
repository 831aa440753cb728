package dordalio.pc;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.streams.File;

import javafx.scene.Node;

public class plot extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	public Common __c = null;
	public B4XViewWrapper _pnlgraph = null;
	public B4XViewWrapper _pnlmap = null;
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
	public double _xstart = 0.0;
	public double _xend = 0.0;
	public double _ystart = 0.0;
	public double _yend = 0.0;
	public String _xtitle = "";
	public String _ytitle = "";
	public String _y2title = "";
	public String _graphtitle = "";
	public int _ncurve = 0;
	public int _ncurve3d = 0;
	public int _graphnum = 0;
	public boolean _zoomlogic = false;
	public int _ndata = 0;
	public String _txtlogheader = "";
	public String _txtlognewdate = "";
	public _datarange _xyrangenew = null;
	public String _loggername = "";
	public main _main = null;
	
	public static class _point {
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
		}
	}
	
	public String  _gminfowin2(B4XViewWrapper _p, B4XCanvas _c, _point _i) throws Exception{
		int _w = 0;
int _h = 0;
float _x = 0f;
float _y = 0f;
B4XCanvas.B4XRect _r = null;
		_c = new B4XCanvas();
		_r = new B4XCanvas.B4XRect();
		_w = (int) (_p.getWidth());
		_h = (int) (_p.getHeight());
_p.RemoveAllViews();
 // center the panel on the point, kept inside the chart area
_x = (float) (_cleft+(_i.X-_w/2.0));
if (_x+_w>_cleft+_cwidth) { 
_x = (float) (_cleft+_cwidth-_w);};
if (_x<0) { 
_x = 0f;};
_y = (float) (_ctop+(_i.Y-_h/2.0));
if (_y+_h>_ctop+_cheight) { 
_y = (float) (_ctop+_cheight-_h);};
if (_y<0) { 
_y = 0f;};
_p.AddView((Node)(_pnlmap.getObject()),_x,_y,_w,_h);
_p.setWidth(_w);
_p.setHeight(_h);
_r.Initialize((float) (0),(float) (0),(float) (_w),(float) (_h));
_c.Initialize(ba,_p);
_p.setVisible(__c.True);
_p.setEnabled(__c.True);
return "";
}
public Common.ResumableSubWrapper _goplot(B4XViewWrapper _parent, int _left, int _top, int _width, int _height) throws Exception{
ResumableSub_goplot rsub = new ResumableSub_goplot(this,_parent,_left,_top,_width,_height);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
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
public String  _graphexport(String _savepath,String _savename) throws Exception{
int _i = 0;
int _n = 0;
String _timestring = "";
String _s1 = "";
String _s2 = "";
String _s3 = "";
File.TextWriterWrapper _tw = null;
int _m = 0;
String _valrecord = "";
String _k = "";
		_tw = new File.TextWriterWrapper();
_toastmessageshow("Graph data saved to: "+main._fspath+"/"+_savename,__c.True);
_tw.Initialize(__c.File.OpenOutput(_savepath,_savename,__c.False).getObject());
if (_txtlogheader.length()<=0) { 
_txtlogheader = "## ";};
if (_txtlogheader.length()>0 && _txtlognewdate.length()>0) { 
_txtlogheader = _txtlogheader+" up to "+_txtlognewdate;
if (_loggername.length()>0) { 
 // put the logger name in place of the connection source
_k = "";
if (_txtlogheader.indexOf("USB@")>0) { 
_k = _txtlogheader.replace("USB@",_loggername+"@");};
if (_txtlogheader.indexOf("Internet@")>0) { 
_k = _txtlogheader.replace("Internet@",_loggername+"@");};
if (_txtlogheader.indexOf("SES@")>0) { 
_k = _txtlogheader.replace("SES@",_loggername+"@");};
if (_k.length()>0) { 
_txtlogheader = _k;};
};
};
_s1 = "Time(s) ";
if (_xtitle.contains("Minutes")) { 
_s1 = "Time(Min.) ";};
if (_xtitle.contains("Milliseconds")) { 
_s1 = "Time(ms) ";};
 // separated curve case
if (_ncurve==2) { 
_tw.WriteLine("## "+_graphtitle);
if (_txtlogheader.length()>0) { 
_tw.WriteLine(_txtlogheader);};
_tw.WriteLine("## "+_s1+__c.TAB+_ytitle+" "+__c.TAB+_y2title);
{
final int step27 = 1;
final int limit27 = (int) (_ndata-1);
_m = 0 ;
for (;_m <= limit27 ;_m = _m + step27 ) {
_tw.WriteLine(__c.NumberFormat2(_xval2[_m],(int) (1),(int) (3),(int) (3),__c.False)+__c.TAB+__c.TAB+__c.NumberFormat2(_yval2[_m],(int) (1),(int) (4),(int) (4),__c.False)+__c.TAB+__c.TAB+__c.NumberFormat2(_y2val2[_m],(int) (1),(int) (4),(int) (4),__c.False));
 }
};
 }else if(_ncurve3d  == 1) {
_tw.WriteLine("## "+_graphtitle);
if (_txtlogheader.length()>0) { 
_tw.WriteLine(_txtlogheader);};
_tw.WriteLine("## "+_s1+__c.TAB+_ytitle);
{
final int step37 = 1;
final int limit37 = (int) (_ndata-1);
_m = 0 ;
for (;_m <= limit37 ;_m = _m + step37 ) {
_tw.WriteLine(__c.NumberFormat2(_xval2[_m],(int) (1),(int) (3),(int) (3),__c.False)+__c.TAB+__c.TAB+__c.NumberFormat2(_yval2[_m],(int) (1),(int) (4),(int) (4),__c.False));
 }
};
 }else if(_ncurve3d  == 3) {
_s2 = _graphtitle.replace("/red","").replace("/blue","").replace("/green","");
_tw.WriteLine("## "+_s2);
if (_txtlogheader.length()>0) { 
_tw.WriteLine(_txtlogheader);};
_tw.WriteLine("## "+_s1+__c.TAB+__c.TAB+_ytitle);
{
final int step56 = 1;
final int limit56 = (int) (_ndata-1);
_m = 0 ;
for (;_m <= limit56 ;_m = _m + step56 ) {
_tw.WriteLine(__c.NumberFormat2(_xval2[_m],(int) (1),(int) (3),(int) (3),__c.False)+__c.TAB+__c.TAB+__c.NumberFormat2(_y2val3d1[_m],(int) (1),(int) (4),(int) (4),__c.False)+__c.TAB+__c.TAB+__c.NumberFormat2(_y2val3d2[_m],(int) (1),(int) (4),(int) (4),__c.False)+__c.TAB+__c.TAB+__c.NumberFormat2(_y2val3d3[_m],(int) (1),(int) (4),(int) (4),__c.False));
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
}
