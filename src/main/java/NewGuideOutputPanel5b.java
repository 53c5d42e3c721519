/*
 * Lays out a null-layout panel that displays field output in V/m or in one of two dB units, picked
 * through a drop-down. Two scroll panes occupy the same bounds, the first holding the V/m canvas
 * and the second holding the dB canvas. The constructor and each handler branch make exactly one
 * of them visible. The two dB choices share a single canvas and are told apart only by microFlag5b
 * on the shared NewGuide_State.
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

public class NewGuideOutputPanel5b extends Panel
                           implements ItemListener
{
NewGuide_State state;

	private static final Color  bgcolor   = new Color(236,236,221);
	private static final Font   labfont   = new Font("SanSerif", Font.PLAIN, 12);
	private static final Font   titlefont = new Font("SanSerif", Font.BOLD, 16);
	Label titlelabel;

	public Choice c1;
    public TitleCanvas4b tcanvas4b;
	public NewOutputCanvasIb rwocIb;
	public NewOutputCanvasJb rwocJb;

   public ScrollPane pane1;
   public ScrollPane pane2;


	public NewGuideOutputPanel5b(NewGuide_State s)
	{
		setLayout(null);

		state=s;

	        setBackground(bgcolor);

		// Reset so the shared flag starts in the mV/m case, whatever value the state carried
		// before this panel.
		state.microFlag5b = false;

		titlelabel = new Label("    Field Data",Label.LEFT);
		titlelabel.setBounds(5,5,95,15);
		titlelabel.setFont(titlefont);

		pane1 = new ScrollPane();
		pane1.setBounds(4,4+25,287,262+1);
		add(pane1);
		pane2 = new ScrollPane();
		pane2.setBounds(4,4+25,287,262+1);
		add(pane2);

		Panel p = new Panel();
		p.setBackground(Color.black);
		add(p);
		// Added after both panes, so it sits under them. Its extra pixel each way (288 by 264
		// versus 287 by 263) shows as a black line on the right and bottom edges.
		p.setBounds(4,4+25,287+1,262+1+1);

		c1 = new Choice();
		c1.addItem("  [ V/m ] ");
		c1.addItem("  [ dB mV/m ]");
		c1.addItem("  [ dB µV/m ]");
		add(c1);
		c1.setBounds(105,2,125,25);
      

		tcanvas4b = new TitleCanvas4b(s);
		add(tcanvas4b);
		tcanvas4b.setBounds(0,0,295,25);


		rwocIb = new NewOutputCanvasIb(state);
		pane1.add(rwocIb);

        pane1.setBackground(Color.white);
		
		rwocIb.setBounds(0,50,260,5800);

		rwocJb = new NewOutputCanvasJb(state);
		pane2.add(rwocJb);
        
       pane2.setBackground(Color.white);
		
		rwocJb.setBounds(0,50,260,5800);

      pane1.setVisible(true);
      pane2.setVisible(false);


		c1.addItemListener(this);



	}


	public void itemStateChanged(ItemEvent e)
	{
		ItemSelectable obj = e.getItemSelectable();

		if(e.getSource() == c1)
		{
			// Matched against the same literals passed to addItem. Selecting V/m leaves
			// microFlag5b unchanged and triggers no repaint.
			if(obj.getSelectedObjects()[0] == "  [ V/m ] ")
			{
            pane1.setVisible(true);
            pane2.setVisible(false);

			}

			else if(obj.getSelectedObjects()[0] == "  [ dB mV/m ]")
			{
            pane1.setVisible(false);
            pane2.setVisible(true);
				state.microFlag5b = false;
				rwocJb.repaint();
			}

			else if(obj.getSelectedObjects()[0] == "  [ dB µV/m ]")
			{
            pane1.setVisible(false);
            pane2.setVisible(true);
				state.microFlag5b = true;
				rwocJb.repaint();
			}

		}
	}
}
