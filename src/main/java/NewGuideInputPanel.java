/*
 * Builds an absolutely positioned AWT panel for editing the dipole lengths, frequency, relative
 * permittivity and wire radius held in a shared NewGuide_State. Three sliders run from 0 to
 * ScrollMax and map linearly onto the state's minimum-to-maximum range for a, frequency and a2.
 * Dragging a slider or pressing its "<" or ">" step button writes the state at once, mirrors the
 * value into its text field and sets need_update. Pressing Update instead reads the text fields,
 * clamps them into range and moves the sliders to match. Each change ends with state.ignition()
 * and a repaint, and paint shows a red reminder while need_update is set.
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


public class NewGuideInputPanel extends Panel  implements ActionListener , AdjustmentListener,
   ItemListener {

  /**
   * Shared model: the constructor reads its current values and limits, and every event handler
   * writes back into it.
   */
  private NewGuide_State state;

  // Layout Elements
  private static final Color    bgcolor   = new Color  (236,236,221);
  private static final Font     labfont   = new Font   ("SanSerif", Font.PLAIN, 12);
  private static final Font     labfont2  = new Font   ("Serif",  Font.PLAIN, 12);
  private static final Font     normalfont  = new Font   ("SanSerif", Font.PLAIN, 14);
  private static final Font     labelfont = new Font   ("Serif",  Font.PLAIN, 14);
  /**
   * Top slider value, and the divisor in every slider-to-value mapping; the sliders' range is
   * fixed from it when they are built.
   */
  public int ScrollMax=10000 ;
  /**
   * Added once to the starting row, so it moves every parameter row down but not the title, the
   * plot chooser or the reminder drawn in paint.
   */
  public int offset = 20;



  private Label       titlelabel;

  private Label       lab0;
  private Label       lab1;
  private Label       lab3;
  private Label       lab3b;
  private Label       lab3c;
  private Label       lab4;
  private Label       lab6a;
  private Label       lab6b;
  private Label       lab6c;
  private Label       lab2;

  private Label       ulab2;
  private Label       ulab4;
  private Label       ulab3;


   public TextField     text1;
   public TextField     text2;
   public TextField     text3;
   public TextField     text4;
   public TextField     text5;
   public TextField     text6;

   public Scrollbar      slider1;
   public Scrollbar      slider2;
   public Scrollbar      slider3;
   public Scrollbar      slider5;


   public Button            b1;
   public Button            b2;
   public Button            b3;
   public Button            bupdate;
   public Button            b2a;
   public Button            b2b;
   public Button            b3a;
   public Button            b3b;
   public Button            b4a;
   public Button            b4b;
   public Panel ps1;
   public Panel ps2;

    Choice ch1;
    Choice ch2;



  public NewGuideInputPanel(NewGuide_State state) {

    // With a null layout each child keeps exactly the bounds set below, and nothing is resized
    // when the panel changes size.
    setLayout(null);
    setBackground(bgcolor);
    this.state = state;

    titlelabel = new Label("Set Antenna Parameters", Label.CENTER);
    titlelabel.setFont(new Font("SanSerif", Font.BOLD, 16));


    lab0 = new Label("Plot:",Label.RIGHT);
    lab0.setFont(new Font("SanSerif", Font.BOLD, 12));
    ch2 = new Choice();
    ch2.addItem(" Directivity");
    ch2.addItem(" Radiation Resistance");
    ch2.addItem(" Self Reactance");
    ch2.addItem(" Input Resistance");
    ch2.addItem(" Input Reactance");

     lab1 = new Label("Dipole A - Length =  ", Label.RIGHT);
     lab1.setFont(labelfont);


    lab2 = new Label("Dipole B - Length =  ", Label.RIGHT);
   lab2.setFont(labelfont);
   lab3 = new Label("\u03b5", Label.RIGHT);
   lab3.setFont(labelfont);
   lab3b = new Label("r", Label.LEFT);
   lab3b.setFont(labelfont);
   lab3.setForeground(Color.black);
   lab3b.setForeground(Color.black);

        lab3c = new Label("=" , Label.LEFT);
   lab3c.setFont(labelfont);
   lab3c.setForeground(Color.black);

  lab4 = new Label("Frequency =  ", Label.RIGHT);
     lab4.setFont(labelfont);
   lab6a = new Label("Wire", Label.CENTER);
     lab6a.setFont(labfont2);
   lab6b = new Label("Radius", Label.CENTER);
     lab6b.setFont(labfont2);
     lab6c = new Label(" = ", Label.RIGHT);
     lab6c.setFont(labelfont);


     // Fields start with the default string form of each state value; later handlers rewrite the
     // lengths through MaestroA.rounder with 7.
     text1 = new TextField(""+state.a, 8);
     text2 = new TextField(""+state.a2, 8);
     text3 = new TextField(""+state.epsilon_r, 8);
     text4 = new TextField(""+state.frequency, 8);
     text5 = new TextField(""+state.distance, 8);
     text6 = new TextField(""+state.wire_radius, 8);

   ulab4 = new Label(" [Hz]", Label.LEFT);
   ulab2 = new Label(" \u03bb", Label.LEFT);
   ulab3 = new Label(" \u03bb", Label.LEFT);


// The Sliders

   slider1 = new Scrollbar(Scrollbar.HORIZONTAL, 0, 1, 0, ScrollMax+1);
   // A visible amount of 1 with a maximum of ScrollMax+1 lets the value reach exactly ScrollMax,
   // so positions 0 to ScrollMax cover the whole range. The same holds for slider1 and slider3.
   slider2 = new Scrollbar(Scrollbar.HORIZONTAL, 0, 1, 0, ScrollMax+1);
   slider3 = new Scrollbar(Scrollbar.HORIZONTAL, 0, 1, 0, ScrollMax+1);

  slider1.setBackground(Color.white);
  slider2.setBackground(Color.white);
  slider3.setBackground(Color.white);
       // Initial thumb position is the value's fraction of its range, scaled to ScrollMax and
       // truncated. With a_minimum 0, a_maximum 2 and a 0.5, the thumb sits at (0.5-0)*10000/2 =
       // 2500.
       slider1.setValue( (int)((state.a  - state.a_minimum)
          *ScrollMax/ (state.a_maximum - state.a_minimum)) );
       slider2.setValue( (int)((state.frequency  - state.frequency_minimum)
          *ScrollMax/ (state.frequency_maximum - state.frequency_minimum)) );
    slider3.setValue( (int) ((state.a2 - state.a2_minimum)*ScrollMax
     / (state.a2_maximum - state.a2_minimum)));


// add  buttons for dipole A length

        b2a = new Button ("<");
        b2a.setBackground(bgcolor);
        b2b = new Button (">");
        b2b.setBackground(bgcolor);

 // add  buttons for frequency
        b3a = new Button ("<");
        b3a.setBackground(bgcolor);

        b3b = new Button (">");
        b3b.setBackground(bgcolor);

 // add  buttons for dipole B length
         b4a = new Button ("<");
        b4a.setBackground(bgcolor);

        b4b = new Button (">");
        b4b.setBackground(bgcolor);



        // AWT draws components added earlier on top, so these step buttons, added before the
        // sliders and frame panels, stay visible and clickable where they are laid over each
        // slider.
        add(b2a);
         add(b2b);
         add(b3a);
         add(b3b);
         add(b4a);
         add(b4b);

        b1 = new Button("Range");
        b2 = new Button("Range");
        b3 = new Button("Range");
        b1.setBackground(Color.white);
        b2.setBackground(Color.white);
        b3.setBackground(Color.white);

       bupdate = new Button("Update");
   bupdate.setBackground(Color.white);




    add(titlelabel);
    add(lab1);
    add(lab2);
    add(lab3);
    add(lab3b);
    add(lab3c);
    add(lab4);
    add(lab6a);
    add(lab6b);
    add(lab6c);
    add(text1);
    add(text2);
    add(text3);
    add(text4);
    add(text6);
    add(ulab4);
    add(ulab2);
    add(ulab3);
    add(slider1);
    add(slider2);
    add(slider3);
    add(b1);
    add(b2);
    add(b3);
    add(bupdate);



// Set Positions

        int x1= 10, y1=50, gap1 = 7;
        int h2=18, hs1= 15;
        int w2=110, w5=55, ws=196;

        // With the default offset the first row's reference y is 70. Each row then steps 20 pixels
        // down to its slider line and 32 more to the next label row, so slider1 lands at y 92 and
        // the Dipole B label at y 119.
        y1=y1+offset;

        titlelabel.setBounds(10,10,280, 18);
        // The plot chooser; NewGuide listens to ch2 and shows the chosen graph.
        lab0.setBounds(58,42, 30, 20);
         ch2.setBounds(93,42, 150, 20);
        add(lab0); add(ch2);






 int xlw = 20, xwt = 170, xwu = 250;
 int tw = 80;

  lab1.setBounds(x1+10,y1-3,w2+40, h2);
  text1.setBounds(xlw+150,y1-3, tw,h2);
  ulab3.setBounds(xwu, y1-3, 35,h2);

// slider 1
  y1=y1+h2+2;

// buttons
        int wb=14;
        // The 14-pixel step buttons cover the first and last 14 pixels of the 196-pixel slider, at
        // x 80 and 80+196-14 = 262.
        b2a.setBounds(80,y1+2, wb,hs1);

        b2b.setBounds(80+ws-wb, y1+2, wb,hs1);

        slider1.setBounds(80,y1+2, ws,hs1);

   // The slider, then a cyan panel one pixel larger on each side, then a black panel two pixels
   // larger. Because earlier additions draw on top, the slider shows a 1-pixel cyan ring inside a
   // 1-pixel black frame. slider3, slider2 and Update repeat this scheme.
   Panel ps1 = new Panel();
   ps1.setBackground(Color.cyan);
   add(ps1);

    ps1.setBounds(80-1, y1+1, ws+2, hs1+2);

        Panel p1 = new Panel ();
    p1.setBackground(Color.black);
    add(p1);
   p1.setBounds(80-2, y1, ws+4, hs1+4);

        b1.setBounds(x1+5,y1,w5, h2+2);

  y1=y1+h2+2*gap1;

 lab2.setBounds(x1+10,y1-3,w2+40,h2);
  text2.setBounds(xlw+150,y1-3, tw,h2);
 ulab2.setBounds(xwu,y1-3, 35, h2);

 y1=y1+h2+2;

 // slider 3
        b4a.setBounds(80,y1+2,wb, hs1);

        b4b.setBounds(80+ws-wb, y1+2, wb, hs1);

        slider3.setBounds(80,y1+2, ws,hs1);

    Panel ps2 = new Panel();
   ps2.setBackground(Color.cyan);
   add(ps2);
  ps2.setBounds(80-1, y1+1, ws+2, hs1+2);


        Panel p4 = new Panel ();
   p4.setBackground(Color.black);
   add(p4);
   p4.setBounds(80-2, y1, ws+4, hs1+4);


        b3.setBounds(x1+5,y1, w5,h2+2);

  y1=y1+h2+2*gap1;
   lab4.setBounds(x1+10,y1-3,w2+40,h2);
  text4.setBounds(xlw+150,y1-3, tw,h2);
  ulab4.setBounds(xwt+80,y1-3, 40,h2);
  y1=y1+h2+2;

// slider 2
    b3a.setBounds(80,y1+2 ,wb, hs1);

    b3b.setBounds(80+ws-wb, y1+2, wb, hs1);

        slider2.setBounds(80,y1+2, ws,hs1);

        Panel ps3 = new Panel();
   ps3.setBackground(Color.cyan);
   add(ps3);
        ps3.setBounds(80-1, y1+1, ws+2, hs1+2);


        Panel p6 = new Panel ();
        p6.setBackground(Color.black);
        add(p6);
   p6.setBounds(80-2, y1, ws+4, hs1+4);

     b2.setBounds(x1+5,y1, w5,h2+2);


  y1=y1+h2+2*gap1;

  // relative permittivity
  text3.setBounds(80,y1+5,tw,h2);
  // The lowered "r" at 341 sits 6 pixels below the epsilon so it reads as a subscript; text3
  // starts at x 80, after the "=".
  lab3.setBounds(25,y1+5, 25,h2);
  lab3b.setBounds(52,y1+11, 10,h2);
  lab3c.setBounds(65,y1+5, 10,h2);
  // wire radius, on the right of the same row: "Wire" over "Radius", " = " and the field
  lab6a.setBounds(165,y1-2,40,14); lab6b.setBounds(165,y1+12,40,14);
  lab6c.setBounds(205,y1+5,20,h2); text6.setBounds(225,y1+5,65,h2);


  // Two pixels less than the usual row step, so with the default offset the Update button starts
  // at y 260.
  y1=y1+h2+2*gap1-2;

bupdate.setBounds(35,y1+4,227-2,h2+4);


Panel panelupdate = new Panel();
        panelupdate.setBackground(Color.cyan);
        add(panelupdate);
        panelupdate.setBounds(35-1, y1+3,
                     227,h2+6);

        Panel pr = new Panel ();
        pr.setBackground(Color.black);
        add(pr);
        pr.setBounds(35-2, y1+2,
                     227+2,h2+8);

   // Only Update and the six step buttons send action events here; the sliders report through
   // adjustmentValueChanged.
   bupdate.addActionListener(this);


   b2a.addActionListener(this);
   b2b.addActionListener(this);
   b3a.addActionListener(this);
   b3b.addActionListener(this);
   b4a.addActionListener(this);
   b4b.addActionListener(this);

   slider1.addAdjustmentListener(this);
   slider2.addAdjustmentListener(this);
   slider3.addAdjustmentListener(this);



  }



  /**
   * Draws a 2-pixel raised edge, darker along the bottom and right and brighter along the top and
   * left, then a rule under the title at y 35, inset 10 pixels from each side.
   */
  public void paint(Graphics g) {
    // raised border
    g.setColor (bgcolor.darker());
    g.fillRect(0, getSize().height-2, getSize().width, 2);
    g.fillRect(getSize().width-2, 0, 2, getSize().height);
    g.setColor (bgcolor.brighter());
    g.fillRect(0, 0, 2, getSize().height-1);
    g.fillRect(0, 0, getSize().width-2, 2);

        //  separator line under the title
    g.setColor (Color.black);
    g.drawLine(10,35,getSize().width-10, 35);

        g.setColor(Color.red);
        g.setFont((new Font("SanSerif", Font.PLAIN, 12)));

        g.setColor(Color.black);
   g.setFont((new Font("SanSerif", Font.BOLD, 12)));
   // The reminder at (50,50) appears after a slider or step change and is gone once Update clears
   // the flag and the repaint runs.
   if (state.need_update) {
    g.setColor(Color.red);
    g.drawString("Click Update to recalculate values", 50, 50);
   }

  }



   /** Action events
    */
    public void actionPerformed(ActionEvent e) {

      // A step moves the slider one position, 1/ScrollMax of the range, and then recomputes the
      // value from the slider. A typed value between positions therefore snaps onto the slider
      // grid. Scrollbar.setValue keeps the value within 0 to ScrollMax, so "<" at 0 or ">" at the
      // top leaves the value unchanged.
      if (e.getSource()==b2a){
           slider1.setValue((slider1.getValue()-1));
           state.need_update = true;
           state.a =state.a_minimum+slider1.getValue()*
  (state.a_maximum - state.a_minimum )/ScrollMax;
      text1.setText(MaestroA.rounder(state.a, 7) + "");
           state.ignition();
           repaint(); }

       else if (e.getSource()==b2b){
          // With a range of 0 to 2 and the thumb at 2500, ">" sets 2501, giving a = 0 +
          // 2501*2/10000 = 0.5002.
          slider1.setValue((slider1.getValue()+1));
           state.need_update = true;
           state.a =state.a_minimum+(slider1.getValue()*
  (state.a_maximum - state.a_minimum )/ScrollMax );
     text1.setText(MaestroA.rounder(state.a, 7) + "");
             state.ignition();
           repaint();


        } else         if (e.getSource()==b3a){

          slider2.setValue((slider2.getValue()-1));
           state.need_update = true;
           state.frequency =state.frequency_minimum
        +(slider2.getValue()*(state.frequency_maximum - state.frequency_minimum)/ScrollMax);
           // Frequency text is written unrounded, unlike the lengths, which pass through
           // MaestroA.rounder.
           text4.setText(""+ state.frequency);
           state.ignition();
           repaint();
        }

          else if (e.getSource()==b3b){
          slider2.setValue((slider2.getValue()+1));
           state.need_update = true;
           state.frequency =state.frequency_minimum
        +(slider2.getValue()
          *(state.frequency_maximum - state.frequency_minimum)/ScrollMax);
           text4.setText(""+ state.frequency);
           state.ignition();
           repaint();
        }


        else if (e.getSource()==b4a){
          slider3.setValue((slider3.getValue()-1));
           state.need_update = true;
           state.a2 =state.a2_minimum+
     (slider3.getValue()*(state.a2_maximum - state.a2_minimum)/ScrollMax);
           text2.setText(""+MaestroA.rounder(state.a2,7));
           state.ignition();
           repaint();
        }

          else if (e.getSource()==b4b){
            slider3.setValue((slider3.getValue()+1));
           state.need_update = true;
           state.a2=state.a2_minimum+
      (slider3.getValue()*
      (state.a2_maximum - state.a2_minimum)/ScrollMax);
           text2.setText(""+ MaestroA.rounder(state.a2,7));
           state.ignition();
           repaint();
        }




    // Update clears need_update first, then handles each field in its own try, so unparseable text
    // in one field does not stop the rest. The order is length A, permittivity, radius, frequency,
    // length B.
    if (e.getSource()== bupdate){
           state.need_update = false;


              try {
 // Text above the maximum or below the minimum pins the value to that end and the slider to
 // ScrollMax or 0. Text parsing to NaN fails all three comparisons, so state.a and the slider keep
 // their old values and the text is left as typed.
 if (Double.valueOf(text1.getText()).doubleValue()
               > state.a_maximum) {
          state.a = state.a_maximum;
            text1.setText(""+state.a_maximum);
      slider1.setValue(ScrollMax);
        }

        else if (Double.valueOf(text1.getText()).doubleValue()
             < state.a_minimum) {
           state.a =state.a_minimum;
            text1.setText(""+state.a_minimum);
      slider1.setValue(0);
        }

        else if (Double.valueOf(text1.getText()).doubleValue() <= state.a_maximum
             && Double.valueOf(text1.getText()).doubleValue() >= state.a_minimum) {
       state.a =Double.valueOf(text1.getText()).doubleValue();
      // An in-range value keeps its typed precision in state.a while the slider gets the truncated
      // position. For example, 0.50037 on a range of 0 to 2 gives (int)(10000*0.50037/2) = 2501.
      slider1.setValue((int)(ScrollMax*(state.a   - state.a_minimum)
         /(state.a_maximum - state.a_minimum)));
        }
    }         // end try
                catch( NumberFormatException error
                ){
                  // Unparseable text keeps the length, and the text shows it again.
                  text1.setText( MaestroA.rounder(state.a, 7) + "");
                }



              try {
 // Relative permittivity is floored at 1.0, and a value below 1 rewrites the field. Unparseable
 // text keeps the permittivity, and the text shows it again.
 if (Double.valueOf(text3.getText()).doubleValue()
               >= 1.0) {
          state.epsilon_r = Double.valueOf(text3.getText()).doubleValue();
        }
        else  {  state.epsilon_r = 1.0;
                 // Also reached for NaN, since NaN >= 1.0 is false, so "NaN" text is replaced by
                 // 1.0.
                 text3.setText(""+state.epsilon_r);
        }
    }         // end try
                catch( NumberFormatException error
                ){
                  text3.setText(""+state.epsilon_r);
                }


              try {
 // A negative radius becomes 0.00001; unparseable text keeps the radius. Zero is accepted as typed.
 if (Double.valueOf(text6.getText()).doubleValue()
               >= 0.0) {
          state.wire_radius = Double.valueOf(text6.getText()).doubleValue();

        }

 else if (Double.valueOf(text6.getText()).doubleValue()
               < 0.0) {
          state.wire_radius = 0.00001;
            text6.setText(""+state.wire_radius);
        }
    }         // end try
                catch( NumberFormatException error
                ){
                  text6.setText(""+state.wire_radius);
                }




              try {
 // Same clamp-and-sync scheme as length A, using the frequency limits and slider2.
 if (Double.valueOf(text4.getText()).doubleValue()
               > state.frequency_maximum) {
          state.frequency = state.frequency_maximum;
           text4.setText(""+state.frequency_maximum);
    slider2.setValue(ScrollMax);
        }

        else if (Double.valueOf(text4.getText()).doubleValue()
              < state.frequency_minimum) {
          state.frequency = state.frequency_minimum;
          text4.setText(""+state.frequency_minimum);
          slider2.setValue(0);
        }

        else if (Double.valueOf(text4.getText()).doubleValue() <= state.frequency_maximum
              && Double.valueOf(text4.getText()).doubleValue() >= state.frequency_minimum) {
   state.frequency =Double.valueOf(text4.getText()).doubleValue();
   slider2.setValue((int)(ScrollMax*(state.frequency  - state.frequency_minimum)
      /(state.frequency_maximum - state.frequency_minimum)));
        }
    }         // end try
                catch( NumberFormatException error
                ){
              // As with the lengths, unparseable frequency text keeps the frequency.
              text4.setText(""+ state.frequency);
                }

              try {
 if (Double.valueOf(text2.getText()).doubleValue()
               > state.a2_maximum) {
          // Same scheme again for length B with slider3; unparseable text is shown again in
          // rounded form.
          state.a2 = state.a2_maximum;
           text2.setText(""+state.a2_maximum);
    slider3.setValue(ScrollMax);
        }

        else if (Double.valueOf(text2.getText()).doubleValue()
              < state.a2_minimum) {
          state.a2 = state.a2_minimum;
          text2.setText(""+state.a2_minimum);
          slider3.setValue(0);
        }

        else if (Double.valueOf(text2.getText()).doubleValue() <= state.a2_maximum
              && Double.valueOf(text2.getText()).doubleValue() >= state.a2_minimum) {
   state.a2 =Double.valueOf(text2.getText()).doubleValue();
   slider3.setValue((int)(ScrollMax*(state.a2  - state.a2_minimum)
      /(state.a2_maximum - state.a2_minimum)));
        }
    } // end try
                catch( NumberFormatException error
                ){
              text2.setText(""+ MaestroA.rounder(state.a2, 7));

                }

      }   // end update button



    // Reached for every action event, including step presses that already called ignition in their
    // branch. A step therefore calls it twice, and Update calls it once, after all five fields are
    // read.
    state.ignition();


          repaint();
 }


 /** Adjustment Events */

    public void adjustmentValueChanged(AdjustmentEvent e)  {

        // Handles slider moves by drag, track click or the slider's own arrows, recomputing the
        // value from the thumb with the inverse of the constructor's mapping. Scrollbar.setValue
        // does not fire this event, which is why the step buttons and Update set the state
        // themselves.
        if (e.getSource()== slider2){
           state.need_update = true;
           state.frequency =state.frequency_minimum
              +(slider2.getValue()
              *(state.frequency_maximum - state.frequency_minimum)/ScrollMax);
           text4.setText(""+ state.frequency);
           state.ignition();
           repaint();
        }


       else if ((e.getSource()==slider1)) {
          state.need_update = true;
           state.a =state.a_minimum+
  (slider1.getValue()*(state.a_maximum - state.a_minimum )/ScrollMax );
       text1.setText( MaestroA.rounder(state.a, 7) + "");
           state.ignition();
           repaint();
        }

        else if (e.getSource()==slider3){
                  state.need_update = true;


            state.a2 =state.a2_minimum
     +(slider3.getValue()*(state.a2_maximum - state.a2_minimum)/ScrollMax);
           text2.setText(""+ MaestroA.rounder(state.a2, 7));
           state.ignition();
           repaint();
        }
 }



    /**
     * Does nothing, and this panel registers itself as an ItemListener on no component here.
     */
    public void itemStateChanged(ItemEvent e) {
    }

}
