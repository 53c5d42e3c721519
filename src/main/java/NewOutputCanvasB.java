import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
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
        
		int x = 10; int y = 25; final int deldy = 80; final int deldx = 15;
		final Graphics testgraphics = g;
        
		testgraphics.setFont(normalfont);
		FontMetrics textfm = testgraphics.getFontMetrics();
		int fontheight = 12;
		int hsep = 1;
		int skipdy = fontheight + hsep;
		
		testgraphics.setFont(symbolfont);
       	FontMetrics symbolfm = testgraphics.getFontMetrics();
       	final String lam = "\u03bb";
		final String oohm = "\u03a9";
        
		testgraphics.setFont(normalfont);
		textfm = testgraphics.getFontMetrics();
		
		// The buffer is reused between draws, so filling all of it first is what erases the
		// previous text.
		testgraphics.setColor(cream);
		testgraphics.fillRect(0,0,getSize().width, getSize().height);
		testgraphics.setColor(Color.black);
		
		testgraphics.drawLine(5,5,getSize().width-5, 5);
        
		testgraphics.setColor(Color.blue);
		testgraphics.drawString("Wavelength" ,x,y);
		y = y + skipdy + 3;
		testgraphics.setColor(Color.black);
		testgraphics.setFont(new Font("Serif", Font.PLAIN, 12));
		// The leading spaces in the next string leave room for the λ drawn here at the same x.
		testgraphics.drawString(lam,x+25,y);
		testgraphics.setFont(new Font("SanSerif", Font.PLAIN, 12));
		testgraphics.drawString("      =  " + MaestroA.rounder(state.lambda, 8) + "  [ m ]" , x+25,y);
		
		y = y + skipdy - 3;
		testgraphics.setColor(Color.red);
		testgraphics.drawLine(5,y,getSize().width-5, y);
        
		y = y + skipdy + 3;
 		testgraphics.setColor(Color.blue);
		testgraphics.drawString("Dipole A - Length" ,x,y);
        
		y = y + skipdy + 3;
 		testgraphics.setColor(Color.black);
		// Length is shown in wavelengths (state.a) and in metres as state.a * state.wavelength.
		// For example, a = 0.25 with wavelength 4 gives 1 m.
		String larg = "      = " + MaestroA.rounder(state.a, 8) + "  " + lam + "    = " + MaestroA.rounder(state.a*state.wavelength, 8) + "  [ m ]";
		MaestroG.subscripter("L", "A", "", testgraphics, 12, x+20, y);
		testgraphics.drawString(larg, x+25, y);
		
		y = y + skipdy + skipdy - 6;
 		testgraphics.setColor(Color.blue);
		testgraphics.drawString("Dipole B - Length" ,x,y);
        
		y = y + skipdy + 3;
 		testgraphics.setColor(Color.black);
		larg = "      = " + MaestroA.rounder(state.a2, 8) + "  " + lam + "    = " + MaestroA.rounder(state.a2*state.wavelength, 8) + "  [ m ]";
		MaestroG.subscripter("L", "B", "", testgraphics, 12, x+20, y);
		testgraphics.drawString(larg, x+25, y);
		
        
		y = y + skipdy;
		testgraphics.setColor(Color.red);
		testgraphics.drawLine(5, y, getSize().width-5, y);
        
		y = y + skipdy + 2;
 		testgraphics.setColor(Color.blue);
		testgraphics.drawString("Discretization intervals for 3-D fields" ,x,y);
		y = y + skipdy + 3;
 		testgraphics.setColor(Color.black);
		// N_A and N_B share one line, drawn 100 px apart.
		MaestroG.subscripter("N", "A", " = " + state.Nsections, testgraphics, 12, x+25, y);
		MaestroG.subscripter("N", "B", " = " + state.Nsections2, testgraphics, 12, x+125, y);
		
		y = y + skipdy + 5;
 		testgraphics.setColor(Color.blue);
		testgraphics.drawString("Length of discretization intervals" ,x,y);
		
		y = y + skipdy + 3;
		testgraphics.setColor(Color.black);
		testgraphics.setFont(new Font("Serif", Font.PLAIN, 12));
		testgraphics.drawString("\u0394" ,x+25,y);
		testgraphics.setFont(new Font("SanSerif", Font.PLAIN, 12));
		// The leading spaces in "    z" leave room for the Δ drawn just before at x+25.
		MaestroG.subscripter("    z", "A", " = " + MaestroA.rounder(state.DeltaZ, 8) + "  [ m ]", testgraphics, 12, x+25, y);
		
		y = y + skipdy + 6;
		testgraphics.setFont(new Font("Serif", Font.PLAIN, 12));
		testgraphics.drawString("\u0394" ,x+25,y);
		testgraphics.setFont(new Font("SanSerif", Font.PLAIN, 12));
		MaestroG.subscripter("    z", "B", " = " + MaestroA.rounder(state.DeltaZ2, 8) + "  [ m ]", testgraphics, 12, x+25, y);
		
		y = y + skipdy + 3;
 		testgraphics.setColor(Color.blue);
		testgraphics.drawString("Discretization intervals for current plot" ,x,y);
		y = y + skipdy + 3;
		testgraphics.setColor(Color.black);
		// The value shown is one less than NsectionsLarge; for example, 101 displays as 100.
		MaestroG.subscripter("N", "c", " = " + (state.NsectionsLarge-1), testgraphics, 12, x+25, y);
	} // -----------------------------------------------------------------------------
}

// ==============================================================================
// ==============================================================================
