import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

// this version of GraphCanvas supports a secondary function that will be drawn with green lines
public class GraphCanvasB extends Canvas implements MouseListener{
	protected static final Color bgcolor=Color.gray; //background color 
	protected Image im; //image of canvas
	protected Graphics buf; //graphics holder
	protected final int LeftMargin=40;
	protected final int TopSep=40;
	protected final int BottomSep=40;
	protected final int RightMargin=40;
	protected int VPos=0; //y-position of the horizontal axis

	protected String XLabel,YLabel,ZLabel; //x-axis and y-axis labels
	protected String TITLE;
	protected String X1,X2,X3;
	protected String Y1,Y2,Y3;
	protected int NumPoints; //number of data points
	protected double x[],y[]; //data points
	protected double y2[]; //second set of data points
	protected double ymin,ymax; //Y range
	protected double xmin,xmax;
	protected int xx[],yy[],yy2[]; //pixel positions of the data points
	protected int yy2max;
	protected double xRef;
	protected boolean Should_Plot_Zero_Line; //if true the zero line will be drawn in the display
	protected boolean Should_Plot_Ref_Point;
	protected boolean IsDirectivity; 
	protected boolean IsYRangeMinSet,IsYRangeMaxSet;
	protected boolean IsXRangeMinSet,IsXRangeMaxSet;
	protected boolean IsWZero;
	protected boolean IsFocusOn;
	protected boolean IsTopoOn;
	
	protected final static Font font0=new Font("SanSerif",Font.PLAIN,10);
    protected final static Font font1=new Font("SanSerif",Font.PLAIN,11);
    protected final static Font font2=new Font("SanSerif",Font.PLAIN,12);
    protected final static Font font3=new Font("SanSerif",Font.PLAIN,13);
    
	public GraphCanvasB(){
		super();
		setBackground(bgcolor);
		XLabel="x-axis";
		YLabel="y-axis";
		ZLabel="";
		TITLE="Unknown Title";
		Y1=" ";Y2=" ";Y3=" "; 
		X1=" ";X2=" ";X3=" ";
		// Default data is 1001 points with x equal to the index and y zero until plot is called.
		NumPoints=1001;
		x=(new double[NumPoints]);
		y=(new double[NumPoints]);
		y2=(new double[NumPoints]);
		xx=(new int[NumPoints]);
		yy=(new int[NumPoints]);
		yy2=(new int[NumPoints]);
		for(int cnt=0;cnt<NumPoints;cnt++){ //quick initialize of x and y
			x[cnt]=cnt;
			y[cnt]=0;
		}
		IsYRangeMinSet=false;
		IsYRangeMaxSet=false;
		IsXRangeMinSet=false;
		IsXRangeMaxSet=false;
		IsWZero=false;
		xRef=0.0;
		Should_Plot_Zero_Line=false;
		Should_Plot_Ref_Point=false;
		IsDirectivity=true;
		IsFocusOn=false;
		IsTopoOn=false;
		addMouseListener(this);
	}
	
	public void paint(Graphics g){
		// The off-screen image is made anew whenever the canvas size differs from its size.
		if(im==null||im.getWidth(null)!=getSize().width||im.getHeight(null)!=getSize().height){
			im=createImage(getSize().width,getSize().height);
			buf=im.getGraphics();
			// On a new image the graph is drawn twice: the second pass places its text by the
			// metrics of the font that the first pass left on the buffer.
			drawGraph(buf);
		}
		drawGraph(buf);
		g.drawImage(im,0,0,null);
	}
	
	/**
	 * Calls paint directly without clearing first. The whole buffered image is copied each time,
	 * so this avoids flicker.
	 */
	public void update(Graphics g){
		paint(g);
	}
	
	public void drawGraph(Graphics g){
		FontMetrics fm;
		g.clearRect(0,0,getSize().width,getSize().height);
		ignition(); //scale the axes; the zero line, tick labels and curve use this pass's range
		drawAxis(g);		
		if(Should_Plot_Zero_Line) plotZeroLine(g); //if it's needed 
		drawTitle(g);
		plotPoints(g);
		if(Should_Plot_Ref_Point) plotRefPoint(g);
		g.setFont(font1);
		fm=g.getFontMetrics();
		// The else belongs to the inner test, so nothing is written while the mouse is outside the
		// canvas.
		if(IsTopoOn) if(!IsFocusOn){
			g.setColor(Color.yellow);
			g.drawString("Click to show Radiation Resistance",(getSize().width-fm.stringWidth("Click to show Radiation Resistance"))/2+10,getSize().height-2);
		}else{
			g.setColor(Color.cyan);
			g.drawString("Click to hide Radiation Resistance",(getSize().width-fm.stringWidth("Click to hide Radiation Resistance"))/2+10,getSize().height-2);			
		}
		
	}

	protected void ignition(){
		int cnt;
		int h=getSize().height;
		int w=getSize().width;
		
		if(!IsYRangeMinSet) ymin=MaestroA.getMin(y); //calculate min and max
		if(!IsYRangeMaxSet) ymax=MaestroA.getMax(y);	
		// Automatic x limits take the first and last samples, so x is expected in increasing
		// order.
		if(!IsXRangeMaxSet) xmax=x[x.length-1];
		if(!IsXRangeMinSet) xmin=x[0];
		// Once any limit is fixed, the data is passed to confiner with both limits.
		if(IsYRangeMinSet||IsYRangeMaxSet) MaestroA.confiner(y,ymax,ymin); //limit ranges
		if(IsXRangeMinSet||IsXRangeMaxSet) MaestroA.confiner(x,xmax,xmin);
		
		// Equal limits would give a zero-height range, so ymax is moved. For example, 3 and 3
		// become 3 and 7, 0 and 0 become 0 and 1, and -3 and -3 become -3 and 7.
		if(ymin==ymax) ymax=2*Math.abs(ymin)+1.0; //to avoid division by zero
		
		for(cnt=0;cnt<xx.length;cnt++){ //scale points to pixel values
			xx[cnt]=(int)MaestroA.mapper(x[cnt],w-RightMargin,LeftMargin,xmax,xmin);
			yy[cnt]=(int)MaestroA.mapper(y[cnt],LeftMargin,h-BottomSep,ymax,ymin);
			yy2[cnt]=(int)MaestroA.mapper(y2[cnt],LeftMargin,h-BottomSep,ymax,ymin);
		}
		yy2max=(int)MaestroA.mapper(ymax,LeftMargin,h-BottomSep,ymax,ymin);
		X1=""+MaestroA.rounder(x[0],3); //bottom tick numbers
		X2=""+MaestroA.rounder(x[x.length-1],3);
		X3="|";
		Y1=""+MaestroA.rounder(ymin,3); //left tick numbers
		// Values of 1E+230 and above are labelled with the infinity sign instead of a number.
		if(ymax<1E+230) Y2=""+MaestroA.rounder(ymax,3);else Y2="\u221E";
		Y3="_";
	}

	
	protected void plotZeroLine(Graphics g){
	//Draw the zero-line
		if((ymin*ymax)>0) return;
		int sepLines;
		FontMetrics fm=g.getFontMetrics();
		g.setFont(font1);
		sepLines=(int)MaestroA.mapper(0,LeftMargin,getSize().height-BottomSep,ymax,ymin);
		g.setColor(Color.red);
		g.drawLine(LeftMargin,sepLines,getSize().width-RightMargin,sepLines);
		g.drawString("0",LeftMargin-fm.stringWidth("0"),sepLines+fm.getHeight()/3);
	}
	
	public synchronized void plotZeroLine(boolean in){Should_Plot_Zero_Line=in;}

	protected void plotRefPoint(Graphics g){
		int pnt;
		int xposn=0;
		int yposn=0;
		// Finds the sample index for xRef, assuming evenly spaced x. With 1001 points over x from
		// 0 to 2, xRef=0.5 gives (1000*0.5/2)=250.
		pnt=(int)((NumPoints-1)*(xRef-x[0])/(x[x.length-1]-x[0]));
		// Clamps xRef outside the data to the first or last sample.
		if(pnt<0) pnt=0;
		if(pnt>=NumPoints) pnt=NumPoints-1;
		
		xposn=(int)MaestroA.mapper(xRef,getSize().width-RightMargin,LeftMargin,xmax,xmin); //x-position of pnt (without any qualification)
		// Points with y at or below zero are drawn on the horizontal axis line.
		if(y[pnt]>0) yposn=(int)MaestroA.mapper(y[pnt],LeftMargin,getSize().height-BottomSep,ymax,ymin);
		else yposn=getSize().height-BottomSep;
				
		Graphics2D g2=(Graphics2D)g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);

		g.setColor(Color.white);
		g.drawLine(xposn,yposn+2,xposn,getSize().height-BottomSep+1); //plot antenna

		// A larger pixel y is lower on screen. yy2max is the pixel row of ymax, so the marker
		// shows only when the point lies below the top of the range.
		if(yy[pnt]>yy2max){
			g.setColor(Color.red);
			MaestroG.fillCircle(xposn,yposn,5,g);
			g.setColor(Color.white);
			MaestroG.drawCircle(xposn,yposn,5,g);
		}

		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);
	}
	
	public synchronized void plotRefPoint(boolean in){Should_Plot_Ref_Point=in;}
	
	protected void plotPoints(Graphics g){		
		g.setColor(Color.green); //color of the curve from here
		Graphics2D g2=(Graphics2D)g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
		int cnt;
	
		// The second curve is drawn first and only while focus is on. The main curve is painted
		// over it.
		if(IsFocusOn)for(cnt=0;cnt<NumPoints-1;cnt++) g.drawLine(xx[cnt],yy2[cnt],xx[cnt+1],yy2[cnt+1]);
		for(cnt=0;cnt<NumPoints-1;cnt++){
			// A segment touching or above the top row of the range is drawn in the background
			// colour, so it blends out.
			if(yy[cnt]>yy2max||yy[cnt+1]>yy2max) g.setColor(Color.cyan);else g.setColor(bgcolor); //segments at the top of the range are hidden
			g.drawLine(xx[cnt],yy[cnt],xx[cnt+1],yy[cnt+1]);
		}
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);
	}

	protected void drawTitle(Graphics g){
		FontMetrics fm;
		g.setFont(font2);
		fm=g.getFontMetrics();
		int xloc,yloc;
		yloc=getSize().height-15;
		xloc=(getSize().width-fm.stringWidth(XLabel))/2-10;
		// The wavelength bracket is placed after the width of a fixed text, not after XLabel. It
		// only lines up with a label of about that length.
		int lambte=xloc+3+fm.stringWidth("Dipole Length    ");
		g.setColor(Color.white);
		g.drawString(XLabel,xloc,yloc); //write x-axis label
		g.drawString("[",lambte,yloc);g.drawString("]",lambte+15,yloc);
		g.setFont(new Font("Serif",Font.PLAIN,14));
		g.drawString("\u03bb",lambte+4,yloc);
		g.setFont(font3);
		g.drawString(YLabel,7,getSize().height/2); //write y-axis label
		g.drawString(ZLabel,14,getSize().height/2+4);
		g.setColor(Color.white); //color of title
		g.drawString(TITLE,(getSize().width-fm.stringWidth(TITLE))/2,20);
		g.setFont(font1);
		g.setColor(Color.yellow); //listing of ticks at the border, the first few entries
		g.drawString(X1,LeftMargin-6,yloc);
		g.drawString(X2,getSize().width-RightMargin-fm.stringWidth(X2)+15,yloc);
		g.drawString(X3,LeftMargin,getSize().height-BottomSep+5);
		g.drawString(X3,LeftMargin+(getSize().width-RightMargin-LeftMargin)/2,getSize().height-BottomSep+5);
		g.drawString(X3,getSize().width-RightMargin,getSize().height-BottomSep+5);
		g.drawString(Y1,Math.max(4,LeftMargin-fm.stringWidth(Y1))-7,getSize().height-BottomSep+5);
		if(IsWZero){
			g.setFont(new Font("Serif",Font.PLAIN,12));
			g.drawString("\u221E",LeftMargin-21,TopSep+4);
			g.setFont(new Font("SanSerif",Font.PLAIN,11));
			g.drawLine(LeftMargin-18,TopSep-6,LeftMargin-18,TopSep-16);
			MaestroG.drawArrow(LeftMargin-18,TopSep-16,5,g); //positive y-axis
		}else if(fm.stringWidth(Y2)>30) g.drawString(Y2,5,TopSep-4); //extra spacing for large numbers
		else g.drawString(Y2,Math.max(4,LeftMargin-fm.stringWidth(Y2))-7,TopSep-4); //positive y-axis
		g.drawString(Y3,LeftMargin-6,getSize().height-BottomSep-1);
		g.drawString(Y3,LeftMargin-6,TopSep-1);
				
		// Adds an ohm unit beside the y-axis label when the data is not directivity.
		if(!IsDirectivity){ //if "plot" was called with directivity set to false
			g.setColor(Color.white);
			g.drawString("[",17,getSize().height/2-30); //upright Omega
			g.drawString("]",31,getSize().height/2-30);
			g.setFont(new Font("Serif",Font.PLAIN,12));
			g.drawString("\u03A9",20,getSize().height/2-30);
			g.setFont(new Font("SanSerif",Font.PLAIN,11));
			g.setColor(Color.black);
		}
		
		g.setColor(Color.cyan);
		g.drawLine(getSize().width-60,10,getSize().width-45,10);
		MaestroG.subscripter("R","in","",g,12,getSize().width-40,15); //input resistance.
		
		if(IsFocusOn){
			g.setColor(Color.green);
			g.drawLine(getSize().width-60,28,getSize().width-45,28);
			MaestroG.subscripter("R","rad","",g,12,getSize().width-40,33); //radiation resistance.
		}
	}
	
	protected void drawAxis(Graphics g){ //draw horizontal (x) and vertical (y) axis
		VPos=getSize().height-BottomSep;
		g.setColor(Color.white);
		g.drawLine(LeftMargin,TopSep-1,LeftMargin,getSize().height-BottomSep);
		g.drawLine(LeftMargin, VPos,getSize().width-RightMargin+10,VPos);
		MaestroG.drawArrow(getSize().width-RightMargin+10,VPos,7,g); //positive direction
	}
	
	public final synchronized void setXLabel(String in){XLabel=in;} //setting x-axis label
	public final synchronized void setYLabel(String in){YLabel=in;} //setting y-axis label
	public final synchronized void setTitle(String in){TITLE=in;} //setting title
	public void setWZero(boolean in){IsWZero=in;}
	
	public final synchronized void setLabels(String Title,String yLabel,String xLabel,String zLabel){
		TITLE=Title;
		YLabel=yLabel;
		XLabel=xLabel;
		ZLabel=zLabel;
	}
		
	/**
	 * Arrays are reallocated only when the length changes. in_y and in_y2 must have at least
	 * in_x.length entries. The values are copied, so later changes to the caller's arrays do not
	 * show.
	 */
	public void plot(double in_x[],double in_y[],double in_y2[],boolean isDirectivity){ //tells the plotter what values to draw for x and y
		IsDirectivity=isDirectivity;
		if(NumPoints!=in_x.length){ //if sizes are different
			NumPoints=in_x.length;
			x=(new double[NumPoints]);
			y=(new double[NumPoints]);
			y2=(new double[NumPoints]);
			xx=(new int[NumPoints]);
			yy=(new int[NumPoints]);
			yy2=(new int[NumPoints]);
		}
		for(int cnt=0;cnt<NumPoints;cnt++){
			x[cnt]=in_x[cnt];
			y[cnt]=in_y[cnt];
			y2[cnt]=in_y2[cnt];
		}
		repaint();
	}
	
	/**
	 * A fixed range stays in force until setAuto clears all four flags.
	 */
	public void setYRange(double MAX, double MIN){IsYRangeMaxSet=true;IsYRangeMinSet=true;ymax=MAX;ymin=MIN;}
	public void setYRangeMin(double MIN){IsYRangeMinSet=true;ymin=MIN;}
	public void setYRangeMax(double MAX){IsYRangeMaxSet=true;ymax=MAX;}
	public void setAuto(){IsYRangeMaxSet=false;IsYRangeMinSet=false;IsXRangeMaxSet=false;IsXRangeMinSet=false;}
	public synchronized void setRefPoint(double in){xRef=in;}
	
	public void mousePressed(MouseEvent e){}
	/**
	 * Each click toggles the second curve and its legend entry.
	 */
	public void mouseClicked(MouseEvent e){
		if(IsFocusOn){
			IsFocusOn=false;
			repaint();
		}else{
			IsFocusOn=true;
			repaint();
		}
	}
	public void mouseReleased(MouseEvent e){}
	/**
	 * Entering or leaving the canvas shows or hides the click hint at the bottom.
	 */
	public void mouseEntered(MouseEvent e){IsTopoOn=true;repaint();}
	public void mouseExited(MouseEvent e){IsTopoOn=false;repaint();}
}
