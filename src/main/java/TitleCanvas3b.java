/**
 * Paints a one-row blue title on an AWT canvas. It draws a thickened θ, then a bold "| E |" with a
 * 14-point φ placed low in its gap as a subscript, and then φ in degrees from the shared state's
 * phi.
 */
class TitleCanvas3b extends java.awt.Canvas {

private static final java.awt.Font normalfont = new java.awt.Font("Serif", java.awt.Font.PLAIN, 12);
private static final java.awt.Font subfont = new java.awt.Font("Serif", java.awt.Font.PLAIN, 10);
private static final java.awt.Font normalfontB = new java.awt.Font("Serif", java.awt.Font.BOLD, 12);
private static final java.awt.Font symbolfont = new java.awt.Font("Serif", java.awt.Font.PLAIN, 16);
private static final java.awt.Font symbolfont2 = new java.awt.Font("Serif", java.awt.Font.PLAIN, 14);
NewGuide_State state;

public TitleCanvas3b(NewGuide_State state)  {
	super();
	this.state = state;
}


public void paint(java.awt.Graphics g){
	((java.awt.Graphics2D)g).setRenderingHint(java.awt.RenderingHints.KEY_ANTIALIASING, java.awt.RenderingHints.VALUE_ANTIALIAS_ON);

	g.setFont(symbolfont);
	g.setColor(java.awt.Color.blue);
	g.drawString("\u03b8",20,17);
	g.drawString("\u03b8",21,17);
	g.setFont(symbolfont2);
	// Baseline 22 drops this φ five pixels below the row's baseline of 17 so it reads as E's
	// subscript.
	g.drawString("\u03c6",78,22);

	g.setFont(normalfontB);
	// The run of spaces keeps the closing bar clear of the subscript drawn at x=78.
	g.drawString("| E    |",65,17);
	g.setFont(new java.awt.Font("Serif",java.awt.Font.PLAIN,12));
	g.drawString("\u03C6",235,17);
	g.setFont(new java.awt.Font("Serif",java.awt.Font.PLAIN,12));
	// For example, phi = π/4 gives 180·(π/4)/π = 45 before rounding.
	g.drawString("= "+MaestroA.rounder(180*state.phi/Math.PI,1)+"\u00B0",245,17);
}
}
