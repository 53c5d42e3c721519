/*
 * Builds a fixed-layout panel that displays one of two scrolling field tables in A/m-based units,
 * chosen from a three-entry list. rwoc8P in pane1 covers A/m. rwoc9P in pane2 covers both dB
 * entries, with state.microFlag14 selecting µA/m when true and mA/m when false. Both panes share
 * one rectangle with pane1 shown first. The listener swaps the visible pane and, on a dB entry,
 * sets the flag before repainting rwoc9P.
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

//*************************************************
//*      panel with scrollpane and canvas         *
//*************************************************

public class NewGuideOutputPanel14 extends Panel implements ItemListener{
    NewGuide_State state;
    private static final Color bgcolor = new Color(236, 236, 221);
      private static final Font labfont = new Font("SanSerif", Font.PLAIN, 12);
      private static final Font titlefont = new Font("SanSerif", Font.BOLD, 16);
    public Choice c1;
    Label titlelabel;
    public TitleCanvas13 tcanvas13;
    public NewOutputCanvas8P rwoc8P;
    public NewOutputCanvas9P rwoc9P;
    public ScrollPane pane1;
    public ScrollPane pane2;
//================================================================================================
  public NewGuideOutputPanel14 (NewGuide_State state) {
    // A null layout makes the setBounds numbers below the only source of position and size.
    setLayout(null);
    this.state = state;
    setBackground(bgcolor);
    // Starts false, so the dB table first reads in mA/m.
    state.microFlag14=false;
    titlelabel = new Label("    Field Data",Label.LEFT);
    titlelabel.setBounds(5,5,95,15);
    titlelabel.setFont(this.titlefont);
    pane1=new ScrollPane();
    pane1.setBounds(4,29,287,263);
    add(pane1);
    pane2=new ScrollPane();
    pane2.setBounds(4,29,287,263);
    add(pane2);
    // black backing panel behind the scroll panes
    Panel panel=new Panel();
    panel.setBackground(Color.black);
    add(panel);
    // At 288x264 against 287x263, a thin black edge appears at the panes' right and bottom. It is
    // added after them, so it sits behind them.
    panel.setBounds(4,29,288,264);
    c1= new Choice();
    c1.addItem("  [ A/m ] ");
    c1.addItem("  [ dB mA/m ]");
    c1.addItem("  [ dB \u00b5A/m ]");
    add(c1);
    c1.setBounds(105,2,125,25);
    tcanvas13=new TitleCanvas13(state);
    add(tcanvas13);
    // c1 was added first, so it stays above this strip where they overlap.
    tcanvas13.setBounds(0,0,295,25);
    rwoc8P=new NewOutputCanvas8P(state);
    pane1.add(rwoc8P);
    pane1.setBackground(Color.white);
    // The canvas is 5800 pixels tall in a 263-pixel viewport, so its rows are reached by
    // scrolling.
    rwoc8P.setBounds(0,50,260,5800);
    rwoc9P=new NewOutputCanvas9P(state);
    pane2.add(rwoc9P);
    pane2.setBackground(Color.white);
    rwoc9P.setBounds(0,50,260,5800);
    pane1.setVisible(true);
    pane2.setVisible(false);
    c1.addItemListener(this);
  }
//================================================================================================
    public void itemStateChanged(ItemEvent e)
    {
	ItemSelectable itemsel = e.getItemSelectable();
	if(e.getSource()==c1) 
	    {
		// Matches only the exact literal added to c1, so any label change must be made in both
		// places. This entry leaves microFlag14 unchanged.
		if(itemsel.getSelectedObjects()[0]=="  [ A/m ] ") {
		    pane1.setVisible(true);
		    pane2.setVisible(false);
		}
		else if (itemsel.getSelectedObjects()[0]=="  [ dB mA/m ]")
		{
		    pane1.setVisible(false);
		    pane2.setVisible(true);
		    // The flag is written before repaint, so rwoc9P redraws in the chosen dB unit.
		    state.microFlag14=false;
		    rwoc9P.repaint();
		}
		else if (itemsel.getSelectedObjects()[0]=="  [ dB \u00b5A/m ]")
		{
		    pane1.setVisible(false);
		    pane2.setVisible(true);
		    state.microFlag14=true;
		    rwoc9P.repaint();
		}
	    }
    }
}//end of class
