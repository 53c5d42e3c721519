import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

	/**
	 * Lists each current section's position and complex current. The unit is picked once from
	 * currentMAX, so every row shares the same scale.
	 */
	class NewOutputCanvasW extends Canvas {
		private static final Font normalfont = new Font("SanSerif", Font.PLAIN, 12);
		private static final Font subfont = new Font("SanSerif", Font.PLAIN, 10);
		private static final Font symbolfont = new Font("Serif", Font.PLAIN, 14);
		NewGuide_State state;
		
		public NewOutputCanvasW(NewGuide_State state){
			this.state = state;
		}
		
		public void paint(Graphics g){
			
			Graphics2D g2 = (Graphics2D)g;
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);


			
			int x = 10;
			int y = 12;
			g.setFont(normalfont);
			int linedist = 12 + 2;
			
			//text for written mark of lambda
			g.setFont(symbolfont);
			// The symbol is drawn after the wavelength-normalised position.
			String lambdastring= "λ";
			
			g.setFont(normalfont);
			
			g.setColor(Color.black);
			
			//need to consider five ranges of values for currents:
			//at least an amp, from 1 mA to 1 A, from 1 uA to 1 mA,
			// from 1 nA to 1 uA, below 1 nA
			
			
			//first do sample for an amp or more.
			
			if (state.currentMAX >= 1.0)
			{
				
				// When currentMAX is at least 1, currents print unscaled in amperes.
				for(int j=0; j<state.NsectionsLarge; j++)
				{
						
						
						if (state.IsA){
							//put z location of current filament on plot
							g.setColor(Color.blue);
							// Millimetres are rounded to 3 places and wavelengths to 5.
							g.drawString(MaestroA.rounder(1000.0*state.zposLarge[j], 3) + " [ mm ]" +"    "+ MaestroA.rounder(state.zLambda[j], 5) +"   " + lambdastring, x, y);
							
							g.setColor(Color.red);
							// The section index is drawn at a fixed x of 235, to the right of the
							// position text.
							g.drawString("" + j, 235, y);
							//go down one line and print amplitude and phase of current 
							y = y + linedist;
							g.setColor(Color.black);
							g.drawString(state.currentLarge[j].toString(0, 6) + " [ A ]", x, y);
							g.setColor(Color.red);
							// A red separator sits just under the current line, inside the gap
							// left before the next section.
							g.drawLine(x, y+linedist/2-2, x+250,y+linedist/2-2 );
							// Each section takes linedist plus linedist+4 pixels, that is 14 + 18
							// = 32 px. NsectionsLarge sections therefore need about 32*N px of
							// height.
							y=y+linedist+4;
							
						}
							if (state.IsB){
								//put z location of current filament on plot
								g.setColor(Color.blue);
								g.drawString(MaestroA.rounder(1000.0*state.zposLarge2[j], 3) + " [ mm ]" +"    "+ MaestroA.rounder(state.zLambda2[j], 5) +"   " + lambdastring, x, y);
								
								g.setColor(Color.red);
								g.drawString("" + j, 235, y);
								//go down one line and print amplitude and phase of current 
								y = y + linedist;
								g.setColor(Color.black);
								g.drawString(state.currentLarge2[j].toString(0, 6) + " [ A ]", x, y);
								g.setColor(Color.red);
								g.drawLine(x, y+linedist/2-2, x+250,y+linedist/2-2 );
								y=y+linedist+4;
							}

						
						
						
				}
			}
			else if (state.currentMAX < 1.0 && state.currentMAX >= .001)
			{
				
				// For 1 mA up to 1 A, currents are multiplied by 1000 and shown in mA; 0.0025 A
				// prints as 2.5 mA. Position here is raw z in mm, without the half-length offset.
				for(int j=0; j<state.NsectionsLarge; j++)
				{
						
						//put z location of current filament on plot
						
						if (state.IsA){

							g.setColor(Color.blue);
							g.drawString(MaestroA.rounder(1000.0*state.zposLarge[j], 3) + " [ mm ]" +"    "+ MaestroA.rounder(state.zLambda[j], 5) +"   " + lambdastring, x, y);
							g.setColor(Color.red);
							g.drawString("" + j, 235, y);
							//go down one line and print amplitude and phase of current 
							y = y + linedist;
							g.setColor(Color.black);
							g.drawString(Complex.Multiply(state.currentLarge[j], 1000.).toString(0, 6) +" [ mA ]", x, y);
							g.setColor(Color.red);
							g.drawLine(x, y+linedist/2-2, x+250,y+linedist/2-2 );
							y=y+linedist+4;
							

						}
							if (state.IsB){


									g.setColor(Color.blue);
									g.drawString(MaestroA.rounder(1000.0*state.zposLarge2[j], 3) + " [ mm ]" +"    "+ MaestroA.rounder(state.zLambda2[j], 5) +"   " + lambdastring, x, y);
									g.setColor(Color.red);
									g.drawString("" + j, 235, y);
									//go down one line and print amplitude and phase of current 
									y = y + linedist;
									g.setColor(Color.black);
									g.drawString(Complex.Multiply(state.currentLarge2[j], 1000.).toString(0, 6) +" [ mA ]", x, y);
									g.setColor(Color.red);
									g.drawLine(x, y+linedist/2-2, x+250,y+linedist/2-2 );
									y=y+linedist+4;




							}
				}
			}
			else if (state.currentMAX < 1.0E-3 && state.currentMAX >= 1.0E-6)
			{
				
				// For 1 µA up to 1 mA, currents are scaled by 1e6. IsA and IsB are independent
				// checks here, so both entries are drawn when both flags are set, and y advances
				// for each.
				for(int j=0; j<state.NsectionsLarge; j++)
				{
						//put z location of current filament on plot
						
						if (state.IsA){
							g.setColor(Color.blue);
							g.drawString(MaestroA.rounder(1000.0*state.zposLarge[j], 3) + " [ mm ]" +"    "+ MaestroA.rounder(state.zLambda[j], 5) +"   " + lambdastring, x, y);

							g.setColor(Color.red);
							g.drawString("" + j, 235, y);
							//go down one line and print amplitude and phase of current 
							y = y + linedist;
							g.setColor(Color.black);
							g.drawString(Complex.Multiply(state.currentLarge[j], 1.0E6).toString(0, 6) +" [ µA ]", x, y);
							g.setColor(Color.red);
							g.drawLine(x, y+linedist/2-2, x+250,y+linedist/2-2 );
							y=y+linedist+4;
							
						
						}

						if(state.IsB){
							g.setColor(Color.blue);
							g.drawString(MaestroA.rounder(1000.0*state.zposLarge2[j], 3) + " [ mm ]" +"    "+ MaestroA.rounder(state.zLambda2[j], 5) +"   " + lambdastring, x, y);

							g.setColor(Color.red);
							g.drawString("" + j, 235, y);
							//go down one line and print amplitude and phase of current 
							y = y + linedist;
							g.setColor(Color.black);
							g.drawString(Complex.Multiply(state.currentLarge2[j], 1.0E6).toString(0, 6) +" [ µA ]", x, y);
							g.setColor(Color.red);
							g.drawLine(x, y+linedist/2-2, x+250,y+linedist/2-2 );
							y=y+linedist+4;

							
						}


						
						
				}
			}
			else if (state.currentMAX < 1.0E-6 && state.currentMAX >= 1.0E-9)
			{
				
				// For 1 nA up to 1 µA, currents are scaled by 1e9. Both flags are checked
				// independently, as in the µA range.
				for(int j=0; j<state.NsectionsLarge; j++)
				{
						
						if (state.IsA){
							g.setColor(Color.blue);
							g.drawString(MaestroA.rounder(1000.0*state.zposLarge[j], 3) + " [ mm ]" +"    "+ MaestroA.rounder(state.zLambda[j], 5) +"   " + lambdastring, x, y);
							g.setColor(Color.red);
							g.drawString("" + j, 235, y);
							//go down one line and print amplitude and phase of current 
							y = y + linedist;
							g.setColor(Color.black);
							g.drawString(Complex.Multiply(state.currentLarge[j], 1.0E9).toString(0, 6) +" [ nA ]", x, y);
							g.setColor(Color.red);
							g.drawLine(x, y+linedist/2-2, x+250,y+linedist/2-2 );
							y=y+linedist+4;
							


						}

						if (state.IsB){

							//put z location of current filament on plot
							g.setColor(Color.blue);
							g.drawString(MaestroA.rounder(1000.0*state.zposLarge2[j], 3) + " [ mm ]" +"    "+ MaestroA.rounder(state.zLambda2[j], 5) +"   " + lambdastring, x, y);
							g.setColor(Color.red);
							g.drawString("" + j, 235, y);
							//go down one line and print amplitude and phase of current 
							y = y + linedist;
							g.setColor(Color.black);
							g.drawString(Complex.Multiply(state.currentLarge2[j], 1.0E9).toString(0, 6) +" [ nA ]", x, y);
							g.setColor(Color.red);
							g.drawLine(x, y+linedist/2-2, x+250,y+linedist/2-2 );
							y=y+linedist+4;
							

						}

						
						
				}
			}
			else if (state.currentMAX < 1.0E-9)
			{
				
				// Everything below 1 nA, including zero and negative currentMAX, lands here with
				// scale 1e12 and the pA label.
				for(int j=0; j<state.NsectionsLarge; j++)
				{
						
						if (state.IsA){
							g.setColor(Color.blue);
							g.drawString(MaestroA.rounder(1000.0*state.zposLarge[j], 3) + " [ mm ]" +"    "+ MaestroA.rounder(state.zLambda[j], 5) +"   " + lambdastring, x, y);
							g.setColor(Color.red);
							g.drawString("" + j, 235, y);
							y = y + linedist;
							g.setColor(Color.black);
							g.drawString(Complex.Multiply(state.currentLarge[j], 1.0E12).toString(0, 6) +" [ pA ]", x, y);
							g.setColor(Color.red);
							g.drawLine(x, y+linedist/2-2, x+250,y+linedist/2-2 );
							y=y+linedist+4;
							


						}

						if (state.IsB){
							g.setColor(Color.blue);
							g.drawString(MaestroA.rounder(1000.0*state.zposLarge2[j], 3) + " [ mm ]" +"    "+ MaestroA.rounder(state.zLambda2[j], 5) +"   " + lambdastring, x, y);
							g.setColor(Color.red);
							g.drawString("" + j, 235, y);
							//go down one line and print amplitude and phase of current 
							y = y + linedist;
							g.setColor(Color.black);
							g.drawString(Complex.Multiply(state.currentLarge2[j], 1.0E12).toString(0, 6) +" [ pA ]", x, y);
							g.setColor(Color.red);
							g.drawLine(x, y+linedist/2-2, x+250,y+linedist/2-2 );
							y=y+linedist+4;
							


						}

						
						
						
						
						
						
				}
			}
			
			
			
		}		
}
