/*
 * Paints a single blue header reading "I ( z )". The text goes through MaestroG.subscripter3 with
 * size 14, and the stored state is never read during painting.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

class TitleCanvas11 extends Canvas {
  private static final Font normalfont = new Font("Serif", Font.PLAIN, 12);
  private static final Font subfont = new Font("Serif", Font.PLAIN, 10);
  private static final Font normalfontB = new Font("Serif", Font.BOLD, 12);
  private static final Font symbolfont = new Font("Serif", Font.PLAIN, 16);
  private static final Font symbolfont2 = new Font("Serif", Font.PLAIN, 14);

  NewGuide_State state;
  public TitleCanvas11(NewGuide_State state){
    this.state = state;
  }

  public void paint(Graphics g){//paint title canvas

  Graphics2D g2 = (Graphics2D) g;
    g2.setRenderingHint (RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);

    g.setFont(symbolfont);

    g.setColor(Color.blue);
    // Empty strings are passed for the second and third parts, so only the base text "I ( z )" is
    // drawn, near the left edge at 10,17.
    MaestroG.subscripter3("I ( z )","","", g, 14,10,17);

  }//end paint
}//end class
