/*
 * Plots one curve on an AWT canvas through an off-screen image. plot copies the data arrays and
 * asks for a repaint. paint then runs drawGraph, which calls ignition to derive the ranges, pixel
 * coordinates and tick labels, and afterwards draws the axes, an optional zero line, the labels,
 * the polyline and an optional reference marker. The y range follows the data unless setYRange,
 * setYRangeMin or setYRangeMax fixes it, and setAuto clears those flags again. The IsDirectivity
 * flag, set on each plot call, picks between a yellow curve with a D(L) legend and a green curve
 * with an R rad legend and an Ω unit.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

public class GraphCanvas extends Canvas {
	protected final static Color bgcolor = new Color(216,216,191);

	//Double Buffering
	protected Image im;
	protected Graphics buf;
	//Graph
	protected final int LeftMargin = 40;
	protected final int TopSep = 40;
	protected final int BottomSep = 40;
	protected final int RightMargin = 40;
	/**
	 * Set by drawAxis to the pixel row of the horizontal axis.
	 */
	protected int VPos = 0;		//Position Mark on the X-rail
	protected String XLabel, YLabel, ZLabel, TITLE;
	protected String X1,X2,X3;
	protected String Y1,Y2,Y3;
	protected int NumPoints; 
	/**
	 * x and y hold copies of the plotted data, and xx and yy hold their pixel positions. All four
	 * arrays keep the length NumPoints.
	 */
	protected double x[],y[];
	protected double ymin,ymax,xmin,xmax; 
	protected int xx[],yy[];
	protected double xRef;
	
	protected boolean Should_Plot_Zero_Line;
	protected boolean Should_Plot_Ref_Point;
	protected boolean IsDirectivity;
	protected boolean IsYRangeMinSet,IsYRangeMaxSet,IsXRangeMaxSet,IsXRangeMinSet, IsWZero;
	protected static final Font font1 = new Font("SanSerif", Font.PLAIN, 11);
	protected static final Font font2 = new Font("SanSerif", Font.PLAIN, 12);
	protected static final Font font3 = new Font("SanSerif", Font.PLAIN, 13);
		/**
		 * Until plot is called, the canvas holds 1001 points with x from 0 to 1000 and y all zero,
		 * which ignition draws as a flat line in the range 0 to 1.
		 */
		public GraphCanvas(){
        super();
 		setBackground(bgcolor);
 		XLabel="x-axis"; YLabel="y-axis"; ZLabel=""; TITLE="Unknown Title";
 		Y1 = " ";	Y2 = " ";	Y3 = " ";
 		X1 = " ";	X2 = " ";	X3 = " ";
  		NumPoints = 1001;
		x = new double[NumPoints]; y = new double[NumPoints]; 
      	xx = new int[NumPoints]; yy = new int[NumPoints];
      	for(int i=0; i<NumPoints;i++){x[i] = i; y[i] = 0.0f;}
      	IsYRangeMinSet = false;	IsYRangeMaxSet = false;IsXRangeMinSet = false;	IsXRangeMaxSet = false;
        IsWZero = false;
    	xRef = 0.0f;
      	Should_Plot_Zero_Line = false;	Should_Plot_Ref_Point = false;
      	IsDirectivity = true;
	}
 	public void paint(Graphics graphics)
    {
        // The off-screen image is made anew whenever the canvas size differs from its size.
        if(im == null || im.getWidth(null) != getSize().width || im.getHeight(null) != getSize().height){
            im = createImage(getSize().width,getSize().height);
            buf = im.getGraphics();
            // On a new image the graph is drawn twice: the second pass places its text by the
            // metrics of the font that the first pass left on the buffer.
            drawGraph(buf);
        }
        drawGraph(buf);
       	graphics.drawImage(im,0,0,null);
    }
    //-------------------------------------------- 
    public void update(Graphics graphics){paint(graphics);}
    //-------------------------------------------- 
	public void drawGraph(Graphics g){
        g.clearRect(0,0,getSize().width,getSize().height);  
        // The zero line, drawTitle and plotPoints use the ymin, ymax, pixel positions and X1 to Y3
        // that ignition() sets here.
        ignition();
        drawAxis(g); 
        if(Should_Plot_Zero_Line) plotZeroLine(g);	
        drawTitle(g);
        plotPoints(g);
        if(Should_Plot_Ref_Point) plotRefPoint(g);
        }
    //-------------------------------------------- 
  	protected void ignition(){
		int height = getSize().height, width = getSize().width;
		
		// Unfixed bounds come from the data. The x range is taken from the first and last x
		// values, not from the smallest and largest.
		if (!IsYRangeMinSet) ymin = MaestroA.getMin(y); 
		if (!IsYRangeMaxSet) ymax = MaestroA.getMax(y);
		if (!IsXRangeMaxSet) xmax = x[x.length-1];
		if (!IsXRangeMinSet) xmin = x[0];
		// Once any bound of an axis is fixed, MaestroA.confiner is applied to that axis's data
		// with the current bounds before mapping.
		if (IsYRangeMinSet || IsYRangeMaxSet) MaestroA.confiner(y,ymax,ymin);
		if (IsXRangeMinSet || IsXRangeMaxSet) MaestroA.confiner(x,xmax,xmin);
		
		// A flat curve would give a zero-height range, so ymax is pushed above ymin. For example,
		// all zeros gives the range 0 to 1, all 3s gives 3 to 7, and all -3s gives -3 to 7.
		if (ymin == ymax) ymax = 2*Math.abs(ymin) + 1.0f;	
		for (int i=0; i < xx.length; i++) {
			// Pixel positions are recomputed on every paint, so a resize or a new range takes
			// effect on the next repaint.
			xx[i] = (int) MaestroA.mapper(x[i],width-LeftMargin,LeftMargin,xmax,xmin);
			yy[i] = (int) MaestroA.mapper(y[i],LeftMargin,height-TopSep,ymax,ymin);
			}
		// The x end labels come from the first and last data values rounded to three places, not
		// from xmin and xmax.
		X1 = ""+MaestroA.rounder(x[0],3);		X2 = ""+MaestroA.rounder(x[x.length-1],3);
		X3 = "|";
		Y1 = ""+MaestroA.rounder(ymin,3);
		// A ymax of 1e230 or more is labelled with the infinity sign instead of a number.
		if (ymax < 1.e230d) {Y2 = ""+MaestroA.rounder(ymax,3); }
		else {Y2 = "\u221E"; }
		Y3 = "_"; 
		}
    //-------------------------------------------- 
 	protected void plotZeroLine(Graphics g){
		// The zero line is drawn only when the range touches or spans zero. For example, ymin -2
		// and ymax 5 give -10 and the line is drawn, while 1 and 5 give 5 and nothing is drawn.
		if (ymin*ymax > 0) return;
		// The metrics are read before font1 is set, so the "0" is placed by the font that was in
		// effect before.
		FontMetrics fm = g.getFontMetrics(); 
		g.setFont(font1);
		int y_zero = (int)MaestroA.mapper(0.0d,LeftMargin,getSize().height-TopSep,ymax,ymin);
		g.setColor(Color.red);
		g.drawLine(LeftMargin,y_zero,getSize().width-RightMargin,y_zero);
		g.drawString("0",LeftMargin  - fm.stringWidth("0"),y_zero + fm.getHeight()/3  );
		}	 
	//--------------- 
 	public synchronized void plotZeroLine(boolean tf){Should_Plot_Zero_Line = tf;} 
    //-------------------------------------------- 
 	protected void plotRefPoint(Graphics g){
		int ind = 0, yref = 0; 
		// xRef is turned into an array index by a straight-line proportion over the first-to-last
		// x span. With 1001 points, x from 0 to 2 and xRef 0.5, that gives (int)(1000·0.5/2) =
		// 250, and the index is then clamped into 0..NumPoints-1.
		ind = (int)((NumPoints-1)*(xRef-x[0])/(x[x.length-1] - x[0]));
		if (ind < 0) ind = 0;
		if (ind >= NumPoints) ind = NumPoints - 1;
		int x_ref = (int)MaestroA.mapper(xRef,getSize().width-RightMargin,LeftMargin,xmax,xmin);
		// A marker at or below zero is placed on the horizontal axis.
		if (y[ind] > 0.0f) 
		yref = (int)MaestroA.mapper(y[ind],LeftMargin,getSize().height-TopSep,ymax,ymin);
		else yref = getSize().height-BottomSep;
  		Graphics2D g1 = (Graphics2D) g;
  		g1.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
  		
		// A white stem runs from the marker down to the axis, then a red dot of radius 5 with a
		// white ring is drawn.
		g.setColor(Color.white);
		g.drawLine(x_ref,yref+2,x_ref,getSize().height-BottomSep+1);
		g.setColor(Color.red);
		MaestroG.fillCircle(x_ref,yref,5,g);
		g.setColor(Color.white);
		MaestroG.drawCircle(x_ref,yref,5,g);
   		// Antialiasing is switched back off so later drawing on the shared buffer is not smoothed.
   		g1.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);
 		}	 
	//--------------- 
 	public synchronized void plotRefPoint(boolean tf){Should_Plot_Ref_Point = tf;} 
    //-------------------------------------------- 
   	protected void plotPoints(Graphics g){
		// The colour here matches the legend colour that drawTitle uses for the same IsDirectivity
		// value.
		if (IsDirectivity) g.setColor(Color.yellow); else g.setColor(Color.green);
  		Graphics2D g1 = (Graphics2D) g;
  		g1.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
		// Segments run from point k to k+1 starting at k = 0.
		for (int k=0; k < NumPoints-1; k++) g.drawLine(xx[k],yy[k],xx[k+1],yy[k+1]);
   		g1.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);
        }
    //-------------------------------------------- 
   	protected void drawTitle(Graphics g){
   		// These font2 metrics serve every width in this method, even after the font changes
   		// further down.
   		g.setFont(font2); FontMetrics fm = g.getFontMetrics(); 
   		g.setColor(Color.white);
   		int ypos = getSize().height-15;
   		int xpos = (getSize().width-fm.stringWidth(XLabel))/2-10;
   		// The unit bracket is placed by the width of the fixed text "Dipole Length    ", not by
   		// XLabel, and λ is drawn 4 px inside it.
   		int xbracket = xpos+3+fm.stringWidth("Dipole Length    ");
   		g.drawString(XLabel,xpos,ypos);
   		g.drawString("[",xbracket,ypos); g.drawString("]",xbracket+15,ypos);
   		g.setFont(new Font("Serif", Font.PLAIN, 14));
   		g.drawString("\u03BB",xbracket+4,ypos);
   		g.setFont(font3);
   		g.drawString(YLabel,7,getSize().height/2);   		
   		g.drawString(ZLabel,14,getSize().height/2+4);   		
   		
   		g.setColor(Color.white);
   		g.drawString(TITLE,(getSize().width-fm.stringWidth(TITLE))/2,20);   		
   		
   		g.setFont(font1);
   		g.setColor(Color.yellow);
   		g.drawString(X1,LeftMargin-6,ypos);
   		// X2 is right-aligned at the right margin, then shifted 15 px to the right.
   		g.drawString(X2,getSize().width-RightMargin-fm.stringWidth(X2) + 15,ypos);
		g.drawString(X3,LeftMargin,getSize().height-BottomSep+5);
		// X3 marks the left end, the midpoint and the right end of the horizontal axis.
		g.drawString(X3,LeftMargin + (getSize().width-LeftMargin-RightMargin)/2,getSize().height-BottomSep+5);
		g.drawString(X3,getSize().width-RightMargin,getSize().height-BottomSep+5);
	
		g.drawString(Y1,Math.max(4,LeftMargin-fm.stringWidth(Y1))-7,getSize().height-BottomSep+5);
   		// A Y2 label wider than 30 px is moved to x = 5 so it stays on the canvas.
   		if ( fm.stringWidth(Y2) > 30) g.drawString(Y2,5,36); 
   		else g.drawString(Y2,Math.max(4,LeftMargin-fm.stringWidth(Y2))-7,36);
		
		
		// Y3 marks the bottom and the top of the vertical axis.
		g.drawString(Y3,LeftMargin-6,getSize().height-BottomSep-1);
		g.drawString(Y3,LeftMargin-6,LeftMargin-1);
		
		//---------------------- Legend for the plotted curve
 		if (!IsDirectivity){
   			g.setColor(Color.white);
   			g.drawString("[",17,getSize().height/2-30); g.drawString("]",31,getSize().height/2-30);
   			g.setFont(new Font("Serif", Font.PLAIN, 12));
   			g.drawString("\u03A9",20,getSize().height/2-30);
   			g.setFont(new Font("SanSerif", Font.PLAIN, 11));
   			g.setColor(Color.green);
			g.drawLine(getSize().width-60,15,getSize().width-45,15);
			MaestroG.subscripter("R","rad","",g,12,getSize().width-40,20);
   			g.setColor(Color.black);
   			}
   		else {
   			g.setColor(Color.yellow);
			g.drawLine(getSize().width-60,15,getSize().width-45,15);
			MaestroG.subscripter("D ( L )","","",g,12,getSize().width-40,20);
   			g.setColor(Color.black);
   			}
 
    	}
    //-------------------------------------------- 
    protected void drawAxis(Graphics g){
		VPos = getSize().height - BottomSep;
		g.setColor(Color.white);
		g.drawLine(LeftMargin,TopSep-1,LeftMargin,getSize().height-BottomSep); 
   		// The horizontal axis runs 10 px past the right margin and ends in an arrow.
   		g.drawLine(LeftMargin,VPos,getSize().width-RightMargin+10,VPos);
		MaestroG.drawArrow(getSize().width-RightMargin+10,VPos,7,g);
		}
	 //--------------------------------------------   
 	public final synchronized void setXLabel(String s){XLabel = s;}
 	public final synchronized void setYLabel(String s){YLabel = s;}
 	public final synchronized void setTitle(String s){TITLE = s;}
 	public void setWZero(boolean wz){IsWZero = wz;}
 	/**
 	 * The arguments come in the order title, y label, x label, then the extra z label drawn beside
 	 * the y label.
 	 */
 	public final synchronized void setLabels(String title, String ylabel,
            String xlabel, String zlabel){TITLE = title; YLabel = ylabel; XLabel = xlabel; ZLabel = zlabel;}

	 //--------------------------------------------  
 	public void plot(double cx[],double cy[],boolean IsDir){
 		IsDirectivity = IsDir;
		// The arrays are reallocated only when the length changes, and cy must hold at least
		// cx.length values.
		if (NumPoints != cx.length) {
      		NumPoints = cx.length;
			x = new double[NumPoints]; y = new double[NumPoints]; 
	      	xx = new int[NumPoints]; yy = new int[NumPoints]; 
	      }
	    for(int i = 0; i < NumPoints; i++){x[i] = cx[i]; y[i] = cy[i];} 
		repaint();
		} 
	   //---------------------------------------------------------------
     public void setYRange(double y1, double y2){
        // The first argument becomes the maximum and the second the minimum.
        IsYRangeMaxSet=true; IsYRangeMinSet=true;
        ymax=y1; ymin=y2;  
    	}
    //------------------------------------------------------------------ 
    public void setYRangeMin(double y1){IsYRangeMinSet=true; ymin=y1;  }

    //------------------------------------------------------------------ 
    public void setYRangeMax(double y1){IsYRangeMaxSet=true; ymax=y1;}
    //------------------------------------------------------------------ 
    public void setAuto(){
        // With every flag cleared, the next ignition takes all ranges from the data again.
        IsYRangeMaxSet=false;IsYRangeMinSet=false;
        IsXRangeMaxSet=false;IsXRangeMinSet=false;
    }
 	/**
 	 * The reference point is drawn only after plotRefPoint(true).
 	 */
 	public synchronized void setRefPoint(double rp){xRef = rp;}

}
