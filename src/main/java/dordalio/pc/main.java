/*
 * Opens a JavaFX window over one or more graph log files and passes its menu commands to one plot
 * instance. The first file argument sets the folder, the logger name and the window title, and the
 * graph and map export and save names are built from them. A plot pane lies over a hidden map pane
 * in one area and lets clicks through its empty parts. The Graph and Map commands switch which
 * pane shows and set _graphlogic or _gmaplogic. Menu items raise named events through ba, and the
 * Map command maps the log files one after another, waiting for each to complete.
 */
package dordalio.pc;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.object.JavaObject;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.GoogleMapWrapper;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;

import java.nio.file.Paths;

import javafx.application.Platform;
import javafx.geometry.Point2D;
import javafx.scene.Node;
import javafx.scene.control.Menu;
import javafx.scene.control.MenuBar;
import javafx.scene.control.MenuItem;
import javafx.scene.layout.Pane;

// The program's start: the window with the plot area, the map over the same area, the menus and
// the status bar, and the settings that plot reads.
public class main {
public static BA ba;
public static Common __c = null;
public static JFX _fx = null;
public static Form _mainform = null;
public static MenuBar _menubar = null;
public static B4XViewWrapper _plotbase = null;
public static plot _plot1 = null;
public static GoogleMapWrapper _gmap = null;
public static LabelWrapper _bottomstatusbar = null;
public static Map _markerinfos = null;
/**
 * Holds the command-line arguments as given: index 0 is the graph log that names the window,
 * folder and outputs, and index i becomes log set i+1 on the map.
 */
public static String[] _logfiles = null;
public static String _fspath = "";
public static String _loggername = "";
/**
 * Map-data name of the log being mapped: its file name with _graphlog.txt replaced by
 * _mapdata.txt.
 */
public static String _fsfilenamegd = "";
public static String _logfname = "";
public static String _lognamei = "";
public static int _currentgraphnum = 0;
public static int _graphtype = 0;
public static int _gpsunit = 0;
public static String[] _dstchoice = null;
public static double _gpsdistance = 0;
public static float _averageduration = 0f;
public static int _ninfowindow = 0;
public static boolean _zoomlogic = false;
public static boolean _newdatalogic = false;
public static boolean _animatecamlogic = false;
public static boolean _exportdatalogic = false;
public static boolean _gmaplogic = false;
public static boolean _graphlogic = false;
public static boolean _drawmultiplegmaps = false;
public static boolean _showallinfowindow = false;
public static boolean _showgpath = false;
// the graph numbers that plot knows, with their sensors
public static int[] _graphnums = new int[] {0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,21,22,31,32,81,91,101,102,103};
/**
 * Matches _graphnums by index, with 25 entries each, so the Graph menu item for index 16 reads
 * "21: Air pressure and temperature"; the two arrays must keep the same length and order.
 */
public static String[] _graphnames = new String[] {"Sound level","Temperature and humidity","Air pressure and altitude","Light intensity","IR flame level","Gas level","Magnetic H-field","IR and ambient temperature","pH","Acceleration","Inclination angles","Turbidity","Particulate matter (PM)","CO2","O2","UV intensity","Air pressure and temperature","Temperature and altitude","GPS latitude and longitude","GPS altitude and speed","DS thermometers","Distance and speed","Voltage","Current","Current and voltage"};

public static void main(String[] args) {
// With no file argument the program prints its usage and exits with status 1 before JavaFX starts.
if (args.length==0) { 
System.err.println("usage: java dordalio.pc.main <loggername>_graphlog.txt [<more log files>]");
System.exit(1);};
// Platform.startup starts the JavaFX runtime and runs _launch on the FX application thread, where
// all the window and plot code below runs; it may be called only once per process.
Platform.startup(() -> _launch(args));
}
// opens the program's window on the graph log args(0)
public static void _launch(String[] _args) {
try {
ba = new FxBA("dordalio.pc", "dordalio.pc.main", null);
ba.loadHtSubs(main.class);
// Defaults are set before the window is built, because the menu handlers read _fx and the mode
// flags.
_process_globals();
_mainform = new Form();
_mainform.Initialize("MainForm",900,640);
_appstart(_mainform,_args);
} catch (Exception e) {
// The Runnable given to Platform.startup cannot throw checked exceptions, so any failure is
// rethrown unchecked.
throw new RuntimeException(e);
}
}
public static String  _process_globals() throws Exception{
_fx = new JFX();
_markerinfos = new Map();
_markerinfos.Initialize();
_currentgraphnum = 1;
_graphtype = _fx.DialogResponse.CANCEL;
_gpsunit = _fx.DialogResponse.POSITIVE;
_dstchoice = new String[] {"1","2"};
_gpsdistance = 10;
_averageduration = 0f;
_ninfowindow = 10;
_zoomlogic = Common.False;
_newdatalogic = Common.True;
_animatecamlogic = Common.False;
_exportdatalogic = Common.False;
_gmaplogic = Common.False;
_graphlogic = Common.False;
_drawmultiplegmaps = Common.False;
_showallinfowindow = Common.True;
_showgpath = Common.True;
_logfname = "";
_lognamei = "";
return "";
}
public static String  _appstart(Form _form1,String[] _args) throws Exception{
Pane _area = null;
Pane _base = null;
B4XViewWrapper _areaview = null;
_mainform = _form1;
_logfiles = _args;
// For args(0) = data/x/log1_graphlog.txt, _fspath becomes the absolute form of data/x and
// _loggername becomes log1; a name without that suffix is kept whole.
_fspath = new java.io.File(_args[0]).getAbsoluteFile().getParent();
_loggername = new java.io.File(_args[0]).getName().replace("_graphlog.txt","");
_mainform.setTitle("dordalio.pc - "+_loggername);
_menubar = new MenuBar();
Menu _mnufile = new Menu("File");
_addmenuitem(_mnufile,"Export graph data","mnuexportgraph",null);
_addmenuitem(_mnufile,"Save graph","mnusavegraph",null);
_addmenuitem(_mnufile,"Print graph","mnuprintgraph",null);
Menu _mnugraph = new Menu("Graph");
// One item per graph number, tagged with that number as an Integer; all of them raise the same
// mnugraph_action handler, which reads the tag back.
for (int _i = 0; _i <= _graphnums.length-1; _i++) {
_addmenuitem(_mnugraph,_graphnums[_i]+": "+_graphnames[_i],"mnugraph",_graphnums[_i]);
}
_addmenuitem(_mnugraph,"Replot","mnureplot",null);
Menu _mnumap = new Menu("Map");
_addmenuitem(_mnumap,"Map","mnumap",null);
_addmenuitem(_mnumap,"Export map data","mnuexportmap",null);
_addmenuitem(_mnumap,"Save map","mnusavemap",null);
_menubar.getMenus().addAll(_mnufile,_mnugraph,_mnumap);
// The rows fill the 640-pixel form: menu bar from 0 to 26, map and plot area from 26 to 610,
// status bar from 612 to 636.
_mainform.getRootPane().AddView(_menubar,0,0,900,26);
// the map and, over it, the plot's base share one area
_area = new Pane();
_mainform.getRootPane().AddView(_area,0,26,900,584);
_areaview = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),_area);
_gmap = new GoogleMapWrapper();
_gmap.Initialize(ba,"gmap");
_areaview.AddView((Node) _gmap.getAsPane().getObject(),0,0,900,584);
_gmap.getAsPane().setVisible(Common.False);
_base = new Pane();
// With pickOnBounds off, clicks on empty parts of the plot pane reach the map below, so markers
// stay clickable while this pane lies on top.
_base.setPickOnBounds(Common.False);
_areaview.AddView(_base,0,0,900,584);
_plotbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),_base);
_bottomstatusbar = new LabelWrapper();
_bottomstatusbar.Initialize(ba,"bottomstatusbar");
_mainform.getRootPane().AddView(_bottomstatusbar.getObject(),6,612,888,24);
_bottomstatusbar.setText("Graph log: "+_fspath+"/"+_loggername+"_graphlog.txt");
_plot1 = new plot();
_plot1._initialize(ba,null,"plot1");
_plot1._designercreateview(_base,new LabelWrapper(),new Map());
_mainform.Show();
return "";
}
/**
 * The tag becomes the item's user data (null for untagged items), and the item raises
 * <eventname>_action with itself as sender.
 */
public static MenuItem  _addmenuitem(Menu _menu,String _text,String _eventname,Object _tag) {
MenuItem _mi = new MenuItem(_text);
_mi.setUserData(_tag);
_mi.setOnAction(_e -> ba.raiseEvent(_mi,_eventname+"_action"));
_menu.getItems().add(_mi);
return _mi;
}
// the log file i as a name in the folder of the graph log
public static String  _logname(int _i) throws Exception{
// With _fspath /d and _logfiles(1) = /d/sub/b_graphlog.txt this gives sub/b_graphlog.txt. A
// relative argument is first made absolute against the working directory, and relativize throws
// IllegalArgumentException when the two paths have different roots.
return Paths.get(_fspath).relativize(Paths.get(_logfiles[_i]).toAbsolutePath()).toString();
}
/**
 * Expects _markerinfos to map the clicked marker to an object with a two-argument open method. It
 * opens that object on the map, then passes the marker's point on the map, truncated to whole
 * pixels, to plot._gmapinfowin2.
 */
public static String  _gmap_markerclick(GoogleMapWrapper.MarkerWrapper _mmarker) throws Exception{
JavaObject _jo = new JavaObject();
Point2D _pt = null;
plot._point _pxy = new plot._point();
_jo.setObject(_markerinfos.Get(_mmarker.getObject()));
_jo.RunMethod("open",new Object[] {_gmap.getObject(),_mmarker.getObject()});
_jo.setObject(_gmap.getObject());
_pt = (Point2D) _jo.RunMethod("fromLatLngToPoint",new Object[] {_mmarker.getPosition().getObject()});
_pxy.Initialize();
_pxy.X = (int) (_pt.getX());
_pxy.Y = (int) (_pt.getY());
_plot1._gmapinfowin2(_plotbase,_mmarker,_pxy,(int) (0));
return "";
}
public static String  _mnuexportgraph_action() throws Exception{
_plot1._graphexport(_fspath,_loggername+"_graphdata.txt");
return "";
}
public static String  _mnuexportmap_action() throws Exception{
// _mnumap_action returns once the first log's mapping starts waiting, so this flag stays true
// until state 4 of the map loop clears it after the last log.
_exportdatalogic = Common.True;
return _mnumap_action();
}
public static String  _mnugraph_action() throws Exception{
// The sender is the clicked Graph item; its user data is the Integer graph number set in
// _appstart.
_currentgraphnum = (Integer) (((MenuItem) Common.Sender(ba)).getUserData());
_graphtype = _fx.DialogResponse.CANCEL;
_gmaplogic = Common.False;
_graphlogic = Common.True;
// The map is hidden and the old plot removed before drawing, so only the new graph shows.
_gmap.getAsPane().setVisible(Common.False);
_plot1._mapvisible(Common.False);
_plot1._remove();
_plot1._graphvisible(Common.True);
// Only the first log file is graphed; for index 0 _logname gives just its file name.
_plot1._gfilename = _logname((int) (0));
_plot1._goplot(_plotbase,(int) (0),(int) (0),(int) (_plotbase.getWidth()),(int) (_plotbase.getHeight()));
return "";
}
public static String  _mnumap_action() throws Exception{
// The call returns at the first WaitFor, and the loop resumes as each plot._gmap call completes.
ResumableSub_mnumap_action rsub = new ResumableSub_mnumap_action();
rsub.resume(ba, null);
return "";
}
// maps the GPS fixes of every log given, log set 1..n
public static class ResumableSub_mnumap_action extends BA.ResumableSub {
int _i = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_gmaplogic = Common.True;
_graphlogic = Common.False;
_plot1._graphvisible(Common.False);
_plot1._removepanel();
_gmap.ClearMap();
_gmap.getAsPane().setVisible(Common.True);
// Multiple-map mode is on only with two or more log files.
_drawmultiplegmaps = _logfiles.length>1;
_i = (int) (0);
break;

case 1:
this.state = 4;
if (_i<_logfiles.length) { 
this.state = 2;
}break;

case 2:
this.state = 3;
// Log sets count from 1: for a_graphlog.txt and b_graphlog.txt the passes set 1 with
// a_mapdata.txt, then 2 with b_mapdata.txt, before plot._gmap is called for that log.
_plot1._nlogset = (int) (_i+1);
_logfname = new java.io.File(_logfiles[_i]).getName();
_fsfilenamegd = _logfname.replace("_graphlog.txt","_mapdata.txt");
// The next log starts only after this call completes, so the passes of this loop never overlap.
Common.WaitFor("complete", ba, this, _plot1._gmap(_plotbase,(int) (0),(int) (0),(int) (_plotbase.getWidth()),(int) (_plotbase.getHeight()),_gmap,_logname(_i)));
return;

case 3:
this.state = 1;
_i = (int) (_i+1);
break;

case 4:
this.state = -1;
_exportdatalogic = Common.False;
break;
            }
        }
    }
}
public static String  _mnuprintgraph_action() throws Exception{
_plot1._printgraph();
return "";
}
public static String  _mnureplot_action() throws Exception{
_plot1._replot();
return "";
}
public static String  _mnusavegraph_action() throws Exception{
// Saves <loggername>_graph.png into _fspath, as the map save below does with <loggername>_map.png.
_plot1._savegraph(_fspath,_loggername+"_graph.png");
return "";
}
public static String  _mnusavemap_action() throws Exception{
_plot1._savegmap(_gmap,_fspath,_loggername+"_map.png");
return "";
}
}
