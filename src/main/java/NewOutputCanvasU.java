/*
 * Draws a text table on an AWT canvas, listing each angle from 0 to 360 degrees beside the shared
 * state's ephiz value, read again on every repaint.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

class NewOutputCanvasU extends Canvas {
	private static final Font normalfont = new Font("SanSerif", Font.PLAIN, 12);
	private static final Font subfont = new Font("SanSerif", Font.PLAIN, 10);
	private static final Font symbolfont = new Font("Serif", Font.PLAIN, 14);
	
	
	NewGuide_State state;
	
	public NewOutputCanvasU(NewGuide_State state){
		this.state = state;
	}
	
	public void paint(Graphics g){
		Graphics2D g2 = (Graphics2D)g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		
		int x = 10;
		int y = 15;
		g.setFont(normalfont);
		int linedist = 14 + 2;
		
		g.setColor(Color.black);
		
		//angle of scan from forward direction.
		for(int i=0; i<=360; i++)
		{
			
			// Single-digit angles get two leading spaces and a one-pixel shift so they line up
			// with wider numbers.
			if(i < 10){
				g.drawString("  " + i + "°", x + 1, y);
			}
			else g.drawString("" + i + "°", x, y);
			
			g.drawString(""+ state.ephiz[i], x+40, y);
			
			// Each row moves 16 pixels down, and ephiz must hold at least 361 entries or indexing
			// throws.
			y = y + linedist;
			
			
		}
	}
}
