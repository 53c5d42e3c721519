import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.ItemSelectable;
import java.awt.Label;
import java.awt.Panel;
import java.awt.ScrollPane;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Unit selector for one field-data view. The V/m canvas sits in pane1 and the dB canvas in pane2,
 * and only one of the two panes is shown at a time.
 */
public class NewGuideOutputPanel6 
  //*****************************************************************
  //This class creates the unit choice and the two scroll panes that
  //show the field data.  The class extends panel and implements
  //ItemListener.
  //**************************************************************

  extends Panel   implements ItemListener
{
  NewGuide_State state;

  //***************************************************************
  //Initialize fonts and colors and declare GUI elements.
  //***************************************************************
  private static final Color bgcolor = new Color(236, 236, 221);
  private static final Font labfont = new Font("SanSerif",Font.PLAIN,12);
  private static final Font titlefont = new Font("SanSerif",Font.BOLD,16);
  Label titlelabel;
  public Choice c1;
  public TitleCanvas5 tcanvas5;
  public NewOutputCanvasK rwocK;
  public NewOutputCanvasL rwocL;
  public ScrollPane pane1,pane2;

  //*****************************************************************
  //The constructor creates the GUI elements and sets up the layout.
  //***************************************************************
  public NewGuideOutputPanel6 (NewGuide_State s)
    {
      //Set basic data.
      setLayout(null);
      // The state object is shared with the title and output canvases, so the unit flag set here
      // is what the dB canvas reads when it paints.
      state = s;
      setBackground(bgcolor);
      // Starts the dB canvas in dB mV/m, which matches the V/m entry that c1 shows first.
      state.microFlag6 = false;

      titlelabel = new Label("    Field Data",Label.LEFT);
      titlelabel.setBounds(5,5,95,15);
      titlelabel.setFont(titlefont);

      //***************************************************************
      //Creates two scroll panes that contain the data for the field
      //pattern of the receiving antenna.
      //***************************************************************
      pane1 = new ScrollPane();
      // The layout is null, so every child needs explicit bounds. Both panes get the same
      // rectangle so that they can replace each other in the same spot.
      pane1.setBounds(4,29,287,263);
      add(pane1);

      pane2 = new ScrollPane();
      pane2.setBounds(4,29,287,263);
      add(pane2);

      Panel bottom = new Panel();
      bottom.setBackground(Color.black);
      // This panel is added after the panes, so AWT draws it beneath them. At 288 by 264 it is one
      // pixel wider and taller than the panes (ends at 292 and 293, against 291 and 292), which
      // leaves a thin black edge on the right and bottom.
      add(bottom);
      bottom.setBounds(4,29,288,264);

      //***************************************************************
      //Creates choice buttons and adds them to the screen.
      //***************************************************************
      c1 = new Choice();
      // The handler compares against these exact strings, including the leading spaces and the
      // trailing space on the V/m entry. Any edit here must be repeated there.
      c1.addItem( "  [ V/m ] ");
      c1.addItem( "  [ dB mV/m ]");
      c1.addItem( "  [ dB µV/m ]");
      add(c1);
      c1.setBounds(105, 2, 125, 25);

      //***************************************************************
      //Creates title canvas objects for each direction.
      //***************************************************************
      tcanvas5 = new TitleCanvas5(state);
      add(tcanvas5);
      // The title canvas is added after c1, so c1 stays drawn on top where the two overlap at x
      // 105 to 230.
      tcanvas5.setBounds(0, 0, 295, 25);

      //***************************************************************
      //Creates the output canvas objects for each direction.  The data
      //for each direction is entered into one of these panels.
      //***************************************************************
      rwocK = new NewOutputCanvasK (state);
      pane1.add(rwocK);
      pane1.setBackground(Color.white);
      // A height of 5800 holds all 361 rows: 15 + 360 * 16 = 5775 for the last baseline.
      rwocK.setBounds(0, 50, 260, 5800);

      rwocL = new NewOutputCanvasL (state);
      pane2.add(rwocL);
      rwocL.setBounds(0, 50, 260, 5800);
      pane2.setBackground(Color.white);

      pane1.setVisible(true);
      // The V/m pane is shown first, matching the first entry of c1.
      pane2.setVisible(false);

      // The listener is registered last, so no event can reach the handler before every pane and
      // canvas exists.
      c1.addItemListener (this);
    }

  //***************************************************************
  //This method handles the unit selected by the user.  The selected
  //item is checked at each 'if' statement, the pane for that unit
  //is made visible, the other invisible, and the dB pane is
  //repainted.
  //***************************************************************
  public void itemStateChanged (ItemEvent e)
    {
      ItemSelectable item = e.getItemSelectable();

      if (e.getSource() == c1)
        {
          // Choosing V/m leaves microFlag6 unchanged, so returning to a dB entry keeps its last dB
          // scale until that entry is chosen again.
          if (item.getSelectedObjects()[0] == "  [ V/m ] ")
            {
              pane1.setVisible(true);
              pane2.setVisible(false);
            }
          else if (item.getSelectedObjects()[0] == "  [ dB mV/m ]")
            {
              pane1.setVisible(false);
              pane2.setVisible(true);
              state.microFlag6 = false;
              // The repaint is needed because only the flag changed. The canvas would otherwise
              // keep its previous dB scale on screen.
              rwocL.repaint();
            }
          else if (item.getSelectedObjects()[0] == "  [ dB µV/m ]")
            {
              pane1.setVisible(false);
              pane2.setVisible(true);
              state.microFlag6 = true;
              rwocL.repaint();
            }
        }
    }
}
