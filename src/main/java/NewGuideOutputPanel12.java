/*
 * Builds a fixed-layout panel listing current data in one of two scrolling tables. The table is
 * chosen by a three-entry format list and by an A/B pair of exclusive checkboxes. pane1 holds
 * rwocW for the Cartesian entry. pane2 holds rwocZ for both polar entries, which differ only by
 * state.microFlag12, true for degrees. pane2 is visible at start because the list opens on a polar
 * entry. A checkbox change copies both box states into state.IsA and state.IsB and repaints both
 * canvases.
 */
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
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

public class NewGuideOutputPanel12 extends Panel implements ItemListener{
    /**
     * Shared with the title canvas and both table canvases, and the only channel for the flag and
     * the A/B choice.
     */
    NewGuide_State state;
    private static final Color bgcolor = new Color(236, 236, 221);
  private static final Font labfont = new Font("SanSerif", Font.PLAIN, 12);
  private static final Font titlefont = new Font("SanSerif", Font.BOLD, 16);
    public Choice c1;
    Label titlelabel;
    public TitleCanvas11 tcanvas11;
    public NewOutputCanvasW rwocW;
    public NewOutputCanvasZ rwocZ;
    public ScrollPane pane1;
    public ScrollPane pane2;
    public Checkbox ch1;
    public Checkbox ch2;
//================================================================================================
  public NewGuideOutputPanel12 (NewGuide_State state) {
    setLayout(null);
    this.state = state;
    setBackground(bgcolor);
    // False matches the radians entry that the list shows first.
    state.microFlag12=false;
    titlelabel = new Label("    Current Data",Label.LEFT);
    titlelabel.setBounds(5,5,95,15);
    titlelabel.setFont(this.titlefont);
    pane1=new ScrollPane();
    // These panes are 163 pixels tall, and the backing panel below is again one pixel larger in
    // each direction.
    pane1.setBounds(4,29,287,163);
    add(pane1);
    pane2=new ScrollPane();
    pane2.setBounds(4,29,287,163);
    add(pane2);
    // black backing panel behind the scroll panes
    Panel panel=new Panel();
    panel.setBackground(Color.black);
    add(panel);
    panel.setBounds(4,29,288,164);
    c1= new Choice();
    c1.addItem("  Polar (radians) ");
    c1.addItem("  Polar (degrees) ");
    c1.addItem("  Cartesian ");
    add(c1);
    c1.setBounds(132,2,160,25);
    // checkboxes A and B
    CheckboxGroup chAB = new CheckboxGroup();
    ch1 = new Checkbox ("A", true, chAB);
    ch2 = new Checkbox ("B", false, chAB);
    ch1.setBackground(bgcolor);
    ch2.setBackground(bgcolor);
    ch1.setFont(labfont);
    ch2.setFont(labfont);
    add(ch1);
    add(ch2);
    ch1.setBounds(45,7,40,16);
    ch2.setBounds(90,7,40,16);
    tcanvas11=new TitleCanvas11(state);
    add(tcanvas11);
    // At 300 pixels wide, this strip lies under the checkboxes and the Choice. Those were added
    // first and so stay drawn above it.
    tcanvas11.setBounds(0,0,300,25);
    rwocW=new NewOutputCanvasW(state);
    pane1.add(rwocW);
    pane1.setBackground(Color.white);
    // At 18120 pixels, this canvas has a much longer scroll range than the 5800-pixel field
    // tables.
    rwocW.setBounds(0,50,260,18120);
    rwocZ=new NewOutputCanvasZ(state);
    pane2.add(rwocZ);
    pane2.setBackground(Color.white);
    rwocZ.setBounds(0,50,260,18120);
    // Opposite to the field panels: pane2 shows first so the view agrees with the initially
    // selected polar entry.
    pane1.setVisible(false);
    pane2.setVisible(true);
    c1.addItemListener(this);
    // ch1 and ch2 choose the dipole whose currents the tables list.
    ch1.addItemListener(this);
    ch2.addItemListener(this);
  }
//================================================================================================
    public void itemStateChanged(ItemEvent e)
    {
	ItemSelectable itemsel = e.getItemSelectable();
	if(e.getSource()==c1) 
	    {
		// The Cartesian entry only swaps panes, and microFlag12 keeps whichever polar unit was
		// last chosen.
		if(itemsel.getSelectedObjects()[0]==("  Cartesian ")) {
		    pane1.setVisible(true);
		    pane2.setVisible(false);
		}
		else if (itemsel.getSelectedObjects()[0]=="  Polar (radians) ")
		{
		    pane1.setVisible(false);
		    pane2.setVisible(true);
		    // False selects radians and true selects degrees. The flag is written before
		    // rwocZ.repaint so the redraw uses it.
		    state.microFlag12=false;
		    rwocZ.repaint();
		}
		else if (itemsel.getSelectedObjects()[0]=="  Polar (degrees) ")
		{
		    pane1.setVisible(false);
		    pane2.setVisible(true);
		    state.microFlag12=true;
		    rwocZ.repaint();
		}
	    }
	// A separate if rather than else-if, so the checkbox check runs on every event after the c1
	// test.
	if(e.getSource()==ch1 || e.getSource()==ch2)
	    {
		// Reading both boxes instead of the event's item keeps IsA and IsB consistent, whichever
		// box fired.
		state.IsA=ch1.getState();
		state.IsB=ch2.getState();
		// Both canvases are asked to redraw, whichever pane is currently visible.
		rwocW.repaint();
		rwocZ.repaint();
	    }
    }
}//end of class
