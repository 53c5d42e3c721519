/*
 * Builds a fixed-position AWT control panel for radiation plots. It offers a plot-type choice (2D,
 * polar or data), twelve field-component boxes, a distance field with an Update button, and a φ
 * slider covering 0 to 360 degrees. Its three handlers write into the NewGuide_State object passed
 * to the constructor (point_distance, phi_angle, phi and IsPolar), and after a distance or angle
 * change they call state.ignition(). paint draws the component symbols beside the boxes and the
 * current φ readout, so each handler ends with repaint.
 */
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Label;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class ControlPanel3D extends Panel implements ActionListener, AdjustmentListener, ItemListener{
	private NewGuide_State state;
	/**
	 * Used as the panel background, as the background of every component box, and as the base
	 * colour of the bevel drawn in paint.
	 */
	private static final Color bgcolor = new Color(236,236,221);
	private static final Color circolor = Color.black;
	
	private static final Font labfont = new Font("SanSerif", Font.PLAIN, 12);
	private static final Font labfont2 = new Font("Serif", Font.PLAIN, 12);
	private static final Font normalfont = new Font("SanSerif", Font.PLAIN, 14);
	
	/**
	 * Read only when the constructor builds the slider, so changing it later does not alter the
	 * slider's range.
	 */
	public int ScrollMax = 360;
	public int offset=20;
	 
	private Label titlelabel,lab1,lab2,lab3,lab4,lab5,lab6,lab7;
	private Label ulab1,ulab2,ulab3,ulab4,ulab5,ulab6;
	
	public TextField text1,text2,text3,text4,text5,text6,text7,text8;
	
	public Scrollbar slider1,slider2,slider3,slider5;
	public Checkbox ch1,ch2,ch3,ch4,ch5,ch6,cg1,cg2,cg3,cg4,cg5,cg6,cplot1,cplot2,cplot3;
	public CheckboxGroup cplot; 
	public Button b1,b2,b3,b5,bupdate;
	public Panel ps1,ps2;
	
	
	public ControlPanel3D(NewGuide_State stat){ 		
	    setLayout(null); 
		setBackground(bgcolor); 
	 	state = stat; 
		titlelabel = new Label("Radiation Plots",Label.CENTER);	
	 	titlelabel.setFont(new Font("SanSerif", Font.BOLD, 16)); 
	 	add(titlelabel);	
	 	titlelabel.setBounds(10,2,280,18);
	 	titlelabel.setForeground(Color.blue);
	 	
	 	// All twelve component boxes share one group, so picking any spherical or Cartesian
	 	// component clears the rest, and ch1 starts selected. Going by where paint draws the
	 	// symbols, ch1 to ch6 stand for |Eθ|, |ER|, |Eφ|, |Hφ|, |HR|, |Hθ|, and cg1 to cg6 stand
	 	// for |Ex|, |Ey|, |Ez|, |Hx|, |Hy|, |Hz|.
	 	CheckboxGroup cbg = new CheckboxGroup();
	 	ch1 = new Checkbox("",true,cbg); ch2 = new Checkbox("",false,cbg); ch3 = new Checkbox("",false,cbg);
	 	ch4 = new Checkbox("",false,cbg); ch5 = new Checkbox("",false,cbg); ch6 = new Checkbox("",false,cbg);
	 	
	 	cg1 = new Checkbox("",false,cbg); cg2 = new Checkbox("",false,cbg); cg3 = new Checkbox("",false,cbg);
  		cg4 = new Checkbox("",false,cbg); cg5 = new Checkbox("",false,cbg); cg6 = new Checkbox("",false,cbg);
  		  
  		// The plot type has its own group, so it is chosen independently of the field component.
  		CheckboxGroup cbgplt = new CheckboxGroup();
    	cplot1 = new Checkbox("2D plots",true,cbgplt); cplot2 = new Checkbox("Polar plots",false,cbgplt);  
    	cplot3 = new Checkbox("Data",false,cbgplt);  

    	// The maximum is ScrollMax+1 with a visible amount of 1, so the reachable values are 0 to
    	// ScrollMax, that is 0 to 360 degrees.
    	slider1 = new Scrollbar(Scrollbar.HORIZONTAL,0, 1, 0, ScrollMax+1);  
    	slider1.setBackground(Color.white); slider1.setValue(45);
	   	add(slider1);
	   	slider1.setBounds(84,165,198,15);
		
		// In AWT a component added earlier is drawn above those added later. The slider, then this
		// cyan panel one pixel larger on each side, then a black panel two pixels larger,
		// therefore stack into a two-tone frame round the slider, and this works only if the
		// slider is added first.
		Panel ps1 = new Panel();
		ps1.setBackground(Color.cyan);
		add(ps1);
		ps1.setBounds(83,164,200,17); 
		Panel ps2 = new Panel();
		ps2.setBackground(Color.black);
		add(ps2);
		ps2.setBounds(82,163,202,19);
		
	ch1.setBackground(bgcolor); ch2.setBackground(bgcolor); ch3.setBackground(bgcolor); ch4.setBackground(bgcolor);
	ch5.setBackground(bgcolor);ch6.setBackground(bgcolor);cg1.setBackground(bgcolor); cg2.setBackground(bgcolor);
	cg3.setBackground(bgcolor); cg4.setBackground(bgcolor); cg5.setBackground(bgcolor); cg6.setBackground(bgcolor);
	 
	ch1.setFont(labfont2); ch2.setFont(labfont2); ch3.setFont(labfont2); ch4.setFont(labfont2);
	ch5.setFont(labfont2); ch6.setFont(labfont2); cg1.setFont(labfont2); cg2.setFont(labfont2); 
	cg3.setFont(labfont2); cg4.setFont(labfont2); cg5.setFont(labfont2); cg6.setFont(labfont2);
	
    add(ch1); add(ch2); add(ch3); add(ch4); add(ch5); add(ch6);
	add(cg1); add(cg2); add(cg3); add(cg4); add(cg5); add(cg6); 
	add(cplot1); add(cplot2); add(cplot3); 
	
	ch1.setBounds(85,46,22,20); ch2.setBounds(155,46,22,20); ch3.setBounds(225,46,22,20); 
	ch4.setBounds(85,66,22,20); ch5.setBounds(155,66,22,20); ch6.setBounds(225,66,22,20);  
 	
	cg1.setBounds(85,86,22,20); cg2.setBounds(155,86,22,20); cg3.setBounds(225,86,22,20); 
	cg4.setBounds(85,106,22,20); cg5.setBounds(155,106,22,20); cg6.setBounds(225,106,22,20);  
 	
	cplot1.setBounds(25,20,90,20); cplot2.setBounds(120,20,105,20); cplot3.setBounds(225,20,65,20);
 
	Panel p = new Panel();
    p.setBackground(bgcolor); 
    p.setBounds(8,29,282,22); 
    Panel p1 = new Panel();
    p1.setBackground(Color.black); 
    p1.setBounds(7,28,284,24);
    
    lab1 = new Label("Spherical",Label.LEFT); lab2 = new Label("Cartesian",Label.LEFT);
    lab1.setFont(labfont); lab2.setFont(labfont);
    lab1.setForeground(Color.black); lab2.setForeground(Color.black);
    lab1.setBounds(10,46,100,14); lab2.setBounds(10,86,100,14);
	
    lab3= new Label("Distance R = ",Label.LEFT); lab3.setFont(labfont); lab3.setForeground(Color.blue);
    // The field is filled from state.point_distance only here and in actionPerformed.
    text3= new TextField(""+state.point_distance,8);    
    ulab3= new Label(" [  ]",Label.LEFT); ulab3.setForeground(Color.blue);
    lab3.setBounds(10,139,80,20); text3.setBounds(90,139,90,20); ulab3.setBounds(180,137,30,20); 
	
    add(lab1);add(lab2); add(lab3);add(text3);
    
	// The button gets the same cyan and black frame as the slider, again relying on being added
	// before its frame panels.
	bupdate = new Button("Update"); bupdate.setBackground(Color.white); add(bupdate);bupdate.setBounds(220,139,62,16);
	Panel p2= new Panel();p2.setBackground(Color.cyan);add(p2);p2.setBounds(219,138,64,18);
	Panel p3= new Panel();p3.setBackground(Color.black);add(p3);p3.setBounds(218,137,66,20);
	slider1.addAdjustmentListener(this);
	
	ch1.addItemListener(this); ch2.addItemListener(this); ch3.addItemListener(this); 
	ch4.addItemListener(this); ch5.addItemListener(this); ch6.addItemListener(this);
	
	cg1.addItemListener(this); cg2.addItemListener(this); cg3.addItemListener(this); 
	cg4.addItemListener(this); cg5.addItemListener(this); cg6.addItemListener(this);
	
	cplot1.addItemListener(this); cplot2.addItemListener(this); cplot3.addItemListener(this);
	bupdate.addActionListener(this);
	} 

    public void paint(Graphics g1){
		Graphics2D g = (Graphics2D) g1;
 		// Setting Anti-aliased mode
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

    		// The whole panel is painted over, then darker strips on the bottom and right edges
    		// and brighter strips on the top and left give it a raised edge.
    		g.setColor(bgcolor); 
    		g.fillRect(0,0,getSize().width,getSize().height);
    		g.setColor(bgcolor.darker()); 
    		g.fillRect(0,getSize().height-2,getSize().width,2);
    		g.fillRect(getSize().width-2,0,2,getSize().height);
    		g.setColor(bgcolor.brighter()); 
    		g.fillRect(0,0,2,getSize().height-1);
    		g.fillRect(0,0,getSize().width-2,2);
    	
    	 	g.setColor(Color.blue);
    		g.setFont(new Font("Serif", Font.PLAIN, 14));
    		g.drawString("\u03C6",22,177);
    		
    		g.setFont(new Font("Serif", Font.PLAIN, 12));
    		// The slider holds whole degrees, so ".0" is plain text: a value of 45 reads "=
    		// 45.0°".
    		g.drawString("= "+slider1.getValue()+".0\u00B0",35,177);
    		
    		g.setColor(Color.blue);    		
    		g.drawRect(7,132,283,58);
    		
    		g.setColor(Color.red); 
    		g.drawLine(7,43,getSize().width-7,43);
    	
    		g.setColor(Color.red);
	    	// Each symbol sits 30 px right of its box column (85, 155, 225 become 115, 185, 255)
	    	// and 13 px below the box's top (46 becomes 59), so every label lines up with its box.
	    	MaestroG.subscripterSymbol("| E","\u03B8","|",g,12,115,59); 
	    	MaestroG.subscripter2("| E","R","|",g,12,185,59);
	    	MaestroG.subscripterSymbol("| E","\u03C6","|",g,12,255,59); 
    	    g.setColor(Color.blue); 
	    	MaestroG.subscripterSymbol("| H","\u03C6","|",g,12,115,79);
	    	MaestroG.subscripter2("| H","R","|",g,12,185,79);
	    	MaestroG.subscripterSymbol("| H","\u03B8","|",g,12,255,79); 
    	
    	    g.setColor(Color.red); 
	    	MaestroG.subscripter2("| E","x","|",g,12,115,99); 
	    	MaestroG.subscripter2("| E","y","|",g,12,185,99); 
	    	MaestroG.subscripter2("| E","z","|",g,12,255,99); 
    	    g.setColor(Color.blue); 
	    	MaestroG.subscripter2("| H","x","|",g,12,115,119); 
	    	MaestroG.subscripter2("| H","y","|",g,12,185,119); 
	    	MaestroG.subscripter2("| H","z","|",g,12,255,119); 
    		
    		g.setColor(Color.blue);
    		g.setFont(new Font("Serif", Font.PLAIN, 14));
    		// λ is drawn just right of the distance field as that value's unit.
    		g.drawString("\u03BB",185,152);
   		
    		g.setFont(new Font("Serif", Font.PLAIN, 14));
	}
	
	/**
	 * The centre and radius are turned into the bounding box that drawOval needs. For example,
	 * centre (10,10) with radius 5 gives a 10×10 box at (5,5).
	 */
	public void drawCircle(int xx,int yy,int r,Color col,Graphics g){
    	g.setColor(col);
    	g.drawOval(xx-r,yy-r,2*r,2*r);
    }
	
	public void fillCircle(int xx,int yy,int r,Color col, Graphics g){
    	g.setColor(col);
    	g.fillOval(xx-r,yy-r,2*r,2*r);
    }
	
	/**
	 * Update takes the distance R, kept within the scan range; text that is no number leaves R as
	 * it was.
	 */
	public void actionPerformed(ActionEvent e){ 
		try {
			// The typed value is clamped into the state's range. With a minimum of 1 and a maximum
			// of 10, typing 25 stores 10 and typing 0.5 stores 1.
			state.point_distance = Math.min(Math.max(Double.valueOf(text3.getText()).doubleValue(),
				state.distance_minimum), state.distance_maximum);
		} catch (NumberFormatException ex) {}
		// Writing the value back shows the clamped number. After unparsable text such as "abc", it
		// restores the previous distance.
		text3.setText(""+state.point_distance);
		// ignition runs even when the distance did not change.
		state.ignition();
		repaint();
	}	
	
	/** The slider sets the plane φ of the θ-plots, which is also the scan point's φ. */
	public void adjustmentValueChanged(AdjustmentEvent e){  
		state.phi_angle = slider1.getValue();
		// Degrees are turned into radians, so a slider value of 90 gives about 1.5708.
		state.phi = state.phi_angle*Math.PI/180;
		state.ignition();
		repaint();
	} 

	/** The component boxes touch no state; NewGuide shows the chosen component. */
	public void itemStateChanged(ItemEvent e){
		if (e.getSource()==cplot1 || e.getSource()==cplot2 || e.getSource()==cplot3) {
			// IsPolar is true only for "Polar plots". Both "2D plots" and "Data" set it false, and
			// events from the component boxes change nothing here.
			state.IsPolar = cplot2.getState();
		}
    }
}
