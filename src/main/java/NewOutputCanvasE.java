/*
 * Prints state.ephiM as a plain text table, each whole angle from 0 to 360 degrees beside its raw
 * value. The table is painted directly on each call and reads the shared state afresh every time.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

// ==============================================================================
// ==============================================================================

class NewOutputCanvasE extends Canvas {
	
	private static final Font normalfont = new Font("SanSerif", Font.PLAIN, 12);
	private static final Font subfont = new Font("SanSerif", Font.PLAIN, 10);
	private static final Font symbolfont = new Font("Serif", Font.PLAIN, 14);
	
	NewGuide_State state;

	// -----------------------------------------------------------------------------	
	public NewOutputCanvasE(NewGuide_State state_) {
		state = state_;
	} 
	
	// -----------------------------------------------------------------------------
	public void paint (Graphics g) {
		Graphics2D g2d = (Graphics2D)g;	
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		int x = 10; int y = 15;
		
		g.setFont(normalfont);
		int fontheight = 14;
		int hsep = 2;	
		int skipdy = fontheight + hsep;
		
		g.setColor(Color.black);
		// The loop covers 0 to 360 inclusive, so ephiM must hold at least 361 entries. Rows are 16
		// pixels apart, starting from a baseline of 15.
		for (int i  = 0; i < 361; i++) {
			if(i < 10) {
				g.drawString( "  " + i + "\u00b0" , x+1, y);
			} else {
				g.drawString( i + "\u00b0" , x, y);
			}
			// The value is printed in full Double.toString form, with no rounding or unit.
			g.drawString("" + state.ephiM[i], x+40, y);
			y = y+skipdy;
		}
	} // -----------------------------------------------------------------------------
}

// ==============================================================================
// ==============================================================================
