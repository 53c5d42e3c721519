/*
 * Builds a fixed-layout panel offering two scrolling field tables in A/m-based units, chosen with
 * a three-entry list. rwoc6Pb in pane1 serves the A/m entry. rwoc7Pb in pane2 serves both dB
 * entries, distinguished by state.microFlag13b, which is false for mA/m and true for µA/m. Both
 * panes sit on one rectangle with only pane1 visible at start. The listener swaps them and, for dB
 * entries, sets the flag before repainting rwoc7Pb.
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

public class NewGuideOutputPanel13b extends Panel implements ItemListener{
    NewGuide_State state;
    private static final Color bgcolor = new Color(236, 236, 221);
      private static final Font labfont = new Font("SanSerif", Font.PLAIN, 12);
      private static final Font titlefont = new Font("SanSerif", Font.BOLD, 16);
    public Choice c1;
    Label titlelabel;
    public TitleCanvas12b tcanvas12b;
    public NewOutputCanvas6Pb rwoc6Pb;
    public NewOutputCanvas7Pb rwoc7Pb;
    public ScrollPane pane1;
    public ScrollPane pane2;
//================================================================================================
  public NewGuideOutputPanel13b (NewGuide_State state) {
    // No layout manager, so every child is positioned only by the explicit bounds below.
    setLayout(null);
    this.state = state;
    setBackground(bgcolor);
    // False here means the dB table starts in mA/m until the µA/m entry is chosen.
    state.microFlag13b=false;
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
    // 288x264 against 287x263 lets a one-pixel black frame show at the panes' right and bottom. It
    // is added last so it stays behind them.
    panel.setBounds(4,29,288,264);
    c1= new Choice();
    c1.addItem("  [ A/m ] ");
    c1.addItem("  [ dB mA/m ]");
    c1.addItem("  [ dB \u00b5A/m ]");
    add(c1);
    c1.setBounds(105,2,125,25);
    tcanvas12b=new TitleCanvas12b(state);
    add(tcanvas12b);
    // c1 was added earlier, so it remains on top of this overlapping 295-pixel strip.
    tcanvas12b.setBounds(0,0,295,25);
    rwoc6Pb=new NewOutputCanvas6Pb(state);
    pane1.add(rwoc6Pb);
    pane1.setBackground(Color.white);
    // The 5800-pixel height, far above the viewport's 263, defines the scroll range.
    rwoc6Pb.setBounds(0,50,260,5800);
    rwoc7Pb=new NewOutputCanvas7Pb(state);
    pane2.add(rwoc7Pb);
    rwoc7Pb.setBounds(0,50,260,5800);
    pane2.setBackground(Color.white);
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
		// The test succeeds only for the same literal given to addItem, so both copies must change
		// together. This entry leaves microFlag13b as last set.
		if(itemsel.getSelectedObjects()[0]=="  [ A/m ] ") {
		    pane1.setVisible(true);
		    pane2.setVisible(false);
		}
		else if (itemsel.getSelectedObjects()[0]=="  [ dB mA/m ]")
		{
		    pane1.setVisible(false);
		    pane2.setVisible(true);
		    // The flag is updated before the repaint, so rwoc7Pb redraws with the selected dB
		    // unit.
		    state.microFlag13b=false;
		    rwoc7Pb.repaint();
		}
		else if (itemsel.getSelectedObjects()[0]=="  [ dB \u00b5A/m ]")
		{
		    pane1.setVisible(false);
		    pane2.setVisible(true);
		    state.microFlag13b=true;
		    rwoc7Pb.repaint();
		}
	    }
    }
}//end of class
