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

/**
 * Canvas that plots one curve, and optionally a second focused curve, against x. It double-buffers
 * through an off-screen image and toggles the focused curve on mouse clicks.
 */
public class GraphCanvasBNeg extends Canvas implements MouseListener {

    protected final static Color bgcolor = Color.gray;
    protected Image im;
    protected Graphics buf;
    protected final int LeftMargin = 40;   // left end of plot area x axis
    protected final int TopSep = 40;   // top end of plot area y axis
    protected final int BottomSep = 40;   // y separation from origin
    protected final int RightMargin = 40;   // x separation from end of graph
    protected int VPos = 0;         // vertical position of x axis

    protected String XLabel;
    protected String YLabel;
     protected String ZLabel;
    protected String TITLE;
    protected String X1, X2, X3, Y1, Y2, Y3;

    protected int NumPoints;				// total number of points to be plotted
    protected double[] x, y, y2;                  // points to be plotted  
    protected double ymin, ymax;			// min and max values of the points
    protected double xmin, xmax;			// min and max values on x-axis
    protected int[] xx, yy, yy2;              // coordinates for drawing a smooth curve
    
    protected int xpoint;			// the x pixel position of ten wire radii
    protected int yy2max, yy2min;
    protected double xRef;
    protected double wire_radius;
    protected boolean Should_Plot_Zero_Line;
    protected boolean Should_Plot_Ref_Point;
    protected boolean IsDirectivity;
    protected boolean IsYRangeMinSet; //tells us if the ymin has been set or not
    protected boolean IsYRangeMaxSet; //tells us if the ymax has been set or not 
    protected boolean IsXRangeMinSet;
    protected boolean IsXRangeMaxSet;
    protected boolean IsWZero;
    protected boolean IsFocusOn;
    protected boolean IsTopoOn;
    
    protected final static Font font0 = new Font("SanSerif", Font.PLAIN, 10);
    protected final static Font font1 = new Font("SanSerif", Font.PLAIN, 11);
    protected final static Font font2 = new Font("SanSerif", Font.PLAIN, 12);
    protected final static Font font3 = new Font("SanSerif", Font.PLAIN, 13);

    public GraphCanvasBNeg()           // CONSTRUCTOR
    {
        setBackground(bgcolor);
        XLabel = "x-axis";
        YLabel = "y-axis";
        ZLabel = "";
        TITLE = "Unknown Title";
        Y1 = " ";
        Y2 = " ";
        Y3 = " ";
        X1 = " ";
        X2 = " ";
        X3 = " ";
        // Default data is x = 0..1000 with y all zero, so a first paint before plot() still has a
        // valid scale.
        NumPoints = 1001;
        x = new double[NumPoints];
        y = new double[NumPoints];
        y2 = new double[NumPoints];
        xx = new int[NumPoints];
        yy = new int[NumPoints];
        yy2 = new int[NumPoints];
        
        for (int i = 0; i < NumPoints; i++) {
            x[i] = i;
            y[i] = 0;
        }
        
        IsYRangeMinSet = false;
        IsYRangeMaxSet = false;
        IsXRangeMinSet = false;
        IsXRangeMaxSet = false;
        IsWZero = false;
        xRef = 0.0;
        wire_radius = 0.00001;
        Should_Plot_Zero_Line = false;
        Should_Plot_Ref_Point = false;
        IsDirectivity = true;
        IsFocusOn = false;
        IsTopoOn = false;
        addMouseListener(this);
    }
    
    
  //CORE METHODS===============================================================
    @Override
    public void paint(Graphics g) {
        // Draws the buffer image to the screen. The image is made anew whenever the canvas size
        // differs from its size.
        if (im == null || im.getWidth(null) != getSize().width || im.getHeight(null) != getSize().height) {
            im = this.createImage(this.getSize().width, this.getSize().height);
            buf = im.getGraphics();
            drawGraph(buf);
        }
        drawGraph(buf);
        g.drawImage(im, 0, 0, null);

    }
       //--------------------------------------------------
    @Override
    public void update(Graphics g) {
        paint(g);
    }

   //--------------------------------------------------
    public void drawGraph(Graphics g) {
        FontMetrics fm;
        g.clearRect(0, 0, this.getSize().width, this.getSize().height);
        // ignition sets the scale, xx/yy and yy2max/yy2min that every step below reads, the zero
        // line and the labels included.
        ignition();
        drawAxis(g);
        if (Should_Plot_Zero_Line) {     //Draw zero axis
            plotZeroLine(g);
        }
        drawTitle(g);
        plotPoints(g);
        if (Should_Plot_Ref_Point) {
            plotRefPoint(g);
        }
        
        g.setFont(font1);
        fm = g.getFontMetrics();
        if (IsTopoOn) {
            if (!IsFocusOn) {
                g.setColor(Color.yellow);
                g.drawString("Click to show Self Reactance", (((getSize().width - fm.stringWidth("Click to see Radiation Resistance")) / 2)+10), getSize().height - 2);
            } else {
                g.setColor(Color.cyan);
                g.drawString("Click to hide Self Reactance", (((getSize().width - fm.stringWidth("Click to hide Radiation Resistance")) / 2)+10), getSize().height - 2);

            }
            
        }
        
          
    }
      //--------------------------------------------------
    
    protected void ignition() {
        int h = getSize().height;
        int w = getSize().width;

        // Each bound is recomputed from the data on every call unless it was set explicitly.
        if (!IsYRangeMinSet) {
            ymin = MaestroA.getMin(y);
        }
        if (!IsYRangeMaxSet) {
            ymax = MaestroA.getMax(y);
        }

        if (!IsXRangeMaxSet) {
            xmax = x[(x.length - 1)];
        }
        if (!IsXRangeMinSet) {
            xmin = x[0];
        }

        // Bounds are pushed into the data only when at least one was set explicitly; in auto mode
        // the data already spans its own range.
        if (IsYRangeMinSet || IsYRangeMaxSet) {
            MaestroA.confiner(y, ymax, ymin);
        }
        if (IsXRangeMinSet || IsXRangeMaxSet) {
            MaestroA.confiner(x, xmax, xmin);
        }

        // A flat data set would make the vertical scale degenerate, so the top is pushed up. For
        // ymin = 3 or -3, ymax becomes 7; for the all-zero default data, ymax becomes 1.
        if (ymin == ymax) {
            ymax = 2 * Math.abs(ymin) + 1;
        }
        
        xpoint = (int) MaestroA.mapper((10.0 * wire_radius), (w - LeftMargin), LeftMargin, xmax, xmin);    //Map ten wire radii to its pixel x position
        
        for (int i = 0; i < xx.length; i++) {
            // The marker is replaced in y itself, so it is consumed on the first call and later
            // calls see ymin instead.
            if (y[i] == -(1e-230)) {      //Values marked as -1e-230 are drawn at ymin
                y[i] = ymin;
            }
         
            xx[i] = (int) MaestroA.mapper(x[i], (w - RightMargin), LeftMargin, xmax, xmin);
            yy[i] = (int) MaestroA.mapper(y[i], TopSep, (h - BottomSep), ymax, ymin);
            yy2[i] = (int) MaestroA.mapper(y2[i], TopSep, (h - BottomSep), ymax, ymin);

        }
        
        yy2max = (int) MaestroA.mapper(ymax, TopSep, (h - BottomSep), ymax, ymin);
        yy2min = (int) MaestroA.mapper(ymin, TopSep, (h - BottomSep), ymax, ymin);
        
    
        X1 = "" + MaestroA.rounder(x[0], 3);
        X2 = "" + MaestroA.rounder(x[(x.length - 1)], 3);
        X3 = "|";

        Y1 = "" + MaestroA.rounder(ymin, 3);
        // Values of 1e230 and above are labelled as infinity rather than printed.
        if (ymax < 1e230) {
            Y2 = "" + MaestroA.rounder(ymax, 3);
        } else {
            Y2 = ("\u221e");
        }

        Y3 = "_";
        
    }
    
  
    protected void plotZeroLine(Graphics g) {

        // The line is drawn only when zero lies within ymin..ymax, including when either bound is
        // exactly zero.
        if (!(ymin * ymax > 0)) {           //If ymin and ymax are both +ve or -ve, then the zeroline is not drawn. Else it it ok.

            FontMetrics fm = g.getFontMetrics();
            g.setFont(font1);
            int zerop = (int) MaestroA.mapper(0, TopSep, (getSize().height - BottomSep), ymax, ymin);             //Map the zerop  to pixel's point

            g.setColor(Color.red);
            g.drawLine(LeftMargin, zerop, (getSize().width - RightMargin), zerop);
            g.setColor(Color.yellow);
            g.drawString("0", (getSize().width - RightMargin) + 5, zerop + (fm.getHeight() / 3));
        }
    }
      //--------------------------------------------------
    
    public synchronized void plotZeroLine(boolean zeroline) {
        Should_Plot_Zero_Line = zeroline;

    }

   //--------------------------------------------------
    
    protected void plotRefPoint(Graphics g) {
        int c1 = 0;         // pixel y of the curve at the ref. point
        int c2 = 0;         // pixel y of the curve at the next point
        int zerop = (int) MaestroA.mapper(0, TopSep, (getSize().height - BottomSep), ymax, ymin);             //Map the zerop  to pixel's point

        //finding the point in the graph nearest to the reference point 'xRef'
        int z = (int) ((NumPoints - 1) * (xRef - x[0]) / (x[x.length - 1] - x[0]));

        if (z < 0) {
            z = 0;
        }
        if (z >= NumPoints) {
            z = NumPoints - 1;
        }
        
        // Only read y[z + 1] when it exists; at the last sample the segment collapses to one
        // point.
        if (z < NumPoints - 1) { 
            c1 = (int) MaestroA.mapper(y[z], TopSep, (getSize().height - BottomSep), ymax, ymin);
            c2 = (int) MaestroA.mapper(y[z + 1], TopSep, (getSize().height - BottomSep), ymax, ymin);
        } else {
            c1 = (int) MaestroA.mapper(y[z], TopSep, (getSize().height - BottomSep), ymax, ymin);
            c2 = c1;
        }

        int r1 = (int) MaestroA.mapper(xRef, (getSize().width - RightMargin), LeftMargin, xmax, xmin);
        int r2 = (int) MaestroA.mapper(y[z], TopSep, (getSize().height - BottomSep), ymax, ymin);
        
        Graphics2D g2D = (Graphics2D) g;
        // Antialiasing is switched on for the line and circle only and switched off again below,
        // because the buffer's Graphics is shared by every later drawing step.
        g2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
       
        g.setColor(Color.white);
        g.drawLine(r1, r2, r1, zerop);      //Draw the straight line from the ref. point to the zero axis
        
        if (((c1 > yy2max) || (c2 > yy2max)) && ((c1 < yy2min) || (c2 < yy2min))) {  //Draw the ref point only when its curve segment lies within the graph's Y range
            g.setColor(Color.red);
            MaestroG.fillCircle(r1, r2, 5, g);
            g.setColor(Color.white);
            MaestroG.drawCircle(r1, r2, 5, g);
        }
        
        g2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
    }

   // --------------------------------------------------

    public synchronized void plotRefPoint(boolean ref) {
        Should_Plot_Ref_Point = ref;
    }

    //--------------------------------------------------
    protected void plotPoints(Graphics g) {			//plot curves using line segments

        Graphics2D g2D = (Graphics2D) g;
        // Antialiasing is turned off again at the end so axes and text drawn on the same buffer
        // stay unsmoothed.
        g2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        // draw  the Focused curve in green color
        if (IsFocusOn) {
            for (int i = 0; i < (NumPoints - 1); i++) {
                g.setColor(Color.green);
                g.drawLine(xx[i], yy2[i], xx[i + 1], yy2[i + 1]);
            }
        }
        
        for (int i = 0; i < (NumPoints - 1); i++) {
            if ((yy[i] <= yy2max) && (yy[i + 1] <= yy2max)) {       //On going higher side of Y range, if both the points are out of Y range, then make the curve invisible
                g.setColor(bgcolor);
            } else if ((yy[i] >= yy2min) && (yy[i + 1] >= yy2min)) { //On going lower side of Y range, if both the points are at or below the lower bound, draw in white
                g.setColor(Color.white);
            } else {
              
                g.setColor(Color.green);
                g.setColor(Color.cyan);
            }

            g.drawLine(xx[i], yy[i], xx[i + 1], yy[i + 1]);
        }
        
        g2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
    } 
     //--------------------------------------------------
    protected void drawTitle(Graphics g) {
        g.setFont(font2);
        FontMetrics fm = g.getFontMetrics();

      
        // draw xlabel
        g.setColor(Color.white);
        int p = getSize().height - 15;
        int s = (getSize().width - fm.stringWidth(XLabel)) / 2 - 10;
        // The lambda unit brackets are placed from the width of this fixed text, not from XLabel,
        // so they line up only for a label of about that width.
        int s2 = s + 3 + fm.stringWidth("Dipole Length    ");
        g.drawString(XLabel, s, p);
        g.drawString("[",  s2          , p);
        g.drawString("]",  s2 + 15     , p);
        g.setFont(new Font("Serif", Font.PLAIN, 14));
        g.drawString("\u03BB", s2 + 4     , p);
        g.setFont(font3);

        // draw ylabel and z label
        int m = getSize().height / 2;
        g.drawString(YLabel, 7, m);
        g.drawString(ZLabel, 14, m + 4);
                //----------------------------------------------

        //draw title
        g.setColor(Color.white);
        p = 20;
        g.drawString(TITLE, (getSize().width - fm.stringWidth(TITLE)) / 2, p);

      
        //draw axis subdivisions
        g.setFont(font1);
        g.setColor(Color.yellow);
        
            p = getSize().height - 15;
            g.drawString(X1+""                               , LeftMargin - 6, p);
            g.drawString(X2+"", getSize().width - RightMargin - fm.stringWidth(X2+"") + 15, p);
            g.drawString(X3, LeftMargin + (getSize().width - RightMargin - LeftMargin) / 2, getSize().height - BottomSep + 5);
            g.drawString(X3, getSize().width - RightMargin, getSize().height - BottomSep + 5);

            g.drawString(Y1, 3, getSize().height - (BottomSep)+12);
            g.drawString(Y2, 5 ,TopSep - 4);
            g.drawString(Y3, LeftMargin - 6, getSize().height - BottomSep - 1);
            g.drawString(Y3, LeftMargin - 6, TopSep - 1);
        

        // The ohm unit is shown only outside directivity mode.
        if (!IsDirectivity) {
            g.setColor(Color.white);
            g.drawString("[", 17, (getSize().height/2) - 30);
            g.drawString("]", 31, (getSize().height/2) - 30);
            g.setFont(new Font("Serif", Font.PLAIN, 12));
            g.drawString("\u03A9", 20, (getSize().height/2) - 30);
            g.setFont(new Font("SanSerif", Font.PLAIN, 11));
            g.setColor(Color.black);

        } 
      
        g.setColor(Color.cyan);
        g.drawLine(getSize().width - RightMargin -20, 10, getSize().width - RightMargin -5, 10);
        MaestroG.subscripter("X", "in", "", g, 12, getSize().width - RightMargin, 15);
        if (IsFocusOn) {
            g.setColor(Color.green);
            g.drawLine(getSize().width - RightMargin -20, 28, getSize().width - RightMargin - 5, 28);
            MaestroG.subscripter("X", "rad", "", g, 12, getSize().width - RightMargin, 33);
        }
    }
    
    //--------------------------------------------------
    protected void drawAxis(Graphics g) {
        // VPos is updated on every paint so it follows the current canvas height.
        VPos = getSize().height - BottomSep;
        
        g.setColor(Color.white);
        g.drawLine(LeftMargin, TopSep-1, LeftMargin, getSize().height - BottomSep);  //y-axis

        g.drawLine(LeftMargin, VPos, getSize().width - RightMargin + 10, VPos);
        MaestroG.drawArrow(getSize().width - RightMargin + 10, VPos, 7, g);

        
    }
    
    //----------------------------------------------------
    /*********************Public Methods follows**********************/
    // --------------------------------------------------

    public final synchronized void setXLabel(String label) {
        XLabel = label;
    }
     //--------------------------------------------------

    public final synchronized void setYLabel(String label) {
        YLabel = label;
    }
      //--------------------------------------------------
    public final synchronized void setTitle(String title) {
        TITLE = title;
    }

      //--------------------------------------------------
    public void setWZero(boolean wz) {
        IsWZero = wz;
    }
     //--------------------------------------------------
    public final synchronized void setLabels(String title, String ylabel, String xlabel,String zlabel) {
        this.TITLE = title;
        this.YLabel = ylabel;
        this.XLabel = xlabel;
        this.ZLabel = zlabel;
    }
    
       //--------------------------------------------------
    public void plot(double[] X, double[] Y, double[] Y2, boolean isDirectivity) {

        IsDirectivity = isDirectivity;

        // Buffers are reallocated only when the point count changes. Y and Y2 must be at least as
        // long as X, or the copy throws ArrayIndexOutOfBoundsException. Values are copied, so the
        // caller's arrays are not kept.
        if (NumPoints != X.length) {
            NumPoints = X.length;
            x = new double[NumPoints];
            y = new double[NumPoints];
            y2 = new double[NumPoints];
            xx = new int[NumPoints];
            yy = new int[NumPoints];
            yy2 = new int[NumPoints];
        }
        
        for (int i = 0; i < NumPoints; i++) {
            x[i] = X[i];
            y[i] = Y[i];
            y2[i] = Y2[i];
        }
        repaint();
    }


    //--------------------------------------------------
    public void setYRange(double ymax, double ymin) {
        IsYRangeMaxSet = true;
        IsYRangeMinSet = true;
        this.ymax = ymax;
        this.ymin = ymin;
    }
    //--------------------------------------------------
    public void setYRangeMin(double ymin) {
        IsYRangeMinSet = true;
        this.ymin = ymin;
    }
    //--------------------------------------------------
    public void setYRangeMax(double ymax) {
        IsYRangeMaxSet = true;
        this.ymax = ymax;
    }

      //--------------------------------------------------
    public void setWireRadius(double wire_radius) {
        this.wire_radius = wire_radius;
    }

    //--------------------------------------------------
    public void setAuto() {
        IsYRangeMaxSet = false;
        IsYRangeMinSet = false;
        IsXRangeMaxSet = false;
        IsXRangeMinSet = false;
    }

    //--------------------------------------------------
    public synchronized void setRefPoint(double xRef) {
        this.xRef = xRef;
    }
//EVENT__LISTENERS==================================================
    // MOUSELISTENER__METHODS============================================================================

    @Override
    public void mouseClicked(MouseEvent e) {
        if (IsFocusOn) {
            IsFocusOn = false;
            repaint();
        } else {
            IsFocusOn = true;
            repaint();
        }

    }

    
    @Override
    public void mousePressed(MouseEvent e) {
    }
    
    @Override
    public void mouseReleased(MouseEvent e) {
    }

   
    
    @Override
    public void mouseEntered(MouseEvent e) {
        
       IsTopoOn = true;
       repaint();
    }

    
    @Override
    public void mouseExited(MouseEvent e) {
        
       IsTopoOn = false;
       repaint();
    }


   
    
}
