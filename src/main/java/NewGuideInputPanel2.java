/*
 * Builds an AWT panel for editing three scan values held in the shared NewGuide_State: the polar
 * angle theta, the azimuthal angle phi and the radial distance R. Each angle has a text field, a
 * coarse slider spanning its range and a fine slider that adds thousandths. The distance has a
 * single slider. Every slider has a pair of arrow buttons that step it by one. Moving a slider or
 * pressing an arrow writes the new value into the state at once, mirrors it into the text field
 * and sets need_update, which makes paint show a red hint. Update instead parses the three text
 * fields, clamps them to the state's minimum and maximum, resyncs the sliders and clears the flag;
 * every button event handled here ends by calling state.ignition().
 */
import java.awt.Button;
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

/**
 * The panel is the listener for its own controls, so the handlers identify which control fired by
 * comparing the event source against the fields below.
 */
public class NewGuideInputPanel2 extends Panel 
implements  ActionListener, AdjustmentListener, ItemListener {

	/**
	 * This is the object passed to the constructor; the panel reads the ranges from it and writes
	 * the angles, the distance and need_update back into it.
	 */
	private NewGuide_State state;

	private static final Color bgcolor = new Color(236,236,221);
	private static final Font labfont = new Font("SanSerif", Font.PLAIN, 12); 
	private static final Font normalfont = new Font("SanSerif", Font.PLAIN, 14); 
	private static final Font labelfont = new Font("Serif", Font.PLAIN, 14); 
	
	/**
	 * ScrollMax is the step count of the radial slider, ScrollMax1 of coarse theta, ScrollMax2 of
	 * coarse phi, and ScrollMax3 of both fine sliders, which count thousandths. offset moves every
	 * row below the title line down.
	 */
	public int ScrollMax = 10000; 
	public int ScrollMax1 = 180; 
	public int ScrollMax2 = 360; 
	public int ScrollMax3 = 1000; 
	public int offset = 20;
	
	private Label titlelabel,lab1,lab3,lab3b,lab3c,lab4,lab2;
	private Label ulab1,ulab2,ulab4;
	public TextField text1, text2, text4;
	/**
	 * slider1 and slider10 are the coarse and fine theta sliders, slider3 and slider30 the coarse
	 * and fine phi sliders, and slider2 the radial distance slider.
	 */
	public Scrollbar slider1, slider2, slider3, slider10, slider30;
	/**
	 * b2a/b2b step slider1, b3a/b3b step slider10, b4a/b4b step slider3, b5a/b5b step slider30 and
	 * b6a/b6b step slider2; the "a" button of each pair steps down and the "b" button steps up.
	 */
	public Button b1, b2, b3,bupdate, b2a, b2b, b3a,b3b,b4a,b4b,b5a,b5b,b6a,b6b;
	public Panel ps1, ps2;

	public NewGuideInputPanel2 (NewGuide_State s) {
		
		setLayout(null);
		setBackground(bgcolor);

		state = s;
		
		titlelabel = new Label("Scan Fields and Power", Label.CENTER);		
		titlelabel.setFont(new Font("SanSerif", Font.BOLD, 16));
		lab1 = new Label("Polar Angle  "+'\u03B8'+" = ",Label.RIGHT);		
		lab1.setFont(labelfont);
		lab2 = new Label("Azimuthal Angle  "+'\u03C6'+" = ",Label.RIGHT);		
		lab2.setFont(labelfont);
		lab4 = new Label("Radial Distance   R  =  ",Label.RIGHT);		
		lab4.setFont(labelfont);
		// The fields start with the raw state values; later writes round the angles to 7 places
		// but print the distance as is.
		text1 = new TextField(""+s.theta_angle,8);
		text2 = new TextField(""+s.phi_angle,8);
		text4 = new TextField(""+s.point_distance,8);
		ulab1 = new Label(" deg",Label.LEFT);
		ulab4 = new Label(" "+'\u03BB',Label.LEFT);
		ulab2 = new Label(" deg",Label.LEFT);
		// With a visible amount of 1 and a maximum of N+1, an AWT scrollbar's value runs from 0 to
		// N inclusive, so slider1 covers 0..180, slider3 0..360, slider2 0..10000 and both fine
		// sliders 0..1000.
		slider1 = new Scrollbar(Scrollbar.HORIZONTAL,0,1,0,ScrollMax1+1);
		slider2 = new Scrollbar(Scrollbar.HORIZONTAL,0,1,0,ScrollMax+1);
		slider3 = new Scrollbar(Scrollbar.HORIZONTAL,0,1,0,ScrollMax2+1);
		slider10 = new Scrollbar(Scrollbar.HORIZONTAL,0,1,0,ScrollMax3+1);
		slider30 = new Scrollbar(Scrollbar.HORIZONTAL,0,1,0,ScrollMax3+1);
		slider1.setBackground(Color.white);
		slider2.setBackground(Color.white);
		slider3.setBackground(Color.white);
		slider10.setBackground(Color.white);
		slider30.setBackground(Color.white);
		// State values become slider positions by linear scaling with truncation. For example,
		// theta 45.25 in a 0 to 180 range gives slider1 = 45, and slider10 takes the fraction .25
		// as 250.
		slider1.setValue((int)(ScrollMax1*(s.theta_angle-s.theta_minimum)/
				(s.theta_maximum-s.theta_minimum)));
		slider2.setValue((int)(ScrollMax*(s.point_distance-s.distance_minimum)/
				(s.distance_maximum-s.distance_minimum)));
		slider3.setValue((int)(ScrollMax2*(s.phi_angle-s.phi_minimum)/
				(s.phi_maximum-s.phi_minimum)));
		slider10.setValue((int)(ScrollMax3*(s.theta_angle-(int)s.theta_angle)));
		slider30.setValue((int)(ScrollMax3*(s.phi_angle-(int)s.phi_angle)));

		// The arrows are added before the sliders. Because AWT paints earlier children on top, the
		// buttons at x 80 and 262 lie over the two ends of each 196-pixel slider.
		b2a = new Button("<"); b2a.setBackground(bgcolor); 
		b2b = new Button(">"); b2b.setBackground(bgcolor);
		b3a = new Button("<"); b3a.setBackground(bgcolor);
		b3b = new Button(">"); b3b.setBackground(bgcolor);
		b4a = new Button("<"); b4a.setBackground(bgcolor); 
		b4b = new Button(">"); b4b.setBackground(bgcolor); 
		b5a = new Button("<"); b5a.setBackground(bgcolor); 
		b5b = new Button(">"); b5b.setBackground(bgcolor); 
		b6a = new Button("<"); b6a.setBackground(bgcolor); 
		b6b = new Button(">"); b6b.setBackground(bgcolor); 
		 
		add(b2a); add(b2b); add(b3a); add(b3b); add(b4a); add(b4b); 
		add(b5a); add(b5b); add(b6a); add(b6b);
		
		b2 = new Button("Range");
		b2.setBackground(Color.white);
		bupdate = new Button("Update");
		bupdate.setBackground(Color.white);
		
		add(titlelabel);
		add(lab1); add(lab2); add(lab4);
		add(text1); add(text2); add(text4);
		add(ulab4); add(ulab2); add(ulab1);
		add(slider1); add(slider10); add(slider2); add(slider3); add(slider30);
		add(b2);
		add(bupdate);

		// Each slider gets a cyan panel one pixel larger and a black panel two pixels larger.
		// These are added after the slider, so they paint behind it and show as a two-tone frame;
		// the variable names are reused for each new pair.
		Panel p1, p2, p3, p4, p5, p6;
		
		titlelabel.setBounds(10,10,280,18); 
		
		// Ystart = 60, so the theta label row sits at y 57, slider1 at 82, slider10 at 100 and the
		// phi label at 126.
		int Ystart = 40 + offset;
		int Ydiff = 7;
		int Ysize = 18;
		int Ybar = 15;
		int l1st = Ystart;
		
		lab1.setBounds(20,l1st-3,150,Ysize);
		text1.setBounds(170,l1st-3,80,Ysize);
		ulab1.setBounds(250,l1st-3,35,Ysize);
		// A label row is followed by its first slider 20 pixels below and its second slider 18
		// pixels further.
		l1st += Ysize+2;
		b2a.setBounds(80,l1st+2,14,15);
		b2b.setBounds(262,l1st+2,14,15);
     	slider1.setBounds(80,l1st+2,196,Ybar);
		p1 = new Panel();
		p1.setBackground(Color.cyan);
		add(p1); 
		p1.setBounds(79,l1st+1,198,Ybar+2); 
		p2 = new Panel(); 
		p2.setBackground(Color.black);
		add(p2); 
		p2.setBounds(78,l1st,200,Ybar+4);
		l1st += Ysize;
		b3a.setBounds(80,l1st+2,14,15);
   		b3b.setBounds(262,l1st+2,14,15);
		slider10.setBounds(80,l1st+2,196,Ybar);
		p2 = new Panel();
		p2.setBackground(Color.cyan);
		add(p2); 
		p2.setBounds(79,l1st+1,198,Ybar+2); 
		p3 = new Panel(); 
		p3.setBackground(Color.black);
		add(p3); 
		p3.setBounds(78,l1st,200,Ybar+4);
		// The next label row starts 18 + 2*7 - 4 = 28 pixels below the previous slider row.
		l1st += Ysize+ 2*Ydiff - 4;
      
		lab2.setBounds(20,l1st-3,150,Ysize);
		text2.setBounds(170,l1st-3,80,Ysize);
		ulab2.setBounds(250,l1st-3,35,Ysize);
		l1st += Ysize+2;
		b4a.setBounds(80,l1st+2,14,15);
		b4b.setBounds(262,l1st+2,14,15);
     	slider3.setBounds(80,l1st+2,196,Ybar);
		p3 = new Panel();
		p3.setBackground(Color.cyan);
		add(p3); 
		p3.setBounds(79,l1st+1,198,Ybar+2); 
		p4 = new Panel(); 
		p4.setBackground(Color.black);
		add(p4); 
		p4.setBounds(78,l1st,200,Ybar+4);
		l1st += Ysize;
		b5a.setBounds(80,l1st+2,14,15);
		b5b.setBounds(262,l1st+2,14,15);
		slider30.setBounds(80,l1st+2,196,Ybar);
		p5 = new Panel();
		p5.setBackground(Color.cyan);
		add(p5); 
		p5.setBounds(79,l1st+1,198,Ybar+2); 
		p6 = new Panel(); 
		p6.setBackground(Color.black);
		add(p6); 
		p6.setBounds(78,l1st,200,Ybar+4);
		l1st += Ysize + 2*Ydiff - 4;
      
		lab4.setBounds(20,l1st-3,150,Ysize);
		text4.setBounds(170,l1st-3,80,Ysize);
		ulab4.setBounds(250,l1st-3,35,Ysize);
		l1st += Ysize+2;
		b6a.setBounds(80,l1st+2,14,15);
		b6b.setBounds(262,l1st+2,14,15);
     	slider2.setBounds(80,l1st+2,196,Ybar);
		p4 = new Panel();
		p4.setBackground(Color.cyan);
		add(p4); 
		p4.setBounds(79,l1st+1,198,Ybar+2); 
		p5 = new Panel(); 
		p5.setBackground(Color.black);
		add(p5); 
		p5.setBounds(78,l1st,200,Ybar+4);
		
		// The Range button shares the radial slider row but sits to its left; NewGuide listens to
		// it.
		b2.setBounds(15,l1st,55,Ysize+2);
		// The Update row starts 18 + 7 + 11 = 36 pixels below the radial slider row, and Update
		// gets the same cyan and black frame as the sliders.
		l1st += Ysize+Ydiff + 11;
		bupdate.setBounds(35,l1st+4,225,Ysize+3);
		p5 = new Panel();
		p5.setBackground(Color.cyan);
		add(p5); 
		p5.setBounds(34, l1st + 3, 227, Ysize + 6); 
		p6 = new Panel(); 
		p6.setBackground(Color.black);
		add(p6); 
		p6.setBounds(33,l1st+2,229,Ysize+8);
		
		// Only the arrows and Update are wired here, and the sliders report through
		// adjustmentValueChanged.
		bupdate.addActionListener(this);
		b2a.addActionListener(this);
		b2b.addActionListener(this);
		b3a.addActionListener(this);
		b3b.addActionListener(this);
		b4a.addActionListener(this);
		b4b.addActionListener(this);
		b5a.addActionListener(this);
		b5b.addActionListener(this);
		b6a.addActionListener(this);
		b6b.addActionListener(this);
		
		slider1.addAdjustmentListener(this);
		slider2.addAdjustmentListener(this);
		slider3.addAdjustmentListener(this);
		slider10.addAdjustmentListener(this);
		slider30.addAdjustmentListener(this);
	}
	
	@Override
	public void paint(Graphics g) {

		// The darker bottom and right strips and the brighter top and left strips make the panel
		// look raised.
		g.setColor(bgcolor.darker());
		g.fillRect(0,getSize().height-2,getSize().width,2);
		g.fillRect(getSize().width-2,0,2,getSize().height);
		g.setColor(bgcolor.brighter());
		g.fillRect(0,0,2,getSize().height-1);
		g.fillRect(0,0,getSize().width-2,2);

		g.setColor(Color.black);
		// A rule under the title; the hint text at y 50 falls between this line and the first
		// label row that offset pushed down to y 57.
		g.drawLine(10,35,getSize().width - 10,35);

		g.setColor(Color.red);
		g.setFont(new Font("SanSerif",Font.BOLD,12));
		// need_update is set by any slider or arrow change and cleared only by Update, so the hint
		// stays until the text fields are applied.
		if (state.need_update) {
			g.setColor(Color.red);
			g.drawString("Click Update to recalculate values",50,50);
		}
		g.setColor(Color.black);
		g.setFont(new Font("Serif",Font.PLAIN,14));
	}
	
	/**
	 * AWT's Scrollbar.setValue clamps to the slider's range and fires no adjustment event, so each
	 * arrow branch recomputes the state value itself. At either end of a slider, a press leaves
	 * the value unchanged but still sets need_update.
	 */
	@Override
	public void actionPerformed (ActionEvent e) {
		// Theta is min + (max - min) * slider1 / 180 + slider10 / 1000. With a 0 to 180 range,
		// slider1 = 45 and slider10 = 250 give 45.25.
		if (e.getSource() == b2a) {
			slider1.setValue(slider1.getValue()-1);
			state.need_update = true;
			state.theta_angle = state.theta_minimum+(state.theta_maximum-state.theta_minimum)*slider1.getValue()/ScrollMax1+
					(double)slider10.getValue()/ScrollMax3;
			text1.setText(""+MaestroA.rounder(state.theta_angle,7));
			repaint();
		}
		else
			if (e.getSource() == b2b) {
				slider1.setValue(slider1.getValue()+1);
				state.need_update = true;
				state.theta_angle = state.theta_minimum+(state.theta_maximum-state.theta_minimum)*slider1.getValue()/ScrollMax1+
						(double)slider10.getValue()/ScrollMax3;
				text1.setText(""+MaestroA.rounder(state.theta_angle,7));
				repaint();
			}
			else
				if (e.getSource() == b3a) {
					slider10.setValue(slider10.getValue()-1);
					state.need_update = true;
					state.theta_angle = state.theta_minimum+(state.theta_maximum-state.theta_minimum)*slider1.getValue()/ScrollMax1+
							(double)slider10.getValue()/ScrollMax3;
					text1.setText(""+MaestroA.rounder(state.theta_angle,7));
					repaint();
				}
				else
					if (e.getSource() == b3b) {
						slider10.setValue(slider10.getValue()+1);
						state.need_update = true;
						state.theta_angle = state.theta_minimum+(state.theta_maximum-state.theta_minimum)*slider1.getValue()/ScrollMax1+
								(double)slider10.getValue()/ScrollMax3;
						text1.setText(""+MaestroA.rounder(state.theta_angle,7));
						repaint();
					}
					else
						if (e.getSource() == b4a) {
							slider3.setValue(slider3.getValue()-1);
							state.need_update = true;
							// Phi uses the same sum over 360 coarse steps. With a 0 to 360 range,
							// slider3 = 90 and slider30 = 500 give 90.5.
							state.phi_angle = state.phi_minimum+(state.phi_maximum-state.phi_minimum)*slider3.getValue()/ScrollMax2+
									(double)slider30.getValue()/ScrollMax3;
							text2.setText(""+MaestroA.rounder(state.phi_angle,7));
							repaint();
						}
						else
							if (e.getSource() == b4b) {
								slider3.setValue(slider3.getValue()+1);
								state.need_update = true;
								state.phi_angle = state.phi_minimum+(state.phi_maximum-state.phi_minimum)*slider3.getValue()/ScrollMax2+
										(double)slider30.getValue()/ScrollMax3;
								text2.setText(""+MaestroA.rounder(state.phi_angle,7));
								repaint();
							}
							else
								if (e.getSource() == b5a) {
									slider30.setValue(slider30.getValue()-1);
									state.need_update = true;
									state.phi_angle = state.phi_minimum+(state.phi_maximum-state.phi_minimum)*slider3.getValue()/ScrollMax2+
											(double)slider30.getValue()/ScrollMax3;
									text2.setText(""+MaestroA.rounder(state.phi_angle,7));
									repaint();
								}
								else
									if (e.getSource() == b5b) {
										slider30.setValue(slider30.getValue()+1);
										state.need_update = true;
										state.phi_angle = state.phi_minimum+(state.phi_maximum-state.phi_minimum)*slider3.getValue()/ScrollMax2+
												(double)slider30.getValue()/ScrollMax3;
										text2.setText(""+MaestroA.rounder(state.phi_angle,7));
										repaint();
									}
									else
										if (e.getSource() == b6a) {
											slider2.setValue(slider2.getValue()-1);
											state.need_update = true;
											// Distance is min + (max - min) * slider2 / 10000. A 0
											// to 5 range with the slider at 2000 gives 1.
											state.point_distance = state.distance_minimum+(state.distance_maximum-state.distance_minimum)*slider2.getValue()/ScrollMax;
											text4.setText(""+state.point_distance);
											repaint();
									}
									else
										if (e.getSource() == b6b) {
											slider2.setValue(slider2.getValue()+1);
											state.need_update = true;
											state.point_distance = state.distance_minimum+(state.distance_maximum-state.distance_minimum)*slider2.getValue()/ScrollMax;
											text4.setText(""+state.point_distance);
											repaint();
	}
		// Update runs after the arrow chain and applies the fields in the order theta, distance,
		// phi, each in its own try so that one unparsable field does not stop the others.
		if (e.getSource() == bupdate) {
			state.need_update = false;
			try {
				// An in-range value is stored and the sliders are recomputed from it. A value
				// above or below the range is replaced by that bound, with the coarse slider set
				// to its end and the fine slider set to 0. Text that passes none of the three
				// tests, such as NaN, leaves both the state and the field as they were.
				if((Double.valueOf(text1.getText())<=state.theta_maximum)&&(Double.valueOf(text1.getText())>=state.theta_minimum))
 				{
 					state.theta_angle = Double.valueOf(text1.getText()).doubleValue();
 					slider1.setValue((int)( ScrollMax1*(state.theta_angle
								-state.theta_minimum)/(state.theta_maximum-state.theta_minimum)));
 					slider10.setValue((int)( ScrollMax3*(state.theta_angle-(int)state.theta_angle)));
 				}
 				else
 				if(Double.valueOf(text1.getText())>state.theta_maximum)
 				{
 					state.theta_angle = state.theta_maximum;
 					text1.setText(""+state.theta_maximum);
					slider1.setValue(ScrollMax1);
 					slider10.setValue(0);
 				}
 				else
 				if(Double.valueOf(text1.getText())<state.theta_minimum)
 				{
 					state.theta_angle = state.theta_minimum;
 					text1.setText(""+state.theta_minimum);
					slider1.setValue(0);
 					slider10.setValue(0);
 				}
			} catch(NumberFormatException ex) {
				text1.setText(""+MaestroA.rounder(state.theta_angle,7));
			}
			try {
				if((Double.valueOf(text4.getText())<=state.distance_maximum)&&(Double.valueOf(text4.getText())>=state.distance_minimum))
 				{
 					state.point_distance = Double.valueOf(text4.getText()).doubleValue();
 					// The distance has no fine slider, so only slider2 is resynced.
 					slider2.setValue((int)( ScrollMax*(state.point_distance
								-state.distance_minimum)/(state.distance_maximum-state.distance_minimum)));
 				}
 				else
 				if(Double.valueOf(text4.getText())>state.distance_maximum)
 				{
 					state.point_distance = state.distance_maximum;
 					text4.setText(""+state.distance_maximum);
 					slider2.setValue(ScrollMax);
 				}
 				else
 				if(Double.valueOf(text4.getText())<state.distance_minimum)
 				{
 					state.point_distance = state.distance_minimum;
 					text4.setText(""+state.distance_minimum);
 					slider2.setValue(0);
 				}
			} catch(NumberFormatException ex) {
				text4.setText(""+state.point_distance);
			}
			try {
				// Phi follows the same clamp and resync rules as theta, using its own minimum and
				// maximum.
				if((Double.valueOf(text2.getText())<=state.phi_maximum)&&(Double.valueOf(text2.getText())>=state.phi_minimum))
 				{
 					state.phi_angle = Double.valueOf(text2.getText()).doubleValue();
 					slider3.setValue((int)( ScrollMax2*(state.phi_angle-state.phi_minimum)/
								(state.phi_maximum-state.phi_minimum)));
  					slider30.setValue((int)( ScrollMax3*(state.phi_angle-(int)state.phi_angle)));
 				}
 				else
 				if(Double.valueOf(text2.getText())>state.phi_maximum)
 				{
 					state.phi_angle = state.phi_maximum;
 					text2.setText(""+state.phi_maximum);
 					slider3.setValue(ScrollMax2);
 					slider30.setValue(0);
 				}
 				else
 				if(Double.valueOf(text2.getText())<state.phi_minimum)
 				{
 					state.phi_angle = state.phi_minimum;
 					text2.setText(""+state.phi_minimum);
 					slider3.setValue(0);
 					slider30.setValue(0);
 				}
			} catch(NumberFormatException ex) {
				text2.setText(""+MaestroA.rounder(state.phi_angle,7));
			}
		}
		// This runs after every action event from this panel, including plain arrow presses, not
		// only after Update.
		state.ignition();
		repaint();
	}
	
	@Override
	public void itemStateChanged (ItemEvent e) {
	}

	/**
	 * This is called when the user moves a slider. Each branch uses the same formulas as the
	 * matching arrow buttons, always combining the coarse and fine slider of an angle, so moving
	 * either one keeps the other's contribution.
	 */
	@Override
	public void adjustmentValueChanged (AdjustmentEvent e) {
		if (e.getSource() == slider2) {
			state.need_update = true;
			// Unlike the angles, the distance text is written without rounding.
			state.point_distance = state.distance_minimum+(state.distance_maximum-state.distance_minimum)*slider2.getValue()/ScrollMax;
			text4.setText(""+state.point_distance);
			repaint();
		}
		else
			if (e.getSource() == slider10) {
				state.need_update = true;
				state.theta_angle = state.theta_minimum+(state.theta_maximum-state.theta_minimum)*slider1.getValue()/ScrollMax1+
						(double)slider10.getValue()/ScrollMax3;
				text1.setText(""+MaestroA.rounder(state.theta_angle,7));
				repaint();
			}
			else
				if (e.getSource() == slider30) {
					state.need_update = true;
					state.phi_angle = state.phi_minimum+(state.phi_maximum-state.phi_minimum)*slider3.getValue()/ScrollMax2+
							(double)slider30.getValue()/ScrollMax3;
					text2.setText(""+MaestroA.rounder(state.phi_angle,7));
					repaint();
				}
				else
					if (e.getSource() == slider1) {
						state.need_update = true;
						state.theta_angle = state.theta_minimum+(state.theta_maximum-state.theta_minimum)*slider1.getValue()/ScrollMax1+
								(double)slider10.getValue()/ScrollMax3;
						text1.setText(""+MaestroA.rounder(state.theta_angle,7));
						repaint();
					}
					else
						if (e.getSource() == slider3) {
							state.need_update = true;
							state.phi_angle = state.phi_minimum+(state.phi_maximum-state.phi_minimum)*slider3.getValue()/ScrollMax2+
									(double)slider30.getValue()/ScrollMax3;
							text2.setText(""+MaestroA.rounder(state.phi_angle,7));
							repaint();
						}
	}
}
