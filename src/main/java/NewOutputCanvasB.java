/*
 * Draws a summary panel for two dipoles from the shared NewGuide_State: wavelength, dipole
 * lengths, the number and length of discretization intervals for the 3-D fields, and the interval
 * count for the current plot. Like the A panel, paint renders into an offscreen image through
 * drawCanvas and copies it to the screen in one step, and update goes straight to paint. Unlike
 * that panel, no antialiasing hint is set.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;

// ==============================================================================
// ==============================================================================

class NewOutputCanvasB extends Canvas {
	
	private static final Font normalfont = new Font("SanSerif", Font.PLAIN, 12);
	private static final Font subfont = new Font("SanSerif", Font.PLAIN, 10);
	private static final Font symbolfont = new Font("Serif", Font.PLAIN, 12);
	
	NewGuide_State state;
	
	private Image im;  // this is image for buffering
	private Graphics buf;
	
	// -----------------------------------------------------------------------------
	public NewOutputCanvasB(NewGuide_State state_) {
		state = state_;
	} 
	
	// -------------------------------------------
	public void paint (Graphics g) {
		// The buffer is created once, with the canvas size at its first paint. Each repaint
		// redraws it completely, because drawCanvas begins by filling the whole area with cream.
		if(im==null) {
			im = createImage(getSize().width,getSize().height);
			buf=im.getGraphics();
			drawCanvas(buf);
		} else {
			drawCanvas(buf);
		}
		g.drawImage(im,0,0,null);
	}
	// -------------------------------------------
	public void update(Graphics g) {
		paint(g);
	}
	// ----------------------------------------
	public void clear() {
		getGraphics().clearRect( 0,0,getSize().width, getSize().height);
		repaint();
	}
	
	// -------------------------------------------
	public void drawCanvas (Graphics g) {
		
		Color cream = new Color(236, 236, 221);
        
		int x = 10; int y = 25;
        
		g.setFont(normalfont);
		int fontheight = 12;
		int hsep = 1;
		int skipdy = fontheight + hsep;
		
		g.setFont(symbolfont);
       	final String lam = "\u03bb";
        
		g.setFont(normalfont);
		
		g.setColor(cream);
		g.fillRect(0,0,getSize().width, getSize().height);
		g.setColor(Color.black);
		
		g.drawLine(5,5,getSize().width-5, 5);
        
		g.setColor(Color.blue);
		g.drawString("Wavelength" ,x,y);
		y = y + skipdy + 3;
		g.setColor(Color.black);
		g.setFont(new Font("Serif", Font.PLAIN, 12));
		g.drawString(lam,x+25,y);
		g.setFont(new Font("SanSerif", Font.PLAIN, 12));
		// The string opens with blanks so that the lambda drawn just before at x+25 sits in front
		// of the equals sign.
		g.drawString("      =  " + MaestroA.rounder(state.lambda, 8) + "  [ m ]" , x+25,y);
		
		y = y + skipdy - 3;
		g.setColor(Color.red);
		g.drawLine(5,y,getSize().width-5, y);
        
		y = y + skipdy + 3;
 		g.setColor(Color.blue);
		g.drawString("Dipole A - Length" ,x,y);
        
		y = y + skipdy + 3;
 		g.setColor(Color.black);
		// The length is printed as state.a in wavelengths and as state.a multiplied by
		// state.wavelength in metres.
		String larg = "      = " + MaestroA.rounder(state.a, 8) + "  " + lam + "    = " + MaestroA.rounder(state.a*state.wavelength, 8) + "  [ m ]";
		MaestroG.subscripter("L", "A", "", g, 12, x+20, y);
		g.drawString(larg, x+25, y);
		
		y = y + skipdy + skipdy - 6;
 		g.setColor(Color.blue);
		g.drawString("Dipole B - Length" ,x,y);
        
		y = y + skipdy + 3;
 		g.setColor(Color.black);
		larg = "      = " + MaestroA.rounder(state.a2, 8) + "  " + lam + "    = " + MaestroA.rounder(state.a2*state.wavelength, 8) + "  [ m ]";
		MaestroG.subscripter("L", "B", "", g, 12, x+20, y);
		g.drawString(larg, x+25, y);
		
        
		y = y + skipdy;
		g.setColor(Color.red);
		g.drawLine(5, y, getSize().width-5, y);
        
		y = y + skipdy + 2;
 		g.setColor(Color.blue);
		g.drawString("Discretization intervals for 3-D fields" ,x,y);
		y = y + skipdy + 3;
 		g.setColor(Color.black);
		// The two counts share one baseline, with the B count placed 100 pixels to the right of
		// the A count.
		MaestroG.subscripter("N", "A", " = " + state.Nsections, g, 12, x+25, y);
		MaestroG.subscripter("N", "B", " = " + state.Nsections2, g, 12, x+125, y);
		
		y = y + skipdy + 5;
 		g.setColor(Color.blue);
		g.drawString("Length of discretization intervals" ,x,y);
		
		y = y + skipdy + 3;
		g.setColor(Color.black);
		g.setFont(new Font("Serif", Font.PLAIN, 12));
		// The Greek delta is drawn separately in Serif. The subscripted label that follows starts
		// with blanks ("    z") so that the z lands just after the delta.
		g.drawString("\u0394" ,x+25,y);
		g.setFont(new Font("SanSerif", Font.PLAIN, 12));
		MaestroG.subscripter("    z", "A", " = " + MaestroA.rounder(state.DeltaZ, 8) + "  [ m ]", g, 12, x+25, y);
		
		y = y + skipdy + 6;
		g.setFont(new Font("Serif", Font.PLAIN, 12));
		g.drawString("\u0394" ,x+25,y);
		g.setFont(new Font("SanSerif", Font.PLAIN, 12));
		MaestroG.subscripter("    z", "B", " = " + MaestroA.rounder(state.DeltaZ2, 8) + "  [ m ]", g, 12, x+25, y);
		
		y = y + skipdy + 3;
 		g.setColor(Color.blue);
		g.drawString("Discretization intervals for current plot" ,x,y);
		y = y + skipdy + 3;
		g.setColor(Color.black);
		// The value shown is state.NsectionsLarge minus one, so a stored 101 is printed as N with
		// subscript c equal to 100.
		MaestroG.subscripter("N", "c", " = " + (state.NsectionsLarge-1), g, 12, x+25, y);
	} // -----------------------------------------------------------------------------
}

// ==============================================================================
// ==============================================================================
