/*
 * Lists one row per whole degree from 0 to 360, pairing each angle with state.hphithetaM[i]
 * converted to decibels, and paints it straight onto the canvas with no offscreen buffer. Each
 * paint reads the shared NewGuide_State again, so the table shows whatever the array holds at that
 * moment.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

// ==============================================================================
// ==============================================================================

class NewOutputCanvas9Pc extends Canvas {
	
	private static final Font normalfont = new Font("SanSerif", Font.PLAIN, 12);
	private static final Font subfont = new Font("SanSerif", Font.PLAIN, 10);
	
	NewGuide_State state;

	// -----------------------------------------------------------------------------
	public NewOutputCanvas9Pc(NewGuide_State state_) {
		state = state_;
	} 
	
	// -----------------------------------------------------------------------------
	public void paint (Graphics g) {
		Graphics2D g2d = (Graphics2D)g;	
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		// 8.68588963806 is 20/ln 10, so el*Math.log(v) equals 20*log10(v).
		double el = 8.68588963806;

		int x = 10; int y = 15;
	
		g.setFont(normalfont);
		int fontheight = 14;
		int hsep = 2;	
		int skipdy = fontheight + hsep;
	
		g.setColor(Color.black);
		// Rows run from 0 to 360 inclusive, so hphithetaM must hold at least 361 entries; at 16
		// pixels per row the last baseline is at 15 + 360*16 = 5775.
		for (int i  = 0; i < 361; i++) {		
			if(i < 10) {
				g.drawString( "  " + i + "\u00b0" , x+1, y);	
			} else { 
				g.drawString( i + "\u00b0" , x, y);
			}
			// The factor 1000 adds 60 to the decibel value and 1000000 adds 120, so an entry of
			// 0.001 prints 0.0 when the flag is false; a zero entry makes Math.log return negative
			// infinity.
			if (state.microFlag14c == false) {
				g.drawString("" + el*Math.log(1000.*state.hphithetaM[i]), x+40, y);	
			} else if (state.microFlag14c == true) {
				g.drawString("" + el*Math.log(1000000.*state.hphithetaM[i]), x+40, y);
			}
			y = y+skipdy;
		}
	} // -----------------------------------------------------------------------------
}

// ==============================================================================
// ==============================================================================
