/**
 * Paints a one-row blue title on an AWT canvas. It draws a thickened φ, then bars around H with
 * subscript z through MaestroG.subscripter3, and then a fixed θ = 90.0° label at the right.
 */
class TitleCanvas18 extends java.awt.Canvas {

private static final java.awt.Font normalfont = new java.awt.Font("Serif", java.awt.Font.PLAIN, 12);
private static final java.awt.Font subfont = new java.awt.Font("Serif", java.awt.Font.PLAIN, 10);
private static final java.awt.Font normalfontB = new java.awt.Font("Serif", java.awt.Font.BOLD, 12);
private static final java.awt.Font symbolfont = new java.awt.Font("Serif", java.awt.Font.PLAIN, 16);
private static final java.awt.Font symbolfont2 = new java.awt.Font("Serif", java.awt.Font.PLAIN, 14);
NewGuide_State state;

public TitleCanvas18(NewGuide_State state)  {
	super();
	this.state = state;
}


public void paint(java.awt.Graphics g){
	((java.awt.Graphics2D)g).setRenderingHint(java.awt.RenderingHints.KEY_ANTIALIASING, java.awt.RenderingHints.VALUE_ANTIALIAS_ON);

	g.setFont(symbolfont);
	g.setColor(java.awt.Color.blue);
	g.drawString("\u03c6",20,17);
	// A second copy at x=21, one pixel right of the first, makes the 16-point glyph look bold.
	g.drawString("\u03c6",21,17);
	MaestroG.subscripter3("| H","z"," |",g,12,65,17);
	 		g.setFont(new java.awt.Font("Serif",java.awt.Font.PLAIN,12));
			g.drawString("\u03B8",235,17);
			g.setFont(new java.awt.Font("Serif",java.awt.Font.PLAIN,12));
			// A literal angle, so the label never follows the state.
			g.drawString("= 90.0\u00B0",245,17);
}
}
