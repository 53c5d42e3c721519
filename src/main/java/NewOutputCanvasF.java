/*
 * Paints a text table with one row per degree from 0 to 360, each showing the angle and the
 * matching entry of the shared state's ephiM array in decibels, after multiplying it by 1000 or
 * 1000000 depending on microFlag3.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

class NewOutputCanvasF extends Canvas {
	private final static Font normalfont = new Font (
		"SanSerif",
		Font.PLAIN,
		12
	);
	private final static Font subfont = new Font (
		"SanSerif",
		Font.PLAIN,
		10
	);
	NewGuide_State state;

	public NewOutputCanvasF(NewGuide_State state) {
		this.state = state;
	}

	public void paint(Graphics graphics) {
		Graphics2D g2 = (Graphics2D) graphics;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		// A natural log times this equals 20*log10 of the value; for example ephiM of 0.001 scaled
		// by 1000 gives log(1) = 0, so 0 dB.
		double decibelFactor = 8.68588963806; // 20*log10(e)
		int xNumber = 10;
		int yNumber = 15;
		int lineStep = 14 + 2;
		graphics.setFont(normalfont);

		graphics.setColor(Color.black);
		// Reads ephiM indices 0 through 360, so the array needs at least 361 entries.
		for (int i=  0; i < 361; i++) {
			//degree labels
			if (i < 10) {
				// Two leading spaces and a one-pixel shift pad single-digit angles toward the
				// width of longer labels.
				graphics.drawString( "  " + i + "°", xNumber+1, yNumber);
			} else {
				graphics.drawString( "" + i + "°", xNumber, yNumber);
			}
            //convert to dB
			if (state.microFlag3 == false) {
				graphics.drawString(""+
						(decibelFactor)*Math.log((state.ephiM[i]*1000)),
					xNumber+40, yNumber);
				}
			else if (state.microFlag3 == true) {
				graphics.drawString(""+
						(decibelFactor)*Math.log((state.ephiM[i]*1000000)),
					xNumber+40, yNumber);
			}

			// Rows are 16 pixels apart, so the last baseline lands at 15 + 360*16 = 5775.
			yNumber += lineStep;
			}

	} // end paint

} // end NewOutputCanvasF
