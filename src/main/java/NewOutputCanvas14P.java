import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

 /**
  * Scrollable list of hphiy in V/m, one row per whole degree from 0 to 360.
  */
 class NewOutputCanvas14P
       //*****************************************************************
       //This class supports the ScrollPane and contains the scroll containing the
       //grid-view panel that is viewable to the user.
       //***************************************************************
       extends Canvas
{

   private static final Font normalfont = new Font("SanSerif", Font.PLAIN,  12);
   private static final Font subfont=new Font("SanSerif",Font.PLAIN,10);
   private static final Font symbolfont= new Font("Serif", Font.PLAIN,14);
   NewGuide_State state;

       //*****************************************************************
       //The constructor sets up the basics of the object.
       //***************************************************************
   public NewOutputCanvas14P (NewGuide_State s)
   {
      state = s;
   }

       //*****************************************************************
       //Prints the field value for each angle to the user.
       //***************************************************************
   public void paint (Graphics g)
        {
           Graphics2D g2=(Graphics2D)g;
           g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

           int xPos = 10;
           int yPos = 15;
           g.setFont(normalfont);
           // Each row is 16 pixels apart, so 361 rows need a canvas at least 15 + 360 * 16 = 5775
           // pixels tall.
           int height = 14 + 2;
           g.setColor(Color.black);
           // The bound is inclusive of 360, so hphiy must hold at least 361 values.
           for(int i = 0; i < 361; i++)
             {
                // One-digit angles get two leading spaces and a one-pixel shift so that the degree
                // column lines up with the longer numbers.
                if(i < 10)
                        g.drawString("  "+i+"\u00b0",xPos+1,yPos);
                else
                        g.drawString(""+i+"\u00b0",xPos,yPos);
                g.drawString(""+state.hphiy[i],xPos+40,yPos);
                yPos+=height;
             }
       }
}
