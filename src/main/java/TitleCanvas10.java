/*
 * Paints a blue header: a bold φ, the label |E| with a z subscript drawn by MaestroG.subscripter3,
 * and a fixed θ = 90.0°. Unlike the headers that show a φ value, it reads nothing from state while
 * painting.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

class TitleCanvas10 extends Canvas {
  private static final Font normalfont = new Font("Serif", Font.PLAIN, 12);
  private static final Font subfont = new Font("Serif", Font.PLAIN, 10);
  private static final Font normalfontB = new Font("Serif", Font.BOLD, 12);
  private static final Font symbolfont = new Font("Serif", Font.PLAIN, 16);
  private static final Font symbolfont2 = new Font("Serif", Font.PLAIN, 14);

  NewGuide_State state;
  public TitleCanvas10(NewGuide_State state){
    this.state = state;
  }

  public void paint(Graphics g){//paint title canvas

  Graphics2D g2 = (Graphics2D) g;
    g2.setRenderingHint (RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);

    g.setFont(symbolfont);

    g.setColor(Color.blue);

    // Two draws one pixel apart give the φ a bold look.
    g.drawString("\u03c6",20,17);
    g.drawString("\u03c6",21,17);
    // The label is passed in three parts (text, subscript, closing bar) with size 12, at the same
    // 65,17 spot where the sibling headers draw their |E| or |H| label.
    MaestroG.subscripter3("| E", "z", " |", g, 12,65,17);//z component
    g.setFont(new Font("Serif",Font.PLAIN,12));

   g.drawString("\u03b8",235,17);
    g.setFont(new Font("Serif",Font.PLAIN,12));
    // The angle is a fixed string, so it stays at 90.0° whatever the state holds.
    g.drawString("= 90.0"+"\u00B0" ,245,17);

  }//end paint
}//end class
