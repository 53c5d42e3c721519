/*
 * Paints a blue header: a bold φ, the label |H| with an r subscript drawn by
 * MaestroG.subscripter3, and a fixed θ = 90.0°. Nothing is read from the stored state during
 * painting.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

class TitleCanvas13b extends Canvas {
  private static final Font normalfont = new Font("Serif", Font.PLAIN, 12);
  private static final Font subfont = new Font("Serif", Font.PLAIN, 10);
  private static final Font normalfontB = new Font("Serif", Font.BOLD, 12);
  private static final Font symbolfont = new Font("Serif", Font.PLAIN, 16);
  private static final Font symbolfont2 = new Font("Serif", Font.PLAIN, 14);

  NewGuide_State state;
  public TitleCanvas13b(NewGuide_State state){
    this.state = state;
  }

  public void paint(Graphics g){//paint title canvas

  Graphics2D g2 = (Graphics2D) g;
    g2.setRenderingHint (RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);

    g.setFont(symbolfont);

    g.setColor(Color.blue);

    // Drawing φ twice, one pixel apart, thickens it into a bold look.
    g.drawString("\u03c6",20,17);
    g.drawString("\u03c6",21,17);

    // The three-part call passes the text, its subscript and the closing bar with size 12, at the
    // 65,17 spot used for the label in the sibling headers.
    MaestroG.subscripter3("| H", "r", " |", g, 12,65,17);//hr component

    g.setFont(new Font("Serif",Font.PLAIN,12));

   g.drawString("\u03b8",235,17);
    g.setFont(new Font("Serif",Font.PLAIN,12));
    // The angle is a fixed string, so it stays at 90.0° whatever the state holds.
    g.drawString("= 90.0"+"\u00B0" ,245,17);

  }//end paint
}//end class
