/*
 * Paints a bevelled box holding two lines of title text, the second in dark red over a light gray
 * shadow. Each repaint recomputes the frame from the panel's current size, while the text stays at
 * fixed offsets.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Panel;
import java.awt.RenderingHints;

public class TitlePanel extends Panel{

	private static final Color bgcolor = new Color(236, 236, 221);
 String titulo;
 String titulo2;

 public TitlePanel() {
   this.titulo = "Unknown Title";
   this.titulo2 = "Unknown Title";
 }

 public TitlePanel(String s, String s2) {
   this.titulo = s;
   this.titulo2 = s2;
 }


 public void paint(Graphics g) {

   // White top and left edges with black bottom and right edges give a raised outer border.
   g.setColor(Color.gray);
   g.fillRect(0, 0, this.getSize().width-1, this.getSize().height-1);

   g.setColor(Color.black);
   g.drawLine(0,this.getSize().height-1,
	      this.getSize().width-1, this.getSize().height-1);
   g.drawLine(this.getSize().width-1,0,
	      this.getSize().width-1, this.getSize().height-1);
   g.setColor(Color.white);
   g.drawLine(0,0,this.getSize().width-1, 0);
   g.drawLine(0,0,0, this.getSize().height-1);

   // Inset by five pixels, the colours swap, giving a sunken inner edge.
   g.setColor(Color.black);
   g.drawLine(5,5,
	      this.getSize().width-6, 5);
   g.drawLine(5,5,
	      5, this.getSize().height-6);
   g.setColor(Color.white);
   g.drawLine(5,this.getSize().height-5,
	      this.getSize().width-5, this.getSize().height-5);
   g.drawLine(this.getSize().width-5,5,
	      this.getSize().width-5, this.getSize().height-5);

   g.setColor(bgcolor);
   // For a width of 100, the fill covers x 6 to 94, leaving the inner lines at 5 and 95 visible.
   g.fillRect(6,6,this.getSize().width-11, this.getSize().height-11);

   Graphics2D g2d = (Graphics2D)g;
   g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                                        RenderingHints.VALUE_ANTIALIAS_ON);
   g.setFont(new Font("SanSerif", Font.BOLD, 13));
   g.setColor(Color.black);
   g.drawString(this.titulo,15,19);
   g.setColor(Color.lightGray);
   // Drawing the gray copy first, one pixel right and down, leaves it as a shadow behind the red
   // text.
   g.drawString(titulo2,16,34);
   g.setColor(Color.red.darker());
   g.drawString(titulo2,15,33);
   // Antialiasing is switched off again so that only the text is smoothed.
   g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                                        RenderingHints.VALUE_ANTIALIAS_OFF);

 }

}
