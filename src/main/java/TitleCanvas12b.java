/*
 * Paints a blue header: a bold θ, the label |H| with an r subscript, and "φ =" followed by
 * state.phi in degrees. It reads the shared NewGuide_State each time the canvas repaints.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

class TitleCanvas12b extends Canvas {
  private static final Font normalfont = new Font("Serif", Font.PLAIN, 12);
  private static final Font subfont = new Font("Serif", Font.PLAIN, 10);
  private static final Font normalfontB = new Font("Serif", Font.BOLD, 12);
  private static final Font symbolfont = new Font("Serif", Font.PLAIN, 16);
  private static final Font symbolfont2 = new Font("Serif", Font.PLAIN, 14);

  NewGuide_State state;
  public TitleCanvas12b(NewGuide_State state){
    this.state = state;
  }

  public void paint(Graphics g){//paint title canvas

  Graphics2D g2 = (Graphics2D) g;
    g2.setRenderingHint (RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);

    g.setFont(symbolfont);

    g.setColor(Color.blue);

    // Two draws one pixel apart give the θ a bold look.
    g.drawString("\u03b8",20,17);
    g.drawString("\u03b8",21,17);
    // MaestroG.subscripter3 gets the label as three parts, text, subscript and closing bar, with
    // size 12, at the same 65,17 spot used by the sibling headers.
    MaestroG.subscripter3("| H", "r", " |", g, 12,65,17);

    g.setFont(new Font("Serif",Font.PLAIN,12));

   g.drawString("\u03c6",235,17);
    g.setFont(new Font("Serif",Font.PLAIN,12));
    // The radians in state.phi are scaled by 180/π to degrees, so π/6 becomes 30 before
    // MaestroA.rounder is applied with argument 1.
    g.drawString("= " + MaestroA.rounder(state.phi * 180. /Math.PI,1)+"\u00B0" ,245,17);
  }//end paint
}//end class
