/*
 * Prints one row per degree from 0 to 360, each with its angle and a logarithm of the state's
 * ephix entry. State.microFlag7 selects whether each entry is multiplied by 1000 or by 1000000
 * first. Because the flag is read during paint, toggling it only takes effect on the next repaint.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

// class for the canvas that displays the ground-plane intensity along x-direction
//due to repetitive radiation
class NewOutputCanvasN extends Canvas
{
   /**
    * Source of ephix, which must be indexable from 0 to 360, and of microFlag7.
    */
   NewGuide_State state;
   // fonts used
   private static final Font normalfont = new Font("SanSerif", Font.PLAIN, 12);
   private static final Font subfont = new Font("SanSerif", Font.PLAIN, 10);



   // The constructor
        public NewOutputCanvasN(NewGuide_State state)
        {
            this.state = state;
        }

       public void paint(Graphics g){
              int i;
              int x1 = 10, y1 = 15;
              int htmp;
              // With a = 20 / ln 10, each value equals 20 * log10 of the scaled entry; ephix = 0.1
              // with the flag clear gives 20 * log10(100) = 40.
              double a=8.68588963806;

               // For high quality output:
              Graphics2D g2 =(Graphics2D)g;
              g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                                  RenderingHints.VALUE_ANTIALIAS_ON);


             g.setFont(normalfont);
             htmp = 14 + 2;
             g.setColor(Color.black);

             for (i = 0; i <361; i++)
             {
                 if (i<10) {
                        g.drawString("  " + i + "\u00B0", x1+1, y1);
                  }


                 else
                 {
                     g.drawString("" + i + "\u00B0", x1, y1);
                 }
               // Switching to the larger factor adds 60 to every row; a zero ephix prints
               // -Infinity and a negative one prints NaN.
               if(!state.microFlag7) {
                 g.drawString("" + a*Math.log(state.ephix[i]*1000), x1+40, y1);
                }
                else if(state.microFlag7) {
                 g.drawString("" + a*Math.log(state.ephix[i]*1000000), x1+40, y1);
                }
                 y1+=htmp;
             }
            }
        }
