/*
 * Draws field data on an AWT canvas, either as a rectangular plot or as a fixed-size polar antenna
 * pattern, by painting into an off-screen image first. Callers load samples with plot(), pick the
 * quantity with setType(), switch modes with setPolar() and may freeze ranges; plot() also
 * requests a repaint, while the other setters only store values for the next paint. paint()
 * chooses drawGraph() for the rectangular view, which runs ignition() to compute ranges, screen
 * coordinates and labels before the axis, zero line, title, curve and reference point are drawn.
 * Otherwise it chooses drawGraph2() for the polar view, which reuses the ymax left by the last
 * range computation or range setter. Mouse events toggle state that paint() reads to show or hide
 * the dipole sketch and a hint line.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 *
 * A class which contains methods for displaying graphs on a canvas.
 */
public class GraphCanvasC extends Canvas implements MouseListener
{
    /**
     * Background set in the constructor; the polar view paints its own light gray square over part
     * of it.
     */
    protected static final Color bgcolor = Color.lightGray;
    /**
     * Off-screen image, created on the first paint and reused after that. It is made anew whenever
     * the canvas size differs from its size.
     */
    protected Image im;
    /**
     * Tied to im and replaced together with it in paint(), so the two always refer to the same
     * image.
     */
    protected Graphics buf; // Graphics for double buffering

    /**
     * Pixel margins around the plot area. ignition() maps y into LeftMargin..height-BottomSep
     * while the drawn axis starts at TopSep, so the curve and axis agree only while LeftMargin and
     * TopSep are equal, as both are 40 here.
     */
    protected final int LeftMargin = 40;    // Horizontal separation on left
    protected final int TopSep = 40;        // Vertical separation on top
    protected final int BottomSep = 40;        // Vertical separation on bottom
    protected final int RightMargin = 40;   // Horizontal separation on right
    /**
     * Recomputed by drawAxis() as height-BottomSep on every draw; used there for the horizontal
     * axis and its arrow.
     */
    protected int VPos = 0;                 // Vertical position of the horizontal axis

    protected String XLabel; // Horizontal axis title
    protected String YLabel; // Vertical axis title
    /**
     * Drawn by drawTitle() at 70 percent of the width, 17 pixels from the top.
     */
    protected String TITLE;
    /**
     * ignition() overwrites X1 to X3 and Y1 to Y3 on every rectangular draw, so values set
     * elsewhere do not survive a repaint.
     */
    protected String X1, X2, X3; // Horizontal axis labels.
    protected String Y1, Y2, Y3; // Vertical axis labels.


    /**
     * Length of x, y, xx and yy; plot() reallocates all four when the input length differs.
     */
    protected int NumPoints;
    protected double x[];
    protected double y[];
    protected double phi_angle;
    protected double ymin, ymax, xmin, xmax;
    /**
     * Screen coordinates filled by ignition() and drawn as one polyline by plotPoints().
     */
    protected int xx[], yy[];
    /**
     * Power of ten taken out of ymax for the Y2 label, or 0 when none was taken; drawTitle() adds
     * a 10 with exponent -flag when it is non-zero.
     */
    protected int flag;
    /**
     * Values 1 to 12 pick the quantity symbol in both views and the unit (V/m or A/m) in the
     * rectangular view; any other value draws neither.
     */
    protected int type;  // type of r-antenna plot
    /**
     * x value marked by plotRefPoint(), which turns it into a sample index by linear interpolation
     * over the x range.
     */
    protected double xRef;
    protected boolean Should_Plot_Zero_Line;
    protected boolean Should_Plot_Ref_Point;
    /**
     * While a flag is set, ignition() keeps the stored bound instead of taking it from the data;
     * setAuto() clears all four.
     */
    protected boolean IsYRangeMinSet;
    protected boolean IsYRangeMaxSet;
    protected boolean IsXRangeMinSet;
    protected boolean IsXRangeMaxSet;
    /**
     * Makes paint() call drawGraph2() instead of drawGraph(), and is required for the hint text to
     * appear.
     */
    protected boolean IsPolar;
    /**
     * True draws theta-plane labels, the dipole sketch and a pattern starting at the top; false
     * draws phi-plane labels, the rotated antenna and a pattern starting at the bottom.
     */
    protected boolean  is_theta_plane;

    protected static final Font font1 = new Font("Serif", Font.PLAIN, 12);
    /**
     * Flipped by each mouse click; while true the theta-plane view leaves out the dipoles and the
     * hint text offers to show them again.
     */
    private boolean IsFocusOn;
    /**
     * True only while the pointer is over the canvas; the hint text is drawn only then.
     */
    private boolean IsTopoOn;
//====================================================================
  public GraphCanvasC()
  {
    setBackground(bgcolor);
    XLabel = "x-axis";
    YLabel = "y-axis";
    TITLE  = "Unknown Title";
    Y1 = " ";
    Y2 = " ";
    Y3 = " ";
    X1 = " ";
    X2 = " ";
    X3 = " ";

    // 361 samples cover x = 0 to 360 at one per degree; ignition() and the phi-plane loop in
    // drawGraph2() read y up to index 360, so the arrays need at least this many entries.
    NumPoints = 361;

    x = new double[NumPoints];
    y = new double[NumPoints];
    xx = new int[NumPoints];
    yy = new int[NumPoints];
    for (int i=0; i<NumPoints; i++ ) { x[i]=i; 	y[i]=0; }	// just a flat line
    IsYRangeMinSet = false;
    IsYRangeMaxSet = false;
    IsXRangeMinSet = false;
    IsXRangeMaxSet = false;
    IsPolar = false;
    is_theta_plane = true;
    IsFocusOn = false;
    IsTopoOn = false;
    xRef = 0.0;
    phi_angle = 45.0;
    type = 1;
    Should_Plot_Zero_Line = false;
    Should_Plot_Ref_Point = false;
    // Registers the canvas as its own listener so clicks and enter or exit events change what the
    // polar view shows.
    addMouseListener(this);
  }
//====================================================================
  public void paint(Graphics g)
  {
    // Rebuilds the buffer on first use and whenever the canvas size changes, so the image always
    // covers the whole canvas; on that pass the graph is drawn into the new buffer before the draw
    // below as well.
    if ( im==null || im.getWidth(null)!=getSize().width || im.getHeight(null)!=getSize().height ) {
	im = createImage( getSize().width, getSize().height);
	buf = im.getGraphics();
	if (!IsPolar) drawGraph(buf);
	else drawGraph2(buf);
    }
    // Redraws the whole graph into the buffer on every paint, so any field change since the last
    // paint shows.
    if (!IsPolar) drawGraph(buf);
    else drawGraph2(buf);
    g.drawImage(im, 0, 0, null);
    // The hint goes straight onto the screen graphics after the buffer is copied, so it is never
    // kept in im; it appears only in polar mode while the pointer is over the canvas.
    if ((IsTopoOn==true) && (IsPolar==true)) {
	g.setFont(new Font("SanSerif", Font.PLAIN, 11));
	// The text describes what the next click does: with dipoles shown (IsFocusOn false) it offers
	// to hide them.
	if (IsFocusOn==false) {
	    g.setColor(Color.blue);
		g.drawString("Click to hide dipoles " , (getSize().width/2) +30, getSize().height-10);
	  }
	else {
		g.setColor(new Color(150,0,0));
		g.drawString("Click to show dipoles",(getSize().width/2) +30,getSize().height-10);
	     }
	}
  }
//====================================================================
    public void drawGraph2(Graphics bufg)
    {
	int size;
	double phi;
	bufg.clearRect(0,0,getSize().width, getSize().height);
	Graphics2D g2d = (Graphics2D) bufg;
	g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
	// The polar view uses a fixed 296 pixel square at the top-left corner whatever the canvas
	// size; every position below is a fraction of it, with the centre at 148.
	size = 296;
	// Truncates the angle to whole degrees before it drives the label and the dipole offset; 45.7
	// becomes 45.
	phi = (int)phi_angle;
	bufg.setColor(Color.lightGray);
	bufg.fill3DRect(0,0,size-1,size-1,true);
	bufg.setColor(Color.black);
	// description in black starts here ================================
	if (type==1) MaestroG.subscripterSymbol("| E","\u03B8"," |", bufg, 14,20,20);
	// Together with the type 1 call above, each value from 1 to 12 draws one header symbol at
	// (20,20), E or H with a subscript for the component.
	if (type==2) MaestroG.subscripter2("| E","R"," |", bufg,14,20,20);
	if (type==3) MaestroG.subscripter2("| E","x"," |", bufg,14,20,20);
	if (type==4) MaestroG.subscripter2("| E","y"," |", bufg,14,20,20);
	if (type==5) MaestroG.subscripter2("| E","z"," |", bufg,14,20,20);
	if (type==6) MaestroG.subscripterSymbol("| H","\u03C6"," |", bufg,14,20,20);
	if (type==7) MaestroG.subscripter2("| H","x"," |", bufg,14,20,20);
	if (type==8) MaestroG.subscripter2("| H","y"," |", bufg,14,20,20);
	if (type==9) MaestroG.subscripter2("| H","z"," |", bufg,14,20,20);
	if (type==10) MaestroG.subscripterSymbol("| E","\u03C6"," |", bufg,14,20,20);
	if (type==11) MaestroG.subscripter2("| H","R"," |", bufg,14,20,20);
	if (type==12) MaestroG.subscripterSymbol("| H","\u03B8"," |", bufg,14,20,20);
    // concentric circles in white start here ==========================
	bufg.setColor(Color.white);
	// Four rings centred at size/2 with diameters 0.2, 0.4, 0.6 and 0.8 of size; for size 296 the
	// outer ring spans x 29 to 265.
	bufg.drawOval((int)(size*0.4),(int)(size*0.4),(int)(size*0.2),(int)(size*0.2));
	bufg.drawOval((int)(size*0.3),(int)(size*0.3),(int)(size*0.4),(int)(size*0.4));
	bufg.drawOval((int)(size*0.2),(int)(size*0.2),(int)(size*0.6),(int)(size*0.6));
	bufg.drawOval((int)(size*0.1),(int)(size*0.1),(int)(size*0.8),(int)(size*0.8));
 // main radial line in white starts here ============================
	bufg.drawLine((int)(size*0.1),(int)(size*0.5),(int)(size*0.9),(int)(size*0.5));
	// The two main axes cross at the centre and end on the outer ring.
	bufg.drawLine((int)(size*0.5),(int)(size*0.1),(int)(size*0.5),(int)(size*0.9));
 // other radiating lines start here ===============================
	bufg.drawLine((int)(size*0.8464),(int)(size*0.7),(int)(size*0.1536),(int)(size*0.3));  // : \
	bufg.drawLine((int)(size*0.1536),(int)(size*0.7),(int)(size*0.8464),(int)(size*0.3));  // : /
	bufg.drawLine((int)(size*0.7),(int)(size*0.8464),(int)(size*0.3),(int)(size*0.1536));  // : _
	bufg.drawLine((int)(size*0.3),(int)(size*0.8464),(int)(size*0.7),(int)(size*0.1536));  // : -
	bufg.setColor(Color.black);
    // periphery description in red starts here ==================================
	if (is_theta_plane) {
	    bufg.setColor(Color.red);
	    g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
	    bufg.setFont(new Font("Serif", Font.PLAIN, 18));
	    bufg.drawString("\u03B8", 20, getSize().height-25);
	    bufg.setColor(Color.blue);
	    bufg.setFont(new Font("Serif", Font.PLAIN, 13));
	    // Shows the current whole-degree phi, so phi 45 gives the label φ = 45º.
	    bufg.drawString("\u03C6" + " = " + (int)phi +"\u00BA", size -50,  20);
	    bufg.setColor(Color.black);
	    bufg.setFont(new Font("Sanserif", Font.PLAIN,11));
	    // Labels run clockwise from 0 at the top to 180 at the bottom, with negative angles on the
	    // left half, matching the theta-plane loop below that puts sample 0 at the top.
	    bufg.drawString("0\u00BA"   , (int)(size*0.4874) +2, (int)(size*0.08));
	    bufg.drawString("30\u00BA"  , (int)(size*0.7100) ,   (int)(size*0.11896));
	    bufg.drawString("-30\u00BA" , (int)(size*0.28)- 8,     (int)(size*0.11896));
	    bufg.drawString("60\u00BA"  , (int)(size*0.86372),   (int)(size*0.28));
	    bufg.drawString("-60\u00BA" , (int)(size*0.06)  ,      (int)(size*0.2932));
	    bufg.drawString("90\u00BA"  , (int)(size*0.92),     (int)(size*0.521));
	    bufg.drawString("-90\u00BA" , (int)(size*0.0147),    (int)(size*0.5225));
	    bufg.drawString("120\u00BA" , (int)(size*0.87238),   (int)(size*0.74));
	    bufg.drawString("-120\u00BA", (int)(size*0.044),     (int)(size*0.74));
	    bufg.drawString("150\u00BA" , (int)(size*0.689),     (int)(size*0.90702));
	    bufg.drawString("-150\u00BA", (int)(size*0.2415),    (int)(size*0.90702));
	    bufg.drawString("180\u00BA" , (int)(size*0.4706),    (int)(size*0.962));
	}
	else {
	    // Phi-plane labels run the other way: 0 at the bottom, 90 on the right and 180 at the top,
	    // matching the second plot loop.
	    bufg.setColor(Color.red);
	    g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
	    bufg.setFont(new Font("Serif", Font.PLAIN, 18));
	    bufg.drawString("\u03C6", 20, getSize().height-25);
	    bufg.setColor(Color.blue);
	    bufg.setFont(new Font("Serif", Font.PLAIN, 13));
	    // In this plane theta is shown as fixed at 90 degrees.
	    bufg.drawString("\u03B8" + " = 90\u00BA",size-45,20);
	    bufg.setFont(new Font("Sanserif", Font.PLAIN,11));
	    bufg.setColor(Color.black);
	    bufg.drawString("180\u00BA" , (int)(size*0.479),     (int)(size*0.08));
	    bufg.drawString("150\u00BA" , (int)(size*0.689),   (int)(size*0.13628));
	    bufg.drawString("210\u00BA" , (int)(size*0.2415),    (int)(size*0.11896));
	    bufg.drawString("120\u00BA" , (int)(size*0.86372),   (int)(size*0.29));
	    bufg.drawString("240\u00BA" , (int)(size*0.06)  ,      (int)(size*0.2932));
	    bufg.drawString("90\u00BA"  , 3+(int)(size*0.91),     (int)(size*0.521));
	    bufg.drawString("270\u00BA" , (int)(size*0.005),    (int)(size*0.5225));
	    bufg.drawString("60\u00BA"  , (int)(size*0.87238),   (int)(size*0.74));
	    bufg.drawString("300\u00BA" , 5+(int)(size*0.06),     (int)(size*0.74));
	    bufg.drawString("30\u00BA"  , (int)(size*0.689),     (int)(size*0.90702));
	    bufg.drawString("330\u00BA" , (int)(size*0.2415),    (int)(size*0.90702));
	    bufg.drawString("0\u00BA"   , (int)(size*0.494),    (int)(size*0.962));
	}
    // dipoles in red and green
	g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
	// Dipoles are drawn only in the theta plane, and only while no click has hidden them.
	if (is_theta_plane) {
	    // Horizontal offset of each dipole from the centre, size*0.16*cos(phi-90 degrees). Phi 45
	    // gives about 33.5, placing red near x 115 and green near x 181; phi 90 gives 47.4; phi 0
	    // gives 0, so both dipoles sit on the centre line.
	    double val =  size*0.16*Math.cos( (phi - 90)*Math.PI/180);
	    if (IsFocusOn==false) {
		// The order decides which dipole shows on top when they overlap: between 3 and 357 degrees
		// green is drawn last, otherwise, near phi 0 where the offset is near zero, red is drawn
		// last and covers green.
		if (phi>3 && phi<357) {
		    // Each dipole has two arms, 0.34 to 0.486 and 0.514 to 0.660 of size, leaving a gap at
		    // the centre; each arm is a colored line pair at plus and minus 1 pixel around a white
		    // line, with a black edge at +2 and 3 pixel ticks at its ends.
		    bufg.setColor(Color.red);
		    bufg.drawLine((int)(size*0.5-val+1),(int)(size*0.34),(int)(size*0.5-val+1),(int)(size*0.486));
		    bufg.drawLine((int)(size*0.5-val-1),(int)(size*0.34),(int)(size*0.5-val-1),(int)(size*0.486));
		    bufg.setColor(Color.white);
		    bufg.drawLine((int)(size*0.5-val),(int)(size*0.34),(int)(size*0.5-val),(int)(size*0.486));
		    bufg.setColor(Color.red);
		    bufg.drawLine((int)(size*0.5-val+1),(int)(size*0.514),(int)(size*0.5-val+1),(int)(size*0.660));
		    bufg.drawLine((int)(size*0.5-val-1),(int)(size*0.514),(int)(size*0.5-val-1),(int)(size*0.660));
		    bufg.setColor(Color.white);
		    bufg.drawLine((int)(size*0.5-val),(int)(size*0.514),(int)(size*0.5-val),(int)(size*0.660));
		    bufg.setColor(Color.black);
		    bufg.drawLine((int)(size*0.5-val+2),(int)(size*0.34),(int)(size*0.5-val+2),(int)(size*0.486));
		    bufg.drawLine((int)(size*0.5-val+2),(int)(size*0.514),(int)(size*0.5-val+2),(int)(size*0.660));
		    bufg.drawLine((int)(size*0.5-val+2),(int)(size*0.486),(int)(size*0.5-val+2)-3,(int)(size*0.486));
		    bufg.drawLine((int)(size*0.5-val+2),(int)(size*0.34),(int)(size*0.5-val+2)-3,(int)(size*0.34));
		    bufg.drawLine((int)(size*0.5-val+2),(int)(size*0.660),(int)(size*0.5-val+2)-3,(int)(size*0.660));
		    bufg.drawLine((int)(size*0.5-val+2),(int)(size*0.514),(int)(size*0.5-val+2)-3,(int)(size*0.514));
		    bufg.setColor(Color.green);
		    bufg.drawLine((int)(size*0.5+val+1),(int)(size*0.34),(int)(size*0.5+val+1),(int)(size*0.486));
		    bufg.drawLine((int)(size*0.5+val-1),(int)(size*0.34),(int)(size*0.5+val-1),(int)(size*0.486));
		    bufg.setColor(Color.white);
		    bufg.drawLine((int)(size*0.5+val),(int)(size*0.34),(int)(size*0.5+val),(int)(size*0.486));
		    bufg.setColor(Color.green);
		    bufg.drawLine((int)(size*0.5+val+1),(int)(size*0.514),(int)(size*0.5+val+1),(int)(size*0.660));
		    bufg.drawLine((int)(size*0.5+val-1),(int)(size*0.514),(int)(size*0.5+val-1),(int)(size*0.660));
		    bufg.setColor(Color.white);
		    bufg.drawLine((int)(size*0.5+val),(int)(size*0.514),(int)(size*0.5+val),(int)(size*0.660));
		    bufg.setColor(Color.black);
		    bufg.drawLine((int)(size*0.5+val+2),(int)(size*0.34),(int)(size*0.5+val+2),(int)(size*0.486));
		    bufg.drawLine((int)(size*0.5+val+2),(int)(size*0.514),(int)(size*0.5+val+2),(int)(size*0.660));
		    bufg.drawLine((int)(size*0.5+val+2),(int)(size*0.34),(int)(size*0.5+val+2)-3,(int)(size*0.34));
		    bufg.drawLine((int)(size*0.5+val+2),(int)(size*0.486),(int)(size*0.5+val+2)-3,(int)(size*0.486));
		    bufg.drawLine((int)(size*0.5+val+2),(int)(size*0.660),(int)(size*0.5+val+2)-3,(int)(size*0.660));
		    bufg.drawLine((int)(size*0.5+val+2),(int)(size*0.514),(int)(size*0.5+val+2)-3,(int)(size*0.514));
		}
		else {
		    // Same shapes as the branch above, drawn in the reverse order.
		    bufg.setColor(Color.green);
		    bufg.drawLine((int)(size*0.5+val+1),(int)(size*0.34),(int)(size*0.5+val+1),(int)(size*0.486));
		    bufg.drawLine((int)(size*0.5+val-1),(int)(size*0.34),(int)(size*0.5+val-1),(int)(size*0.486));
		    bufg.setColor(Color.white);
		    bufg.drawLine((int)(size*0.5+val),(int)(size*0.34),(int)(size*0.5+val),(int)(size*0.486));
		    bufg.setColor(Color.green);
		    bufg.drawLine((int)(size*0.5+val+1),(int)(size*0.514),(int)(size*0.5+val+1),(int)(size*0.660));
		    bufg.drawLine((int)(size*0.5+val-1),(int)(size*0.514),(int)(size*0.5+val-1),(int)(size*0.660));
		    bufg.setColor(Color.white);
		    bufg.drawLine((int)(size*0.5+val),(int)(size*0.514),(int)(size*0.5+val),(int)(size*0.660));
		    bufg.setColor(Color.black);
		    bufg.drawLine((int)(size*0.5+val+2),(int)(size*0.34),(int)(size*0.5+val+2),(int)(size*0.486));
		    bufg.drawLine((int)(size*0.5+val+2),(int)(size*0.514),(int)(size*0.5+val+2),(int)(size*0.660));
		    bufg.drawLine((int)(size*0.5+val+2),(int)(size*0.34),(int)(size*0.5+val+2)-3,(int)(size*0.34));
		    bufg.drawLine((int)(size*0.5+val+2),(int)(size*0.486),(int)(size*0.5+val+2)-3,(int)(size*0.486));
		    bufg.drawLine((int)(size*0.5+val+2),(int)(size*0.660),(int)(size*0.5+val+2)-3,(int)(size*0.660));
		    bufg.drawLine((int)(size*0.5+val+2),(int)(size*0.514),(int)(size*0.5+val+2)-3,(int)(size*0.514));
		    bufg.setColor(Color.red);
		    bufg.drawLine((int)(size*0.5-val+1),(int)(size*0.34),(int)(size*0.5-val+1),(int)(size*0.486));
		    bufg.drawLine((int)(size*0.5-val-1),(int)(size*0.34),(int)(size*0.5-val-1),(int)(size*0.486));
		    bufg.setColor(Color.white);
		    bufg.drawLine((int)(size*0.5-val),(int)(size*0.34),(int)(size*0.5-val),(int)(size*0.486));
		    bufg.setColor(Color.red);
		    bufg.drawLine((int)(size*0.5-val+1),(int)(size*0.514),(int)(size*0.5-val+1),(int)(size*0.660));
		    bufg.drawLine((int)(size*0.5-val-1),(int)(size*0.514),(int)(size*0.5-val-1),(int)(size*0.660));
		    bufg.setColor(Color.white);
		    bufg.drawLine((int)(size*0.5-val),(int)(size*0.514),(int)(size*0.5-val),(int)(size*0.660));
		    bufg.setColor(Color.black);
		    bufg.drawLine((int)(size*0.5-val+2),(int)(size*0.34),(int)(size*0.5-val+2),(int)(size*0.486));
		    bufg.drawLine((int)(size*0.5-val+2),(int)(size*0.514),(int)(size*0.5-val+2),(int)(size*0.660));
		    bufg.drawLine((int)(size*0.5-val+2),(int)(size*0.486),(int)(size*0.5-val+2)-3,(int)(size*0.486));
		    bufg.drawLine((int)(size*0.5-val+2),(int)(size*0.34),(int)(size*0.5-val+2)-3,(int)(size*0.34));
		    bufg.drawLine((int)(size*0.5-val+2),(int)(size*0.660),(int)(size*0.5-val+2)-3,(int)(size*0.660));
		    bufg.drawLine((int)(size*0.5-val+2),(int)(size*0.514),(int)(size*0.5-val+2)-3,(int)(size*0.514));
		}
	    }
	}
	g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
	if (!is_theta_plane) {
	    // antenna line for phi plane
	    g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
	    bufg.setColor(Color.yellow);
	    // Rotates the antenna by phi-90 degrees, and screen y uses 1-sin so positive angles turn
	    // upward; phi 90 gives angle 0, a horizontal yellow line from x 29 to 266 at y 148.
	    double angle = phi -90;
	    bufg.drawLine((int)((size/2.0)*(1.0+0.80*Math.cos(angle*Math.PI/180))),(int)((size/2.0)*(1.0-0.80*Math.sin(angle*Math.PI/180))),(int)((size/2.0)*(1.0-0.80*Math.cos(angle*Math.PI/180))),(int)((size/2.0)*(1.0+0.80*Math.sin(angle*Math.PI/180))));
	    // The red and green dots stay fixed on the horizontal axis at 0.34 and 0.66 of size
	    // whatever the angle.
	    bufg.setColor(Color.red); bufg.fillOval((int)(size*0.34-size*0.00625),(int)(size*0.5-size*0.00625),(int)(size*0.025),(int)(size*0.025));
	    bufg.setColor(Color.green); bufg.fillOval((int)(size*0.66-size*0.00625),(int)(size*0.5-size*0.00625),(int)(size*0.025),(int)(size*0.025));
	    bufg.setColor(Color.yellow);
	    // the collar
	    Polygon p = new Polygon();
	    // Collar quadrilateral between radii 0.63 and 0.85 of the half-size, spanning angle-91 to
	    // angle-88.5 degrees, so it stands perpendicular to the antenna line.
	    p.addPoint((int)((size/2.0)*(1.0+0.630*Math.cos((angle-91)*Math.PI/180))),(int)((size/2.0)*(1.0-0.630*Math.sin((angle-91)*Math.PI/180))));
	    p.addPoint((int)((size/2.0)*(1.0+0.630*Math.cos((angle-88.5)*Math.PI/180))),(int)((size/2.0)*(1.0-0.630*Math.sin((angle-88.5)*Math.PI/180))));
	    p.addPoint((int)((size/2.0)*(1.0+0.850*Math.cos((angle-88.5)*Math.PI/180))),(int)((size/2.0)*(1.0-0.850*Math.sin((angle-88.5)*Math.PI/180))));
	    p.addPoint((int)((size/2.0)*(1.0+0.850*Math.cos((angle-91)*Math.PI/180))),(int)((size/2.0)*(1.0-0.850*Math.sin((angle-91)*Math.PI/180))));
	    bufg.fillPolygon(p);
	    // the main arm
	    Polygon q = new Polygon();
	    // Arm triangle with its tip at radius 0.53 on angle-90 and its base at radius 0.65 between
	    // angle-94 and angle-86.
	    q.addPoint((int)((size/2.0)*(1.0+0.530*Math.cos((angle-90)*Math.PI/180))),(int)((size/2.0)*(1.0-0.530*Math.sin((angle-90)*Math.PI/180))));
	    q.addPoint((int)((size/2.0)*(1.0+0.650*Math.cos((angle-94)*Math.PI/180))),(int)((size/2.0)*(1.0-0.650*Math.sin((angle-94)*Math.PI/180))));
	    q.addPoint((int)((size/2.0)*(1.0+0.650*Math.cos((angle-86)*Math.PI/180))),(int)((size/2.0)*(1.0-0.650*Math.sin((angle-86)*Math.PI/180))));
	    bufg.fillPolygon(q);
	}
	// Antenna plot starts here ---------------------------------------------------------
	double scf = 0.39;
	// Pattern radius is y/ymax*0.39*size, so a sample equal to ymax lands about 115 pixels from
	// the centre, just inside the outer ring. This method never computes ymax; it uses the value
	// from the last ignition() or range setter, which must be non-zero.
	bufg.setColor(Color.blue);
	if (is_theta_plane) {
	    // Theta plane: subtracting 90 degrees puts sample 0 at the top and sample 90 on the right
	    // (angle 0), matching the labels; the loop reads y[0] to y[359].
	    for (int i=0; i<359; i++) {
		double angle = 2*Math.PI*i/360.0-Math.PI/2.0;
		bufg.setColor(Color.blue);
		bufg.drawLine((int)(size*(0.5+scf*y[i]/ymax*Math.cos(angle))   ), (int)(size*(0.5+scf*y[i]/ymax*Math.sin(angle))),
			      (int)(size*(0.5+scf*y[i+1]/ymax*Math.cos(angle)) ), (int)(size*(0.5+scf*y[i+1]/ymax*Math.sin(angle))));
		}
	    // One more segment at the 359 degree angle, built from y[0] and y[1].
	    double angle = 2*Math.PI*359/360.0-Math.PI/2.0;
	    bufg.setColor(Color.blue);
	    bufg.drawLine((int)(size*(0.5+scf*y[0]/ymax*Math.cos(angle))   ), (int)(size*(0.5+scf*y[0]/ymax*Math.sin(angle))),
		      (int)(size*(0.5+scf*y[1]/ymax*Math.cos(angle)) ), (int)(size*(0.5+scf*y[1]/ymax*Math.sin(angle))));
	}
	else {
	    // Reads y[i+1] up to y[360], so y needs at least 361 entries here.
	    for (int i=0; i<360; i++) {
		// Sample i sits at label i degrees: 0 at the bottom, 90 on the right.
		double angle = Math.PI/2.0 - 2*Math.PI*i/360.0;
		bufg.setColor(Color.blue);
		bufg.drawLine((int)(size*(0.5+scf*y[i]/ymax*Math.cos(angle))   ), (int)(size*(0.5+scf*y[i]/ymax*Math.sin(angle))),
			      (int)(size*(0.5+scf*y[i+1]/ymax*Math.cos(angle)) ), (int)(size*(0.5+scf*y[i+1]/ymax*Math.sin(angle))));
	    }
	}
	// The buffer graphics keep their hints between paints, so antialiasing is switched off again
	// at the end.
	g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);
    }
//====================================================================
  public void drawGraph(Graphics bufg)
  {
    // Clears the whole buffer, since the buffer is reused from paint to paint.
    bufg.clearRect(0,0,getSize().width, getSize().height);
    // Recomputes the ranges and screen coordinates from the current data on every draw; the zero
    // line, the labels and the curve use them.
    ignition();
    // Axis first, then the zero line, the labels, the curve, and the reference marker last so it
    // sits above the curve.
    drawAxis(bufg);
    if ( Should_Plot_Zero_Line )
	plotZeroLine(bufg);
    drawTitle(bufg);
    plotPoints(bufg);
    if ( Should_Plot_Ref_Point )
	plotRefPoint(bufg);
   }
//====================================================================
  protected void ignition()
  {
      // Sizes are read on each call, so the mapping follows the current canvas size.
      int h=getSize().height;
      int w=getSize().width;

      // Unfrozen bounds come from the data each time; x bounds are the first and last samples, so
      // x is taken to be in increasing order.
      if ( ! IsYRangeMinSet )
	  ymin =  MaestroA.getMin(y);
      if ( ! IsYRangeMaxSet )
	  ymax =  MaestroA.getMax(y);

      if ( ! IsXRangeMaxSet )
	  xmax = x[x.length-1];

      if ( ! IsXRangeMinSet )
	  xmin = x[0];

      // When any y bound is frozen, the data goes through confiner with the bounds before mapping.
      if ( IsYRangeMinSet || IsYRangeMaxSet )
	  MaestroA.confiner(y, ymax, ymin);

      if ( IsXRangeMinSet || IsXRangeMaxSet )
	  MaestroA.confiner(x, xmax, xmin);

      // Keeps the mapping range non-zero. Equal bounds of 0 become 0 to 1, and equal bounds of 3
      // or -3 become 3 to 7 or -3 to 7.
      if ( ymin == ymax )
	  ymax = 2*Math.abs(ymin)+1;

      // Each x maps between LeftMargin and width-LeftMargin, each y between LeftMargin at the top
      // and height-BottomSep at the bottom. y is read half a turn shifted: with 361 samples, point
      // 0 uses y[180], point 180 uses y[360], point 181 uses y[1] and point 360 uses y[180] again,
      // so the curve runs from -180 to 180; this needs at least 361 y values.
      for (int i=0 ; i<xx.length ; i++ ) {
	  xx[i] = (int) ( MaestroA.mapper(x[i], (w-LeftMargin), LeftMargin, xmax, xmin));  // horizontal mapping
	  if ( i<=180) yy[i] = (int) ( MaestroA.mapper(y[i+180],LeftMargin, (h-BottomSep), ymax, ymin));
	  else  if (i>180) yy[i] = (int) ( MaestroA.mapper(y[i-180],LeftMargin, (h-BottomSep), ymax, ymin));
      }
      // Fixed end labels for the shifted curve; drawTitle() draws the middle 0 itself.
      X1 = "-180";
      X2 = "180";
      X3 = "|";

      // Minimum label, rounded to 3 places.
      Y1 = "" + MaestroA.rounder(ymin,3);         // Minimum value

      // big/small exponential culling
      if (ymax<1E+230){
	if (ymax>=0.001)                                 {Y2 = "" + MaestroA.rounder(ymax, 5); flag=0;}
	else if (ymax>= 0.0001 && ymax<0.001)            {Y2 = ""+MaestroA.rounder(ymax*10000,5);     flag=4;}
	else if (ymax>=0.00001 && ymax<0.0001)           {Y2 = ""+MaestroA.rounder(ymax*100000,4);    flag=5;}
	else if (ymax>=0.000001 && ymax<0.00001)         {Y2 = ""+MaestroA.rounder(ymax*1000000,4);   flag=6;}
	else if (ymax>=0.0000001 && ymax<0.000001)       {Y2 = ""+MaestroA.rounder(ymax*10000000,4);  flag=7;}
	else if (ymax>=0.00000001 && ymax<0.0000001)     {Y2 = ""+MaestroA.rounder(ymax*100000000,4);  flag=8;}
	else if (ymax>=0.000000001 && ymax<0.00000001)   {Y2 = ""+MaestroA.rounder(ymax*1000000000,4);  flag=9;}
	else if (ymax>=0.0000000001 && ymax<0.000000001) {Y2 = ""+MaestroA.rounder(ymax*10000000000L,4);  flag=10;}
	else if (ymax>=0.00000000001 && ymax<0.0000000001) {Y2 = ""+MaestroA.rounder(ymax*100000000000L,4);  flag=11;}
	else if (ymax>=0.000000000001 && ymax<0.00000000001){Y2 = ""+MaestroA.rounder(ymax*1000000000000L,4);  flag=12;}
	else if (ymax>=0.0000000000001 && ymax<0.000000000001) {Y2 = ""+MaestroA.rounder(ymax*10000000000000L,4);  flag=13;}
	else if (ymax>=0.00000000000001 && ymax<0.0000000000001) {Y2 = ""+MaestroA.rounder(ymax*100000000000000L,4);  flag=14;}
	else if (ymax>=0.000000000000001 && ymax<0.00000000000001) {Y2 = ""+MaestroA.rounder(ymax*1000000000000000L,4);  flag=15;}
	else if (ymax>=0.0000000000000001 && ymax<0.000000000000001) {Y2 = ""+MaestroA.rounder(ymax*10000000000000000L,4);  flag=16;}
	else if (ymax>=0.00000000000000001 && ymax<0.0000000000000001) {Y2 = ""+MaestroA.rounder(ymax*100000000000000000L,4);  flag=17;}
	else if (ymax>=0.000000000000000001 && ymax<0.00000000000000001) {Y2 = ""+MaestroA.rounder(ymax*1000000000000000000L,4);  flag=18;}
	else if (ymax>=0.0000000000000000001 && ymax<0.000000000000000001) {Y2 = ""+MaestroA.rounder(ymax*1E19,4);  flag=19;}
	else if (ymax>=0.00000000000000000001 && ymax<0.0000000000000000001) {Y2 = ""+MaestroA.rounder(ymax*10.e19,4);  flag=20;}
	else if (ymax < 0.00000000000000000001) {Y2 = ""+ymax; flag=0;}
      }

      else {Y2 = "\u221E"; flag =0;}

      Y3 = "_";
 }
//====================================================================
  protected void plotZeroLine(Graphics bufg)
  {
    // Skips the line when both bounds are non-zero with the same sign, since zero then lies
    // outside the range; ymin -2 and ymax 5 give -10, so the line is drawn, and a bound of exactly
    // 0 draws it on the edge.
    if ( ymin*ymax >0 )
	return;
    FontMetrics fm = bufg.getFontMetrics();
    bufg.setFont(font1);
    // Uses the same mapping as the curve, so the line crosses the curve where it meets zero.
    int yp = (int) ( MaestroA.mapper(0., LeftMargin, (getSize().height-BottomSep), ymax, ymin));
    bufg.setColor(Color.red);
    bufg.drawLine( LeftMargin, yp , getSize().width -RightMargin, yp );
    // Puts the "0" just left of the vertical axis, lowered by a third of the font height so it
    // lines up with the red line.
    bufg.drawString("0", LeftMargin-fm.stringWidth("0"), yp+fm.getHeight()/3 );
  }

  /**
   * Only stores the choice; it shows on the next repaint.
   */
  public synchronized void plotZeroLine( boolean yesno)
  {
    Should_Plot_Zero_Line = yesno;
  }
//====================================================================
  protected void plotRefPoint(Graphics bufg)
  {
    int xp,yp=0;
    // Turns xRef into a lower sample index by linear interpolation over x[0]..x[last]; with the
    // default 0..360 and 361 points, xRef 90 gives 360*90/360 = 90. Results outside the array are
    // clamped to the first or last sample.
    int ind = (int) ( (NumPoints-1) * (xRef-x[0])/(x[x.length-1]-x[0]) );
    if ( ind < 0 ) ind = 0;
    if ( ind >= NumPoints ) ind = NumPoints-1;
    // Uses xmax and xmin from ignition(), so this must run after it, as drawGraph() does.
    xp = (int) ( MaestroA.mapper(xRef, (getSize().width-LeftMargin), LeftMargin, xmax, xmin));  // horizontal mapping

    // A sample of zero or less puts the marker on the horizontal axis instead of mapping it.
    if ( y[ind] > 0  )
	yp = (int) ( MaestroA.mapper(y[ind],LeftMargin, (getSize().height-BottomSep), ymax, ymin));
    else
	yp = getSize().height - BottomSep;
    Graphics2D g2d = (Graphics2D) bufg;
    g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
    bufg.setColor(Color.white);
    // White drop line from the marker to 5 pixels below the axis.
    bufg.drawLine( xp, yp, xp, getSize().height-BottomSep+5 );
    bufg.setColor(Color.red);
    MaestroG.fillCircle(xp,yp,5,bufg);
    g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);
  }

  /**
   * Only stores the choice; it shows on the next repaint.
   */
  public synchronized void plotRefPoint( boolean yesno)
  {
    Should_Plot_Ref_Point = yesno;
  }
//====================================================================
  protected void plotPoints(Graphics bufg)
  {
    // Joins the points computed by ignition() into one white line; xx and yy must already be
    // filled and the same length.
    bufg.setColor(Color.white);
    bufg.drawPolyline(xx, yy, xx.length );
  }
//====================================================================
  protected void drawTitle(Graphics bufg)
  {
    //******************************************** change font color here for x-y axis labels ****
    int j;
    Graphics2D g2d = (Graphics2D) bufg;
    g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
    FontMetrics fm = bufg.getFontMetrics();
    bufg.setFont(font1);
    bufg.setColor(Color.white);
    // Centres XLabel, then moves it 60 pixels right.
    j = (getSize().width-fm.stringWidth(XLabel))/2 + 60;
    bufg.drawString(XLabel, j , getSize().height-BottomSep+3*fm.getHeight()/2 + 5);
    bufg.setColor(Color.white);
    bufg.drawString(TITLE, ((getSize().width)*70/100), 17);
    // E types (1 to 5 and 10) get V/m and H types (6 to 9, 11 and 12) get A/m; the unit sits at
    // the left edge at half height and the symbol just right of the vertical axis.
    if (type==1)  {
       bufg.drawString("V/m",10, getSize().height/2);
       MaestroG.subscripterSymbol("| E", "\u03B8", " |", bufg, 14, LeftMargin+13, 16);
    }
    if (type==2) {
       bufg.drawString("V/m",10, getSize().height/2);
       MaestroG.subscripter2("| E","R"," |", bufg ,14, LeftMargin+13, 16);
    }
    if (type==3)  {
	bufg.drawString("V/m",10, getSize().height/2);
	MaestroG.subscripter2("| E","x"," |", bufg , 14,LeftMargin+13, 16);
	}
    if (type==4)  {
	bufg.drawString("V/m",10, getSize().height/2);
	MaestroG.subscripter2("| E","y"," |", bufg , 14,LeftMargin+13, 16);
	}
    if (type==5)  {
	bufg.drawString("V/m",10, getSize().height/2);
	MaestroG.subscripter2("| E","z"," |", bufg , 14,LeftMargin+13, 16);
	}
    if (type==6) {
	bufg.drawString("A/m",10, getSize().height/2);
	MaestroG.subscripterSymbol("| H", "\u03C6", " |", bufg, 14, LeftMargin+13, 16);
	}
   if (type==7) {
       bufg.drawString("A/m",10, getSize().height/2);
       MaestroG.subscripter2("| H","x"," |", bufg,14,LeftMargin+13, 16);
    }
   if (type==8) {
       bufg.drawString("A/m",10, getSize().height/2);
       MaestroG.subscripter2("| H","y"," |", bufg ,14,LeftMargin+13, 16);
    }
   if (type==9) {
       bufg.drawString("A/m",10, getSize().height/2);
       MaestroG.subscripter2("| H","z"," |", bufg  ,14,LeftMargin+13, 16);
      }
   if (type==10) {
       bufg.drawString("V/m",10, getSize().height/2);
       MaestroG.subscripterSymbol("| E", "\u03C6" , " |", bufg, 14, LeftMargin+13, 16);
    }
   if (type==11) {
       bufg.drawString("A/m",10, getSize().height/2);
       MaestroG.subscripter2("| H","R"," |", bufg, 14,LeftMargin+13, 16);
    }
   if (type==12) {
       bufg.drawString("A/m",10, getSize().height/2);
       MaestroG.subscripterSymbol("| H", "\u03B8" , " |", bufg, 14, LeftMargin+13, 16);
    }


   bufg.setFont(font1);
   bufg.setColor(Color.yellow);
    // Labels under the axis: X1 at the left end, X2 right-aligned to the right end, 0 in the
    // middle.
    bufg.drawString(X1, LeftMargin-11, getSize().height-BottomSep+3*fm.getHeight()/2 );
    bufg.drawString(X2, getSize().width-RightMargin-fm.stringWidth(X2)+10, getSize().height-BottomSep+3*fm.getHeight()/2 );
    bufg.drawString("0", (getSize().width-RightMargin+LeftMargin-1)/2-1, getSize().height-BottomSep+3*fm.getHeight()/2 );

    // Y1 sits near the left edge at the height of the horizontal axis.
    bufg.drawString(Y1, LeftMargin/4, getSize().height-BottomSep+5 );
    // Three ticks below the axis at its left, middle and right, then short marks left of the
    // vertical axis at its bottom and at TopSep.
    bufg.drawLine( LeftMargin, getSize().height-BottomSep , LeftMargin, getSize().height-BottomSep+6 );
    bufg.drawLine( LeftMargin+(getSize().width-RightMargin-LeftMargin)/2 , getSize().height-BottomSep , LeftMargin+(getSize().width-RightMargin-LeftMargin)/2 , getSize().height-BottomSep+6 );
    bufg.drawLine( getSize().width-RightMargin, getSize().height-BottomSep , getSize().width-RightMargin , getSize().height-BottomSep+6 );
    bufg.drawLine( LeftMargin-6, getSize().height-BottomSep , LeftMargin, getSize().height-BottomSep );
    bufg.drawLine( LeftMargin, TopSep , LeftMargin -6, TopSep );
    // A Y2 wider than LeftMargin-10, that is 30 pixels, starts near the left edge at LeftMargin/8;
    // a narrower one is right-aligned against the axis, though never further left than x = -3.
    if ( fm.stringWidth(Y2) > LeftMargin-10 )
    {
        if (flag ==0){bufg.drawString(Y2, LeftMargin/8, TopSep-4 );  // y-length
	}
	else {
	   // A non-zero flag passes Y2 plus " 10" and "-" plus flag to superscripter2, so "2.5" with
	   // flag 4 becomes "2.5 10" and "-4".
	   MaestroG.superscripter2(Y2+" 10", "-"+flag,"",bufg,12,LeftMargin/8, TopSep-4);
	}
    }
    else
    {
	if ( flag==0) {bufg.drawString(Y2, Math.max(4,LeftMargin - fm.stringWidth(Y2))-7, TopSep-4 );
	}
	else {
	   // In the narrow case the scaled label starts just right of the vertical axis.
	   MaestroG.superscripter2(Y2+" 10", "-"+flag,"",bufg,12,LeftMargin+5, TopSep-4);
	}
    }
  }
//====================================================================
  protected void drawAxis(Graphics bufg)
  {
    // Bottom of the plot area, shared by both axes and the arrow.
    VPos  = getSize().height - BottomSep;
    // ================= Axii ===========================================
    bufg.setColor(Color.yellow);
    // The vertical axis runs from TopSep-1 down to VPos; the horizontal one runs 10 pixels past
    // the right margin, where the arrow is drawn.
    bufg.drawLine( LeftMargin, TopSep-1, LeftMargin , getSize().height-BottomSep );
    bufg.drawLine( LeftMargin, VPos,  getSize().width-RightMargin+10, VPos);
    // --- arrow head ---
    MaestroG.drawArrow(getSize().width-RightMargin+10, VPos, 7, bufg);
  }

//====================================================================
  public final synchronized void setXLabel(String s) { XLabel = s; }

  public final synchronized void setYLabel(String s) { YLabel = s; }

  public final synchronized void setTitle( String s) { TITLE = s; }

  /**
   * Like the single setters, this only stores values; nothing is redrawn until the next repaint.
   */
  public final synchronized void setLabels(String title, String yaxis, String xaxis) {
    TITLE  = title;
    YLabel = yaxis;
    XLabel = xaxis;
  }
//====================================================================
// The following plot() method lets us plot irregularly distributed
// data. If you plot data taken at regular intervals then you can call
// repaint() directly from the appropriate thread.
//
  public void plot( double xin[], double yin[] )
  {
    // Arrays are reallocated only when the length changes and are otherwise reused in place; yin
    // must hold at least xin.length values, and ignition() and drawGraph2() read y up to index
    // 360.
    if ( NumPoints != xin.length ) {
	NumPoints = xin.length;
	x = new double[NumPoints];
	y = new double[NumPoints];
	this.xx = new int[NumPoints];
	this.yy = new int[NumPoints];
    }
    for (int i=0; i<NumPoints; i++ ) {
	x[i]=xin[i];
	y[i]=yin[i];
    }
    // Asks AWT for a repaint, which runs update() and then paint().
    repaint();
  }
//====================================================================
// Call the following if you want a polar plot rather than the default rectlinear.
//
  public  void setPolar(boolean pol) {
    // Takes effect on the next paint, which then calls drawGraph2() and may show the hint text.
    IsPolar = pol;
    return;
  }

 public  void setPhiAngle(double angle) {
    // Read by drawGraph2() for the phi label, the dipole offset and the antenna angle, truncated
    // to whole degrees.
    phi_angle = angle;
    return;
  }

 public  void setType(int datatype) {
    // Selects the quantity symbol and unit; see the type field for the accepted values.
    type = datatype;
    return;
  }
//====================================================================
// The following methods will freeze the Y-axis range:
//
  public void setYRange( double max, double min) {
    // Freezes both y bounds, so ignition() keeps them instead of taking them from the data.
    IsYRangeMaxSet = true;
    IsYRangeMinSet = true;
    ymax = max;
    ymin = min;
  }

  public void setYRangeMin(double min) {
    IsYRangeMinSet = true;
    ymin = min;
  }

  public void setYRangeMax(double max) {
    IsYRangeMaxSet= true;
    ymax = max;
  }
//====================================================================
// Call the following to have the Y-axis auto-scale as data is plotted
//
  public void setAuto() {
    // Clears every freeze flag, so the next ignition() takes all four bounds from the data again.
    IsYRangeMaxSet = false;
    IsYRangeMinSet = false;
    IsXRangeMaxSet = false;
    IsXRangeMinSet = false;
  }
//====================================================================
  public synchronized void setRefPoint( double xin ) {
      // Only stores the value; plotRefPoint() reads it on the next rectangular draw.
      xRef = xin;
  }
//====================================================================
 public void update(Graphics g)
 {
    // Replaces the default clear-then-paint of Canvas.update, so the buffered image covers the
    // screen in one step without a blank frame.
    paint(g);
 }
//====================================================================
  public void mouseClicked(MouseEvent e) {
      // Each click flips whether the dipoles are hidden, then repaints so the view and the hint
      // text change together.
      if (IsFocusOn==true) IsFocusOn = false;
      else IsFocusOn = true;
      repaint();
  }
  public void mousePressed(MouseEvent e) {
    }
  public void mouseEntered(MouseEvent e) {
      // Shows the hint while the pointer is over the canvas.
      IsTopoOn = true;
      repaint();
  }
  public void mouseExited(MouseEvent e) {
      // Hides the hint once the pointer leaves.
      IsTopoOn = false;
      repaint();
  }
  public void mouseReleased(MouseEvent e) {
  }
}
// End of file GraphCanvasC.java =======================
