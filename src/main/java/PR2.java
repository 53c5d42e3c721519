/*
 * Builds a titled panel with one numeric input row for each entry in names: a right-aligned name
 * label, an editable field and a unit label. Values typed into the fields are stored in DValue
 * only when the Update button fires actionPerformed, which parses every field in row order.
 * getValue then reads the stored numbers. setValue writes text back into a field without touching
 * DValue.
 */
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

public class PR2 extends Panel implements ActionListener {

  private static final Color bgcolor = new Color (236, 236, 221);

  protected TextField[] text1;

  protected Label[] lab1, lab2;

  public Label titlelabel;
  public Button b1;

  protected String titulo = "Unknown Title";

  protected String[] nome, unidade;

  protected static final Font labfont = new Font ("SanSerif", Font.PLAIN, 12);
  protected static final Font titlefont = new Font ("SanSerif", Font.BOLD, 14);

  protected double[] DValue;
  /**
   * Number of rows, taken from names.length; units must have at least this many entries or the
   * constructor loop throws ArrayIndexOutOfBoundsException.
   */
  protected int indexsize;

  GridBagLayout gb = new GridBagLayout ();
  GridBagConstraints gbc = new GridBagConstraints ();


  public PR2 (String titulo, String [] names, String [] units){

    setLayout (gb);
    indexsize = names.length;
    this.titulo = titulo;

    nome = new String[indexsize];
    unidade = new String[indexsize];
    DValue = new double[indexsize];

    text1 = new TextField[indexsize];
    lab1 = new Label[indexsize];
    lab2 = new Label[indexsize];

    titlelabel = new Label (titulo, Label.CENTER);
    titlelabel.setFont (titlefont);

    // The title takes row 0 across three columns, so data row i is placed at grid row i+1 with the
    // name, field and unit in columns 0, 1 and 2.
    try{MaestroG.addComponent (this, titlelabel, 0, 0, 3, 1, 1, GridBagConstraints.CENTER);
    }catch (Exception e){e.printStackTrace();}

    int i;

    for (i = 0; i < indexsize; i ++)
      {
        nome[i] = names[i];
        unidade[i] = units[i];
        DValue[i] = 0.0;

        // Each field starts by showing 0.0, matching the DValue entry zeroed just above, so the
        // text and the stored value agree until the user edits.
        text1[i] = new TextField (""+"0.0", 8);
              try{MaestroG.addComponent (this, text1[i], 1, i+1, 1, 1, 1, GridBagConstraints.CENTER);
        }catch (Exception e){e.printStackTrace();}

        lab1[i] = new Label (names[i], Label.RIGHT);
        lab2[i] = new Label (units[i], Label.LEFT);

        lab1[i].setFont (labfont);
        lab2[i].setFont (labfont);

        try{MaestroG.addComponent (this, lab1[i], 0, i+1, 1, 1, 1, GridBagConstraints.WEST);
        }catch (Exception e){e.printStackTrace();}

        try{MaestroG.addComponent (this, lab2[i], 2, i+1, 1, 1, 1, GridBagConstraints.CENTER);
        }catch (Exception e){e.printStackTrace();}

      }
    setBackground(bgcolor);

        b1 = new Button ("Update");
        b1.setBackground(bgcolor);
    // The button goes one row below the last data row: with two names, rows 1 and 2 hold data and
    // the button sits in row 3.
    try{MaestroG.addComponent (this, b1,1, indexsize+1, 1, 1, 1, GridBagConstraints.CENTER);
    }catch (Exception e){e.printStackTrace();}
        b1.addActionListener (this);
  }

  public void paint(Graphics g){

        // Clears the whole panel, then draws a 2-pixel bevel with darker strips on the bottom and
        // right edges and lighter strips on the top and left.
        g.clearRect(0,0, getSize().width,getSize().height);
        g.setColor (bgcolor.darker ());
        g.fillRect (0, getSize ().height - 2, getSize ().width, 2);
        g.fillRect (getSize ().width - 2, 0, 2, getSize ().height);
        g.setColor (bgcolor.brighter ());
        g.fillRect (0, 0, 2, getSize ().height - 1);
        g.fillRect (0, 0, getSize ().width - 2, 2);
  }

  public void actionPerformed (ActionEvent evt) {


    if (evt.getSource() == b1) {
      int i;
      for (i = 0; i< indexsize; i++){
        // new Double parses the field text; a field that is not a number throws
        // NumberFormatException out of this handler, so rows before it keep their new values and
        // later rows keep their old ones.
        DValue[i] =  new Double((text1[i].getText())).doubleValue();
        }
    }
  }
  /**
   * Returns the value parsed at the most recent Update, or 0.0 if Update has not been pressed; i
   * must be below indexsize.
   */
  public double getValue (int i){return DValue[i];}

  public synchronized void setValue (double newValue, int index)
    {
      // Only the field text changes here; getValue(index) keeps returning the old number until the
      // next Update parses this text.
      text1 [index].setText (String.valueOf (newValue));
    }




}
