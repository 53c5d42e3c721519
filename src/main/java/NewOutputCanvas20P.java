/*
 * Shows state.hz as a 361-row text table on an AWT canvas, with a degree label 0 to 360 and the
 * unconverted value at that index on each row. NewOutputCanvas21P renders the same array in
 * decibels.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

class NewOutputCanvas20P extends Canvas
	{
		
		private static final Font	normalfont	= new Font("SanSerif", Font.PLAIN, 12);
		private static final Font	subfont	= new Font("SanSerif", Font.PLAIN, 10);
		private static final Font	symbolfont	= new Font("Serif", Font.PLAIN, 14);
		NewGuide_State state;

		public NewOutputCanvas20P(NewGuide_State state)
		{
			this.state = state;
		}
			
		public void paint (Graphics g)
			{
				
				
		((Graphics2D)g).setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
    	                        RenderingHints.VALUE_ANTIALIAS_ON);	
		int x = 10;
		int	y = 15;
				
	int	step;
	int index;
	
		
		g.setFont(normalfont);
		step = 14 + 2;
	g.setColor(Color.black);
	
	for(index=0; index<361; index++)
	  	{

		   // Single-digit degrees get two leading spaces and a 1 px shift so they line up roughly
		   // with wider labels, while values always start at x+40.
		   if (index<10) {g.drawString("  "+index+"\u00B0",x+1,y);}
			else {g.drawString(""+index+"\u00B0",x,y);}			

		    g.drawString(""+state.hz[index],x+40,y);
		    
		    y = y +	step;
 		}
	
	}

}
