/*
 * Paints state.hthetaM in decibels as 361 rows on an AWT canvas, each beside a degree label 0 to
 * 360. NewOutputCanvas6Pc lists the same array raw, and microFlag13c is read at paint time.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

class NewOutputCanvas7Pc extends Canvas
	{
		
		private static final Font	normalfont	= new Font("SanSerif", Font.PLAIN, 12);
		private static final Font	subfont	= new Font("SanSerif", Font.PLAIN, 10);
		NewGuide_State state;

		public NewOutputCanvas7Pc(NewGuide_State state)
		{
			this.state = state;
		}
			
		public void paint (Graphics g)
			{
				
				
		((Graphics2D)g).setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
    	                        RenderingHints.VALUE_ANTIALIAS_ON);	
		// 20/ln(10): turns a natural logarithm into decibels
		double mScale = 8.68588963806;
		int x = 10;
		int	y = 15;
				
	int	step;
	int index;
	
		
		g.setFont(normalfont);
		step = 14 + 2;
	g.setColor(Color.black);
	
	for(index=0; index<361; index++)
	  	{

		   if (index<10) {g.drawString("  "+index+"\u00B0",x+1,y);}
			else {g.drawString(""+index+"\u00B0",x,y);}			
			// microFlag13c false scales by 1E+3 and true by 1E+6 before the natural log. For
			// example, 0.1 with false gives 100, and ln 100 × 8.686 ≈ 40.0.
			if (!state.microFlag13c)
		    g.drawString(""+(mScale*Math.log(state.hthetaM[index]*1E+3)),x+40,y);
		    else if (state.microFlag13c)
		    g.drawString(""+(mScale*Math.log(state.hthetaM[index]*1E+6)),x+40,y);	    
		    
		    y = y +	step;
 		}
	
	}

}
