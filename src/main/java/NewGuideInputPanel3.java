/*
 * Builds a fixed-layout AWT panel for four array parameters: dipole distance, phase difference and
 * two current maxima. Each parameter has a text field and a slider, and every change is written
 * straight into the shared NewGuide_State. Sliders and arrow buttons map a slider position
 * linearly onto the state's min..max range, set need_update, echo the rounded value into the text
 * field and call state.ignition(). Typed text only takes effect on Update, which parses, clamps
 * and re-syncs each slider, then clears need_update. paint draws a bevel and, while need_update is
 * set, a red prompt to press Update.
 */
import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class NewGuideInputPanel3 extends Panel implements ActionListener,AdjustmentListener,ItemListener
{
    /**
     * Shared model: the panel reads each parameter's minimum and maximum from it and writes the
     * current values back into it.
     */
    private NewGuide_State state;

    private static final Color bgcolor=new Color(236,236,221);
    private static final Font labfont=new Font("SanSerif",Font.PLAIN,12);
    private static final Font labfont2=new Font("Serif",Font.PLAIN,12);
    private static final Font normalfont=new Font("SanSerif",Font.PLAIN,14);
    private static final Font labelfont = new Font("Serif", Font.PLAIN, 14);
  
    /**
     * Slider resolutions: distance and both currents use 10000 steps, and phase uses 3600. Each
     * slider is built with maximum ScrollMax+1 and visible amount 1, so its largest reachable
     * value is exactly ScrollMax. offset pushes the first row down.
     */
    public int
	ScrollMax=10000,ScrollMax2=3600,
	offset=20;    

    private Label titlelabel,lab0,lab1,lab2,lab3,lab4,ulab1,ulab2,ulab3,ulab4;
    public TextField text1,text2;

    public TextField text3,text4;
    public TextField text5,text6;
    public Scrollbar 
	slider1,slider2,slider4,slider3;
    public Button b1,b2,b3,bupdate,b2a,b2b,b3a,b3b,b4a,b4b,b5a,b5b;
    public Panel ps1,ps2;
    Choice ch2;

    public NewGuideInputPanel3(NewGuide_State state) 
    {
	setLayout(null);
    	setBackground(bgcolor);
	this.state = state;
	
	titlelabel = new Label("Set Array Parameters",Label.CENTER);
	titlelabel.setFont(new Font("SanSerif",Font.BOLD,16));


	lab0 = new Label("Plot:",Label.RIGHT);
	
	lab0.setFont(new Font("SanSerif",Font.BOLD,12));
	ch2 = new Choice();
	ch2.addItem(" Directivity");
	ch2.addItem(" Radiation Resistance");
	ch2.addItem(" Self Reactance");
	ch2.addItem(" Input Resistance");
	ch2.addItem(" Input Reactance");


	lab1 = new Label("Dipoles Distance  d =  ",Label.RIGHT);
	lab1.setFont(labelfont);
	lab2 = new Label("Phase Difference  \u03b4 =  ",Label.RIGHT);
	lab2.setFont(labelfont);
	lab3 = new Label("A - Current Max =  ",Label.RIGHT);
	lab3.setFont(labelfont);
	lab4 = new Label("B - Current Max =  ",Label.RIGHT);
	lab4.setFont(labelfont);

	// Text fields start from the state's current values, and what is typed into them is read back
	// only when Update is pressed.
	text1 = new TextField((new Double(state.antenna_distance_lambda)).toString(),8);
	text2 = new TextField((new Double(state.antenna_phase_degree)).toString(),8);
	text3 = new TextField((new Double(state.currentin)).toString(),8);
	text4 = new TextField((new Double(state.currentin2)).toString(),8);


	ulab1 = new Label(" \u03bb",Label.LEFT);	
	ulab2 = new Label(" deg",Label.LEFT);
	ulab3 = new Label(" [ A ]",Label.LEFT);
	ulab4 = new Label(" [ A ]",Label.LEFT);
	// The initial position 0 is replaced below once the state's value has been mapped onto the
	// slider.
	slider1=new Scrollbar(Scrollbar.HORIZONTAL,0,1,0,ScrollMax+1);
	slider2=new Scrollbar(Scrollbar.HORIZONTAL,0,1,0,ScrollMax2+1);
	slider3=new Scrollbar(Scrollbar.HORIZONTAL,0,1,0,ScrollMax+1);
	slider4=new Scrollbar(Scrollbar.HORIZONTAL,0,1,0,ScrollMax+1);
	slider1.setBackground(Color.white);
	slider2.setBackground(Color.white);
	slider3.setBackground(Color.white);
	slider4.setBackground(Color.white);

	// Inverse of the slider mapping: position = ScrollMax*(value-min)/(max-min), truncated by the
	// int cast. For example, with min 0, max 2 and value 0.5, slider1 is set to 2500 of 10000.
	slider1.setValue((int)(ScrollMax*(state.antenna_distance_lambda-state.antenna_distance_minimum)/(state.antenna_distance_maximum-state.antenna_distance_minimum)));
	slider2.setValue((int)(ScrollMax2*(state.antenna_phase_degree-state.antenna_phase_minimum)/(state.antenna_phase_maximum-state.antenna_phase_minimum)));
	slider3.setValue((int)(ScrollMax*(state.currentin-state.currentin_minimum)/(state.currentin_maximum-state.currentin_minimum)));
	slider4.setValue((int)(ScrollMax*(state.currentin2-state.currentin2_minimum)/(state.currentin2_maximum-state.currentin2_minimum)));

	// Arrow buttons step their slider by one unit. They are added before the sliders, so where
	// they overlap a slider's ends AWT draws them on top.
	b2a = new Button("<");
	b2a.setBackground(bgcolor);
	b2b = new Button(">");
	b2b.setBackground(bgcolor);
	b3a = new Button("<");
	b3a.setBackground(bgcolor);
	b3b = new Button(">");
	b3b.setBackground(bgcolor);
	b4a = new Button("<");
	b4a.setBackground(bgcolor);
	b4b = new Button(">");
	b4b.setBackground(bgcolor);
	b5a = new Button("<");
	b5a.setBackground(bgcolor);
	b5b = new Button(">");
	b5b.setBackground(bgcolor);
	add(b2a);
	add(b2b);
	add(b3a);
	add(b3b);
	add(b4a);
	add(b4b);
	add(b5a);
	add(b5b);



	b1 = new Button("Range");
	b2 = new Button("Range");
	b3 = new Button("Range");
	bupdate = new Button("Update");
	b1.setBackground(Color.white);
	b2.setBackground(Color.white);
	b3.setBackground(Color.white);
	bupdate.setBackground(Color.white);

	add(titlelabel);
	add(lab1);
	add(lab2);
	add(lab3);
	add(lab4);
	add(text1);
	add(text2);
	add(text3);
	add(text4);
	add(ulab1);
	add(ulab2);
	add(ulab3);
	add(ulab4);
	add(slider1);
	add(slider2);
	add(slider3);
	add(slider4);
	add(b1);
	add(b2);
	add(b3);
	add(bupdate);


        titlelabel.setBounds(10,10,280,18);
	
	// Layout runs top to bottom with a running y in h0: it starts at 30 and the +40 below puts the
	// first row at 70.
	int h0=10+offset;
	int h1=18;
	int vgap=7;
	int length1=80;
	int length2=200;

	lab0.setBounds(58,42,30,20);
	
	ch2.setBounds(93,42,150,20);
	// The plot chooser; NewGuide listens to ch2 and shows the chosen graph.
	add(lab0); add(ch2);
	


	
	// labels and text fields sit slightly above their row
	int count=-3;
	// First row: the distance label and field sit at y 67, and its slider row follows 20 pixels
	// lower at 90.
	h0+=40;
	lab1.setBounds(20,h0+count,150,h1);
	text1.setBounds(170,h0+count,length1,h1);
	ulab1.setBounds(250,h0+count,35,h1);

	h0+=h1+2;
	b2a.setBounds(80,h0+2,14,15);
	b2b.setBounds(262,h0+2,14,15);
	// The slider spans x 80 to 276, under the arrow buttons. psa1 (cyan) and pas1 (black) are each
	// one pixel larger on every side and are added after the slider, so they sit behind it and
	// show as a two-tone frame.
	slider1.setBounds(80,h0+2,length2-4,15);
	Panel psa1=new Panel();
	psa1.setBackground(Color.cyan);
	add(psa1);
	psa1.setBounds(79,h0+1,198,17);
	Panel pas1=new Panel();
	pas1.setBackground(Color.black);
	add(pas1);
	pas1.setBounds(78,h0+0,200,19);
	b1.setBounds(15,h0,55,h1+2);
	
	
	// The row step is h1 + 15*vgap/10 = 18 + 105/10 = 28 with integer division, so the current A
	// row starts 28 pixels below the distance slider row.
	h0+=h1+15*vgap/10;
	lab3.setBounds(20,h0+count,150,h1);
	text3.setBounds(170,h0+count,length1,h1);
	ulab3.setBounds(250,h0+count,35,h1);
	h0+=h1+2;
	b4a.setBounds(80,h0+2,14,15);
	b4b.setBounds(262,h0+2,14,15);
	slider3.setBounds(80,h0+2,length2-4,15);
	Panel psa3=new Panel();
	psa3.setBackground(Color.cyan);
	add(psa3);
	psa3.setBounds(79,h0+1,198,17);
	Panel pas3=new Panel();
	pas3.setBackground(Color.black);
	add(pas3);
	pas3.setBounds(78,h0+0,200,19);
	b2.setBounds(15,h0,55,h1+2);

	
	
	h0+=h1+15*vgap/10;
	lab4.setBounds(20,h0+count,150,h1);
	text4.setBounds(170,h0+count,length1,h1);
	ulab4.setBounds(250,h0+count,35,h1);
	h0+=h1+2;
	b5a.setBounds(80,h0+2,14,15);
	b5b.setBounds(262,h0+2,14,15);
	slider4.setBounds(80,h0+2,length2-4,15);
	Panel psa4=new Panel();
	psa4.setBackground(Color.cyan);
	add(psa4);
	psa4.setBounds(79,h0+1,198,17);
	Panel pas4=new Panel();
	pas4.setBackground(Color.black);
	add(pas4);
	pas4.setBounds(78,h0+0,200,19);
	b3.setBounds(15,h0,55,h1+2);
	
	// The phase row comes last on screen although it uses slider2, b3a/b3b and text2, and no Range
	// button is placed beside its slider.
	h0+=h1+15*vgap/10;
	lab2.setBounds(20,h0+count,150,h1);
	text2.setBounds(170,h0+count,length1,h1);
	ulab2.setBounds(250,h0+count,35,h1);
	h0+=h1+2;
	b3a.setBounds(80,h0+2,14,15);
	b3b.setBounds(262,h0+2,14,15);
	slider2.setBounds(80,h0+2,length2-4,15);

	Panel psa2=new Panel();
	psa2.setBackground(Color.cyan);
	add(psa2);
	psa2.setBounds(79,h0+1,198,17);
	Panel pas2=new Panel();
	pas2.setBackground(Color.black);
	add(pas2);
	pas2.setBounds(78,h0+0,200,19);
	
	// The Update button gets its own cyan and black frame, wider than the sliders, below the phase
	// slider.
	h0+=h1+15*vgap/10;
	bupdate.setBounds(35,h0+4,length2+25,h1+4);

	Panel psa6=new Panel();
	psa6.setBackground(Color.cyan);
	add(psa6);
	psa6.setBounds(34,h0+3,length2+27,h1+6);
	Panel pas6=new Panel();
	pas6.setBackground(Color.black);
	add(pas6);
	pas6.setBounds(33,h0+2,length2+29,h1+8);

	// Only Update, the eight arrow buttons and the four sliders report to this panel; ch2 and the
	// Range buttons get no listener here.
	bupdate.addActionListener(this);
	b2a.addActionListener(this);
	b2b.addActionListener(this);
	b3a.addActionListener(this);
	b3b.addActionListener(this);
	b4a.addActionListener(this);
	b4b.addActionListener(this);
	b5a.addActionListener(this);
	b5b.addActionListener(this);
	slider1.addAdjustmentListener(this);
	slider2.addAdjustmentListener(this);
	slider3.addAdjustmentListener(this);
	slider4.addAdjustmentListener(this);

	
    }
    /**
     * Draws a 2-pixel bevel, with darker strips on the bottom and right edges and brighter ones on
     * the top and left, then a black rule under the title at y 35.
     */
    public void paint(Graphics g) {
        g.setColor(bgcolor.darker());
        g.fillRect(0,getSize().height-2,getSize().width,2);

        g.fillRect(getSize().width-2,0,2,getSize().height);
        g.setColor(bgcolor.brighter());
       g.fillRect(0,0,2,getSize().height-1);
        g.fillRect(0,0,getSize().width-2,2);
	
	g.setColor(Color.black);

	g.drawLine(10,33+2,getSize().width-10,33+2);
	

	g.setColor(Color.red);
	g.setFont(new Font("SanSerif",Font.BOLD,12));

	// In this panel, need_update is set by every slider move or arrow click and cleared only by
	// Update, so the prompt stays until Update is pressed.
	if(state.need_update)
	    {
		g.setColor(Color.red);
		g.drawString("Click Update to recalculate values",50,50);
	    }
	
	
	
    }

    
    /**
     * Each arrow branch moves its slider one step, recomputes the value as min +
     * (max-min)*position/ScrollMax, shows it rounded through MaestroA.rounder, marks need_update
     * and calls ignition(). Scrollbar.setValue clamps to the slider's range, so pressing < at
     * position 0 leaves the value at the minimum.
     */
    public void actionPerformed(ActionEvent e) {
        if(e.getSource() == b2a) 
	    {
		slider1.setValue(slider1.getValue()-1);

		state.need_update=true;

		// The value is taken from the slider after the step, not incremented directly. Example:
		// with min 0, max 2 and new position 2501, the distance becomes 2*2501/10000 = 0.5002.
		state.antenna_distance_lambda= (state.antenna_distance_minimum+((state.antenna_distance_maximum-state.antenna_distance_minimum)*slider1.getValue())/(ScrollMax));
		text1.setText((new Double(MaestroA.rounder((state.antenna_distance_lambda),7))).toString());

		state.ignition();
		repaint();
	    }
	else if(e.getSource() == b2b) 
	    {
		slider1.setValue(slider1.getValue()+1);

		state.need_update=true;

		state.antenna_distance_lambda= (state.antenna_distance_minimum+((state.antenna_distance_maximum-state.antenna_distance_minimum)*slider1.getValue())/(ScrollMax));
		text1.setText((new Double(MaestroA.rounder((state.antenna_distance_lambda),7))).toString());

		state.ignition();
		repaint();
	    }
	if(e.getSource() == b3a) 
	    {
		slider2.setValue(slider2.getValue()-1);

		state.need_update=true;

		// Phase divides by ScrollMax2, so with a span of 360 one arrow step changes it by 0.1.
		state.antenna_phase_degree= (state.antenna_phase_minimum+((state.antenna_phase_maximum-state.antenna_phase_minimum)*slider2.getValue())/(ScrollMax2));
		text2.setText((new Double(MaestroA.rounder((state.antenna_phase_degree),7))).toString());

		state.ignition();
		repaint();
	    }
	else if(e.getSource() == b3b) 
	    {
		slider2.setValue(slider2.getValue()+1);

		state.need_update=true;

		state.antenna_phase_degree= (state.antenna_phase_minimum+((state.antenna_phase_maximum-state.antenna_phase_minimum)*slider2.getValue())/(ScrollMax2));
		text2.setText((new Double(MaestroA.rounder((state.antenna_phase_degree),7))).toString());

		state.ignition();
		repaint();
	    }
	if(e.getSource() == b4a) 
	    {
		slider3.setValue(slider3.getValue()-1);

		state.need_update=true;

		// Same mapping for current A, over the currentin range with ScrollMax steps.
		state.currentin= (state.currentin_minimum+((state.currentin_maximum-state.currentin_minimum)*slider3.getValue())/(ScrollMax));
		text3.setText((new Double(MaestroA.rounder((state.currentin),7))).toString());

		state.ignition();
		repaint();
	    }
	else if(e.getSource() == b4b) 
	    {
		slider3.setValue(slider3.getValue()+1);

		state.need_update=true;

		state.currentin= (state.currentin_minimum+((state.currentin_maximum-state.currentin_minimum)*slider3.getValue())/(ScrollMax));
		text3.setText((new Double(MaestroA.rounder((state.currentin),7))).toString());

		state.ignition();
		repaint();
	    }
	if(e.getSource() == b5a) 
	    {
		slider4.setValue(slider4.getValue()-1);

		state.need_update=true;

		// Same mapping for current B, over the currentin2 range.
		state.currentin2= (state.currentin2_minimum+((state.currentin2_maximum-state.currentin2_minimum)*slider4.getValue())/(ScrollMax));
		text4.setText((new Double(MaestroA.rounder((state.currentin2),7))).toString());

		state.ignition();
		repaint();
	    }
	else if(e.getSource() == b5b) 
	    {
		slider4.setValue(slider4.getValue()+1);

		state.need_update=true;

		state.currentin2= (state.currentin2_minimum+((state.currentin2_maximum-state.currentin2_minimum)*slider4.getValue())/(ScrollMax));
		text4.setText((new Double(MaestroA.rounder((state.currentin2),7))).toString());

		state.ignition();
		repaint();
	    }
	

	// Update reads all four text fields. Each is in its own try block, so one unparsable field
	// does not stop the others from being applied.
	if(e.getSource() == bupdate) 
	{

	    // Cleared before parsing, because each field below is either applied, clamped or restored,
	    // so nothing is left pending.
	    state.need_update=false;
	    
	    try{
		// In range, the typed value is taken and the slider moved to match. Above max or below
		// min, the value is clamped to that bound, the text is rewritten and the slider pinned to
		// its end. A parsed NaN fails all three tests, so the state and the text stay as they are.
		if(Double.valueOf(text1.getText()).doubleValue()<=state.antenna_distance_maximum && Double.valueOf(text1.getText()).doubleValue()>=state.antenna_distance_minimum)
		    {
			state.antenna_distance_lambda=Double.valueOf(text1.getText()).doubleValue();
			slider1.setValue((int)(ScrollMax*(state.antenna_distance_lambda-state.antenna_distance_minimum)/(state.antenna_distance_maximum-state.antenna_distance_minimum)));
		    }
		
		else if(Double.valueOf(text1.getText()).doubleValue()>state.antenna_distance_maximum)
		    {
			state.antenna_distance_lambda=state.antenna_distance_maximum;
			text1.setText((new Double(state.antenna_distance_maximum)).toString());
			// ScrollMax is the slider's top reachable value, matching the maximum.
			slider1.setValue(ScrollMax);

		    }
		else if(Double.valueOf(text1.getText()).doubleValue()<state.antenna_distance_minimum)
		    {
			state.antenna_distance_lambda=state.antenna_distance_minimum;
			text1.setText((new Double(state.antenna_distance_minimum)).toString());
			slider1.setValue(0);
			
		    }

	    }
	    catch(NumberFormatException nef)
		{
		// When the text doesn't parse, the value is kept and the text shows it again.
		text1.setText((new Double(MaestroA.rounder((state.antenna_distance_lambda),7))).toString());

		}

	    // Same clamp-and-sync steps for the phase, with ScrollMax2 as the slider's top.
	    try{
		    if(Double.valueOf(text2.getText()).doubleValue()<=state.antenna_phase_maximum && Double.valueOf(text2.getText()).doubleValue()>=state.antenna_phase_minimum)
		    {
			state.antenna_phase_degree=Double.valueOf(text2.getText()).doubleValue();
			slider2.setValue((int)(ScrollMax2*(state.antenna_phase_degree-state.antenna_phase_minimum)/(state.antenna_phase_maximum-state.antenna_phase_minimum)));
		    }
		
		else if(Double.valueOf(text2.getText()).doubleValue()>state.antenna_phase_maximum)
		    {
			state.antenna_phase_degree=state.antenna_phase_maximum;
			text2.setText((new Double(state.antenna_phase_maximum)).toString());
			slider2.setValue(ScrollMax2);

		    }
		else if(Double.valueOf(text2.getText()).doubleValue()<state.antenna_phase_minimum)
		    {
			state.antenna_phase_degree=state.antenna_phase_minimum;
			text2.setText((new Double(state.antenna_phase_minimum)).toString());
			slider2.setValue(0);
			
		    }

	    }
	    catch(NumberFormatException nef)
		{
		text2.setText((new Double(MaestroA.rounder((state.antenna_phase_degree),7))).toString());

		}

	    // Same steps for current A.
	    try{
		    if(Double.valueOf(text3.getText()).doubleValue()<=state.currentin_maximum && Double.valueOf(text3.getText()).doubleValue()>=state.currentin_minimum)
		    {
			state.currentin=Double.valueOf(text3.getText()).doubleValue();
			slider3.setValue((int)(ScrollMax*(state.currentin-state.currentin_minimum)/(state.currentin_maximum-state.currentin_minimum)));
		    }
		
		else if(Double.valueOf(text3.getText()).doubleValue()>state.currentin_maximum)
		    {
			state.currentin=state.currentin_maximum;
			text3.setText((new Double(state.currentin_maximum)).toString());
			slider3.setValue(ScrollMax);

		    }
		else if(Double.valueOf(text3.getText()).doubleValue()<state.currentin_minimum)
		    {
			state.currentin=state.currentin_minimum;
			text3.setText((new Double(state.currentin_minimum)).toString());
			slider3.setValue(0);
			
		    }

	    }
	    catch(NumberFormatException nef)
		{
		text3.setText((new Double(MaestroA.rounder((state.currentin),7))).toString());

		}

	    // Same steps for current B.
	    try{
		    if(Double.valueOf(text4.getText()).doubleValue()<=state.currentin2_maximum && Double.valueOf(text4.getText()).doubleValue()>=state.currentin2_minimum)
		    {
			state.currentin2=Double.valueOf(text4.getText()).doubleValue();
			slider4.setValue((int)(ScrollMax*(state.currentin2-state.currentin2_minimum)/(state.currentin2_maximum-state.currentin2_minimum)));
		    }
		
		else if(Double.valueOf(text4.getText()).doubleValue()>state.currentin2_maximum)
		    {
			state.currentin2=state.currentin2_maximum;
			text4.setText((new Double(state.currentin2_maximum)).toString());
			slider4.setValue(ScrollMax);

		    }
		else if(Double.valueOf(text4.getText()).doubleValue()<state.currentin2_minimum)
		    {
			state.currentin2=state.currentin2_minimum;
			text4.setText((new Double(state.currentin2_minimum)).toString());
			slider4.setValue(0);
			
		    }

	    }
	    catch(NumberFormatException nef)
		{
		text4.setText((new Double(MaestroA.rounder((state.currentin2),7))).toString());

		}



	}
	// Runs after every action, Update included. The arrow branches above have already called
	// ignition() and repaint() once before reaching it.
	state.ignition();
	repaint();
    }

    /**
     * Handles live slider moves with the same mapping as the arrow buttons. The position already
     * comes from the user, so only the state and the text field are updated. Each event marks
     * need_update, rounds the value into the field and recalculates.
     */
    public void adjustmentValueChanged(AdjustmentEvent e)
    {
			if(e.getSource() == slider1) 
			    {
				state.need_update=true;
				// Example: slider1 at 7500 with min 0 and max 2 gives 0 + 2*7500/10000 = 1.5.
				state.antenna_distance_lambda= (state.antenna_distance_minimum+((state.antenna_distance_maximum-state.antenna_distance_minimum)*slider1.getValue())/(ScrollMax));
				text1.setText((new Double(MaestroA.rounder((state.antenna_distance_lambda),7))).toString());
				state.ignition();
				repaint();
			    }
			else if(e.getSource() == slider2) 
			    {

				    state.need_update=true;

				// Phase uses ScrollMax2 as the divisor, unlike the other three sliders.
				state.antenna_phase_degree= (state.antenna_phase_minimum+((state.antenna_phase_maximum-state.antenna_phase_minimum)*slider2.getValue())/(ScrollMax2));
				text2.setText((new Double(MaestroA.rounder((state.antenna_phase_degree),7))).toString());
				state.ignition();
				repaint();
			    }
			else if(e.getSource() == slider3) 
			    {
				state.need_update=true;
				state.currentin= (state.currentin_minimum+((state.currentin_maximum-state.currentin_minimum)*slider3.getValue())/(ScrollMax));
				text3.setText((new Double(MaestroA.rounder((state.currentin),7))).toString());
				state.ignition();
				repaint();
			    }
			else if(e.getSource() == slider4) 
			    {
				state.need_update=true;
				state.currentin2= (state.currentin2_minimum+((state.currentin2_maximum-state.currentin2_minimum)*slider4.getValue())/(ScrollMax));
				text4.setText((new Double(MaestroA.rounder((state.currentin2),7))).toString());
				state.ignition();
				repaint();
			    }
	
	
	
    }
/**
 * Required by ItemListener; this panel registers itself with no item source.
 */
public void itemStateChanged(ItemEvent e)
	{
	}


}
