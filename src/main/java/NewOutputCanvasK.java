/*
 * Paints one text row for each whole degree from 0 to 360. Each row pairs the angle label with the
 * corresponding ex value from the shared NewGuide_State, drawn at x = 50 in default double
 * formatting. Values are read live on every paint, so this canvas only displays and never changes
 * the state.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

// class for the canvas that displays the ground-plane intensity along x-direction due
// to single-time radiation
class NewOutputCanvasK extends Canvas
{
   /**
    * Supplies ex; the array must hold at least 361 values, since paint reads indices 0 through
    * 360.
    */
   NewGuide_State state;
   // fonts used
   private static final Font normalfont = new Font("SanSerif", Font.PLAIN, 12);
   private static final Font subfont = new Font("SanSerif", Font.PLAIN, 10);
   private static final Font symbolfont = new Font("Serif", Font.PLAIN, 14);



   // The constructor
        public NewOutputCanvasK(NewGuide_State state)
        {
            this.state = state;
        }

       public void paint(Graphics g){
              int i;
              int x1 = 10, y1 = 15;
              int htmp;

               // For high quality output:
              Graphics2D g2 =(Graphics2D)g;
              g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                                  RenderingHints.VALUE_ANTIALIAS_ON);


             g.setFont(normalfont);
             // 16-pixel line pitch: angle i's baseline is 15 + 16i, giving 5775 for 360°.
             htmp = 14 + 2;
             g.setColor(Color.black);

             for (i = 0; i <361; i++)
             {
                 if (i<10) {
                        // One-digit angles are drawn as two spaces plus the digit, starting at x =
                        // 11, so they sit closer under the two- and three-digit labels drawn at x
                        // = 10.
                        g.drawString("  " + i + "\u00B0", x1+1, y1);
                  }


                 else
                 {
                     g.drawString("" + i + "\u00B0", x1, y1);
                 }

                 g.drawString("" + state.ex[i], x1+40, y1);
                 y1+=htmp;
             }
            }
        }
