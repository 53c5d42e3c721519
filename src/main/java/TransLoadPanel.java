/*
 * Extends PR with an exclusive Resistance/Conductance choice, and places the inherited components
 * and both checkboxes at fixed pixel positions.
 */
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class TransLoadPanel extends PR implements ItemListener{

  public Checkbox c1, c2;
  protected CheckboxGroup cgrp;

	private NewGuide_State state;

  private static final Color bgcolor = new Color(216, 216, 191);
  private static final Color tinta = new Color(236, 236, 221);
  
  public TransLoadPanel(String titulo, String[] nomes, String[] unidades, NewGuide_State state) {
    super(titulo, nomes, unidades);
    // With no layout manager, the setBounds calls below alone fix each component's position and
    // size.
    this.setLayout(null);
	  this.state = state;
    // Sharing one group makes the two checkboxes mutually exclusive, with Resistance selected at
    // the start.
    cgrp = new CheckboxGroup();
    c1 = new Checkbox("Resistance", cgrp, true);
    c2 = new Checkbox("Conductance", cgrp, false);
    this.add(c1); this.add(c2);
    super.titlelabel.setBounds(3,5, 270,25);
    super.lab1[0].setBounds(60,40,20,25);
    super.text1[0].setBounds(110,40,80,25);
    super.lab2[0].setBounds(195,40,45,25);
    c1.setBounds(55,70,100,25);
    c2.setBounds(170,70,100,25);
    super.b1.setBounds(95,100,100,25);
    c1.addItemListener(this);
    c2.addItemListener(this);
  }

  public void itemStateChanged(ItemEvent e) {
  }
}
