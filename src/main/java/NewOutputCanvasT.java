/*
 * Draws a text table on an AWT canvas, listing each angle from 0 to 360 degrees beside the shared
 * state's ez value in decibels, with the reference scale picked by microFlag10.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

class NewOutputCanvasT extends Canvas {
		private static final Font normalfont = new Font("SanSerif", Font.PLAIN, 12);
		private static final Font subfont = new Font("SanSerif", Font.PLAIN, 10);
		
		
		NewGuide_State state;
		
		public NewOutputCanvasT(NewGuide_State state){
			this.state = state;
		}
		
		public void paint(Graphics g){
			Graphics2D g2 = (Graphics2D)g;
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			
			final double decibelFactor = 8.68588963806; // 20 / ln(10), so decibelFactor * Math.log(x) equals 20 * Math.log10(x)
			
			

			int x = 10;
			int y = 15;
			g.setFont(normalfont);
			int linedist = 14 + 2;
			
			g.setColor(Color.black);
			
			//angle of scan from forward direction.
			for(int i=0; i<=360; i++)
			{
				if(i < 10){
					g.drawString("  " + i + "°", x + 1, y);
				}
				else g.drawString("" + i + "°", x, y);
				
				// With microFlag10 off the value is multiplied by 1000 before the log, and with it
				// on by 1e6; for example ez = 0.001 with the flag off gives 20 * log10(1) = 0 dB,
				// while a zero entry prints -Infinity and a negative one NaN.
				if (!state.microFlag10) g.drawString(""+ decibelFactor * Math.log(1000.0 * state.ez[i]), x+40, y);
				
				else if (state.microFlag10) g.drawString(""+ decibelFactor * Math.log(1000000.0 * state.ez[i]), x+40, y);
			
				y = y + linedist;
				
				
			}
		}
}
