/*
 * Paints a fixed page of instructions and a credits block onto a white panel, plus a CLOSE button
 * framed by two slightly larger panels. paint creates an offscreen image on its first call,
 * redraws it through drawCanvas each time, then copies it to the screen. Lines carrying inline
 * markers go to STR.displayString, while plain headings use drawString.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.TextField;

public class Instructions extends Panel {

		private static final Color bgcolor = Color.white;
		
	    public TextField epsilon;
	    private Paint paint;	
		private Image im;
		private Graphics buf;
		public Button bupdate;
		
	public Instructions() {
		setLayout(null);
		setBackground(bgcolor);
		
            bupdate = new Button("CLOSE");
            bupdate.setBackground(new Color(240,240,255));
            add(bupdate);
			int bx = 450;
			int by = 250;
			int bwidth = 70;
			int bheight = 27;
           bupdate.setBounds(bx, by, bwidth, bheight);
		   // It is added after the button, so AWT places it lower in z-order. Being one pixel
		   // larger on each side, it shows as a light gray ring around the button.
		   Panel p = new Panel();
		   p.setBackground(Color.lightGray);
		   add(p);
		   p.setBounds(bx-1,by-1,bwidth+2,bheight+2);
		   // This panel is two pixels larger on each side and added last, so it sits beneath both
		   // and forms the outer black ring.
		   Panel q = new Panel();
		   q.setBackground(Color.black);
		   add(q);
		   q.setBounds(bx-2,by-2,bwidth+4,bheight+4);
		   
	}	

	public void paint(Graphics g) {
		// The image takes the panel size at the first paint and is reused afterwards, so later
		// repaints only redraw its contents.
		if (im == null) {
			im = createImage(this.getSize().width, getSize().height);
			buf = im.getGraphics();
			drawCanvas(buf);

		} else {
			drawCanvas(buf);
		}
		g.drawImage(im, 0, 0, null);
	}
	
	/**
	 * Calling paint directly skips Component's default background clear, because the buffered
	 * image already covers the whole area.
	 */
	public void update(Graphics g) {
		paint(g);
	}
	
	/**
	 * Wipes the on-screen area, then repaint redraws it from the buffer through update and paint.
	 */
	public void clear() {
		Graphics g = getGraphics();
		g.clearRect(0, 0, getSize().width, getSize().height);
		g.dispose();
		repaint();
	}
	
   public void drawCanvas(Graphics g) {
	    Graphics2D g2 = (Graphics2D) g;
	    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
		g.clearRect(0, 0, getSize().width-1, getSize().height-1);
		g.setColor(Color.black);
	    g.setFont(new Font("SanSerif", Font.BOLD, 16));
		String s = "Instructions";
		g.drawString(s,15,25);
		int x = 170;
	    g.setFont(new Font("SanSerif", Font.PLAIN, 14));
		s = "This module examines the radiation behavior of an array";
		STR.displayString(s,g,x,25);
		s = " composed of two vertically oriented dipoles.  For each"; 
		STR.displayString(s,g,x,45);
        s = " dipole, its length and current amplitude and phase may be";		
		STR.displayString(s,g,x,65);
		s = " set individually.";
		STR.displayString(s,g,x,85);
		
		g.setColor(Color.red);
	    g.setFont(new Font("SanSerif", Font.BOLD, 15));
		int y = 120;
		s = "Input";
		g.drawString(s,15,y);
		g.setColor(Color.black);
	    g.setFont(new Font("SanSerif", Font.PLAIN, 14));
	    int dy = 20;
	    x = 15;
		s = "\u2022 Frequency *italicize*f*end-italicize*";
        STR.displayString(s,g,x,y+dy);
        s = "\u2022 Spacing between dipoles d";
        STR.displayString(s,g,x,y+2*dy);
        s = "\u2022 Length and current amplitude of";
        STR.displayString(s,g,x,y+3*dy);
        s = "each dipole";
        STR.displayString(s,g,x+12,y+4*dy);
        s = "\u2022 Phase of dipole B relative to dipole A";
        STR.displayString(s,g,x,y+5*dy);
		
		g.setColor(Color.red);
	    g.setFont(new Font("SanSerif", Font.BOLD, 15));
		s = "Displayed Information";
		x = 300;
		g.drawString(s,x,y);
		g.setColor(Color.black);
	    g.setFont(new Font("SanSerif", Font.PLAIN, 14));
	    y += 20;
        s = "\u2022 Current distributions on dipoles A and B";
        STR.displayString(s,g,x,y);
        s = "\u2022 Radiation patterns of *bold*E*end-bold* and *bold*H*end-bold*";
        STR.displayString(s,g,x,y+dy);
        s = "\u2022 Directivity";
        STR.displayString(s,g,x,y+2*dy);
	    		
		drawCopyRight(g);

   }

   public void drawCopyRight(Graphics g) {
	   int y0 = 20;
	   int x0 = 0;
	   // The credits block is anchored 70 pixels above the bottom edge, with its three text lines
	   // at y+20, y+40 and y+60.
	   int y = getSize().height-70;
       int x = 0;
	   g.setColor(Color.black);
	   g.setColor(Color.black);
	   g.setFont(new Font("SanSerif", Font.PLAIN, 14));
	   FontMetrics fm = g.getFontMetrics();
	   g.drawString("Applet Design: Alex Example", x+15, y+y0);
	   STR.displayString("Interactive Java*superscript*TM*end-superscript* platform:  www.applets.example",g,x+15,y+2*y0);
	   // The width is measured on the text without markers, plus 10 pixels of padding. The
	   // horizontal line therefore ends at x+15+sw+10, which is 35 pixels past the measured text
	   // width, and the vertical line drops from there.
	   int sw = fm.stringWidth("Interactive JavaTM platform:  www.applets.example");
	   sw += 10;
	   g.drawString("All Rights Reserved", x+15, y+3*y0);
	   g.drawLine(x0, y + 5, x+15+sw+10,y + 5);
	   g.drawLine(x+15+sw+10, y + 5, x+15+sw+10,y + 4*y0);
   }

}
