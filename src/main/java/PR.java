/*
 * An AWT panel for entering a list of real numbers, one row per name. Each row has a right-aligned
 * name label, a text field and a unit label, placed on a GridBagLayout through
 * MaestroG.addComponent. Values typed into the fields, or written there by setValue, reach the
 * DValue array, and so getValue, only when the Update button triggers actionPerformed. Each stored
 * value starts at 0.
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

public class PR extends Panel implements ActionListener {
	private static final Color bgcolor = new Color(236,236,221);
	protected TextField[] text1;
	protected Label[] lab1;
	protected Label[] lab2;
	public Label titlelabel;
	public Button b1;
	protected String titulo = "Unknown Title";
	protected String[] nome;
	protected String[] unidade;
	protected final static Font labfont = new Font ("SanSerif", Font.PLAIN, 12);
	protected final static Font titlefont = new Font ("SanSerif", Font.BOLD, 14);
	/**
	 * Committed values, one per row; indexsize equals nomes.length.
	 */
	protected double[] DValue;
	protected int indexsize;
	GridBagLayout gb = new GridBagLayout();
 	GridBagConstraints gbc = new GridBagConstraints();	

	/**
	 * unidades must have at least nomes.length entries. The grid columns are name 0, field 1 and
	 * unit 2, with the title spanning all 3 columns in row 0 and the button placed directly under
	 * the fields at row indexsize+1. A failed add only prints a stack trace.
	 */
	public PR  (String titulo, String[] nomes, String[] unidades) {	
		this.setLayout(gb);
		this.indexsize = nomes.length;
		this.titulo = titulo;
		this.nome = new String[indexsize];
		this.unidade = new String[indexsize];
		this.DValue = new double[indexsize];
		this.text1 = new TextField[indexsize];
		this.lab1 = new Label[indexsize];
		this.lab2 = new Label[indexsize];
		this.titlelabel = new Label(titulo, Label.CENTER);
		titlelabel.setFont(titlefont);
		try	 { 
			MaestroG.addComponent(this, titlelabel, 0, 0, 3, 1, 1, GridBagConstraints.CENTER); 
		}
		catch (Exception ef) { ef.printStackTrace(); }	 	
		for(int i=0; i<indexsize; i++){
			this.nome[i]=nomes[i];
			this.unidade[i]=unidades[i];			
			this.DValue[i]=0;		
			this.text1[i] = new TextField("0.0",8);			
			try	 { 
				MaestroG.addComponent(this, text1[i],  1, i+1,  1, 1, 1, GridBagConstraints.CENTER); 
			}
			catch (Exception ef) { ef.printStackTrace();  }
			this.lab1[i] = new Label(nomes[i], Label.RIGHT);
			this.lab2[i] = new Label(unidades[i], Label.LEFT);
			lab1[i].setFont(labfont);
			lab2[i].setFont(labfont);											
			try	 { 
				MaestroG.addComponent(this, lab1[i],  0, i+1,  1, 1, 1, GridBagConstraints.WEST); 
			}
			catch (Exception ef) { ef.printStackTrace();  }					
			try	 { 
				MaestroG.addComponent(this, lab2[i],  2, i+1,  1, 1, 1, GridBagConstraints.CENTER); 
			}
			catch (Exception ef) { ef.printStackTrace();  }
		}	
		setBackground(bgcolor);
		this.b1 = new Button("Update");
		b1.setBackground(bgcolor);
		try	 { MaestroG.addComponent(this, b1, 1, indexsize+1, 1, 1, 1,  
		GridBagConstraints.CENTER); }
		catch (Exception ef) { ef.printStackTrace();  }
		b1.addActionListener(this);		
	}

	/**
	 * Besides the same 2-pixel bevel drawn by PC, this paint draws an "L" and an "=" at fixed
	 * pixel positions, which do not move with the layout.
	 */
	public void paint (Graphics g) { 
		g.clearRect(0, 0, getSize().width, getSize().height);
		g.setColor(bgcolor.darker());
		g.fillRect(0, getSize().height - 2, getSize().width, 2);
		g.fillRect(getSize().width - 2, 0, 2, getSize().height);
		g.setColor(bgcolor.brighter());
		g.fillRect(0, 0, 2, getSize().height - 1);
		g.fillRect(0, 0, getSize().width - 2, 2);
		g.setColor(Color.black);
		g.drawString("L", 82, 65);
		g.drawString("=", 95, 55);		
	}

    /**
     * Parsing stops at the first non-numeric field with a NumberFormatException, leaving that row
     * and all later rows unchanged.
     */
    public void actionPerformed (ActionEvent evt) {
		if (evt.getSource() == b1) {	    
	    	for(int i=0; i<indexsize; i++){
				this.DValue[i] = Double.valueOf(this.text1[i].getText()).doubleValue();
	        }
		}
    }
    
    /**
     * Returns the value committed at the last Update, not the text currently in the field.
     */
    public double getValue(int i){ 
    	return this.DValue[i];
    }
    
    /**
     * Synchronized on the panel; it writes only the field text, so DValue keeps its old value
     * until Update is pressed.
     */
    public synchronized void setValue(double a, int i){ 
		this.text1[i].setText(String.valueOf(a));
	}
	
}
