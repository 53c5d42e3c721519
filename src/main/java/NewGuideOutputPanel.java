/*
 * Builds the data panel, where a Choice at the top picks which of three output canvases is shown,
 * all stacked in nearly the same place below it. Each canvas gets the shared NewGuide_State, and
 * the field canvas also gets the NewGuideCanvas. The constructor shows the Antenna Data canvas
 * first and ends by calling state.ignition(). paint draws the same two-pixel bevel as the input
 * panel.
 */
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.ItemSelectable;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class NewGuideOutputPanel extends Panel implements ItemListener
{
    NewGuide_State state;
    NewGuideCanvas rcanvas;
    private static final Color bgcolor=new Color(236,236,221);
    private static final Font labfont=new Font("SanSerif",Font.PLAIN,12);
    private static final Font titlefont=new Font("SanSerif",Font.BOLD,16);
    private static final Font symbolfont=new Font("Symbol",Font.PLAIN,12);
    Label titlelabel;
    public Choice c1;
    public NewOutputCanvasA rwocA;
    public NewOutputCanvasB rwocB;
    public NewOutputCanvasField rwocField;
    public NewGuideOutputPanel(NewGuide_State state,NewGuideCanvas rcanvas) 
    {
		setLayout(null);
	
		this.state = state;
		this.rcanvas=rcanvas;

    	setBackground(bgcolor);
		titlelabel = new Label("Data",Label.LEFT);
		add(titlelabel);
		titlelabel.setBounds(20,10,100,20);
		titlelabel.setFont(titlefont);


		c1 = new Choice();
		c1.addItem(" Antenna Data ");	
		c1.addItem(" Field Scanner ");	
		c1.addItem(" Discretization ");	

		c1.setBounds(155,8,110,15);
		c1.setBackground(bgcolor.brighter());


		// sq (cyan) and sq2 (black, one pixel larger on each side) sit behind c1 as its frame.
		Panel sq=new Panel();
		sq.setBackground(Color.cyan);
		sq.setBounds(153,4,104,24);

		Panel sq2=new Panel();
		sq2.setBackground(Color.black);
		sq2.setBounds(152,3,106,26);
		// c1 is added before its frames, so it stays on top of them.
		add(c1); add(sq); add(sq2);




		// The canvases overlap at x 5, y 30, so the visibility flags below decide which one is
		// seen. The field canvas is five pixels taller than the other two.
		rwocA = new NewOutputCanvasA(state);
		add(rwocA);
		rwocA.setBounds(5,30,285,252);

		rwocB = new NewOutputCanvasB(state);
		add(rwocB);
		rwocB.setBounds(5,30,285,252);

		rwocField = new NewOutputCanvasField(state,rcanvas);
		add(rwocField);
		rwocField.setBounds(5,30,285,257);
		rwocA.setVisible(true);	
		rwocB.setVisible(false);
		rwocField.setVisible(false);

		// Only c1 reports to this panel, so itemStateChanged below only reacts to the data
		// selector.
		c1.addItemListener(this);


		state.ignition();

    }
    public void paint(Graphics g) {
        g.setColor(bgcolor.darker());
        g.fillRect(0,getSize().height-2,getSize().width,2);

        g.fillRect(getSize().width-2,0,2,getSize().height);
        g.setColor(bgcolor.brighter());
        g.fillRect(0,0,2,getSize().height-1);
        g.fillRect(0,0,getSize().width-2,2);
    }


    /**
     * Items are matched with == against the literals given to addItem, including their spaces. A
     * selection matching none of them leaves the visibility unchanged.
     */
    public void itemStateChanged(ItemEvent e)
	{
	    // show the output canvas that matches the selected choice
	    ItemSelectable is = e.getItemSelectable();


	    if(e.getSource() == c1)
		{
		    if (is.getSelectedObjects()[0]==" Antenna Data ")
			{
			    rwocA.setVisible(true);	
			    rwocB.setVisible(false);	
			    rwocField.setVisible(false);	


			}
		    else if (is.getSelectedObjects()[0]==" Discretization ")
			{
			    rwocA.setVisible(false);	
			    rwocB.setVisible(true);	
			    rwocField.setVisible(false);	

	   
			}
		    else if (is.getSelectedObjects()[0]==" Field Scanner ")
			{
			    rwocA.setVisible(false);	
			    rwocB.setVisible(false);	
			    rwocField.setVisible(true);

			}

		}


	}


}
