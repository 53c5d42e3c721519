/*
 * Draws a labeled schematic of a two-dipole antenna array on an AWT canvas, with a second view
 * that shows how the spherical angles θ and φ are measured. paint renders everything into an
 * off-screen image the size of the canvas through drawCanvas and draw3D, then copies that image to
 * the screen. The synchronized setters only store values such as frequency, element lengths,
 * spacing and phase; the text labels read them at the next repaint, and no setter triggers one.
 * The canvas is its own mouse listener: entering or leaving turns a hint text on or off, and each
 * click switches draw3D between the array diagram and the angle-reference diagram. The shared
 * pixel arrays x and y are refilled from the current canvas size at the start of every draw3D
 * call, and the geometry of both diagrams is laid out from them.
 */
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

public class NewGuideCanvas extends Canvas implements MouseListener
 {

    /**
     * Palette fields. bgcolor is applied once in the constructor; drawCanvas replaces it with
     * bgcolor2 on every redraw.
     */
    private static final Color ccolor1 = new Color (50, 204, 153)   ;
    private static final Color bgcolor2 = new Color (255, 255, 250) ;
    private static final Color bgcolor= Color.white  ;
    private static  final Color medium1Color= Color.yellow;
    private static final Color medium2Color= Color.cyan;

   /**
    * Pixel margins used by drawAxis: its axis origin sits LeftMargin in from the left edge and
    * BottomMargin up from the bottom edge.
    */
   private static final int LeftMargin=20 , RightMargin =10, TopMargin=10, BottomMargin=10;
   /**
    * labfont is used for the axis letters and labfont4 for the current labels in the array
    * diagram; symbfont2 is set before the Greek-symbol section of draw3D.
    */
   private static final Font
      labfont=new Font ("SanSerif", Font.PLAIN,10)  ,
      symbfont=new Font ("Serif", Font.PLAIN,12),
      symbfont2=new Font ("Serif", Font.PLAIN, 14) ,
      labfont2=new Font ("Serif", Font.BOLD, 16) ,
      labfont4=new Font ("Serif", Font.PLAIN,12),
      labfont3=new Font ("SanSerif", Font.PLAIN, 12) ;
   private int yBottom ;
   /**
    * Pixel anchors shared by the drawing methods. draw3D fills x[0] and y[1] as the diagram
    * origin, x[1] a little left of it, x[2] near the right edge and y[0] near the bottom;
    * drawAxis2 reads these anchors as well as x[3], x[4] and y[4].
    */
   private int [] x, y;
   /**
    * Element lengths, spacing and radius are in wavelengths and the phase is in degrees; draw3D
    * prints the lengths, spacing and phase with four-decimal rounding, and prints the frequency in
    * Hz scaled to a unit.
    */
   private double  frequency,
                   epsilon_r, epsilon_r0,
                   mu_r,
                   phase_velocity, phase_velocity0,
                   DipoleLength_lambda,  DipoleLength2_lambda, wavelength,
                   radius_lambda,
                   antenna_distance_lambda,
                   antenna_phase_degree;

   private static final double epsilon0= 8.85418781760e-12;
   private static final double mu0= 1.25663706144e-6;
   /**
    * Derived from c = 1/√(ε0·μ0), which gives about 2.998e8 m/s with the two constants above.
    */
   private static final double light_velocity = Math.sqrt(1./(epsilon0 * mu0));

   /**
    * Off-screen image and its Graphics, both created in paint; buf stays tied to im until the
    * canvas size changes.
    */
   private Image im;
   private Graphics buf;
   private String stmp ;
   /**
    * draw3D declares its own local temp in each frequency branch, so those branches never write
    * this field.
    */
   private double temp;
   /**
    * IsFocusOn is flipped by each click and selects the angle-reference view when true; IsTopoOn
    * is true while the mouse is over the canvas and enables the hint text.
    */
   private boolean IsFocusOn =false ;
   private boolean IsTopoOn=false;

   public boolean Is3D;
   /**
    * Chooses whether the field arrows at the observation point are drawn red and labeled E, or
    * drawn blue and labeled H.
    */
   public boolean IsEfield=true;

   public NewGuideCanvas()
   {
     setBackground (bgcolor);
     x= new int [5];
     y= new int [5];
     addMouseListener (this);
     epsilon_r=1.0;  epsilon_r0=1.0 ; mu_r=1.0;
     frequency=1e9;
     DipoleLength_lambda=0.5;
     DipoleLength2_lambda= 0.5;
     radius_lambda= 1.0e-5;
     antenna_distance_lambda=0.5 ;
     antenna_phase_degree=0.0  ;
     Is3D=true;
     // Computed only here, from the default values: 2.998e8 / 1e9 / √1 ≈ 0.2998 m. Later calls to
     // setFrequency or setEpsilon do not recompute it.
     wavelength=light_velocity/frequency/Math.sqrt(epsilon_r);
   }

   /**
    * Called from paint with the off-screen Graphics. It clears the whole buffer before delegating
    * to draw3D, so no content from the previous frame remains.
    */
   public void drawCanvas (Graphics g)
   {
      setBackground (bgcolor2) ;
      g.clearRect (0,0, getSize ().width, getSize ().height);
      g.setColor (Color.black);
      draw3D(g) ;

   }

       // draws the small x, y, z reference axes in the bottom-left corner
 private void drawAxis (Graphics g)
  {
      // The axes are 30 pixels long. The third, oblique axis is drawn at π/6, so dxc =
      // (int)(30·cos 30°) = 25 and dyc = (int)(30·sin 30°) = 15.
      int dx=30 ;
      double angle= Math.PI/6.;
      int dxc= (int) (dx* Math.cos (angle)) ; int dyc= (int) (dx * Math.sin (angle));
      g.setColor (Color.black);
      g.drawLine (LeftMargin,getSize ().height-BottomMargin,   LeftMargin, getSize ().height-BottomMargin-dx);
      MaestroG.drawArrow  (LeftMargin,getSize ().height-BottomMargin-dx, 5,g);
      g.drawLine (LeftMargin,getSize ().height-BottomMargin,    LeftMargin+dx, getSize ().height-BottomMargin) ;
      MaestroG.drawArrow  ( LeftMargin+dx, getSize ().height-BottomMargin,7, g) ;
      g.drawLine(LeftMargin , getSize ().height-BottomMargin,
                  LeftMargin+dxc, getSize ().height-BottomMargin-dyc);
      g.setFont (new Font ("SanSerif", Font.PLAIN,12 ))  ;
      FontMetrics fm=g.getFontMetrics() ;
      g.drawString ("x", LeftMargin-fm.stringWidth("x")/2, getSize ().height-BottomMargin-dx-10);
      g.drawString ("y", LeftMargin+dx+10+fm.stringWidth("y"), getSize ().height-BottomMargin+fm.getHeight()/3);
      g.drawString ("z", LeftMargin+dxc-15,getSize().height-BottomMargin-dyc+2 );
  }

 /**
  * Draws a gray line. kind 1 adds a black copy one pixel lower and kind 2 adds one a pixel to the
  * right, giving a two-pixel line with a shaded side; any other kind leaves only the gray line.
  */
 private void drawWire (int x1, int y1, int x2, int y2, int kind, Graphics g)
  {
   g.setColor (Color.gray);
   g.drawLine (x1,y1,x2,y2);
   if (kind==1)
     {
      g.setColor(Color.black);
      g.drawLine (x1, y1+1, x2, y2+1);
     }
   else if (kind==2)
     {
      g.setColor(Color.black);
      g.drawLine (x1+1, y1, x2+1, y2);
     }
  }

 /**
  * Fills a rectangle centered on (x1, y1), then draws gray top and left edges and black bottom and
  * right edges for a raised look. Integer halving means an odd size such as 5 spans x1-2 to x1+2.
  */
 private void draw3DRect (int x1, int y1, int size_x, int size_y, Color col,  Graphics g)
   {
      g.setColor (col);
      g.fillRect (x1-size_x/2,y1-size_y/2,size_x,size_y);
      g.setColor(Color.gray);
      g.drawLine (x1-size_x/2,y1-size_y/2,x1+size_x/2,y1-size_y/2);
      g.drawLine (x1-size_x/2,y1-size_y/2,x1-size_x/2,y1+size_y/2);
      g.setColor(Color.black);
      g.drawLine (x1-size_x/2,y1+size_y/2,x1+size_x/2,y1+size_y/2);
      g.drawLine (x1+size_x/2,y1-size_y/2,x1+size_x/2,y1+size_y/2);
   }

 /**
  * The same centered fill as draw3DRect, without the edge shading.
  */
 private void drawRect (int x1, int y1, int size_x, int size_y, Color col,  Graphics g)
   {

      g.setColor (col);
      g.fillRect (x1-size_x/2,y1-size_y/2,size_x,size_y);

   }

 /**
  * size is the radius, so the oval's bounding box is 2·size square around (x1, y1).
  */
 private void drawCircle (int x1, int y1, int size, Color col,  Graphics g)
   {
      g.setColor (col);
      g.fillOval (x1-size,y1-size,2*size,2*size);
      g.setColor(Color.gray);
      g.drawOval (x1-size,y1-size,2*size,2*size);
      int offset=1;
      g.setColor(Color.black);
      // The shadow arc lies one pixel outside the outline and starts at 30°. Its negative extent
      // sweeps 120° clockwise, down to -90°, which darkens only the lower-right rim.
      g.drawArc (x1-size-offset,y1-size-offset,2*(size+offset),2*(size+offset),
     30, -120);

   }

 /**
  * Draws a z/y axis pair with tick marks labeled 0 and L at x[2] and x[3], on a baseline 10 pixels
  * below y[0]. The vertical arrow ends 30 pixels above y[4], so the caller must have set those
  * array slots. Antialiasing is turned on at entry and off again before returning.
  */
 private void drawAxis2 (Graphics g)
 {
     Graphics2D g2 = (Graphics2D) g;
     g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
            RenderingHints.VALUE_ANTIALIAS_ON);

      int yp=y[0]+10;
      g.setColor (Color.gray);
      g.drawLine (x[4], yp, x[2]-5, yp);
      g.drawLine (x[2], yp-4, x[2], yp+4);
      g.drawLine (x[3], yp-4, x[3], yp+4);
      g.drawLine(x[2], y[0]+15, x[2],y[4]-30);
      MaestroG.drawArrow (x[2],y[4]-30,5,g) ;
      MaestroG.drawArrow (x[4], yp,7,g);
      g.setFont (new Font ("SanSerif", Font.BOLD,12 ))  ;
      FontMetrics fm=g.getFontMetrics() ;
      g.setColor (Color.gray);
      g.drawString("0", x[2]-2, yp+fm.getHeight()+2);
      g.drawString("L", x[3]-3, yp+fm.getHeight()+2);
      g.setFont (new Font ("SanSerif", Font.PLAIN,12 ))  ;
      g.drawString ("z", x[4]+5,yp+fm.getHeight());
      g.drawString ("y", x[2]+8,y[4]-30);

    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
            RenderingHints.VALUE_ANTIALIAS_OFF);
  }

/**
 * Redraws the complete scene from the current canvas size and fields. It sets the anchors,
 * optionally draws the hint text, prints the frequency, then draws one of two diagrams depending
 * on IsFocusOn.
 */
private void draw3D (Graphics g) {

 Graphics2D g2 = (Graphics2D) g;
 g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
            RenderingHints.VALUE_ANTIALIAS_ON);

  g.setColor(Color.black);
  // Right border line. The clearRect below stops one pixel short of the width and height, so this
  // column survives the clear.
  g.drawLine (getSize ().width -1 , 0,getSize ().width -1, getSize ().height- 1);

  // Example for a 400×300 canvas: x[0]=170, x[1]=163, x[2]=350, y[0]=280 and y[1]=150. Every later
  // coordinate is an offset from these values.
  x[0]= getSize().width/2-30 ;
  x[1]= x[0]-7 ;
  x[2]= getSize().width-50;
  y[0]= getSize().height-20;
  y[1]= getSize().height/2 ;

  g.clearRect (0,0,getSize ().width -1, getSize ().height-1) ;
  g.setFont (new Font ("SanSerif", Font.PLAIN,10 ))  ;

  // The hint names the view that the next click will show: the angles reference while the array
  // diagram is displayed, and the array diagram while the angles are displayed.
  if(IsTopoOn) {

   if (! IsFocusOn)  {
      g.setColor(Color.blue) ;
      g.drawString ("Click to show ", getSize ().width*2/3+2,getSize ().height*3/4) ;
      g.drawString ("angles reference", getSize ().width*2/3+2,getSize ().height*3/4+11) ;
   }
   else  {
      g.setColor(Color.red) ;
      g.drawString ("Click to show ", getSize ().width*2/3+2,getSize ().height*3/4) ;
      g.drawString ("array diagram", getSize ().width*2/3+2,getSize ().height*3/4+11) ;
   }
  }

  g.setColor(Color.black) ;
  g.setFont(new Font ("SanSerif", Font.PLAIN, 12) )  ;
  int xx=x[0]+30 ;
  int ot= getSize ().height-5 ;

  // The frequency is scaled by powers of 1000 to pick a unit. For example, 2.4e9 falls in the GHz
  // branch and prints 2.4 GHz. Values below 1000, including zero and negative values, print in Hz.
  if  (frequency <1000.0) {
       double temp=frequency;
       MaestroG.special ("", "f", " =  " + MaestroA.rounder(temp, 6) + "   [ Hz ]", "", g, 12, xx, ot) ;
  }
  else if (frequency<1000000.0 &&  frequency>=1000.0) {
       double temp=frequency/1000.0;
       MaestroG.special ("", "f", " =  " + MaestroA.rounder(temp, 6) + "   [ kHz ]", "", g, 12, xx, ot) ;
  }
  else if (frequency<1000000000.0 &&  frequency>=1000000.0) {
       double temp=frequency/1000000.0;
       MaestroG.special ("", "f", " =  " + MaestroA.rounder(temp, 6) + "   [ MHz ]", "", g, 12, xx, ot) ;
  }
  else if (frequency<1000000000000.0 &&  frequency>=1000000000.0) {
       double temp=frequency/1000000000.0;
       MaestroG.special ("", "f", " =  " + MaestroA.rounder(temp, 6) + "   [ GHz ]", "", g, 12, xx, ot) ;
  }
  else if (frequency<1000000000000000.0 &&  frequency>=1000000000000.0) {
       double temp=frequency/1000000000000.0;
       MaestroG.special ("", "f", " =  " + MaestroA.rounder(temp, 6) + "   [ THz ]", "", g, 12, xx, ot) ;
  }
  else   {
       // Frequencies of 1e15 and above stay in THz rather than moving to a larger unit. For
       // example, 5e15 prints as 5000 THz.
       double temp=frequency/1000000000000.0;
       MaestroG.special ("", "f", " =  " + MaestroA.rounder(temp, 6) + "   [ THz ]", "", g, 12, xx, ot) ;
  }

 g.setFont(symbfont2);
 String lambda= "\u03BB"  ;
 String degree="\u00BA"  ;
 String delta="\u03B4"  ;

 // Angle-reference view: a sphere of radius 65 pixels around the origin, a flattened ellipse for
 // the horizontal plane, a tall ellipse for the vertical plane, a cyan θ wedge, a yellow φ wedge,
 // and labels marking where θ = 0 and φ = 0.
 if (IsFocusOn)  {
  g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
            RenderingHints.VALUE_ANTIALIAS_ON);
   g.setColor (Color.gray);
   int d=37;
   g.drawLine (x[0]+d-6, y[1]-d+6,  x[0]+d, y[1]-d) ;
   // 65/2+2 is 34 in integer arithmetic, so the 65-pixel-tall bounding box starts at y[1]-31. This
   // centers the flattened ellipse about 1.5 pixels below the origin.
   int xx1=x[0], yy1=y[1]+65/2+2, d1=65,  dd1=2*d1 ;
   int an1=115,   al1=305 ;
   g.setColor(Color.white);
    g.fillArc (xx1-d1 , yy1-d1, dd1, dd1/2 , an1,al1) ;
   g.setColor(Color.black);
   g.drawArc (xx1-d1 , yy1-d1, dd1, dd1/2 , an1,al1) ;
  
   // Same offset applied horizontally: the tall ellipse's 65-pixel-wide box starts at x[0]-31.
   int xx2=x[0]+65/2+2, yy2=y[1], d2=65,  dd2=2*d2 ;
   int an2=-28,   al2=360 ;
   g.setColor(new Color (240,240,255));
   g.fillArc (xx2-d2 , yy2-d2, dd2/2, dd2 , an2,al2) ;
   g.setColor(Color.black);
   // The extent of 480° exceeds a full turn, so the outline covers the whole ellipse even though
   // it starts at -148°.
   g.drawArc (xx2-d2 , yy2-d2, dd2/2, dd2 , an2-120,al2+120) ;
  
   an2=-28 ;
   al2= 118 ;
   g.setColor(Color.cyan);
   g.fillArc (xx2-d2 , yy2-d2, dd2/2, dd2 , an2,al2) ;
    g.setColor(Color.gray);
   g.drawArc (x[0]-d2 , y[1]-d2, dd2, dd2 , 0, 360) ;
   g.setColor(Color.black);
   g.drawArc (xx2-d2 , yy2-d2, dd2/2, dd2 , an2,al2) ;
   g.drawArc (xx2-d2 , yy2-d2, dd2/2-1, dd2 -1, an2,al2) ;
   g.drawLine(x[0]+38, y[1]+10, x[0]+31, y[1]+20);
   g.drawLine(x[0]+39, y[1]+10, x[0]+32, y[1]+20);
   g.drawLine(x[0]+28, y[1]+8, x[0]+31, y[1]+20);
   g.drawLine(x[0]+29, y[1]+8, x[0]+32, y[1]+20);
 
   g.setColor(Color.black);
   int xx3=x[0], yy3=y[1]+65/2+2, d3=65,  dd3=2*d3 ;
   int an3=117,   al3=180 ;
   g.setColor(Color.white);
   g.fillArc (xx3-d3 , yy3-d3, dd3 , dd3/2 , an3,al3) ;
   g.setColor(Color.black);
   g.drawArc (xx3-d3 , yy3-d3, dd3 , dd3/2 , an3,al3) ;
   g.setColor(Color.yellow) ;
   an3=242 ;
   al3=55 ;
   g.fillArc (xx3-d3 , yy3-d3, dd3 , dd3/2, an3,al3) ;
   g.setColor(Color.black);
   g.drawArc (xx3-d3 , yy3-d3, dd3 , dd3/2, an3,al3) ;
   g.drawArc (xx3-d3 , yy3-d3, dd3-1 , dd3/2-1, an3,al3) ;
   g.setColor(new Color (220, 220, 220));
   g.drawArc (xx3-d3 , yy3-d3, dd3 , dd3/2, 67,45) ;
  
   g.setColor(new Color (220, 220, 220));
   g.drawArc (xx2-d2 , yy2-d2, dd3/2 , dd3, 157,45) ;
  g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
            RenderingHints.VALUE_ANTIALIAS_ON);
   g.setColor(Color.blue);
   g.setFont(new Font ("Serif", Font.PLAIN, 15) )  ;
   g.drawString( "\u03B8",x[0]+3, y[1]-13);
   g.drawString( "\u03B8",x[0]+25, y[1]-68);
   g.setFont(new Font ("SanSerif", Font.PLAIN, 12) )  ;
   g.drawString( "= 0",x[0]+37, y[1]-68);
   g.setColor(Color.red);
   g.drawLine (x[0],y[1]-67, x[0]+20, y[1]-72);
  
   g.setColor(Color.blue);
   g.setFont(new Font ("Serif", Font.PLAIN, 15) )  ;
   g.drawString( "\u03C6",x[0]-9, y[1]+25);
   g.drawString( "\u03C6",x[0]-49, y[1]+75);
   g.setFont(new Font ("SanSerif", Font.PLAIN, 12) )  ;
   g.drawString( "= 0",x[0]-37, y[1]+77);
   g.setColor(Color.red);
   g.drawLine (x[0]-35,y[1]+67, x[0]-30, y[1]+34);
   g.setColor(Color.black);
   g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
            RenderingHints.VALUE_ANTIALIAS_ON);
   g.setColor (Color.gray);
   // The z axis runs from the bottom anchor y[0] up to y = 20. The y axis runs right to x[2]+10,
   // and the x axis is drawn 87 pixels diagonally down-left to suggest depth.
   g.drawLine(x[0],20,x[0],y[0]);
   MaestroG.drawArrow (x[0],20,5,g);
   g.setColor (new Color (210, 210,210));
   g.drawLine(x[0],y[1],x[0],y[1]+35);
   g.setColor (Color.gray);
   g.drawLine(x[1]-70,y[1],x[2]+10,y[1]);
   MaestroG.drawArrow (x[2]+10,y[1],7,g);
   g.setColor (new Color (210, 210,210));
   g.drawLine(x[0], y[1],x[0]+33, y[1]);
   g.drawLine(x[0], y[1], x[0]+28,y[1]-28);
   g.setColor (Color.gray);
   d=87;
   g.drawLine (x[0], y[1], x[0]-d, y[1]+d);
   MaestroG.drawArrow(x[0]-d+5, y[1]+d-5,10,g);

   g.setColor(Color.black);
   g.drawLine(x[0]+15, y[1]+29, x[0]+25, y[1]+32);
   g.drawLine(x[0]+15, y[1]+28, x[0]+25, y[1]+31);
   g.drawLine(x[0]+15, y[1]+37, x[0]+25, y[1]+31);
   g.drawLine(x[0]+15, y[1]+38, x[0]+25, y[1]+32);
  
   g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
            RenderingHints.VALUE_ANTIALIAS_ON);
   g.setFont(new Font ("SanSerif", Font.PLAIN, 11) )  ;
   g.setColor (Color.black);
   g.drawString ("z", x[0]-12,20);
   g.drawString ("x", x[0]-(d-12), y[1]+d);
   g.drawString ("y", x[2]+10, y[1]-9);
 } else  {
  // Array view. The parameter block in the top-left shows l_A, l_B, d and δ. These labels are the
  // only parts of the drawing that depend on the parameter fields; every shape below sits at fixed
  // pixel offsets from x[0] and y[1].
  MaestroG.subscripterIT("l", "A", "", g,12,5,15);
  g.drawString ("    = " + MaestroA.rounder(DipoleLength_lambda, 4) + "  " +lambda, 10, 15);
  MaestroG.subscripterIT("l", "B", "", g,12,5,33);
  g.drawString ("    = " + MaestroA.rounder(DipoleLength2_lambda, 4) + "  "+lambda, 10,33);
  MaestroG.subscripter("d", "", "", g,12,10,53);
  g.drawString ("    = " + MaestroA.rounder(antenna_distance_lambda, 4) + "  " +lambda, 10, 53);
  MaestroG.subscripter(""+delta, "", "", g,12,10,71);
  g.drawString ("    = " + MaestroA.rounder(antenna_phase_degree, 4) + " "   +degree, 10, 71);


   // Small wedges of radius 15 at the origin: the cyan θ wedge spans 28° to 90° and the yellow φ
   // wedge spans 225° to 312°.
   int xx1=x[0], yy1=y[1];
   int d=15,  dd=2*d ;
   int an=28,   al=62 ;
   g.setColor(Color.cyan);
   g.fillArc (xx1-d , yy1-d, dd, dd , an,al) ;
   g.setColor(Color.black);
   g.drawArc (xx1-d , yy1-d, dd, dd , an,al) ;
   g.setColor(Color.blue);
   g.setFont(new Font ("Serif", Font.PLAIN, 15) )  ;
   g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
            RenderingHints.VALUE_ANTIALIAS_ON);
   g.drawString( "\u03B8",x[0]+5, y[1]-16);
   g.setFont(new Font ("SanSerif", Font.PLAIN, 12) )  ;
   g.setColor(Color.black);
    xx1=x[0]; yy1=y[1];
    d=15;
    dd=2*d ;
    an=225 ;
    al=87 ;
   g.setColor(Color.yellow) ;
  
   g.fillArc (xx1-d , yy1-d, dd, dd , an,al) ;
   g.setColor(Color.black);
   g.drawArc (xx1-d , yy1-d, dd, dd , an,al) ;
  
   g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
            RenderingHints.VALUE_ANTIALIAS_ON);
   g.setColor(Color.blue);
   g.setFont(new Font ("Serif", Font.PLAIN, 15) )  ;
   g.drawString( "\u03C6",x[0]-14, y[1]+25);
  
   g.setFont(new Font ("SanSerif", Font.PLAIN, 12) )  ;
   g.setColor(Color.gray);
   // Element A is drawn 20 pixels left of the origin and element B 20 pixels right. The arrowed
   // line labeled d between them has a fixed length and does not scale with
   // antenna_distance_lambda.
   int xwl1=x[0]-20;
   int xwl2=x[0]+20;
   g.setColor(Color.blue);
   g.drawString ("d", x[0]-3, y[1]+43) ;
   g.setColor(Color.gray);
   g.drawLine( xwl1+5, y[1]+45, xwl2-5, y[1]+45 );
   MaestroG.drawArrow ( xwl1+12, y[1]+45 ,8,g);
   MaestroG.drawArrow ( xwl2-12, y[1]+45,7,g);

    g.setColor(Color.white);

   // Each half-element is a four-pixel strip: a white core, a colored line on either side of it, a
   // gray line at +2, and end caps. The 11-pixel gap between the upper half (ending at y[1]-5) and
   // the lower half (starting at y[1]+6) represents the feed point.
   g.drawLine(  xwl1, y[1]-50,  xwl1, y[1]-5 );
   g.setColor(Color.red);
   g.drawLine(  xwl1-1, y[1]-50 ,  xwl1-1, y[1]-5 );
   g.drawLine( xwl1+1, y[1]-50 ,  xwl1+1, y[1]-5 );
   g.setColor(Color.gray);
   g.drawLine( xwl1+2, y[1]-50,  xwl1+2, y[1]-5 );
   g.setColor(Color.black);
   g.drawLine( xwl1-1, y[1]-50 ,  xwl1+2, y[1]-50 );
   g.drawLine( xwl1-1, y[1]-5 ,  xwl1+2, y[1]-5 );

    g.setColor(Color.white);
   g.drawLine( xwl1, y[1]+50 ,  xwl1, y[1]+6);
   g.setColor(Color.red);
   g.drawLine(  xwl1-1, y[1]+50 ,  xwl1-1, y[1]+6 );
   g.drawLine( xwl1+1, y[1]+50,  xwl1+1, y[1]+6 );
   g.setColor(Color.gray);
   g.drawLine(  xwl1+2, y[1]+50,  xwl1+2, y[1]+6 );
   g.setColor(Color.black);
   g.drawLine( xwl1-1, y[1]+50 ,  xwl1+2, y[1]+50);
   g.drawLine(  xwl1-1, y[1]+5 ,  xwl1+2, y[1]+5);

    g.setColor(Color.white);
   g.drawLine( xwl2, y[1]-50 ,  xwl2, y[1]-5 );
   g.setColor(Color.green);
   g.drawLine( xwl2-1, y[1]-50,  xwl2-1, y[1]-5);
   g.drawLine(  xwl2+1, y[1]-50,  xwl2+1, y[1]-5 );
   g.setColor(Color.gray);
   g.drawLine( xwl2+2, y[1]-50,  xwl2+2, y[1]-5 );
   g.setColor(Color.black);
   g.drawLine(  xwl2-1, y[1]-50 ,  xwl2+2, y[1]-50 );
   g.drawLine( xwl2-1, y[1]-5 ,  xwl2+2, y[1]-5);

    g.setColor(Color.white);
   g.drawLine( xwl2, y[1]+50 ,  xwl2, y[1]+6 );
   g.setColor(Color.green);
   g.drawLine( xwl2-1, y[1]+50 ,  xwl2-1, y[1]+6);
   g.drawLine(  xwl2+1, y[1]+50 ,  xwl2+1, y[1]+6 );
   g.setColor(Color.gray);
   g.drawLine(  xwl2+2, y[1]+50,  xwl2+2, y[1]+6 );
   g.setColor(Color.blue);
   g.drawLine( xwl2-1, y[1]+50 ,  xwl2+2, y[1]+50 );
   g.drawLine( xwl2-1, y[1]+5 ,  xwl2+2, y[1]+5 );
   g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
            RenderingHints.VALUE_ANTIALIAS_ON);
   g.drawString( "A", xwl1-3 , y[1]+65);
   g.drawString( "B", xwl2-3 , y[1]+65);

   g.setColor (Color.gray);
   // The z axis stops 25 pixels below the origin in this view, unlike the angle view, which draws
   // it down to y[0].
   g.drawLine(x[0],20,x[0],y[1]+25);
   MaestroG.drawArrow (x[0],20,5,g);
   g.setColor (new Color (210, 210,210));
   g.drawLine(x[0],y[1],x[0],y[1]+15);
   g.setColor (Color.gray);
   g.drawLine(x[1]-15,y[1],x[2]+10,y[1]);
   MaestroG.drawArrow (x[2]+10,y[1],7,g);
   d=87;

   g.setColor (Color.gray);
   g.drawLine (x[0], y[1], x[0]-d, y[1]+d);
   MaestroG.drawArrow(x[0]-d+5, y[1]+d-5,10,g);

    g.setColor(Color.black);
   // The line from the origin to (x[0]+50, y[1]-30) is the radius R to the observation point. The
   // blue vertical line and the light-gray lines below it drop that point onto the horizontal
   // plane.
   g.drawLine(x[0],y[1], x[0]+50,y[1]-30);
   g.setColor(Color.blue);
   g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
            RenderingHints.VALUE_ANTIALIAS_ON);
   MaestroG.subscripter ("R", "", "", g,12,x[0]+30,y[1]-25);
   g.drawLine(   x[0]+50,y[1]-30, x[0]+50, y[1]+70);
    g.setColor(Color.lightGray);
   g.drawLine(   x[0]+50, y[1]+70,  x[0]-70,y[1]+70);
   g.drawLine(   x[0]+50, y[1]+70,  x[0]+120,y[1]);


   g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
            RenderingHints.VALUE_ANTIALIAS_OFF);
   g.setFont(labfont);
   g.setColor(Color.black);
   // At this point d has been reset to 87, so the x label sits at the end of the diagonal axis, at
   // (x[0]-75, y[1]+87).
   g.drawString ("x", x[0]-(d-12), y[1]+d);
   g.drawString ("z", x[0]-12,20);
   g.drawString ("y", x[2]+10, y[1]-9);

   // Both branches draw the same three arrows from the observation point; only the color (red or
   // blue) and the letter (E or H) differ. The subscripts are R, θ and φ.
   if (IsEfield) {
     g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
            RenderingHints.VALUE_ANTIALIAS_ON);
     g.setColor(Color.red);

     g.drawLine( x[0]+50, y[1]-30, x[0]+62,y[1]-10);
     g.drawLine( x[0]+62, y[1]-10,  x[0]+62,y[1]-17);
     g.drawLine( x[0]+62, y[1]-10, x[0]+55,y[1]-13);
     g.drawLine( x[0]+50, y[1]-30, x[0]+70,y[1]-42);
     g.drawLine( x[0]+70, y[1]-42,  x[0]+63,y[1]-42);
     g.drawLine( x[0]+70, y[1]-42, x[0]+67,y[1]-36);



     g.drawLine( x[0]+50, y[1]-28, x[0]+65,y[1]-32);
     g.drawLine( x[0]+65, y[1]-32,  x[0]+61,y[1]-28);
     g.drawLine( x[0]+65, y[1]-32, x[0]+60,y[1]-33);

     g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
            RenderingHints.VALUE_ANTIALIAS_ON);

     MaestroG.subscripter2  ("E", "R", "", g,12, x[0]+44,y[1]-44);
     MaestroG.subscripter2  ("E", "\u03B8", "", g,12,  x[0]+65, y[1]-5);
     MaestroG.subscripter2  ("E", "\u03C6", "", g,12,  x[0]+68, y[1]-22);

   }
   else {
     g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
            RenderingHints.VALUE_ANTIALIAS_ON);
     g.setColor(Color.blue);
     g.drawLine( x[0]+50, y[1]-30, x[0]+62,y[1]-10);
     g.drawLine( x[0]+62, y[1]-10,  x[0]+62,y[1]-17);
     g.drawLine( x[0]+62, y[1]-10, x[0]+55,y[1]-13);
     g.drawLine( x[0]+50, y[1]-30, x[0]+70,y[1]-42);
     g.drawLine( x[0]+70, y[1]-42,  x[0]+63,y[1]-42);
     g.drawLine( x[0]+70, y[1]-42, x[0]+67,y[1]-36);



     g.drawLine( x[0]+50, y[1]-28, x[0]+65,y[1]-32);
     g.drawLine( x[0]+65, y[1]-32,  x[0]+61,y[1]-28);
     g.drawLine( x[0]+65, y[1]-32, x[0]+60,y[1]-33);

     g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
            RenderingHints.VALUE_ANTIALIAS_ON);

     MaestroG.subscripter2  ("H", "R", "", g,12, x[0]+44,y[1]-44);
     MaestroG.subscripter2  ("H", "\u03B8", "", g,12,  x[0]+65, y[1]-5);
     MaestroG.subscripter2  ("H", "\u03C6", "", g,12,  x[0]+68, y[1]-22);

   }

    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
            RenderingHints.VALUE_ANTIALIAS_ON);

   g.setColor(Color.green);
   // dd/2 is 2 in integer division, so the 5-pixel green dot is centered on the observation point
   // at (x[0]+50, y[1]-30).
   dd=5;  xx1=x[0]+50-dd/2 ; yy1=y[1]-30-dd/2;
   g.fillOval (xx1, yy1,dd,dd);
   g.setColor(Color.black);
   g.drawOval (xx1, yy1,dd,dd);
   g.setColor(Color.gray);
   g.drawLine (x[0]+50,y[1]+70, x[0],y[1]);


   g.setFont(labfont4);
   g.setColor(Color.red);
   // Upward arrows 30 pixels on either side of the origin, labeled I1 and I2, mark the currents on
   // the two elements.
   g.drawLine(x[0]-30,y[1]-7,x[0]-30,y[1]+7);
   MaestroG.drawArrow(x[0]-30,y[1]-7,5,g);
   g.drawLine(x[0]+30,y[1]-7,x[0]+30,y[1]+7);
   MaestroG.drawArrow(x[0]+30,y[1]-7,5,g);
   MaestroG.subscripterS ("I", "1", "", g,12,x[0]-43,y[1]-5);
   MaestroG.subscripterS ("I", "2", "", g,12,x[0]+37,y[1]-5);


}

}


     /**
      * This and the following setters only store their argument under the object's lock. The
      * caller must call repaint for a change to appear on screen.
      */
     public synchronized void setFrequency(double f)
     {
        frequency = f ;
     }

     public synchronized void setEpsilon(double u)
     {
        epsilon_r = u ;
     }

     public synchronized void setEpsilon0(double u)
     {
        epsilon_r0 = u ;
     }

     public synchronized void setMu(double v)
     {
        mu_r = v ;
     }


     public synchronized void set3D(boolean t)
     {
       Is3D=t;
     }

     public synchronized void setField(boolean f)
     {
      IsEfield=f;
     }



     public synchronized void setAntennaLength(double a)
     {
        DipoleLength_lambda = a ;
     }

    public synchronized void setAntennaLength2(double a)
     {
        DipoleLength2_lambda = a ;
     }


     public synchronized void setAntennaRadius(double r)
     {
        radius_lambda = r ;
     }

      public synchronized void setAntennaDistance(double d)
     {
        antenna_distance_lambda = d ;
     }

     public synchronized void setAntennaPhase(double ap)
     {
        antenna_phase_degree = ap;
     }

 public void paint(Graphics g)
    {
     // The off-screen image is created at the first paint, and again whenever the canvas size
     // differs from it. Every paint redraws into that buffer and copies it whole to the screen.
     if(im == null || im.getWidth(null) != getSize().width || im.getHeight(null) != getSize().height)
        {
         im = createImage(getSize().width, getSize().height);
         buf = im.getGraphics();
         drawCanvas(buf);
        }

      else  drawCanvas(buf);
      g.drawImage(im,0,0,null);

    }


  //************************************
  // call of paint to avoid flickering
  //*************************************
public void update(Graphics g)
  {
   // AWT's default update clears the component before calling paint. Calling paint directly skips
   // that clear, and the buffered image covers the whole canvas anyway.
   paint(g);
  }

/**
 * Every click flips between the two diagrams and schedules a repaint, so the hint text and the
 * diagram change together.
 */
public void mouseClicked(MouseEvent e) {
   if (IsFocusOn) {IsFocusOn=false; repaint ();}
   else {IsFocusOn=true; repaint ();}
  }

/**
 * The hint text is drawn only while the pointer is inside the canvas.
 */
public void mouseEntered(MouseEvent e) { IsTopoOn=true; repaint ();}
public void mouseExited(MouseEvent e) {IsTopoOn=false; repaint ();}
/**
 * Press and release need no action here but are required by MouseListener.
 */
public void mousePressed(MouseEvent e) {  }
public void mouseReleased(MouseEvent e) {  }

}
