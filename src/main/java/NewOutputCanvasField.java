/*
 * Draws an AWT text panel of numerical results from a shared NewGuide_State: three complex
 * near-field components of either E or H, the far-field E-theta and H-phi, and the time-average
 * power density. paint renders everything into an offscreen image through drawCanvas and then
 * copies that image to the screen. A mouse click flips between the E and H views, records the
 * choice in state.IsEfield, passes it to the companion NewGuideCanvas and repaints both. Each
 * value row is drawn by setting the shared fields field or fieldfar, unit_field and y, and then
 * calling a formatting helper that reads those fields instead of taking parameters.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

class NewOutputCanvasField extends Canvas implements MouseListener {
    
    /**
     * Pen position for the text being drawn. drawCanvas resets it to (5,5) on every pass and moves
     * y downward, and the helpers draw their values at x+30 on the current y.
     */
    int x,y;
    public String string_field;
    public String unit_field;
    /**
     * Complex value that stringa and stringe format. It must be assigned before each pair of
     * calls.
     */
    public Complex  field;
    /**
     * Real scalar that stringp formats, here the far-field power density.
     */
    public double fieldfar;
    NewGuide_State state;
    NewGuideCanvas rcanvas;
    /**
     * Offscreen image and its Graphics, created together on the first paint. The image keeps the
     * canvas size from that first paint.
     */
    private Image  im;      
    private Graphics  buf;
    /**
     * False while the E components are shown and true while the H components are shown. Only
     * mouseClicked flips it.
     */
    private boolean IsFocusOn;
    private boolean IsTopoOn;
    private static final Color bgcolor  = new Color(236,236,221);
    
    
    private static final Font labfont = new Font("SanSerif", Font.PLAIN, 12);
    private static final Font normalfont = new Font("SanSerif", Font.PLAIN, 12);
    private static final Font subfont = new Font("SanSerif", Font.PLAIN, 10);
    private static final Font symbolfont = new Font("Serif", Font.PLAIN, 12);
    
    /**
     * The state supplies every displayed value. rcanvas is told which field is selected whenever
     * the selection changes.
     */
    public NewOutputCanvasField(NewGuide_State state,NewGuideCanvas rcanvas) 
    {
        this.state  =  state;
        this.rcanvas = rcanvas;
        IsFocusOn = false;
        IsTopoOn = false;
        addMouseListener(this);
    }
    
    /**
     * The first call creates the buffer. Every call redraws the whole panel into it before
     * blitting, so the screen always shows the current state values.
     */
    public void paint(Graphics g) {
        if (im == null) {
            im = createImage(getSize().width, getSize().height);
            buf = im.getGraphics();
            drawCanvas(buf);
        }
        else {
            drawCanvas(buf);
        }
        
        g.drawImage(im, 0, 0, null);
    }
    
    /**
     * Overridden so AWT does not clear the canvas before painting. drawCanvas already fills the
     * full background, and skipping the default clear avoids flicker.
     */
    public void update(Graphics g) {    
        paint(g);
    }
    
    /**
     * Clears the visible surface directly and then schedules a repaint, which copies the redrawn
     * buffer back over the cleared area.
     */
    public void clear(){
        
        Graphics g = getGraphics();
        g.clearRect(0,0,getSize().width,getSize().height);
        g.dispose();
        repaint();
        
    }
    
    /**
     * Lays out the panel from top to bottom: separator, heading, E/H selector, three component
     * rows, separator, far-field rows, separator, power density. Each text row uses a line height
     * of fh = 13 pixels plus the extra gaps added to y.
     */
    public void drawCanvas(Graphics g)
    {   Graphics2D g2 = (Graphics2D) g;
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
            RenderingHints.VALUE_ANTIALIAS_ON);
    Color newColor = new Color(236,236,221);
    x =5; y = 5;
    
    
    
    
    
    g.setFont(normalfont);
    // Line height: the 12-point font plus 1 pixel of spacing.
    int fh = 12 + 1;
    
    g.setFont(symbolfont);
    
    
    g.setFont(normalfont);
    g.setColor(newColor);
    g.fillRect(0,0,getSize().width,getSize().height);
    g.setColor(Color.black);
    g.drawLine(5,y,getSize().width-5,y);
    // y moves from 5 to 25, the baseline for the heading and the selector circles drawn next.
    y += fh;
    
    y +=7;
    g.drawString("Numerical Calculation",x,y);
    
    
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
            RenderingHints.VALUE_ANTIALIAS_ON);
    
    
    // The selector is a pair of 10-pixel circles, with E at x=200 and H at x=240, whose tops sit
    // 10 pixels above the heading baseline. The selected field gets a filled coloured disc and the
    // other gets a white disc with a coloured outline.
    if (!IsFocusOn){ 
        
        
        g.setColor(Color.white);
        g.fillOval(200, y-10, 10, 10);
        g.setColor(Color.red);
        g.drawString("E",215,y);
        g.fillOval(200, y-10, 10, 10);
        
        g.setColor(Color.white);
        g.fillOval(240, y-10, 10, 10);
        g.setColor(Color.blue);
        g.drawString("H",255,y);
        g.drawOval(240, y-10, 10, 10);
        // The selection is written back to the state on every paint as well as on click, so
        // state.IsEfield always matches what is shown.
        state.IsEfield = true;
        
    } 
    else {
        g.setColor(Color.white);
        g.fillOval(200, y-10, 10, 10);
        g.setColor(Color.red);
        g.drawString("E",215,y);
        g.drawOval(200, y-10, 10, 10);
        
        g.setColor(Color.white);
        g.fillOval(240, y-10, 10, 10);
        
        g.setColor(Color.blue);
        g.drawString("H",255,y);
        g.fillOval(240, y-10, 10, 10);
        
        state.IsEfield = false; 
    }
    
    // Each component takes two rows: the label and rectangular form from stringa, then the
    // magnitude and angle from stringe one line below. A further fh+4 pixels separate consecutive
    // components.
    y +=fh+6;
    if (!IsFocusOn){
        g.setColor(Color.red);
        MaestroG.subscripterSymbol("E","\u03B8","",g,12,x+5,y);
        unit_field =  " V/m" ;
        // field and unit_field are read by the helpers at draw time, so they must be set before
        // the stringa and stringe calls for this row.
        field = state.ethetaC;
        stringa(g);    y += fh;
        stringe(g); y += fh+4;
        MaestroG.subscripterS("E","R","",g,12,x+5,y);
        unit_field =  " V/m" ;
        field = state.eradC;
        stringa(g);    y += fh;
        stringe(g);    y += fh+4;
        MaestroG.subscripterSymbol("E","\u03C6","",g,12,x+5,y);
        unit_field =  " V/m" ;
        field = state.ephigenC;
        stringa(g);    y += fh;
        stringe(g); 
    }else{
        g.setColor(Color.blue);
        MaestroG.subscripterSymbol("H","\u03C6","",g,12,x+5,y);
        unit_field =  " A/m" ;
        field = state.hphigenC;
        stringa(g);    y += fh;
        stringe(g); y += fh+4;
        MaestroG.subscripterSymbol("H","\u03B8","",g,12,x+5,y);
        unit_field =  " A/m" ;
        field = state.hthetaC;
        stringa(g);    y += fh;
        stringe(g);    y += fh+4;
        MaestroG.subscripterS("H","R","",g,12,x+5,y);
        unit_field =  " A/m" ;
        field = state.hradC;
        stringa(g);    y += fh;
        stringe(g); 
        
    }
    
    // After the last polar row, y moves down 9 pixels to a red separator line.
    y += fh -4;
    g.setColor(Color.red);
    g.drawLine(5,y,getSize().width-5,y);
    
    
    y += fh;
    
    y +=6;
    g.setFont(normalfont);
    g.setColor(Color.black);
    g.drawString("Far-Field Approximation",x,y);
    y += fh + 6;
    g.setColor(Color.red);
    
    // The far-field section always shows E-theta and H-phi, whichever near-field view is selected.
    MaestroG.subscripterSymbol("E","\u03B8","",g,12,x+5,y);
    unit_field =  " V/m" ;
    field = state.EfarC;
    stringa(g);    y += fh;
    stringe(g); 
    
    
    y += fh + 6;
    g.setColor(Color.blue);
    MaestroG.subscripterSymbol("H","\u03C6","",g,12,x+5,y);
    unit_field =  " A/m" ;
    field = state.HfarC;
    stringa(g);    y += fh;
    stringe(g); 
    y+=7;
    g.setColor(Color.red);
    g.drawLine(5,y,getSize().width-5,y);
    y +=fh +5;
    g.setFont(normalfont);
    g.setColor(Color.black);
    g.drawString("Time-average Power Density",x,y);
    
    y += fh +3;
    g.setColor(new Color(150,0,0));
    // Drawn 8 pixels left of the other labels (x-3 instead of x+5), which suits the wider "<P"
    // label text. The value is real, so it goes through stringp instead of the complex helpers.
    MaestroG.subscripterS("<P","R"," >",g,12,x-3,y);
    unit_field =  " W/m\u00B2" ;
    fieldfar = state.Pfar;
    stringp(g);
    
    
    
    
    
}

/**
 * A click anywhere on the canvas toggles the view. The state is updated before rcanvas.setField so
 * both canvases read the same choice when they repaint.
 */
public void mouseClicked(MouseEvent me) {
    if (IsFocusOn)
    {IsFocusOn = false;
    state.IsEfield = true;
    rcanvas.setField(state.IsEfield);
    rcanvas.repaint();
    this.repaint();}
    else
    {IsFocusOn = true;
    state.IsEfield = false;
    rcanvas.setField(state.IsEfield);
    rcanvas.repaint();
    this.repaint();
    }
    
}

/**
 * Sets IsTopoOn and repaints.
 */
public void mouseEntered(MouseEvent me) {
    IsTopoOn = true;
    this.repaint();
    
}

public void mouseExited(MouseEvent me) {
    IsTopoOn = false;
    this.repaint();
}
public void mousePressed(MouseEvent me){}    
public void mouseReleased(MouseEvent me){} 



/**
 * Writes the rectangular form "= ±a ± j b unit" at (x+30, y). Both parts are shown as absolute
 * values scaled to engineering notation, and their signs are carried separately in the strings
 * plus and i.
 */
private void stringa(Graphics g){
    String  i, plus;
    double xreal, ximag;
    // The sign is taken from the raw parts before Math.abs, because the scaled numbers printed
    // below are always non-negative.
    if (Complex.Imaginary(field) < 0) { i = "  - j ";}
    else i = " + j ";
    if (Complex.Real(field) < 0) {plus = " - ";}
    else plus = "  ";
    
    // engineering-notation scale and exponent for the real part
    double scale = 0;
    int expo =0;
    xreal = Math.abs(Complex.Real(field));
    ximag = Math.abs(Complex.Imaginary(field));
    // The range tests do not overlap, so at most one band matches and their order does not matter.
    // Zero takes scale 1, which keeps the division below finite. For example, 2500 falls in [1000,
    // 1E6), giving scale 1000 and expo 3, so 2.5 is passed to MaestroA.rounder.
    if ((xreal<1000) && (xreal >= 1)|| xreal == 0) { scale = 1; expo =0;}
    if ((xreal <1) && (xreal >= 0.001)) {scale = 0.001; expo = -3;}
    if ((xreal < 1E6) && (xreal >= 1000)) {scale = 1000; expo =3;}
    if ((xreal < 0.001) && (xreal >= 1E-6)) { scale = 1E-6; expo =-6;}
    if ((xreal< 1E9) && (xreal >= 1E6)) {scale = 1E6; expo =6;}
    if ((xreal < 1E-6) && (xreal >= 1E-9)){scale = 1E-9; expo =-9;}
    if ((xreal< 1E12) && (xreal >= 1E9)) {scale = 1E9; expo =9;}
    if ((xreal < 1E-9) && (xreal >= 1E-12)){scale = 1E-12; expo =-12;}
    if ((xreal< 1E15) && (xreal >= 1E12))  {scale = 1E12; expo =12;}
    if ((xreal < 1E-12) && (xreal >= 1E-15)) {scale = 1E-15; expo =-15;}
    if ((xreal< 1E18) && (xreal >= 1E15)) {scale = 1E15; expo =15;}
    if ((xreal < 1E-15) && (xreal >= 1E-18)) {scale = 1E-18; expo =-18;}
    if ((xreal< 1E21) && (xreal >= 1E18)) { scale = 1E18; expo =18;}
    if ((xreal < 1E-18) && (xreal >= 1E-21)){scale = 1E-21; expo =-21;}
    if ((xreal< 1E24) && (xreal >= 1E21)){scale = 1E21; expo =21;}
    if ((xreal < 1E-21) && (xreal >= 1E-24)){scale = 1E-24; expo =-24;}
    if ((xreal< 1E27) && (xreal >= 1E24)){scale = 1E24; expo =24;}
    if ((xreal < 1E-24) && (xreal >= 1E-27)){scale = 1E-27; expo =-27;}
    if ((xreal< 1E30) && (xreal >= 1E27)){scale = 1E27; expo =27;}
    if ((xreal < 1E-27) && (xreal >= 1E-30)){scale = 1E-30; expo =-30;}
    
    
    // Magnitudes beyond the ±30 exponent bands are clamped, so the mantissa leaves the usual 1 to
    // 1000 range. For example, 5E33 is shown as 5000 x 10^30.
    if (xreal > 1E30){scale = 1E30; expo =30;}
    if ((xreal < 1E-30) && (xreal > 0)){ scale = 1E-30; expo =-30;}
    
    // same for the imaginary part
    double scalei = 0;
    int expoi =0;
    // The imaginary part gets its own scale and exponent, so each part can carry a different power
    // of ten.
    if ((ximag<1000) && (ximag >= 1)|| ximag == 0) { scalei = 1; expoi =0;}
    if ((ximag <1) && (ximag >= 0.001)) {scalei = 0.001; expoi = -3;}
    if ((ximag < 1E6) && (ximag >= 1000)) {scalei = 1000; expoi =3;}
    if ((ximag < 0.001) && (ximag >= 1E-6)) { scalei = 1E-6; expoi =-6;}
    if ((ximag< 1E9) && (ximag >= 1E6)) {scalei = 1E6; expoi =6;}
    if ((ximag < 1E-6) && (ximag >= 1E-9)){scalei = 1E-9; expoi =-9;}
    if ((ximag< 1E12) && (ximag >= 1E9)) {scalei = 1E9; expoi =9;}
    if ((ximag < 1E-9) && (ximag >= 1E-12)){scalei = 1E-12; expoi =-12;}
    if ((ximag< 1E15) && (ximag >= 1E12))  {scalei = 1E12; expoi =12;}
    if ((ximag < 1E-12) && (ximag >= 1E-15)) {scalei = 1E-15; expoi =-15;}
    if ((ximag< 1E18) && (ximag >= 1E15)) {scalei = 1E15; expoi =15;}
    if ((ximag < 1E-15) && (ximag >= 1E-18)) {scalei = 1E-18; expoi =-18;}
    if ((ximag< 1E21) && (ximag >= 1E18)) { scalei = 1E18; expoi =18;}
    if ((ximag < 1E-18) && (ximag >= 1E-21)){scalei = 1E-21; expoi =-21;}
    if ((ximag< 1E24) && (ximag >= 1E21)){scalei = 1E21; expoi =21;}
    if ((ximag < 1E-21) && (ximag >= 1E-24)){scalei = 1E-24; expoi =-24;}
    if ((ximag< 1E27) && (ximag >= 1E24)){scalei = 1E24; expoi =24;}
    if ((ximag < 1E-24) && (ximag >= 1E-27)){scalei = 1E-27; expoi =-27;}
    if ((ximag< 1E30) && (ximag >= 1E27)){scalei = 1E27; expoi =27;}
    if ((ximag < 1E-27) && (ximag >= 1E-30)){scalei = 1E-30; expoi =-30;}
    
    
    if (ximag > 1E30){scalei = 1E30; expoi =30;}
    if ((ximag < 1E-30) && (ximag > 0)){ scalei = 1E-30; expoi =-30;}
    
    // The four branches differ only in whether " x 10" and its exponent, drawn as a superscript by
    // MaestroG.doublesuperscripter, follow each part, with an exponent of 0 dropping the suffix.
    // For example, -2500 + j0.004 uses the last branch: real 2.5 with exponent 3 after " - ", and
    // imaginary 4.0 with exponent -3 after " + j ".
    if ((expo ==0) &&(expoi ==0)){
        MaestroG.doublesuperscripter("= "+plus+MaestroA.rounder(xreal/scale,3)+"","",""+i+MaestroA.rounder(ximag/scalei,3)+"","", " " +unit_field, g,11,x+30,y);}
    else
        if ((expo ==0) &&(expoi !=0)){
            MaestroG.doublesuperscripter("= "+plus+MaestroA.rounder(xreal/scale,3)+"","",""+i+MaestroA.rounder(ximag/scalei,3)+" x 10",""+expoi," " +unit_field,g,11,x+30,y);}   
        else  if ((expo !=0) &&(expoi ==0)){
            MaestroG.doublesuperscripter("= "+plus+MaestroA.rounder(xreal/scale,3)+" x 10",""+expo,""+i+MaestroA.rounder(ximag/scalei,3)+"","", " " +unit_field, g,11,x+30,y);}   
        else  {
            MaestroG.doublesuperscripter("= "+plus+MaestroA.rounder(xreal/scale,3)+" x 10",""+expo,""+i+MaestroA.rounder(ximag/scalei,3)+" x 10",""+expoi," " +unit_field,g,11,x+30,y);     
        }
}

/**
 * Writes the polar form "= |field| x 10^e ∠ angle rad" on the current row. Only the magnitude is
 * scaled, and the angle from Complex.Arg2 is shown unscaled in radians, with no unit string.
 */
private void stringe(Graphics g){
    double mag = 0;
    mag = Complex.Magnitude(field);
    
    double scale = 0;
    int expo =0;
    // Same engineering-notation ladder as in stringa. For example, a magnitude of 0.02 falls in
    // [0.001, 1), giving scale 0.001 and expo -3, so 20.0 is printed with exponent -3.
    if ((mag<1000) && (mag >= 1)|| mag == 0) { scale = 1; expo =0;}
    if ((mag <1) && (mag >= 0.001)) {scale = 0.001; expo = -3;}
    if ((mag < 1E6) && (mag >= 1000)) {scale = 1000; expo =3;}
    if ((mag < 0.001) && (mag >= 1E-6)) { scale = 1E-6; expo =-6;}
    if ((mag< 1E9) && (mag >= 1E6)) {scale = 1E6; expo =6;}
    if ((mag < 1E-6) && (mag >= 1E-9)){scale = 1E-9; expo =-9;}
    if ((mag< 1E12) && (mag >= 1E9)) {scale = 1E9; expo =9;}
    if ((mag < 1E-9) && (mag >= 1E-12)){scale = 1E-12; expo =-12;}
    if ((mag< 1E15) && (mag >= 1E12))  {scale = 1E12; expo =12;}
    if ((mag < 1E-12) && (mag >= 1E-15)) {scale = 1E-15; expo =-15;}
    if ((mag< 1E18) && (mag >= 1E15)) {scale = 1E15; expo =15;}
    if ((mag < 1E-15) && (mag >= 1E-18)) {scale = 1E-18; expo =-18;}
    if ((mag< 1E21) && (mag >= 1E18)) { scale = 1E18; expo =18;}
    if ((mag < 1E-18) && (mag >= 1E-21)){scale = 1E-21; expo =-21;}
    if ((mag< 1E24) && (mag >= 1E21)){scale = 1E21; expo =21;}
    if ((mag < 1E-21) && (mag >= 1E-24)){scale = 1E-24; expo =-24;}
    if ((mag< 1E27) && (mag >= 1E24)){scale = 1E24; expo =24;}
    if ((mag < 1E-24) && (mag >= 1E-27)){scale = 1E-27; expo =-27;}
    if ((mag< 1E30) && (mag >= 1E27)){scale = 1E27; expo =27;}
    if ((mag < 1E-27) && (mag >= 1E-30)){scale = 1E-30; expo =-30;}
    
    
    if (mag > 1E30){scale = 1E30; expo =30;}
    if ((mag < 1E-30) && (mag > 0)){ scale = 1E-30; expo =-30;}
    // With exponent 0, the superscript argument is empty and no " x 10" is added.
    if (expo ==0){
        MaestroG.superscripter("=  "+MaestroA.rounder(mag/scale,3)+"",""," \u2220 "+MaestroA.rounder(Complex.Arg2(field),3)+" rad",g,11,x+30,y);}   
    else {
        MaestroG.superscripter("=  "+MaestroA.rounder(mag/scale,3)+" x 10",""+expo," \u2220 "+MaestroA.rounder(Complex.Arg2(field),3)+" rad",g,11,x+30,y);}
}     

private void stringm(Graphics g){
    double xreal;
    String j;
    if (fieldfar < 0) { j = "  - j ";}
    else j = "   j ";
    
    
    double scale = 0;
    int expo =0;
    xreal = Math.abs(fieldfar);
    if ((xreal<1000) && (xreal >= 1)|| xreal == 0) { scale = 1; expo =0;}
    if ((xreal <1) && (xreal >= 0.001)) {scale = 0.001; expo = -3;}
    if ((xreal < 1E6) && (xreal >= 1000)) {scale = 1000; expo =3;}
    if ((xreal < 0.001) && (xreal >= 1E-6)) { scale = 1E-6; expo =-6;}
    if ((xreal< 1E9) && (xreal >= 1E6)) {scale = 1E6; expo =6;}
    if ((xreal < 1E-6) && (xreal >= 1E-9)){scale = 1E-9; expo =-9;}
    if ((xreal< 1E12) && (xreal >= 1E9)) {scale = 1E9; expo =9;}
    if ((xreal < 1E-9) && (xreal >= 1E-12)){scale = 1E-12; expo =-12;}
    if ((xreal< 1E15) && (xreal >= 1E12))  {scale = 1E12; expo =12;}
    if ((xreal < 1E-12) && (xreal >= 1E-15)) {scale = 1E-15; expo =-15;}
    if ((xreal< 1E18) && (xreal >= 1E15)) {scale = 1E15; expo =15;}
    if ((xreal < 1E-15) && (xreal >= 1E-18)) {scale = 1E-18; expo =-18;}
    if ((xreal< 1E21) && (xreal >= 1E18)) { scale = 1E18; expo =18;}
    if ((xreal < 1E-18) && (xreal >= 1E-21)){scale = 1E-21; expo =-21;}
    if ((xreal< 1E24) && (xreal >= 1E21)){scale = 1E21; expo =21;}
    if ((xreal < 1E-21) && (xreal >= 1E-24)){scale = 1E-24; expo =-24;}
    if ((xreal< 1E27) && (xreal >= 1E24)){scale = 1E24; expo =24;}
    if ((xreal < 1E-24) && (xreal >= 1E-27)){scale = 1E-27; expo =-27;}
    if ((xreal< 1E30) && (xreal >= 1E27)){scale = 1E27; expo =27;}
    if ((xreal < 1E-27) && (xreal >= 1E-30)){scale = 1E-30; expo =-30;}
    
    
    if (xreal > 1E30){scale = 1E30; expo =30;}
    if ((xreal < 1E-30) && (xreal > 0)){ scale = 1E-30; expo =-30;}
    if (expo ==0){
        MaestroG.superscripter("=  "+j+""+MaestroA.rounder(xreal/scale,3)+"",""," "+unit_field,g,11,x+30,y);}   
    else{
        MaestroG.superscripter("=  "+j+""+MaestroA.rounder(xreal/scale,3)+" x 10",""+expo," "+unit_field,g,11,x+30,y);}
}

/**
 * Writes the real value fieldfar in engineering notation followed by unit_field. For example,
 * 3.2E-5 falls in [1E-6, 0.001), giving scale 1E-6 and expo -6, so 32.0 x 10^-6 W/m² is shown.
 */
private void stringp(Graphics g){
    double  xreal;
    
    
    double scale = 0;
    int expo =0;
    // fieldfar is used as is, with no sign string, unlike in stringa.
    xreal =  fieldfar;
    if ((xreal<1000) && (xreal >= 1)|| xreal == 0) { scale = 1; expo =0;}
    if ((xreal <1) && (xreal >= 0.001)) {scale = 0.001; expo = -3;}
    if ((xreal < 1E6) && (xreal >= 1000)) {scale = 1000; expo =3;}
    if ((xreal < 0.001) && (xreal >= 1E-6)) { scale = 1E-6; expo =-6;}
    if ((xreal< 1E9) && (xreal >= 1E6)) {scale = 1E6; expo =6;}
    if ((xreal < 1E-6) && (xreal >= 1E-9)){scale = 1E-9; expo =-9;}
    if ((xreal< 1E12) && (xreal >= 1E9)) {scale = 1E9; expo =9;}
    if ((xreal < 1E-9) && (xreal >= 1E-12)){scale = 1E-12; expo =-12;}
    if ((xreal< 1E15) && (xreal >= 1E12))  {scale = 1E12; expo =12;}
    if ((xreal < 1E-12) && (xreal >= 1E-15)) {scale = 1E-15; expo =-15;}
    if ((xreal< 1E18) && (xreal >= 1E15)) {scale = 1E15; expo =15;}
    if ((xreal < 1E-15) && (xreal >= 1E-18)) {scale = 1E-18; expo =-18;}
    if ((xreal< 1E21) && (xreal >= 1E18)) { scale = 1E18; expo =18;}
    if ((xreal < 1E-18) && (xreal >= 1E-21)){scale = 1E-21; expo =-21;}
    if ((xreal< 1E24) && (xreal >= 1E21)){scale = 1E21; expo =21;}
    if ((xreal < 1E-21) && (xreal >= 1E-24)){scale = 1E-24; expo =-24;}
    if ((xreal< 1E27) && (xreal >= 1E24)){scale = 1E24; expo =24;}
    if ((xreal < 1E-24) && (xreal >= 1E-27)){scale = 1E-27; expo =-27;}
    if ((xreal< 1E30) && (xreal >= 1E27)){scale = 1E27; expo =27;}
    if ((xreal < 1E-27) && (xreal >= 1E-30)){scale = 1E-30; expo =-30;}
    
    
    if (xreal > 1E30){scale = 1E30; expo =30;}
    if ((xreal < 1E-30) && (xreal > 0)){ scale = 1E-30; expo =-30;}
    
    // Same output pattern as stringe: the superscript exponent appears only when the band is not
    // the unit band.
    if (expo ==0){
        MaestroG.superscripter("=  "+MaestroA.rounder(xreal/scale,3)+"",""," "+unit_field,g,11,x+30,y);}   
    else{
        MaestroG.superscripter("=  "+MaestroA.rounder(xreal/scale,3)+" x 10",""+expo," "+unit_field,g,11,x+30,y);}
}
}
