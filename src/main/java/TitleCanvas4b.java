/**
 * Paints a one-row blue title on an AWT canvas. It draws a thickened φ, then a bold "| E |" with a
 * 14-point φ set low inside it as a subscript, and then a fixed θ = 90.0° label.
 */
class TitleCanvas4b extends java.awt.Canvas {

private static final java.awt.Font normalfont = new java.awt.Font("Serif", java.awt.Font.PLAIN, 12);
private static final java.awt.Font subfont = new java.awt.Font("Serif", java.awt.Font.PLAIN, 10);
private static final java.awt.Font normalfontB = new java.awt.Font("Serif", java.awt.Font.BOLD, 12);
private static final java.awt.Font symbolfont = new java.awt.Font("Serif", java.awt.Font.PLAIN, 16);
private static final java.awt.Font symbolfont2 = new java.awt.Font("Serif", java.awt.Font.PLAIN, 14);
NewGuide_State state;

public TitleCanvas4b(NewGuide_State state)  {
	super();
	this.state = state;
}


public void paint(java.awt.Graphics g){
	((java.awt.Graphics2D)g).setRenderingHint(java.awt.RenderingHints.KEY_ANTIALIASING, java.awt.RenderingHints.VALUE_ANTIALIAS_ON);

	g.setFont(symbolfont);
	g.setColor(java.awt.Color.blue);
	g.drawString("\u03c6",20,17);
	g.drawString("\u03c6",21,17);
	g.setFont(symbolfont2);
	// Baseline 22, five pixels under the row's 17, makes this φ sit as a subscript after the E.
	g.drawString("\u03c6",78,22);

	g.setFont(normalfontB);
	// The spaces after E leave the gap that the subscript at x=78 fills.
	g.drawString("| E    |",65,17);
	g.setFont(new java.awt.Font("Serif",java.awt.Font.PLAIN,12));
	g.drawString("\u03b8",235,17);
	g.setFont(new java.awt.Font("Serif",java.awt.Font.PLAIN,12));
	g.drawString("= 90.0\u00b0",245,17);
}
}
