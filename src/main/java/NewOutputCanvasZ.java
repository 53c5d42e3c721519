/*
 * Paints a text listing of per-section currents, read from a shared NewGuide_State, onto an AWT
 * canvas. The single paint method picks one unit scale (A, mA, µA, nA or pA) from
 * state.currentMAX, then loops over state.NsectionsLarge sections. For each section it draws an
 * entry for data set A and/or set B, depending on state.IsA and state.IsB. Each entry has a blue
 * position line, a red section index, a black current line and a red separator rule. The canvas
 * stores no data of its own and reads the state on every repaint, so the state arrays must hold at
 * least NsectionsLarge elements before painting.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

class NewOutputCanvasZ extends Canvas{
	private final static Font normalfont = new Font ("SanSerif", Font.PLAIN, 12);
	private final static Font subfont = new Font ("SanSerif", Font.PLAIN, 10);
	private final static Font symbolfont= new Font ("Serif", Font.PLAIN, 14);

	/**
	 * Shared state object; it is not copied, so changes made elsewhere appear at the next repaint.
	 */
	NewGuide_State state;	
	public NewOutputCanvasZ(NewGuide_State state){
		super();
		this.state=state;		
	}

	/**
	 * Entries are stacked by advancing ypos. For the first entry, ypos=12 and yplus=14, so the
	 * current line sits at yline=26. The separator is drawn at 26+7-2=31, and the next entry
	 * starts at 26+14+4=44, which makes each entry 32 pixels tall.
	 */
	public void paint(Graphics g) {
		Graphics2D gg = (Graphics2D)g;
		gg.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
        				         RenderingHints.VALUE_ANTIALIAS_ON);
		int xpos = 10;
		int ypos = 12;
		int yline;
		g.setFont(normalfont);
		// Line spacing is taken from the starting ypos, so it stays fixed at 14 even though ypos
		// grows later.
		int yplus = ypos + 2;		
		g.setFont(symbolfont);		
		// The Greek lambda is appended after the wavelength value, and the micro sign builds the
		// µA label.
		String lambda = "\u03BB";
		String mikro = "\u00B5";
		g.setFont(normalfont);		
		g.setColor(Color.black);
		// Only one branch runs, chosen by currentMAX: at least 1 gives A, [0.001,1) gives mA,
		// [1e-6,0.001) gives µA, [1e-9,1e-6) gives nA, and anything below 1e-9, including zero and
		// negatives, gives pA. For example, currentMAX=0.0025 selects mA, so a current of 0.0025 A
		// is shown as 2.5 mA. A NaN currentMAX fails every comparison, so nothing is drawn.
		if(state.currentMAX>=1){
			for(int i=0; i<state.NsectionsLarge; i++){
				// IsA and IsB are independent; when both are set, the A and B entries for the same
				// section are interleaved down the canvas.
				if(state.IsA){			
					g.setColor(Color.blue);
					// Positions are scaled by 1000 and labelled mm, and the second value is
					// followed by the lambda symbol.
					g.drawString(MaestroA.rounder(1000*(state.zposLarge[i]), 3)+
					" [ mm ]" + "    " + MaestroA.rounder(state.zLambda[i], 5) + "   " + lambda, 
					xpos, ypos);
		 			g.setColor(Color.red);
		 			// The section index is drawn at a fixed x of 235, on the same baseline as the
		 			// position line.
		 			g.drawString("" + i, 235, ypos);
					yline = ypos + yplus;
					g.setColor(Color.black);
					// The two checks on microFlag12 are complementary, so exactly one current line
					// is drawn; the flag only changes the first argument passed to
					// Complex.toString (2 when false, 1 when true).
					if(!state.microFlag12){
						g.drawString(state.currentLarge[i].toString(2,6) +  " [ A ]", xpos, yline);
					}
					if(state.microFlag12){
						g.drawString(state.currentLarge[i].toString(1,6) +  " [ A ]", xpos, yline);
					}
					g.setColor(Color.red);		
					// The rule is 250 pixels wide, placed yplus/2-2 = 5 pixels below the current
					// line's baseline.
					g.drawLine(xpos, yline + yplus/2 - 2, xpos + 250, yline + yplus/2 - 2);
					// Moves ypos past the separator so the next entry does not overlap this one.
					ypos = yline + yplus + 4;
				}
				// Set B reads the parallel arrays zposLarge2, zLambda2 and currentLarge2, which
				// are indexed by the same i as set A.
				if(state.IsB){			
					g.setColor(Color.blue);
					g.drawString(MaestroA.rounder(1000*(state.zposLarge2[i]), 3)+
					" [ mm ]" + "    " + MaestroA.rounder(state.zLambda2[i], 5) + "   " +lambda, 
					xpos, ypos);
		 			g.setColor(Color.red);
		 			g.drawString("" + i, 235, ypos);					
					yline = ypos + yplus;
					g.setColor(Color.black);
					if(!state.microFlag12){
						g.drawString(state.currentLarge2[i].toString(2,6) +  " [ A ]", xpos, yline);
					}
					if(state.microFlag12){
						g.drawString(state.currentLarge2[i].toString(1,6) +  " [ A ]", xpos, yline);
					}
					g.setColor(Color.red);		
					g.drawLine(xpos, yline + yplus/2 - 2, xpos + 250, yline + yplus/2 - 2);
					ypos = yline + yplus + 4;
				}			
			}						
		} else if(state.currentMAX<1 && state.currentMAX>=0.001){ //mA
			for(int i=0; i<state.NsectionsLarge; i++){
				if(state.IsA){			
					g.setColor(Color.blue);
					g.drawString(MaestroA.rounder(1000*(state.zposLarge[i]), 3)+
					" [ mm ]" + "    " + MaestroA.rounder(state.zLambda[i], 5) + "   " + lambda, 
					xpos, ypos);
		 			g.setColor(Color.red);
		 			g.drawString("" + i, 235, ypos);
					yline = ypos + yplus;
					g.setColor(Color.black);
					if(!state.microFlag12){
						g.drawString(Complex.Multiply(state.currentLarge[i],1000).toString(2,6) + 
						" [ mA ]", xpos, yline);
					}
					if(state.microFlag12){
						g.drawString(Complex.Multiply(state.currentLarge[i],1000).toString(1,6) + 
						" [ mA ]", xpos, yline);
					}
					g.setColor(Color.red);
					g.drawLine(xpos, yline + yplus/2 - 2, xpos + 250, yline + yplus/2 - 2);
					ypos = yline + yplus + 4;
				}			
				if(state.IsB){			
					g.setColor(Color.blue);
					g.drawString(MaestroA.rounder(1000*(state.zposLarge2[i]), 3)+
					" [ mm ]" + "    " + MaestroA.rounder(state.zLambda2[i], 5) + "   " + lambda, 
					xpos, ypos);
		 			g.setColor(Color.red);
		 			g.drawString("" + i, 235, ypos);
					yline = ypos + yplus;
					g.setColor(Color.black);
					if(!state.microFlag12){
						g.drawString(Complex.Multiply(state.currentLarge2[i],1000).toString(2,6) + 
						" [ mA ]", xpos, yline);
					}
					if(state.microFlag12){
						g.drawString(Complex.Multiply(state.currentLarge2[i],1000).toString(1,6) + 
						" [ mA ]", xpos, yline);
					}
					g.setColor(Color.red);
					g.drawLine(xpos, yline+ yplus/2 - 2, xpos + 250, yline+ yplus/2 - 2);
					ypos = yline + yplus + 4;
				
				}				
			}			
		}  else if(state.currentMAX<0.001 && state.currentMAX>=0.000001){	//microAmps		
			for(int i=0; i<state.NsectionsLarge; i++){
				if(state.IsA){			
					g.setColor(Color.blue);
					g.drawString(MaestroA.rounder(1000*(state.zposLarge[i]), 3)+
					" [ mm ]" + "    " + MaestroA.rounder(state.zLambda[i], 5) + "   " + lambda, 
					xpos, ypos);
		 			g.setColor(Color.red);
		 			g.drawString("" + i, 235, ypos);
					yline = ypos + yplus;
					g.setColor(Color.black);
					if(!state.microFlag12){
						g.drawString(Complex.Multiply(state.currentLarge[i],1000000).toString(2,6) +  
						" [ " + mikro + "A ]", xpos, yline);			
					}
					if(state.microFlag12){
						g.drawString(Complex.Multiply(state.currentLarge[i],1000000).toString(1,6) +  
						" [ " + mikro + "A ]", xpos, yline);			
					}
					g.setColor(Color.red);		
					g.drawLine(xpos, yline + yplus/2 - 2, xpos + 250, yline + yplus/2 - 2);
					ypos = yline + yplus + 4;
				}			
				if(state.IsB){			
					g.setColor(Color.blue);
					g.drawString(MaestroA.rounder(1000*(state.zposLarge2[i]), 3)+
					" [ mm ]" + "    " + MaestroA.rounder(state.zLambda2[i], 5) + "   " + lambda, 
					xpos, ypos);
		 			g.setColor(Color.red);
		 			g.drawString("" + i, 235, ypos);
					yline = ypos + yplus;
					g.setColor(Color.black);
					if(!state.microFlag12){
						g.drawString(Complex.Multiply(state.currentLarge2[i],1000000).toString(2,6) +  
						" [ " + mikro + "A ]", xpos, yline);			
					}
					if(state.microFlag12){
						g.drawString(Complex.Multiply(state.currentLarge2[i],1000000).toString(1,6) +  
						" [ " + mikro + "A ]", xpos, yline);			
					}
					g.setColor(Color.red);		
					g.drawLine(xpos, yline + yplus/2 - 2, xpos + 250, yline + yplus/2 - 2);
					ypos = yline + yplus + 4;
				}				
			}			
		}  else if(state.currentMAX<0.000001 && state.currentMAX>=0.000000001){	//nanoAmps		
			for(int i=0; i<state.NsectionsLarge; i++){
				if(state.IsA){			
					g.setColor(Color.blue);
					g.drawString(MaestroA.rounder(1000*(state.zposLarge[i]), 3)+
					" [ mm ]" + "    " + MaestroA.rounder(state.zLambda[i], 5) + "   " + lambda, 
					xpos, ypos);
		 			g.setColor(Color.red);
		 			g.drawString("" + i, 235, ypos);
					yline = ypos + yplus;
					g.setColor(Color.black);
					if(!state.microFlag12){
						g.drawString(Complex.Multiply(state.currentLarge[i],1000000000).toString(2,6) +  
						" [ nA ]", xpos, yline);
					}
					if(state.microFlag12){
						g.drawString(Complex.Multiply(state.currentLarge[i],1000000000).toString(1,6) +  
						" [ nA ]", xpos, yline);
					}
					g.setColor(Color.red);		
					g.drawLine(xpos, yline + yplus/2 - 2, xpos + 250, yline + yplus/2 - 2);
					ypos = yline + yplus + 4;
				}			
				if(state.IsB){			
					g.setColor(Color.blue);
					g.drawString(MaestroA.rounder(1000*(state.zposLarge2[i]), 3)+
					" [ mm ]" + "    " + MaestroA.rounder(state.zLambda2[i], 5) + "   " + lambda, 
					xpos, ypos);
		 			g.setColor(Color.red);
		 			g.drawString("" + i, 235, ypos);
					yline = ypos + yplus;
					g.setColor(Color.black);
					if(!state.microFlag12){
						g.drawString(Complex.Multiply(state.currentLarge2[i],1000000000).toString(2,6) +  
						" [ nA ]", xpos, yline);
					}
					if(state.microFlag12){
						g.drawString(Complex.Multiply(state.currentLarge2[i],1000000000).toString(1,6) +  
						" [ nA ]", xpos, yline);
					}
					g.setColor(Color.red);		
					g.drawLine(xpos, yline + yplus/2 - 2, xpos + 250, yline + yplus/2 - 2);
					ypos = yline + yplus + 4;
				}				
			}			
		} else if(state.currentMAX<0.000000001){
			for(int i=0; i<state.NsectionsLarge; i++){
				if(state.IsA){			
					g.setColor(Color.blue);
					g.drawString(MaestroA.rounder(1000*(state.zposLarge[i]), 3)+
					" [ mm ]" + "    " + MaestroA.rounder(state.zLambda[i], 5) + "   " + lambda, 
					xpos, ypos);
		 			g.setColor(Color.red);
		 			g.drawString("" + i, 235, ypos);
					yline = ypos + yplus;
					g.setColor(Color.black);
					if(!state.microFlag12){
						g.drawString(Complex.Multiply(state.currentLarge[i],1000000000000.0).toString(2,6) + 
						" [ pA ]", xpos, yline);
					}
					if(state.microFlag12){
						g.drawString(Complex.Multiply(state.currentLarge[i],1000000000000.0).toString(1,6) + 
						" [ pA ]", xpos, yline);
					}
					g.setColor(Color.red);		
					g.drawLine(xpos, yline + yplus/2 - 2, xpos + 250, yline + yplus/2 - 2);
					ypos = yline + yplus + 4;
				}			
				if(state.IsB){			
					g.setColor(Color.blue);
					g.drawString(MaestroA.rounder(1000*(state.zposLarge2[i]), 3)+
					" [ mm ]" + "    " + MaestroA.rounder(state.zLambda2[i], 5) + "   " + lambda, 
					xpos, ypos);
		 			g.setColor(Color.red);
		 			g.drawString("" + i, 235, ypos);					
					yline = ypos + yplus;
					g.setColor(Color.black);
					if(!state.microFlag12){
						g.drawString(Complex.Multiply(state.currentLarge2[i],1000000000000.0).toString(2,6) + 
						" [ pA ]", xpos, yline);
					}
					if(state.microFlag12){
						g.drawString(Complex.Multiply(state.currentLarge2[i],1000000000000.0).toString(1,6) + 
						" [ pA ]", xpos, yline);
					}
					g.setColor(Color.red);		
					g.drawLine(xpos, yline + yplus/2 - 2, xpos + 250, yline + yplus/2 - 2);
					ypos = yline + yplus + 4;
				}				
			}			
		} 	
	}  		  
}
