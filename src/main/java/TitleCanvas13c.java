/*
 * Paints a blue header: a bold φ, the label |H| with a θ subscript, and a fixed θ = 90.0°. The
 * stored state is never read while painting.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

class TitleCanvas13c extends Canvas {
  private static final Font normalfont = new Font("Serif", Font.PLAIN, 12);
  private static final Font subfont = new Font("Serif", Font.PLAIN, 10);
  private static final Font normalfontB = new Font("Serif", Font.BOLD, 12);
  private static final Font symbolfont = new Font("Serif", Font.PLAIN, 16);
  private static final Font symbolfont2 = new Font("Serif", Font.PLAIN, 14);

  NewGuide_State state;
  public TitleCanvas13c(NewGuide_State state){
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
    g.setFont(symbolfont2);
    // This θ uses the 14-point font at baseline 22, five pixels below the label, and sits in the
    // gap left by the spaces in "| H    |" so it appears as that label's subscript.
    g.drawString("\u03b8",79,22);
    g.setFont(normalfontB);

    g.drawString("| H"+"    |",65,17);
    g.setFont(new Font("Serif",Font.PLAIN,12));

   g.drawString("\u03b8",235,17);
    g.setFont(new Font("Serif",Font.PLAIN,12));
    // A fixed string rather than a state value, so the displayed angle always stays at 90.0°.
    g.drawString("= 90.0"+"\u00B0" ,245,17);

  }//end paint
}//end class
