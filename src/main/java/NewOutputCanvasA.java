/*
 * Draws a fixed summary panel for a pair of dipoles from the shared NewGuide_State: wavelength,
 * the two dipole lengths in wavelengths and in metres, directivity, total radiated power, and a
 * note on assumptions. Each block is separated by a red rule. paint renders everything into an
 * offscreen image through drawCanvas and then copies that image to the screen in one call. update
 * is overridden to go straight to paint. Values are read from state on every repaint, so a
 * repaint() after state changes is enough to refresh the panel.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

// ==============================================================================
// ==============================================================================

class NewOutputCanvasA extends Canvas {
	
	private static final Font normalfont = new Font("SanSerif", Font.PLAIN, 12);
	private static final Font subfont = new Font("SanSerif", Font.PLAIN, 10);
	private static final Font symbolfont = new Font("Serif", Font.PLAIN, 12);
	
	NewGuide_State state;
	
	/**
	 * Offscreen image created on the first paint and reused afterwards; it keeps the size the
	 * canvas had at that first paint.
	 */
	private Image im;  // this is image for buffering
	private Graphics buf;

	public String unit_field;
	public String string_field;
	public Complex field;
	public double fieldfar;
	int x;
	int y;
			
	// -----------------------------------------------------------------------------
	public NewOutputCanvasA(NewGuide_State state_) {
		state = state_;
	} 

	// -----------------------------------------------------------------------------
	public void paint (Graphics g) {
		// On the first call the buffer and its Graphics are created. Later calls redraw into the
		// same buffer, because drawCanvas fills the whole area with cream before drawing and so
		// erases the previous frame.
		if(im==null) {
			im = createImage(getSize().width,getSize().height);
			buf=im.getGraphics();
			drawCanvas(buf);
		} else {
			drawCanvas(buf);
		}
		g.drawImage(im,0,0,null);
	}
	// -----------------------------------------------------------------------------
	public void update(Graphics g) {
		// Calling paint directly skips the default update, which would first clear the component
		// to its background colour before the buffered image is copied.
		paint(g);
	}
	// -----------------------------------------------------------------------------
	public void clear() {
		// Wipes the visible area at once, then schedules a repaint that redraws the panel from the
		// buffer.
		getGraphics().clearRect( 0,0,getSize().width, getSize().height);
		repaint();
	}
	// -----------------------------------------------------------------------------
	public void drawCanvas (Graphics g) {
		Graphics2D g2d = (Graphics2D)g;	
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

		Color cream = new Color(236, 236, 221);
        
		// x is the left text margin and y the first baseline; y moves down as each block is drawn.
		int x = 10; int y = 25;

		g.setFont(normalfont);
		int fontheight = 12;
		int hsep = 1;	
		// skipdy is 13 pixels. The small offsets added to or taken from it, such as +3 and -3,
		// adjust the spacing around headings and rules.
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
		g.setFont(new Font("Serif", Font.PLAIN, 13));			
		// The lambda glyph is drawn on its own in Serif at x+25. The value string that follows
		// starts at the same x but opens with blanks, so the glyph appears in that gap before the
		// equals sign.
		g.drawString(lam,x+25,y);
		g.setFont(new Font("SanSerif", Font.PLAIN, 12));
		g.drawString("      =  " + MaestroA.rounder(state.lambda, 8) + "  [ m ]" , x+25,y);
		
		y = y + skipdy - 3;
		g.setColor(Color.red);
		g.drawLine(5,y,getSize().width-5, y);

		y = y + skipdy + 3;
 		g.setColor(Color.blue);
		g.drawString("Dipole A - Length" ,x,y);		

		y = y + skipdy + 3;
 		g.setColor(Color.black);
		// The length is shown twice: state.a as a count of wavelengths, and state.a multiplied by
		// state.wavelength in metres.
		String larg = "      = " + MaestroA.rounder(state.a, 8) + "  " + lam + "    = " + MaestroA.rounder(state.a*state.wavelength, 8) + "  [ m ]";
		// subscripterIT draws the l symbol with subscript A at x+20. The leading blanks in larg
		// keep the printed value clear of it.
		MaestroG.subscripterIT("l", "A", "", g, 12, x+20, y);
		g.drawString(larg, x+25, y);
		
		y = y + skipdy + skipdy - 6;
 		g.setColor(Color.blue);
		g.drawString("Dipole B - Length" ,x,y);		

		y = y + skipdy + 3;
 		g.setColor(Color.black);
		larg = "      = " + MaestroA.rounder(state.a2, 8) + "  " + lam + "    = " + MaestroA.rounder(state.a2*state.wavelength, 8) + "  [ m ]";
		MaestroG.subscripterIT("l", "B", "", g, 12, x+20, y);
		g.drawString(larg, x+25, y);

		y = y + skipdy;
		g.setColor(Color.red);
		g.drawLine(5, y, getSize().width-5, y);

		y = y + skipdy + 6;
		// scaleBy starts at 0 and expflag at 0. The chain below replaces both whenever the value
		// falls into one of its ranges.
		double direct = state.Directivity; int expflag = 0;
        double scaleBy = 0.;
		g.setColor(Color.blue);
        g.drawString("Directivity", x, y);
		g.setColor(Color.black);
		g.drawString("D", x+75, y);
		g.setFont(new Font("SanSerif", Font.PLAIN, 12));
		String unit = "";
			// The ranges do not overlap, so at most one branch applies. Each branch picks a power
			// of 1000 that puts the printed mantissa in [1, 1000). For example, a directivity of
			// 1.64 gives scaleBy 1 and expflag 0 and prints 1.64, while 2500 gives scaleBy 1000
			// and expflag 3 and prints 2.5 x 10 with a superscript 3. A value of exactly 0 is
			// grouped with the unscaled range.
			if ((direct < 1000.0 && direct >= 1.0) || direct == 0.) { scaleBy =  1.; expflag = 0; }
			if (direct < 1.0 && direct >= 0.001) { 	scaleBy =     0.001; expflag =  -3; }
			if (direct < 1000000.0 && direct >= 1000.0) { 	scaleBy =  1000.; expflag =   3; }
			if (direct < 0.001 && direct >= 0.000001) { scaleBy =     0.000001; expflag =  -6; }
			if (direct < 1000000000.0 && direct >= 1000000.0) {	scaleBy =    1000000.0; expflag =   6; }
			if (direct < 0.000001 && direct >= 0.000000001) { scaleBy =  0.000000001; expflag =  -9; }
			if (direct < 1000000000000.0 && direct >= 1000000000.0) { 	scaleBy =   1000000000.0; expflag =   9; }
			if (direct < 0.000000001 && direct >= 0.000000000001) { scaleBy =   0.000000000001; expflag = -12; }
			if (direct < 1000000000000000.0 && direct >= 1000000000000.0
			) { scaleBy =   1000000000000.0; expflag =  12; }
			if (direct < 0.000000000001 && direct >= 0.000000000000001) {   scaleBy =   1E-15; expflag = -15; }
			if (direct < 1E+18 && direct >= 1E+15) {    scaleBy =   1000000000000000.0; expflag =  15; }
			if (direct < 1E-15 && direct >= 1E-18)  { scaleBy =    1E-18; expflag = -18; }
			if (direct < 1E+21 && direct >= 1E+18) {  scaleBy =   1E+18; expflag =  18; }
			if (direct < 1E-18 && direct >= 1E-21)  { scaleBy =    1E-21; 	expflag = -21; }
			if (direct < 1E+24 && direct >= 1E+21) {  scaleBy =   1E+21; expflag =  21; }
			if (direct < 1E-21 && direct >= 1E-24) {    scaleBy =    1E-24; expflag = -24; }
			if (direct < 1E+27 && direct >= 1E+24) {         scaleBy =   1E+24; expflag =  24; }
			if (direct < 1E-24 && direct >= 1E-27) { 	  scaleBy =    1E-27; expflag = -27; }
			if (direct < 1E+30 && direct >= 1E+27) {  scaleBy =   1E+27; expflag =  27; }
			if (direct < 1E-27 && direct >= 1E-30) {     scaleBy =    1E-30; expflag = -30; }
			if (direct > 1E+30) { scaleBy =   1E+30; expflag =  30; }
			if (direct < 1E-30 && direct > 0.) {  scaleBy =   1E-30; expflag = -30;	}
			// With exponent 0 the " x 10" text and the superscript are left out, so unscaled
			// values print as a plain number. Directivity has an empty unit.
			if (expflag == 0) {
				MaestroG.superscripter("     =  " + MaestroA.rounder(direct/scaleBy, 5) + "",  "", " " + unit, g, 12, x+80, y);	
			} else {			           	
				MaestroG.superscripter("     =  " + MaestroA.rounder(direct/scaleBy, 5) +  " x 10",  "" + expflag, " " + unit, g, 12, x+80, y);	
			}
			
		y = y + skipdy;
		g.setColor(Color.red);
		g.drawLine(5, y, getSize().width-5, y);

		y = y + skipdy + 6;
		g.setColor(Color.blue);
		g.drawString("Time-Average Total Radiated Power" ,x,y);
		y = y + skipdy + 3;
		
		// direct, scaleBy and expflag are reused for the total power, so the same
		// engineering-notation chain runs again with the unit set to watts.
		direct = state.TotalPower;
		g.setColor(Color.black);
		g.setFont(new Font("Serif", Font.PLAIN, 12));
		MaestroG.subscripter("< P", "tot", " >",  g, 12, x, y);
		unit = "[ W ]";
			// For example, a power of 0.0025 falls in [0.001, 1), giving scaleBy 0.001 and expflag
			// -3, and is printed as 2.5 x 10 with superscript -3 and unit [ W ].
			if ((direct < 1000.0 && direct >= 1.0) || direct == 0.) { scaleBy =  1.; expflag = 0; }
			if (direct < 1.0 && direct >= 0.001) { 	scaleBy =     0.001; expflag =  -3; }
			if (direct < 1000000.0 && direct >= 1000.0) { 	scaleBy =  1000.; expflag =   3; }
			if (direct < 0.001 && direct >= 0.000001) { scaleBy =     0.000001; expflag =  -6; }
			if (direct < 1000000000.0 && direct >= 1000000.0) {	scaleBy =    1000000.0; expflag =   6; }
			if (direct < 0.000001 && direct >= 0.000000001) { scaleBy =  0.000000001; expflag =  -9; }
			if (direct < 1000000000000.0 && direct >= 1000000000.0) { 	scaleBy =   1000000000.0; expflag =   9; }
			if (direct < 0.000000001 && direct >= 0.000000000001) { scaleBy =   0.000000000001; expflag = -12; }
			if (direct < 1000000000000000.0 && direct >= 1000000000000.0
			) { scaleBy =   1000000000000.0; expflag =  12; }
			if (direct < 0.000000000001 && direct >= 0.000000000000001) {   scaleBy =   1E-15; expflag = -15; }
			if (direct < 1E+18 && direct >= 1E+15) {    scaleBy =   1000000000000000.0; expflag =  15; }
			if (direct < 1E-15 && direct >= 1E-18)  { scaleBy =    1E-18; expflag = -18; }
			if (direct < 1E+21 && direct >= 1E+18) {  scaleBy =   1E+18; expflag =  18; }
			if (direct < 1E-18 && direct >= 1E-21)  { scaleBy =    1E-21; 	expflag = -21; }
			if (direct < 1E+24 && direct >= 1E+21) {  scaleBy =   1E+21; expflag =  21; }
			if (direct < 1E-21 && direct >= 1E-24) {    scaleBy =    1E-24; expflag = -24; }
			if (direct < 1E+27 && direct >= 1E+24) {         scaleBy =   1E+24; expflag =  24; }
			if (direct < 1E-24 && direct >= 1E-27) { 	  scaleBy =    1E-27; expflag = -27; }
			if (direct < 1E+30 && direct >= 1E+27) {  scaleBy =   1E+27; expflag =  27; }
			if (direct < 1E-27 && direct >= 1E-30) {     scaleBy =    1E-30; expflag = -30; }
			if (direct > 1E+30) { scaleBy =   1E+30; expflag =  30; }
			if (direct < 1E-30 && direct > 0.) {  scaleBy =   1E-30; expflag = -30;	}
			if (expflag == 0) {
				MaestroG.superscripter("     =  " + MaestroA.rounder(direct/scaleBy, 5) + "",  "", " " + unit, g, 12, x + 30, y);	
			} else {			           	
				MaestroG.superscripter("     =  " + MaestroA.rounder(direct/scaleBy, 5) +  " x 10",  "" + expflag, " " + unit, g, 12, x + 30, y);	
			}
		y = y + skipdy - 2;
		g.setColor(Color.red);
		g.drawLine(5, y, getSize().width-5, y);

		y = y + skipdy + 6;
		g.setColor(Color.blue);
		g.drawString("Assumptions" ,x,y);
		y = y + skipdy + 3;
		g.setColor(Color.black);
		// A fixed note closes the panel; it does not depend on state.
		g.drawString("- Gap between radiating elements is neglected."  ,x,y);

	} // -----------------------------------------------------------------------------
}

// ==============================================================================
// ==============================================================================
