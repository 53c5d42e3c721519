import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

 /**
  * Scrollable list of hphix in dB, one row per whole degree from 0 to 360. The unit follows
  * microFlag15.
  */
 class NewOutputCanvas11P
       //*****************************************************************
       //This class supports the ScrollPane and contains the scroll containing the
       //grid-view panel that is viewable to the user.
       //***************************************************************
       extends Canvas
{

   private static final Font normalfont = new Font("SanSerif", Font.PLAIN,  12);
   private static final Font subfont=new Font("SanSerif",Font.PLAIN,10);
   NewGuide_State state;

       //*****************************************************************
       //The constructor sets up the basics of the object.
       //***************************************************************
   public NewOutputCanvas11P (NewGuide_State s)
   {
      state = s;
   }

       //*****************************************************************
       //Prints the field value in dB for each angle to the user.
       //***************************************************************
   public void paint (Graphics g)
        {
           Graphics2D g2=(Graphics2D)g;
           g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
           // 20 / ln(10): converts a natural log to dB
           double dBCONST	= 8.68588963806;
           int xPos = 10;
           int yPos = 15;
           g.setFont(normalfont);
           int height = 14 + 2;
           g.setColor(Color.black);
           // The bound is inclusive of 360, so hphix must hold at least 361 values. Rows are 16
           // pixels apart.
           for(int i = 0; i < 361; i++)
             {
                if(i < 10)
                        g.drawString("  "+i+"\u00b0",xPos+1,yPos);
                else
                        g.drawString(""+i+"\u00b0",xPos,yPos);
                // Scaling by 1E3 gives dB mV/m and scaling by 1E6 gives dB µV/m. For example,
                // 0.001 V/m shows 0 in the first case and 60 in the second. A value of zero prints
                // as -Infinity.
                if (state.microFlag15 == false)
                        g.drawString(""+dBCONST*Math.log(state.hphix[i]*1E3),xPos+40,yPos);
                else if (state.microFlag15 == true)
                        g.drawString(""+dBCONST*Math.log(state.hphix[i]*1E6),xPos+40,yPos);
                yPos+=height;
             }
       }
}
