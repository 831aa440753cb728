package dordalio.pc;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import javafx.scene.Node;

public class plot extends B4AClass.ImplB4AClass implements BA.SubDelegator
{

	public Common __c = null;
	public Object       _mcallback = null;
	public String       _meventname = "";
	public B4XViewWrapper.XUI _xui = null;
	
    
	public B4XViewWrapper _xbase = null; 
	public B4XViewWrapper _pnlgraph = null; 
	public B4XViewWrapper _pnlgrid = null;
	public B4XViewWrapper _pnlcurves = null;
	public B4XCanvas  _cvsgrid = null;
	public B4XCanvas  _cvscurves = null;

	public  int _cheight = 0; 
	
	
	public int _xgridnb = 0; 
	public int _ygridnb = 0; 
	public double _scalexmin = 0.0; 
	public double _scalexmax = 0.0; 
	public double _scaleymin = 0.0; 
	public double _scaleymax = 0.0; 
	public  int _ygrid2nb = 0; 
	public double _scale2ymin = 0.0; 
	public double _scale2ymax = 0.0; 
	public String _plottitle = "";
	
	public int _gridx0 = 0; 
	public int _gridw  = 0;
	public int _gridy0 = 0;
	public int _gridh = 0;
	public int _grid2y0 = 0;
	public int _grid2y1 = 0; 
	public int _grid2_dy = 0; 
	public int _grid2h = 0; 
	
	public  String _curvextitle = ""; 
	public String _curveytitle  = ""; 
		
	public String _xtitle = ""; 
	public String _ytitle = ""; 
	public String _graphtitle = "";
	
	
	public int _ncurve = 0;
	public String  _gfilename = ""; 
	public String _gfilename0 = ""; 
	public String _loggername = ""; 
	
	

	public main _main = null;

	     
	public String  _initgraph() throws Exception 
	     {
	      double r=0,r2=0;
	      float x=0, x2=0,y2r=0;  
	      
	      int ir=0, ir2=0; 
	       
	    	_xgridnb=10;
  		  _ygridnb=10; 
  		 ir=0; 
  		  r2=0;  
  		 		 
  	
  	  x2 = (float) (_scalexmax-_scalexmin);  
  	if (((x2)>0))
  	{  
  	    if (	x2<=10)
  	    {  		
  	    	_xgridnb=(int) (Common.Floor(x2+ 0.999)); 
  	    	if(_scalexmax<= 2.0) 
  	    	{
  	    		_xgridnb= (int) (Common.Floor(10.f*x2+ 0.999));  			
  	    	}
 
  		    
  	    }
  	    else
  		{   // number of grid lines from the decade of the range
  			ir=  (int) (Common.Floor(Common.Logarithm(Math.abs( x2),10.0)));
  			 r2=   Common.Logarithm(Math.abs( x2) , 10.0) - ir; 
  		 	if (r2<0.3)   ir=ir-1;
  		 	r=Common.Power(10.0, ir);
          	  _xgridnb= (int) (Common.Floor( Math.abs(x2)/r+0.999));   
          	  if( _xgridnb<=6)
          	  { 
          	  }
          	 }   
  	    
         if(_xgridnb<=5) 
  		{  			
    		// round the scale to steps of 0.2
    		_scalexmax= Common.Floor(5.0*_scalexmax+0.999)/5.0;
    		_scalexmin= Common.Floor(5.0*_scalexmin)/5.0; 
    		
    		_xgridnb=(int)( Common.Floor(10*_xgridnb+0.999)/10.0); 
    		
    		if(_xgridnb<=2) _xgridnb=(int) Common.Floor(10*_xgridnb+0.999);   		
  		}
         if(_xgridnb>10)
         {
         }
  	} 

  	
  	
	if( _scaleymax ==  _scaleymin) {
		  
		   _scaleymax=  _scaleymin+1;
		  	 
	}

  	  y2r = (float) (_scaleymax - _scaleymin);		 
  	
  	if (y2r > 0) 
  	{  
   
  	    if (	y2r<=20 && y2r > 1 && _scaleymin > 0 )
  	    {  	    	
  		    	_ygridnb=(int) (Common.Floor(y2r+0.999));   

  		    	r2 = (float) (y2r/_ygridnb); 
  		    	if(y2r<=5) 
  		    	{ 
  		    		  y2r= (float) (Common.Floor(5.0f* y2r+0.999)/5.0); 
  		    		_scaleymin= Common.Floor(5.0*_scaleymin)/5.0; 
  		    		_scaleymax= Common.Floor(5.0*_scaleymax+0.9999)/5.0; 
  		    		y2r = (float) (_scaleymax- _scaleymin) ; 
  		    	   _ygridnb=(int)( Common.Floor(10*y2r+0.999)/10.0); 
  		    	   if(y2r<=2) _ygridnb=(int)  Common.Floor(10*( _scaleymax-_scaleymin)+0.999);   		
  		    	}
  		}
  		else
  		{
  		    	 ir=  (int) (Common.Floor(Common.Logarithm(y2r ,10.0)));
  		    	  
  		     	if (_scaleymin>=0)
  		    	{
  		    		r2=   Common.Logarithm(y2r  , 10.0) - ir; 
  		    		if (r2<0.3)   ir=ir-1;
  		    	}	
  		     	r=Common.Power(10.0, ir);
  		     	_ygridnb= (int) (Common.Floor( (y2r)/r+0.999));    
  		     
  		     	if( _ygridnb<=3) 
  		     	{ 
  		       		 _ygridnb= 2*_ygridnb;
  		     	}
  		}
  		   
  		if(_ygridnb<=5) 
  		{  			
  		   		_scaleymax= Common.Floor(5.0*_scaleymax+0.999)/5.0;
  		   		_scaleymin= Common.Floor(5.0*_scaleymin)/5.0; 
	
  		   		_ygridnb=(int)( Common.Floor(10*_ygridnb+0.999)/10.0); 
  		   		if(_ygridnb<=2) _ygridnb=(int) Common.Floor(10*_ygridnb+0.999);   		
  		}
  	}  
  	
	
	
	_plottitle = _graphtitle; 
	_curvextitle = _xtitle; 
	_curveytitle  = _ytitle; 
	_calcgrid(); 
	if (_ncurve == 2)
	{ 
		 
		
	}
	if(_pnlgraph.IsInitialized())
	{
		_pnlgraph.RemoveAllViews(); 
		_pnlgraph.RemoveViewFromParent();
	}
	

	_xbase.AddView((Node)(_pnlgraph.getObject()), 0, 0, _xbase.getWidth(), _xbase.getHeight());  
	if( _pnlgraph.IsInitialized()) _pnlgraph.RemoveAllViews(); 
	   
	// white background
	_pnlgraph.setColor(-1);
	
	  
	if( _pnlgrid.IsInitialized())
	  {_pnlgrid.RemoveAllViews();  _pnlgrid.RemoveViewFromParent();}
	
	_pnlgraph.AddView((Node) _pnlgrid.getObject(), Common.DipToCurrent(10), Common.DipToCurrent(10), _pnlgraph.getWidth() - Common.DipToCurrent(20),_pnlgraph.getHeight() - Common.DipToCurrent(20));
   
	_pnlgrid.setColor(B4XViewWrapper.XUI.Color_ARGB(0, 0, 0,0));
  
	
	if( _pnlcurves.IsInitialized())
	  {_pnlcurves.RemoveAllViews();  _pnlcurves.RemoveViewFromParent();}
	  
	_pnlgrid.AddView((Node) _pnlcurves.getObject(), _gridx0, _gridy0, _gridw, _gridh);
	  
  
	_pnlcurves.setColor(B4XViewWrapper.XUI.Color_ARGB(0, 0,0,0));
	  
	  
	_cvsgrid.Initialize(ba, _pnlgrid);
	_cvscurves.Initialize(ba, _pnlcurves);
  
	      return "";
	     }
	 
	public String  _initgraphy2() throws Exception 
	 {
		double r=0 ,r2=0;
		float x=0,y2r=0; 
		int ir=0;   
		int dy=0;

		
		_ygrid2nb=10; ir=0; r2=0;	 
		if( _scale2ymax ==  _scale2ymin) 
        { 
			_scale2ymax=  _scale2ymin+1;
        }

    y2r = (float) (_scale2ymax - _scale2ymin);		
    

    if (y2r > 0) 
    { 
        if (y2r<=20 )
        { 
            _ygrid2nb=(int) (Common.Floor(y2r+0.999));   
            r2 = y2r/_ygrid2nb;

            if(y2r<=5) 
            { 
                y2r= (float) (Common.Floor(5.0f*y2r+0.999)/5.0); 
                _scale2ymin= Common.Floor(5.0*_scale2ymin)/5.0; 
                _scale2ymax= Common.Floor(5.0*_scale2ymax+0.9999)/5.0; 
                y2r = (float) (_scale2ymax- _scale2ymin) ; 
                _ygrid2nb=(int)( Common.Floor(10*y2r+0.999)/10.0); 
                if(y2r<=2) _ygrid2nb=(int)  Common.Floor(10*( _scale2ymax-_scale2ymin)+0.999);   		
            }
        }
        else
        {
            ir=  (int) (Common.Floor(Common.Logarithm(y2r ,10.0)));
            if (_scale2ymin>=0)
            {
                r2=   Common.Logarithm(y2r  , 10.0) - ir; 
                if (r2<0.3)   ir=ir-1;
            }
            r=Common.Power(10, ir);
            _ygrid2nb= (int)(Common.Floor( (y2r )/r));  
            if( _ygrid2nb<=6)  _ygrid2nb=5;
        }
       
        if(_ygrid2nb<=5) 
        {  			
            _scale2ymax= Common.Floor(5.0*_scale2ymax+0.999)/5.0;
            _scale2ymin= Common.Floor(5.0*_scale2ymin)/5.0; 

            _ygrid2nb=(int)( Common.Floor(10*_ygrid2nb+0.999)/10.0); 
            if(_ygrid2nb<=2) _ygrid2nb=(int) Common.Floor(10*_ygrid2nb+0.999);   		
        }

    }  

   	
		_grid2y0= Common.DipToCurrent(25); 
    	 
    	dy=  _cheight - _gridy0; 
    	   
    	_grid2_dy =   (int) ( Common.Floor((double) (dy-Common.DipToCurrent(25)) / _ygrid2nb) );

    	_grid2h = _grid2_dy*_ygrid2nb; 
    	_grid2y1= _grid2y0 + _grid2h ;
    	
	 return "";
}
	  
	  
	 
	public String _initialize(BA ba, Object Callback, String EventName) throws Exception { 
		innerInitialize(ba);
		_mcallback = Callback; 
		_meventname = EventName; 
		
		
		_loggername = main._loggername; 
		_gfilename = _loggername+"_"+ _gfilename0;
		 
		return "";
		}
	 
	 
	  
	  
	public String  _initpnlgraph() throws Exception 
	{   
		if (_pnlgraph.IsInitialized())
		{
			
			 
		}
		return "";
	}
	
	
	   

	 public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _initpreparation() throws Exception{
		  ResumableSub_initpreparation  res = new ResumableSub_initpreparation(this);
		     res.resume(ba, null);
		      return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), res);
	    }
	    
	    public static class ResumableSub_initpreparation extends anywheresoftware.b4a.BA.ResumableSub {
			plot parent;

			public ResumableSub_initpreparation(plot parent) {	
				this.parent = parent;
			}
			int _ret = 0;
	    }
	
}
