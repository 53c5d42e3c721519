/*
 * Builds a panel that shows a bold right-aligned "Select: " label and a drop-down of six task
 * choices. Its paint draws a two-pixel border, darker along the bottom and right edges and
 * brighter along the top and left, to give a raised frame.
 */
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;

public class NewGuideControlPanel extends Panel{
	private static final Color bgcolor=new Color(236,236,221);
	Label lab1, lab2;
	Choice ch1, ch2;
	/**
	 * ch1 and lab1 are built here but never added to the panel, so only lab2 and ch2 are
	 * displayed.
	 */
	public NewGuideControlPanel(){
		super();
		setBackground(bgcolor);
		lab1=new Label("Set: ", Label.RIGHT);
		lab1.setFont(new Font("SansSerif",Font.BOLD,12));
		lab2=new Label("Select: ", Label.RIGHT);
		lab2.setFont(new Font("SansSerif",Font.BOLD,12));
		ch1=new Choice();
		ch1.addItem("Line");
		ch1.addItem("Load/Gener.");
		ch1.addItem("Generator");
		ch2=new Choice();
		ch2.addItem(" Set Antenna Parameters");
		ch2.addItem(" Set Array Parameters");
		ch2.addItem(" Scan Fields and Power");
		ch2.addItem(" Plot Current Distribution");
		ch2.addItem(" Plot Field Distribution");
		ch2.addItem(" Instructions");
		add(lab2);
		add(ch2);
	}
	public void paint(Graphics gc){
		gc.setColor(bgcolor.darker());
		gc.fillRect(0,getSize().height-2,getSize().width,2);
		gc.fillRect(getSize().width-2,0,2,getSize().height);
		gc.setColor(bgcolor.brighter());
		gc.fillRect(0,0,2,getSize().height-1);
		gc.fillRect(0,0,getSize().width-2,2);
	}
}
