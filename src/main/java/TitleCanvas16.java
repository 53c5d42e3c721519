class TitleCanvas16 extends java.awt.Canvas {

private static final java.awt.Font normalfont = new java.awt.Font("Serif", java.awt.Font.PLAIN, 12);
private static final java.awt.Font subfont = new java.awt.Font("Serif", java.awt.Font.PLAIN, 10);
private static final java.awt.Font normalfontB = new java.awt.Font("Serif", java.awt.Font.BOLD, 12);
private static final java.awt.Font symbolfont = new java.awt.Font("Serif", java.awt.Font.PLAIN, 16);
private static final java.awt.Font symbolfont2 = new java.awt.Font("Serif", java.awt.Font.PLAIN, 14);
NewGuide_State state;

/**
 * Paints a one-row blue title on an AWT canvas. It draws a thickened φ, then bars around H with
 * subscript y through MaestroG.subscripter3, and then a fixed θ = 90.0° label.
 */
public TitleCanvas16(NewGuide_State state)  {
	super();
	this.state = state;
}


/**
 * Antialiasing is switched on first so every following string, the doubled glyph included, is
 * drawn smoothed.
 */
public void paint(java.awt.Graphics g){
	((java.awt.Graphics2D)g).setRenderingHint(java.awt.RenderingHints.KEY_ANTIALIASING, java.awt.RenderingHints.VALUE_ANTIALIAS_ON);

	g.setFont(symbolfont);
	g.setColor(java.awt.Color.blue);
	g.drawString("\u03c6",20,17);
	g.drawString("\u03c6",21,17);
	MaestroG.subscripter3("| H","y"," |",g,12,65,17);
	g.setFont(new java.awt.Font("Serif",java.awt.Font.PLAIN,12));
	g.drawString("\u03B8",235,17);
	g.setFont(new java.awt.Font("Serif",java.awt.Font.PLAIN,12));
	// The angle text is a literal, so it shows 90.0° whatever the state holds.
	g.drawString("= 90.0\u00B0",245,17);
}
}
