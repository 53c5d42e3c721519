/**
 * Paints a one-row blue title on an AWT canvas. It draws a thickened θ, then bars around E with
 * subscript z through MaestroG.subscripter3, and then φ in degrees from the shared state's phi.
 */
class TitleCanvas9 extends java.awt.Canvas {

private static final java.awt.Font normalfont = new java.awt.Font("Serif", java.awt.Font.PLAIN, 12);
private static final java.awt.Font subfont = new java.awt.Font("Serif", java.awt.Font.PLAIN, 10);
private static final java.awt.Font normalfontB = new java.awt.Font("Serif", java.awt.Font.BOLD, 12);
private static final java.awt.Font symbolfont = new java.awt.Font("Serif", java.awt.Font.PLAIN, 16);
private static final java.awt.Font symbolfont2 = new java.awt.Font("Serif", java.awt.Font.PLAIN, 14);
NewGuide_State state;

public TitleCanvas9(NewGuide_State state)  {
	super();
	this.state = state;
}


public void paint(java.awt.Graphics g){
	((java.awt.Graphics2D)g).setRenderingHint(java.awt.RenderingHints.KEY_ANTIALIASING, java.awt.RenderingHints.VALUE_ANTIALIAS_ON);

	g.setFont(symbolfont);
	g.setColor(java.awt.Color.blue);
	g.drawString("\u03b8",20,17);
	// Repeating the glyph one pixel to the right thickens it.
	g.drawString("\u03b8",21,17);
	MaestroG.subscripter3("| E","z"," |",g,12,65,17);
	g.setFont(new java.awt.Font("Serif",java.awt.Font.PLAIN,12));
	g.drawString("\u03c6",235,17);
	g.setFont(new java.awt.Font("Serif",java.awt.Font.PLAIN,12));
	// Radians become degrees before MaestroA.rounder, e.g. phi = π/6 gives 180·(π/6)/π = 30.
	g.drawString("= "+MaestroA.rounder(180*state.phi/Math.PI,1)+"\u00b0",245,17);
}
}
