/*
 * Paints a blue one-line header: a bold θ, the label |E| with a θ subscript, and "φ =" followed by
 * state.phi in degrees. The angle is read from the shared NewGuide_State on every repaint.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

class TitleCanvas extends Canvas {
  private static final Font normalfont = new Font("Serif", Font.PLAIN, 12);
  private static final Font subfont = new Font("Serif", Font.PLAIN, 10);
  private static final Font normalfontB = new Font("Serif", Font.BOLD, 12);
  private static final Font symbolfont = new Font("Serif", Font.PLAIN, 16);
  private static final Font symbolfont2 = new Font("Serif", Font.PLAIN, 14);

  NewGuide_State state;
  public TitleCanvas(NewGuide_State state){
    this.state = state;
  }

  public void paint(Graphics g){//paint title canvas

    Graphics2D g2 = (Graphics2D) g;
    g2.setRenderingHint (RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);

    g.setFont(symbolfont);
    g.setColor(Color.blue);

    // Drawing θ twice, one pixel apart, thickens it into a bold look.
    g.drawString("\u03b8",20,17);
    g.drawString("\u03b8",21,17);
    g.setFont(symbolfont2);
// This θ sits 5 pixels below the baseline of 17, inside the blank gap of the "| E    |" string
// drawn next, so it reads as that label's subscript.
g.drawString("\u03b8",79,22);
    g.setFont(normalfontB);
g.drawString("| E"+"    |",65,17);
    g.setFont(new Font("Serif",Font.PLAIN,12));

   g.drawString("\u03c6",235,17);
    g.setFont(new Font("Serif",Font.PLAIN,12));
    // state.phi is in radians; multiplying by 180/π converts it to degrees, so π/4 becomes 45
    // before MaestroA.rounder is applied with argument 1.
    g.drawString("= " + MaestroA.rounder(state.phi*180./ Math.PI,1)+"\u00B0" ,245,17);
  }//end paint
}//end class
