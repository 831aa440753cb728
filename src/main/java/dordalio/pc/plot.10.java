package dordalio.pc;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.GoogleMapWrapper;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.NodeWrapper;
import b4j.example.printerjob;
import b4j.example.printerjob_static;

import javafx.scene.Node;
import javafx.scene.paint.Paint;

public class plot extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	public Common __c = null;
	public JFX _fx = null;
	public B4XViewWrapper.XUI _xui = null;
	public B4XViewWrapper _xbase = null; //xbase is the B4XView that gets displayed
	public B4XViewWrapper _pnlgraph = null;
	public B4XViewWrapper _pnlmap = null;
	public B4XViewWrapper _pnlmap2 = null;
	public int _cleft = 0; //Top left corner and height and width
	public int _ctop = 0;
	public int _cwidth = 0;
	public int _cheight = 0;
	public double _scalexmin = 0.0;
	public double _scalexmax = 0.0;
	public double _scaleymin = 0.0;
	public double _scaleymax = 0.0;
	public double _scale2ymin = 0.0;
	public double _scale2ymax = 0.0;
	public double[] _x = null;
	public double[] _y = null;
	public String _plottitle = "";
	public float _textsizetitle = 0.0F;
	public int _coltitletext = 0;
	public boolean _scaletextauto = false;
	public float _scaletextrate = 0.0F;
	public int _colcurvex = 0;
	public int _colcurvey = 0;
	public float _strokecurve = 0.0F;
	public String _curvextitle = "";
	public String _curveytitle = "";
	public double[] _xval2 = null;
	public double[] _x2val2 = null;
	public double[] _yval2 = null;
	public double[] _y2val2 = null;
	public double[] _y2val3d1 = null;
	public double[] _y2val3d2 = null;
	public double[] _y2val3d3 = null;
	// Variables used in Y2 axis plotting
	public double _x2start = 0.0; // X start value of the Y2 scale
	public double _x2end = 0.0; // X end value of the Y2 scale
	public double _y2start = 0.0; // Y start value of the Y2 scale
	public double _y2end = 0.0; // Y end value of the Y2 scale
	public String _xtitle = "";
	public String _ytitle = "";
	public String _y2title = "";
	public String _graphtitle = "";
	public int _ncurve = 0;
	public int _ncurve3d = 0;
	public int _graphnum = 0;
	public boolean _zoomlogic = false;
	public int _ndata = 0;
	public String _fsfilename = "";
	public String _fspath = "";
	public boolean _xyrangelogic = false;
	public _datarange _xyrange = null;
	public _datarange _xy2range = null;
	public printerjob_static _printerjob_static = null;
	public main _main = null;

	public String _mapvisible(boolean _visible) throws Exception {
		if (_pnlmap.IsInitialized()) {
			_pnlmap.setVisible(_visible);
		}
		if (_pnlmap2.IsInitialized()) {
			_pnlmap2.setVisible(_visible);
		}
		return "";
	}

	public boolean _nearinteger(double _number) throws Exception {
		int _nearint = 0;
		_nearint = (int) Common.Round(_number);
		return Common.Abs(_number - _nearint) < 1e-05;
	}

	public String _number2color(int _num) throws Exception {
		if (_num > 0) {
			long _c1 = 7L;
			Object _tcolor = new Object();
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
			return Bit.ToHexString(_fx.Colors.To32Bit((Paint) _tcolor)).substring(2);
		}
		return BA.NumberToString(0);
	}
	public String _pane1_mouseclicked(NodeWrapper.MouseEventWrapper _eventdata) throws Exception {
		return "";
	}
	public String _pnlmap_click() throws Exception {
		return "";
	}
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
						Common.WaitFor("complete", ba, this, parent._goplot(parent._xbase,parent._cleft,parent._ctop,parent._cwidth,parent._cheight));
						this.state = 5;
						return;

					case 5:
						this.state = 4;
						_rbool = (Boolean) result[0];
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
	public String _savegmap(GoogleMapWrapper _gmap,String _path,String _filename) throws Exception{
		File.OutputStreamWrapper _out = null;
		//-----------------  save google map ---------------------
		_out = new File.OutputStreamWrapper();
		_out = Common.File.OpenOutput(_path,_filename,Common.False);
		if(_filename.toLowerCase().endsWith("png")){
			_gmap.getAsPane().Snapshot().WriteToStream(_out.getObject());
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
	public String _setzoom(boolean _boo) throws Exception {
		_zoomlogic = _boo;
		return "";
	}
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

		_drawcurve(0xff0000ff);//use blue
		return "";
	}
	public String _show2(double[] _xdata,double[] _ydata,long _col) throws Exception{
		_x = _xdata;
		_y = _ydata;
		_drawcurve(_col);
		return "";
	}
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
				_show2(_xval2,_y2val3d2,_xui.Color_Red);
			}
			else if(_ncurve3d==6){
				_show2(_xval2,_y2val3d3,_xui.Color_Green);
			}
			if(_ncurve==2){
				_setscales2(_x2start,_x2end,_y2start,_y2end);
				_initgraphy2();
				_curveytitle = _y2title; //Y2 title
				_showy2(_x2val2,_y2val2,_xui.Color_Magenta);
			}
		}
		return "";
	}
	public String _toastmessageshow(String _text,boolean _boo) throws Exception{
		//show the message in the status bar, keeping the previous one as tooltip
		main._bottomstatusbar.setTooltipText(("Previous log: " + main._bottomstatusbar.getText()));
		main._bottomstatusbar.setText(_text);

		return "";
	}
	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
