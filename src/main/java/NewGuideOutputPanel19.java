/*
 * Keeps two scrolling output canvases in one null-layout slot and reveals one of them based on a
 * three-entry unit Choice. The constructor stacks both scroll panes at equal bounds, leaves pane1
 * visible, and registers this panel with c1 last. itemStateChanged swaps visibility when the
 * selection changes. For the dB entries it writes state.microFlag19 before repainting rwoc19P,
 * which holds that same state.
 */
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.ItemSelectable;
import java.awt.Label;
import java.awt.Panel;
import java.awt.ScrollPane;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class NewGuideOutputPanel19 extends Panel implements ItemListener {

	NewGuide_State  state;

    private final static Color bgcolor     = new Color(236,236,221);
    private final static Font  labfont     = new Font("SanSerif", Font.PLAIN, 12);
    private final static Font  titlefont   = new Font("SanSerif", Font.BOLD, 16);

	 Label titlelabel;
	 
	 public Choice c1;

	 public TitleCanvas18 tcanvas18;

	 public NewOutputCanvas18P rwoc18P;
	 public NewOutputCanvas19P rwoc19P;

	 public ScrollPane pane1;
	 public ScrollPane pane2;

	 	     public NewGuideOutputPanel19(NewGuide_State state) {

	 	     	setLayout(null);

	 	     	this.state  = state;


		     	setBackground(bgcolor);
		     	
		     	state.microFlag19 = false;


	 	     	titlelabel = new Label("    Field Data", Label.LEFT);
	 	     	titlelabel.setBounds(5, 5, 95, 15);
	 	     	titlelabel.setFont(titlefont);

	 	     	pane1 = new ScrollPane();
	 	     	pane1.setBounds(4, 29, 287, 263);
	 	     	add(pane1);

	 	     	pane2 = new ScrollPane();
	 	     	pane2.setBounds(4, 29, 287, 263);
	 	     	add(pane2);

	 	     	Panel p1 = new Panel();
	 	     	p1.setBackground(Color.black);
	 	     	// Added after the panes, so it is behind them in AWT z-order; one pixel wider and
	 	     	// taller, it forms a black edge along their right and bottom.
	 	     	add(p1);
	 	     	p1.setBounds(4, 29, 288, 264);
	 	     	
	 	     	c1 = new Choice();
	 	    	c1.addItem("  [ A/m ] ");
	 	    	c1.addItem("  [ dB mA/m ]");
	 	    	c1.addItem("  [ dB \u00B5A/m ]");
	 	    	// Added before tcanvas18, whose 0,0,295,25 bounds span the Choice; the
	 	    	// earlier-added Choice stays on top.
	 	    	add(c1);
	 	     	c1.setBounds(105, 2, 125, 25);

	 	    	tcanvas18 = new TitleCanvas18(state);
	 	    	add(tcanvas18);
	 	    	tcanvas18.setBounds(0, 0, 295, 25);

	 	    	rwoc18P = new NewOutputCanvas18P(state);
	 	     	pane1.add(rwoc18P);
	 	     	pane1.setBackground(Color.white);
	 	     	rwoc18P.setBounds(0, 50, 260, 5800);

	 	    	rwoc19P = new NewOutputCanvas19P(state);
	 	     	pane2.add(rwoc19P);
	 	     	pane2.setBackground(Color.white);
	 	     	rwoc19P.setBounds(0, 50, 260, 5800);

	 	     	pane1.setVisible(true);
	 	     	pane2.setVisible(false);

			 	c1.addItemListener(this);

	}

	 @Override
	 public void itemStateChanged(ItemEvent e) {

		 	ItemSelectable c = e.getItemSelectable();

	      	if (e.getSource() == c1) {

	      		// Matched against the constructor's exact item labels, trailing spaces included;
	      		// change both places together.
	      		if (c.getSelectedObjects()[0] == "  [ A/m ] "){
		  					pane1.setVisible(true);
		  					pane2.setVisible(false);
	      		}
		      	
	      		else if (c.getSelectedObjects()[0] == "  [ dB mA/m ]"){
		  					pane1.setVisible(false);
		  					pane2.setVisible(true);
		  					// One canvas, rwoc19P, serves both dB entries, separated only by this
		  					// flag: dB µA/m shows pane2, sets it true, then repaints.
		  					state.microFlag19 = false;
		  					rwoc19P.repaint();
	      		}
	      		
	      		else if (c.getSelectedObjects()[0] == "  [ dB \u00B5A/m ]"){
		      				pane1.setVisible(false);
		      				pane2.setVisible(true);
		      				state.microFlag19 = true;
		      				rwoc19P.repaint();
	      		}
	      	}
}

}
