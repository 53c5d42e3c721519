/*
 * An AWT panel for entering a list of complex values, one row per name. Each row has a name label,
 * a real-part field, a " + j " label, an imaginary-part field and a unit label, all placed on a
 * GridBagLayout through MaestroG.addComponent. The text fields and the stored values are separate:
 * setValue only writes the fields, and the stored CValue array is refreshed from the fields only
 * when the Update button fires actionPerformed. Each stored value starts as 0+0j.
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

public class PC extends Panel implements ActionListener {
	private static final Color bgcolor = new Color(236,236,221);
	protected TextField[] text1;
	protected TextField[] text2;
	protected Label[] lab1;
	protected Label[] lab2;	
	protected Label[] lab3;	
	protected Label titlelabel;
	public Button b1;
	protected String titulo = "Unknown Title";
	protected String[] nome;
	protected String[] unidade;
	protected final static Font labfont = new Font ("SanSerif", Font.PLAIN, 12);
	protected final static Font titlefont = new Font ("SanSerif", Font.BOLD, 16);
	/**
	 * Committed values, one per row, indexed 0..indexsize-1; they change only when Update is
	 * pressed.
	 */
	protected Complex[] CValue;
	protected int indexsize;
	GridBagLayout gb = new GridBagLayout();
 	GridBagConstraints gbc = new GridBagConstraints();	

	/**
	 * unidades must have at least as many entries as nomes, or the loop throws
	 * ArrayIndexOutOfBoundsException. The grid columns are name 0, real 1, " + j " 2, imaginary 3
	 * and unit 4. Row 0 holds the title, rows 1..n hold the data, and rows n+1 and n+2 hold a
	 * spacer and the button. Each add is wrapped in its own try block, so one failed add prints a
	 * stack trace and construction continues.
	 */
	public PC  (String titulo, String[] nomes, String[] unidades) {	
		this.setBackground(bgcolor);
		this.setLayout(gb);
		this.indexsize = nomes.length;
		this.titulo = titulo;
		this.nome = new String[indexsize];
		this.unidade = new String[indexsize];
		this.CValue = new Complex[indexsize];
		this.text1 = new TextField[indexsize];
		this.text2 = new TextField[indexsize];
		this.lab1 = new Label[indexsize];
		this.lab2 = new Label[indexsize];
		this.lab3 = new Label[indexsize];
		this.titlelabel = new Label(titulo, Label.CENTER);
		titlelabel.setFont(titlefont);
		try	 { 
			// The title spans all 5 columns of the data rows.
			MaestroG.addComponent(this, titlelabel, 0, 0, 5, 1, 1, GridBagConstraints.CENTER); 
		}
		catch (Exception ef) { ef.printStackTrace(); }	 	
		for(int i=0; i<indexsize; i++){
			this.nome[i]=nomes[i];
			this.unidade[i]=unidades[i];			
			this.CValue[i]=new Complex(0.0, 0.0);		
			this.text1[i] = new TextField("0.0",8 );
			this.text2[i] = new TextField("0.0",8 );			
			this.text1[i].setBackground(bgcolor);
			this.text2[i].setBackground(bgcolor);			
			this.lab1[i] = new Label(nomes[i], Label.LEFT);
			this.lab2[i] = new Label(" + j ", Label.CENTER);
			this.lab3[i] = new Label(unidades[i],Label.LEFT);
			lab1[i].setFont(labfont);
			lab2[i].setFont(labfont);	
			lab3[i].setFont(labfont);						
			try	 { 
				MaestroG.addComponent(this, text1[i],  1, i+1,  1, 1, 1, GridBagConstraints.CENTER); 
			}
			catch (Exception ef) { ef.printStackTrace();  }
			try	 { 
				MaestroG.addComponent(this, text2[i],  3, i+1,  1, 1, 1, GridBagConstraints.CENTER); 
			}
			catch (Exception ef) { ef.printStackTrace();  }
			try	 { 
				MaestroG.addComponent(this, lab1[i],  0, i+1,  1, 1, 1, GridBagConstraints.CENTER); 
			}
			catch (Exception ef) { ef.printStackTrace();  }					
			try	 { 
				MaestroG.addComponent(this, lab2[i],  2, i+1,  1, 1, 1, GridBagConstraints.CENTER); 
			}
			catch (Exception ef) { ef.printStackTrace();  }
			try	 { 
				MaestroG.addComponent(this, lab3[i],  4, i+1,  1, 1, 1, GridBagConstraints.CENTER); 
			}
			catch (Exception ef) { ef.printStackTrace();  }																												
		}	
		this.b1 = new Button("Update");
		b1.setBackground(bgcolor);
		// An empty label fills row indexsize+1, so the button sits one row below the last data
		// row.
		try	 { MaestroG.addComponent(this, new Label(""), 2, indexsize+1, 1, 1, 1,  
		GridBagConstraints.CENTER); }
		catch (Exception ef) { ef.printStackTrace();  }		
		try	 { MaestroG.addComponent(this, b1, 2, indexsize+2, 1, 1, 1,  
		GridBagConstraints.CENTER); }
		catch (Exception ef) { ef.printStackTrace();  }
		b1.addActionListener(this);	
		
	}

	/**
	 * Clears the panel, then draws a 2-pixel bevel: darker strips along the bottom and right
	 * edges, brighter strips along the top and left.
	 */
	public void paint (Graphics g) { 
		g.clearRect(0, 0, getSize().width, getSize().height);
		g.setColor(bgcolor.darker());
		g.fillRect(0, getSize().height - 2, getSize().width, 2);
		g.fillRect(getSize().width - 2, 0, 2, getSize().height);
		g.setColor(bgcolor.brighter());
		g.fillRect(0, 0, 2, getSize().height - 1);
		g.fillRect(0, 0, getSize().width - 2, 2);
	}


    /**
     * Rows are parsed in order and stored one at a time. Non-numeric text makes Double.valueOf
     * throw NumberFormatException, so earlier rows keep their new values while that row and later
     * ones keep their old values. For example, "abc" in row 1 updates only row 0.
     */
    public void actionPerformed (ActionEvent evt) {
	if (evt.getSource() == b1) {	    
	    for(int i=0; i<indexsize; i++){ 
	    this.CValue[i]=new Complex
	    (
	    Double.valueOf(this.text1[i].getText()).doubleValue(), 
	    Double.valueOf(this.text2[i].getText()).doubleValue() 
	    );
		}
	}
    }
    
    /**
     * Returns the clone of the value committed at the last Update, not the current field text; an
     * index outside 0..indexsize-1 throws.
     */
    public Complex getValue(int i){ 
    	return (Complex)this.CValue[i].clone();
    }
    /**
     * Only the text fields change; getValue still returns the old value until Update is pressed.
     */
    public void setValue(Complex a, int i){ 
	     	this.text1[i].setText(String.valueOf(a.Real()));
	       	this.text2[i].setText(String.valueOf(a.Imaginary()));
	}
	
}
