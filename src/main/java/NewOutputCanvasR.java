/*
 * Prints one row per degree from 0 to 360, each pairing the angle with a logarithm of the state's
 * ephiy entry. State.microFlag9 sets whether each entry is multiplied by 1000 or 1000000 first.
 * Rows here are spaced more tightly than in the other tables in this document.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

class NewOutputCanvasR extends Canvas
{
   /**
    * Holds ephiy, at least 361 entries, and microFlag9, both read whenever paint runs.
    */
   NewGuide_State state;
   // fonts used
   private static final Font normalfont = new Font("SanSerif", Font.PLAIN, 12);
   private static final Font subfont = new Font("SanSerif", Font.PLAIN, 10);


   // The constructor
        public NewOutputCanvasR(NewGuide_State state)
        {
            this.state = state;
        }

       public void paint(Graphics g){
              int i;
              int x1 = 10, y1 = 15;
              int htmp;
              // a equals 20 / ln 10, so each row shows 20 * log10 of the scaled entry; ephiy = 1
              // with the flag clear gives 20 * log10(1000) = 60.
              double a=8.68588963806;

               // For high quality output:
              Graphics2D g2 =(Graphics2D)g;
              g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                                  RenderingHints.VALUE_ANTIALIAS_ON);


             g.setFont(normalfont);
             // The 14-pixel step places angle i at y = 15 + 14i, so 360° is at y = 5055 rather
             // than 5775.
             htmp = 12 + 2;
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

               // The larger factor adds 60 to every row; a zero ephiy prints -Infinity and a
               // negative one prints NaN.
               if(!state.microFlag9) {
                 g.drawString("" + a*Math.log(state.ephiy[i]*1000), x1+40, y1);
                }
                else if(state.microFlag9) {
                 g.drawString("" + a*Math.log(state.ephiy[i]*1000000), x1+40, y1);
                }
                 y1+=htmp;
             }
            }
        }
