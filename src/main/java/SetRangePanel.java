import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * A Panel for the Spectrum Range and Unit Type
 * selection
 */
public class SetRangePanel extends Panel implements ActionListener {
  /**
   * Not final, because setBackg replaces it and paint reads it for the fill and the bevel.
   */
  protected Color bgcolor = new Color (180, 147, 112);
  /** Text fields to enter the values */
  protected TextField text1, text2;
  /** Labels with the names of the variables */
  protected Label lab1, lab2;
  /** Title and unit labels of the panel */
  private Label titlelabel, unitlabel1, unitlabel2;
  public Button b1;
  /** default title */
  protected String titulo = "Unknown Title";
  protected String unidade = "Unknown Unit";
  /** Values of the (visible) spectrum Minimum and Maximum */
  private double minimum, maximum;
  /** Labels fonts */
  protected static final Font labfont = new Font ("SanSerif", Font.PLAIN, 12);
  protected static final Font titlefont = new Font ("SanSerif", Font.BOLD, 16);
  private static final Font normalfont = new Font("SanSerif", Font.PLAIN, 12);
  private static final Font symbolfont = new Font("Serif", Font.PLAIN, 12);


  /** flag to indicate if to display or hide the wavelength symbol */
  private boolean setUnit = false;
  /** flag to indicate if to use a mils unit system or not */
  private boolean IsMilsOn = false;

  GridBagLayout gb = new GridBagLayout ();
  GridBagConstraints gbc = new GridBagConstraints ();

/** Constructor, creates the graphical interface
    @param name the name to put on the panel title
    @param name2 the unit name
*/
  public SetRangePanel (String name, String name2){//constructor

    setLayout (gb);
    setBackground(bgcolor);

    titlelabel = new Label (name, Label.CENTER);
    titlelabel.setFont (titlefont);

    unitlabel1 = new Label (name2, Label.CENTER);
    unitlabel1.setFont (labfont);
    unitlabel2 = new Label (name2, Label.CENTER);
    unitlabel2.setFont (labfont);

    // Maximum is the first row (text1) and Minimum the second (text2). The setters and the Update
    // handler rely on this pairing.
    lab1 = new Label ("Maximum : ", Label.LEFT);
    lab1.setFont (labfont);
    lab2 = new Label ("Minimum : ", Label.LEFT);
    lab2.setFont (labfont);

    text1 = new TextField ("", 8);
    text2 = new TextField ("", 8);
    // These defaults hold until Update or a setter runs. The fields start empty, so pressing
    // Update first parses "" and falls back to these values.
    maximum = 1.0;
    minimum = 0.0;

    try{MaestroG.addComponent (this, titlelabel, 0, 0, 3, 1, 1, GridBagConstraints.CENTER);
    }catch (Exception e){e.printStackTrace();}
    try{MaestroG.addComponent (this, lab1, 0, 1, 1, 1, 1, GridBagConstraints.CENTER);
    }catch (Exception e){e.printStackTrace();}
    try{MaestroG.addComponent (this, lab2, 0, 2, 1, 1, 1, GridBagConstraints.CENTER);
    }catch (Exception e){e.printStackTrace();}
    try{MaestroG.addComponent (this, text1, 1, 1, 1, 1, 1, GridBagConstraints.CENTER);
    }catch (Exception e){e.printStackTrace();}
    try{MaestroG.addComponent (this, text2, 1, 2, 1, 1, 1, GridBagConstraints.CENTER);
    }catch (Exception e){e.printStackTrace();}
    try{MaestroG.addComponent (this, unitlabel1, 2, 1, 1, 1, 1, GridBagConstraints.CENTER);
    }catch (Exception e){e.printStackTrace();}
    try{MaestroG.addComponent (this, unitlabel2, 2, 2, 1, 1, 1, GridBagConstraints.CENTER);
    }catch (Exception e){e.printStackTrace();}

    b1 = new Button ("Update");
    try{MaestroG.addComponent (this, b1, 0, 3, 3, 1, 1, GridBagConstraints.CENTER);
    }catch (Exception e){e.printStackTrace();}
    b1.addActionListener (this);

  }//end constructor

/** return spectrum minimum */
  public double getMinimum () { return minimum; }
/** return spectrum maximum*/
  public double getMaximum () { return maximum; }
/** change the value of spectrum minimum */
  public synchronized void setMinimum (double minimum) { this.minimum = minimum; text2.setText ("" + minimum); }
/** enable the display of the wavelength symbol depending on input
    @param b the parameter to be set
*/
  public synchronized void setUnit (boolean b){this.setUnit = b;}
/** flag to indicate if use mils units
    @param b the parameter to be set
*/
  public synchronized void setMils (boolean b) { IsMilsOn = b; }
/** change the value of spectrum maximum */
  public synchronized void setMaximum (double maximum) { this.maximum = maximum; text1.setText ("" + maximum); }
/** paint the component
    @param g the graphics context
*/
  public void paint(Graphics g) {


    // Fills with bgcolor instead of clearing, so a colour from setBackg shows across the whole
    // panel.
    g.setColor(bgcolor);
    g.fillRect(0, 0,getSize().width, getSize().height);
    g.setColor (bgcolor.darker ());
    g.fillRect (0, getSize ().height - 2, getSize ().width, 2);
    g.fillRect (getSize ().width - 2, 0, 2, getSize ().height);
    g.setColor (bgcolor.brighter ());
    g.fillRect (0, 0, 2, getSize ().height - 1);
    g.fillRect (0, 0, getSize ().width - 2, 2);

    g.setColor(Color.black);
    g.setFont(symbolfont);
    String name1 = "\u03BB"; // wavelength

    g.setFont(normalfont);

    if (setUnit)
    {
        // Fixed pixel positions that do not follow the GridBag layout, so resizing the panel or
        // changing its rows leaves the symbols where they are.
        g.drawString(""+name1, 235, 142);
        g.drawString(""+name1, 235, 162);
    }

  }
/** change the background colour of the panel and its components
*/
  public synchronized void setBackg(Color newbg){
    // The text fields stay white whatever the new colour. The repaint below redraws the fill and
    // bevel in the new colour.
    bgcolor = newbg;
        try{b1.setBackground(bgcolor);
        lab1.setBackground(bgcolor);
        lab2.setBackground(bgcolor);
        text1.setBackground(Color.white);
        text2.setBackground(Color.white);
        titlelabel.setBackground(bgcolor);
        unitlabel1.setBackground(bgcolor);
        unitlabel2.setBackground(bgcolor);}
        catch(NullPointerException e){}
        this.repaint();}

/** handle the Update button
*/
  public void actionPerformed (ActionEvent evt) {

    if (evt.getSource() == b1) {
      try {
        // Both fields are parsed before the range check. If either fails, the catch resets both
        // values to 1.0 and 0.0 and rewrites both fields, so a valid maximum is discarded too.
        maximum =  new Double((text1.getText())).doubleValue();
        minimum =  new Double((text2.getText())).doubleValue();

        // A maximum below the minimum is replaced: for example, minimum 3 and maximum 2 give
        // maximum 2*3+1 = 7.
        if (maximum<minimum){maximum = 2*minimum+1;}

      }//end try
      catch (NumberFormatException e) // reset defaults if numbers are wrong
      { maximum = 1.0; minimum = 0.0; text1.setText ("" + maximum); text2.setText ("" + minimum);}
    }
  }

}
