/*
 * Draws a perspective sketch of a point P on a sphere around an origin and labels it with its
 * distance R, angles theta and phi, and the area 4πR² of the spherical front through it. The
 * setters only store frequency, permittivity, angles and R in wavelengths. On each paint, draw3D
 * turns these into a wavelength and a distance in metres before drawing anything. paint renders
 * into an off-screen image that is reused until the canvas size changes, then copies it to the
 * screen. Mouse events toggle two flags and request a repaint.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class NewGuideCanvas2 extends Canvas
	implements MouseListener {
	private static final Color ccolor1=new Color(50,204,153);
	private static final Color bgcolor=Color.white;
	private static final Color bgcolor2=new Color(255,255,250);
	private static final Color medium1Color=Color.yellow;
	private static final Color medium2Color=Color.cyan;
	private static final int LeftMargin=20;
	private static final int RightMargin=10;
	private static final int TopMargin=10;
	private static final int BottomMargin=10;
	private static final Font labfont=new Font("SanSerif",Font.PLAIN,10);
	private static final Font symbolfont=new Font("Serif",Font.PLAIN,16);
	private static final Font labfont2=new Font("Serif",Font.BOLD,16);
	private static final Font labfont4=new Font("Serif",Font.PLAIN,12);
	private static final Font labfont3=new Font("SanSerif",Font.PLAIN,12);
	private int yBottom;
	private int[] x,y;
	/**
	 * frequency is in hertz and epsilon_r is relative permittivity, so
	 * light_velocity/frequency/sqrt(epsilon_r) is a wavelength in metres.
	 */
	private double frequency, epsilon_r, epsilon_r0, mu_r,phase_velocity,phase_velocity0,wavelength;
	/**
	 * point_distance is R in wavelengths and distance is the same R in metres; both angles are in
	 * degrees and are converted to radians only where trig is applied.
	 */
	private double distance, point_distance, theta_angle, phi_angle;
    /**
     * light_velocity is 1/sqrt(epsilon0*mu0), about 2.99999e8 m/s.
     */
    private static final double epsilon0=8.841941286e-12, mu0=1.25663706144e-06, light_velocity=Math.sqrt(1./(epsilon0*mu0));
	/**
	 * Off-screen image and its Graphics, created together in paint and kept until the canvas size
	 * no longer matches.
	 */
	private Image im;
	private Graphics buf;
	private String stmp;
	private double temp;
	/**
	 * Set by the mouse handlers; drawing does not read either flag.
	 */
	private boolean IsFocusOn=false;
	private boolean IsTopoOn=false;
	public boolean Is3D;
	//*******************************************************
   	public NewGuideCanvas2(){
   		super();
   		setBackground(bgcolor2);
   		x=new int[5];
   		y=new int[5];
   		addMouseListener(this);
   		epsilon_r=1.;
   		epsilon_r0=1.;
   		mu_r=1.;
   		frequency=1.e9;
   		phi_angle=45.;
   		theta_angle=45.;
   		point_distance=10.0;
   		Is3D=true;
   		// With the defaults, light_velocity/1e9/sqrt(1) is about 0.3 m, so distance is about 3 m
   		// for R = 10 wavelengths.
   		wavelength=light_velocity/frequency/Math.sqrt(epsilon_r);
		distance=point_distance*wavelength;
   	}
  	//*************************************************************
  	public void drawCanvas(Graphics gc){
  		// Clears the whole component before the sketch is drawn.
  		gc.clearRect(0,0,getSize().width,getSize().height);
  		draw3D(gc);
  	}
	//************************************************************
	private void drawWire(int x1, int y1, int x2, int y2, int shift, Graphics gc){
		gc.setColor(Color.gray);
		gc.drawLine(x1,y1,x2,y2);
		if(shift==1){
			gc.setColor(Color.black);
			gc.drawLine(x1,y1+1,x2,y2+1);
		}
		else if(shift==2){
			gc.setColor(Color.black);
			gc.drawLine(x1+1,y1,x2+1,y2);
		}
		gc.setColor(Color.white);
	}
	//*****************************************
	private void draw3DRect(int xc, int yc, int width, int height, Color col, Graphics gc){
		gc.setColor(col);
		gc.fillRect(xc-width/2,yc-height/2,width, height);
		gc.setColor(Color.white);
		gc.drawLine(xc-width/2,yc-height/2,xc+width/2,yc-height/2);
		gc.drawLine(xc-width/2,yc-height/2,xc-width/2,yc+height/2);
		gc.setColor(Color.black);
		gc.drawLine(xc-width/2,yc+height/2,xc+width/2,yc+height/2);
		gc.drawLine(xc+width/2,yc-height/2,xc+width/2,yc+height/2);
	}
	//*********************************************************************
	private void drawRect(int xc, int yc, int width, int height, Color col, Graphics gc){
		gc.setColor(col);
		gc.fillRect(xc-width/2,yc-height/2,width, height);
	}
	//***************************************************************
	private void drawCircle(int x, int y, int R, Color col,Graphics gc){
		gc.setColor(col);
		gc.drawOval(x-R, y-R, 2*R, 2*R);
	}
	//********************************************************************
	private void fillCircle(int x, int y, int R, Color col,Graphics gc){
		gc.setColor( col);
		gc.fillOval(x-R, y-R, 2*R, 2*R);
	}
	//********************************************************************
	private void drawEllipse(int x, int y, int R1,int R2, Color col,Graphics gc){
		gc.setColor(col);
		gc.drawOval(x-R1, y-R2, 2*R1, 2*R2);
	}
	//***********************************************************
	private void draw3D(Graphics gc0){
		Graphics2D gc=(Graphics2D)gc0;
		gc.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		// These are recomputed from frequency and epsilon_r on every draw, so a value passed to
		// setWavelength lasts only until the next paint.
		wavelength=light_velocity/frequency/Math.sqrt(epsilon_r);
		distance=point_distance*wavelength;
		gc.setColor(Color.black);
		gc.drawLine(0,getSize().height-1,getSize().width-1,getSize().height-1);
		// Sketch origin, 40 px left of the canvas centre.
		x[0] = getSize().width/2-40;
		y[0] = getSize().height/2;
		gc.clearRect(0,0,getSize().width-1,getSize().height-1);
		gc.setColor(new Color(150,0,0));
		gc.setFont(symbolfont);
		String lambda = "\u03bb";
		String theta = "\u03b8";
		String phi = "\u03c6";
		String degree = "\u00ba";
		gc.setFont(labfont4);
		// Labels start at 7/4 of the origin's x; for a width of 400, x[0] = 160 and x0 = 280.
		int x0=x[0]+x[0]*3/4, y0=30;
		gc.setFont(new Font("Serif", Font.PLAIN, 14));
		gc.drawString("R",x0-12,15);
		gc.setFont(new Font("SanSerif", Font.PLAIN, 12));
		gc.drawString("= "+point_distance+" "+lambda,x0,15);
		// Picks a unit prefix by decade of distance and scales the value to it. For example, 3 m
		// falls in the [1, 1e3) branch and is shown in metres. Everything below 1e-6 m is shown in
		// nm. A negative or NaN distance matches no branch, so no value is drawn.
		if(distance==0.) gc.drawString("= "+0.0+" [ m ]",x0,y0);
		else if(distance<1.e-9 & distance > 0.){
			gc.drawString("= "+MaestroA.rounder(distance*1.e9,4)+" [ nm ]",x0,y0);
		}
		else if(distance<1.e-6 & distance >= 1.e-9){
			gc.drawString("= "+MaestroA.rounder(distance*1.e9,4)+" [ nm ]",x0,y0);
		}
		else if(distance<1.e-3 & distance >= 1.e-6){
			gc.drawString("= "+MaestroA.rounder(distance*1.e6,4)+" [ \u00b5m ]",x0,y0);
		}
		else if(distance<1. & distance >= 1.e-3){
			gc.drawString("= "+MaestroA.rounder(distance*1.e3,4)+" [ mm ]",x0,y0);
		}
		else if(distance<1.e3 & distance >= 1. || distance==0.){
			gc.drawString("= "+MaestroA.rounder(distance,4)+" [ m ]",x0,y0);
		}
		else if(distance>=1.e3 & distance < 1.e6){
			gc.drawString("= "+MaestroA.rounder(distance/1.e3,4)+" [ km ]",x0,y0);
		}
		else if(distance>=1.e6 & distance < 1.e9){
			gc.drawString("= "+MaestroA.rounder(distance/1.e6,4)+" [ Mm ]",x0,y0);
		}
		else if(distance>=1.e9){
			gc.drawString("= "+MaestroA.rounder(distance/1.e9,4)+" [ Gm ]",x0,y0);
		}
		// The angle values sit 20 px further right than R, leaving room for the θ and φ symbols
		// drawn at x1-12.
		int x1=x[0]+x[0]*3/4+20;
		gc.setColor(Color.blue);
		gc.drawString("= "+theta_angle+" "+degree,x1,53);
		gc.drawString("= "+phi_angle+" "+degree,x1,68);
		gc.setFont(new Font("Serif", Font.PLAIN, 15));
		gc.drawString(theta,x1-12,53);
		gc.drawString(phi,x1-12,68);
		gc.setFont(new Font("SanSerif", Font.PLAIN, 12));
		gc.setColor(Color.black);
		gc.setFont(new Font("SanSerif", Font.PLAIN, 12));
		int y2=192;
		int x2=185;
		gc.drawString("Area of spherical front",x2-25,y2-13);
		gc.drawString("S =",x2-16,y2);
		// Each branch divides the area by a power of 1e3 and passes that exponent as superscript
		// text. For example, R = 3 m gives about 113.1 m², which is in [1, 1e3) and is shown with
		// no exponent. Areas below 1e-9 all use the 10^-12 scale.
		double area=distance*distance*4.*Math.PI;
		if(area<1.e-12){
			MaestroG.superscripter("  "+MaestroA.rounder(area*1.e12,4)+" x 10","-12"," [m\u00B2]",gc,11,x2,y2);
		}
		else if(area >= 1.e-12 && area<1.e-9){
			MaestroG.superscripter("  "+MaestroA.rounder(area*1.e12,4)+" x 10","-12"," [m\u00B2]",gc,11,x2,y2);
		}
		else if(area >= 1.e-9 && area<1.e-6){
			MaestroG.superscripter("  "+MaestroA.rounder(area*1.e9,4)+" x 10","-9"," [m\u00B2]",gc,11,x2,y2);
		}
		else if(area >= 1.e-6 && area<1.e-3){
			MaestroG.superscripter("  "+MaestroA.rounder(area*1.e6,4)+" x 10","-6"," [m\u00B2]",gc,11,x2,y2);
		}
		else if(area >= 1.e-3 && area<1.){
			MaestroG.superscripter("  "+MaestroA.rounder(area*1.e3,4)+" x 10","-3"," [m\u00B2]",gc,11,x2,y2);
		}
		else if(area >= 1. && area<1.e3){
			MaestroG.superscripter("  "+MaestroA.rounder(area,4)+"","",
					" [m\u00B2]",gc,11,x2,y2);
		}
		else if(area >= 1.e3 && area<1.e6){
			MaestroG.superscripter("  "+MaestroA.rounder(area*1.e-3,4)+" x 10","3"," [m\u00B2]",gc,11,x2,y2);
		}
		else if(area >= 1.e6 && area<1.e9){
			MaestroG.superscripter("  "+MaestroA.rounder(area*1.e-6,4)+" x 10","6"," [m\u00B2]",gc,11,x2,y2);
		}
		else if(area >= 1.e9 && area<1.e12){
			MaestroG.superscripter("  "+MaestroA.rounder(area*1.e-9,4)+" x 10","9"," [m\u00B2]",gc,11,x2,y2);
		}
		else if(area >= 1.e12 && area<1.e15){
			MaestroG.superscripter("  "+MaestroA.rounder(area*1.e-12,4)+" x 10","12"," [m\u00B2]",gc,11,x2,y2);
		}
		else if(area >= 1.e15 && area<1.e18){
			MaestroG.superscripter("  "+MaestroA.rounder(area*1.e-15,4)+" x 10","15"," [m\u00B2]",gc,11,x2,y2);
		}
		else if(area >= 1.e18 && area<1.e21){
			MaestroG.superscripter("  "+MaestroA.rounder(area*1.e-18,4)+" x 10","18"," [m\u00B2]",gc,11,x2,y2);
		}
		else if(area >= 1.e21 && area<1.e24){
			MaestroG.superscripter("  "+MaestroA.rounder(area*1.e-21,4)+" x 10","21"," [m\u00B2]",gc,11,x2,y2);
		}
		else if(area >= 1.e24){
			MaestroG.superscripter("  "+MaestroA.rounder(area*1.e-24,4)+" x 10","24"," [m\u00B2]",gc,11,x2,y2);
		}
		gc.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		// R is the sphere radius and the equator's horizontal semi-axis. D1 = R/3 flattens the
		// equator into an ellipse, and Hmax is the length of the y axis. For a height of 300, R =
		// 130, D1 = 43 and Hmax = 170.
		final int R=getSize().height/2-20,H=R;
		final int Hmax=getSize().height/2+20, D1=R/3;
		final Color circcol=new Color(230,230,230);
		final Color circcol2=new Color(120,120,120);
		final Color circcol4=new Color(250,190,190);
		final Color senscol=new Color(200,200,200);
		drawCircle(x[0],y[0],R+2,circcol2,gc);
		drawEllipse(x[0],y[0],H,D1,circcol, gc);
		double cos_theta=Math.cos(theta_angle*Math.PI/180.);
		double sin_theta=Math.sin(theta_angle*Math.PI/180.);
		// The constant-theta circle sits R·cos θ above the centre, with both radii scaled by sin
		// θ. For θ = 45 and R = 130, it lies 91 px up and has semi-axes 91 and 30.
		int y3=getSize().height/2-(int)(R*cos_theta);
		drawEllipse(x[0],y3,(int)(H*sin_theta),(int)(D1*sin_theta), circcol4, gc);
		// u1, u2 and v2 are the breakpoints, in degrees, of the piecewise phi mapping below.
		double u1=-108., u2=70., v2=180.;
		double aa1=0;
		// map phi piecewise onto the drawing angle of the projected ellipse
		if(phi_angle>=0. && phi_angle<=90.){
			// Example: phi 45 gives -108 + 54 = -54; phi 180 gives 70, phi 270 gives 180 and phi
			// 360 gives 252. A phi outside 0..360 leaves aa1 at 0.
			aa1=u1+phi_angle*108./90.;
		}
		else if(phi_angle>90. && phi_angle<=180){
			aa1=(phi_angle-90.)*70./90.;
		}
		else if(phi_angle>180. && phi_angle<=270){
			aa1=u2+(phi_angle-180.)*110./90.;
		}
		else if(phi_angle>270. && phi_angle<=360){
			aa1=v2+(phi_angle-270.)*72./90.;
		}
// Calculate point P on small ellispse
		double alpha=aa1*Math.PI/180.;
		int x4=(int)(x[0]+H*sin_theta*Math.cos(alpha));
		int y4=(int)(y3+D1*sin_theta*Math.sin(-alpha));
// Calculate point Q on large ellispse
		int x5=(int)(x[0]+H*Math.cos(alpha));
		int y5=(int)(y[0]+D1*Math.sin(-alpha));
		// (xc, y6) is P dropped by y[0]-y3, its projection onto the equatorial plane.
		int xc=x4;
		// For phi between 90 and 270, P is marked here, before the lines and axes, so they paint
		// over it. Otherwise it is marked at the end, on top of everything.
		if(phi_angle>90. && phi_angle<270){
			fillCircle(x4, y4, 3, Color.green,gc);
			drawCircle(x4, y4, 3, Color.black,gc);
		}
		// This holds for the same phi range as above; the constant-theta ellipse is stroked again
		// over the marker.
		if(!(phi_angle>=270.) && !(phi_angle<=90.)){
			drawEllipse(x[0],y3,(int)(H*sin_theta),(int)(D1*sin_theta), circcol4, gc);
		}
		gc.setColor(Color.yellow);
		// Phi indicator: the arc starts at u1 and sweeps 108 + aa1 degrees counter-clockwise. For
		// phi 0 the sweep is 0; for phi 45 it is 54.
		gc.fillArc(x[0]-23, y[0]-10, 46, 20, (int)u1, 108+(int)aa1);
		gc.setColor(new Color(155,5,155));
		gc.drawArc(x[0]-23, y[0]-10, 46, 20, (int)u1, 108+(int)aa1);
		gc.setColor(Color.red);
		// Angles 180 to 360 run through the bottom of the ellipse, so only the near half of the
		// theta circle is drawn red.
		gc.drawArc(x[0]-(int)(H*sin_theta), y3-(int)(D1*sin_theta), 2*(int)(H*sin_theta), 2*(int)(D1*sin_theta), 180, 180);
		gc.setColor(Color.blue);
		// Blue radius from the origin to P.
		gc.drawLine(x[0],y[0],x4,y4);
		int y6=y4+y[0]-y3;
		gc.setColor(Color.lightGray);
		gc.drawLine(x[0],y[0],xc,y6);
		gc.setColor(Color.black);
		// Black segment from P's projection out to point Q on the equator.
		gc.drawLine(xc,y6,x5,y5);
		gc.setColor(Color.lightGray);
		gc.drawLine(x4,y4,xc,y6);
		gc.setColor(circcol2);
		// Only the lower half of this flattened outline is drawn (start 180, sweep 180).
		gc.drawArc(x[0]-H, y[0]-27, 2*H, 54, 180, 180);
		// Length of the x axis, drawn diagonally toward the lower left.
		int D3=y[0]*5/6;
		gc.setColor(Color.gray);
		gc.drawLine(x[0],15,x[0], y[0]);
		MaestroG.drawArrow(x[0],15, 5, gc);
		gc.drawLine(x[0], y[0]+10, x[0], y[0]+R+10);
		// aa1 < -90 only when phi < 15. The short axis stub below the origin is then drawn black,
		// and light gray otherwise.
		if(aa1<-90.){
			gc.setColor(Color.black);
		}
		else{
			gc.setColor(senscol);
		}
		gc.drawLine(x[0], y[0]+10, x[0], y[0]);
		gc.setColor(Color.gray);
		gc.drawLine(x[0], y[0], x[0]+Hmax, y[0]);
		MaestroG.drawArrow(x[0]+Hmax, y[0], 7, gc);
		gc.drawLine(x[0], y[0], x[0]-D3, y[0]+D3);
		MaestroG.drawArrow(x[0]-D3+5, y[0]+D3-5, 10, gc);
		if(phi_angle<=90. || phi_angle>=270.){
			fillCircle(x4, y4, 3, Color.green,gc);
			drawCircle(x4, y4, 3, Color.black,gc);
		}
		//reset to the default setting
		gc.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
		//draw axis labels
		gc.setColor(Color.black);
		// Axis names are placed next to the three arrow tips.
		gc.drawString("z",x[0]-12,15);
		gc.drawString("y",x[0]+Hmax,y[0]-10);
		gc.drawString("x",x[0]-(D3-12),y[0]+D3);
	}
	//************************************************************
	public synchronized void setFrequency(double freq){
		frequency=freq;
	}
	//**************************************************************
	public synchronized void setEpsilon(double epsilon){
		epsilon_r=epsilon;
	}
	//**************************************************************
	public synchronized void setWavelength(double wl){
		wavelength=wl;
	}
	//**************************************************************
	public synchronized void setTheta(double theta){
		theta_angle=theta;
	}
	//**************************************************************
	public synchronized void setPhi(double phi){
		phi_angle=phi;
	}
	//**************************************************************
	public synchronized void setDistance(double distance){
		point_distance=distance;
	}
	//**************************************************************
	public void paint(Graphics g){
		if(im == null || im.getWidth(null) != getSize().width || im.getHeight(null) != getSize().height){
			im = createImage(getSize().width, getSize().height);
    		buf = im.getGraphics();
    		drawCanvas(buf);
		}
		else {
    		drawCanvas(buf);
		}
		g.drawImage(im,0,0,null);
	}
	//**************************************************************
	public void update(Graphics g){
		paint(g);
	}
	//**************************************************************
	public void mouseClicked(MouseEvent ev){
		if(IsFocusOn==true){
			IsFocusOn=false;
			repaint();
		}
		else{
			IsFocusOn=true;
			repaint();
		}
	}
	//**************************************************************
	public void mouseEntered(MouseEvent ev){
		IsTopoOn=true;
		repaint();
	}
	//****************************************************************
	public void mouseExited(MouseEvent ev){
		IsTopoOn=false;
		repaint();
	}
	//*****************************************************************
	public void mousePressed(MouseEvent ev){
	}
	//*****************************************************************
	public void mouseReleased(MouseEvent ev){
	}
}
