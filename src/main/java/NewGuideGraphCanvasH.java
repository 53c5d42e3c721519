/*
 * Configures a GraphCanvasC as type 2 to plot state.eradM against state.x_polar. The y range runs
 * from 0 to state.EfieldRadMax, and the title carries the phi-plane angle truncated to whole
 * degrees. The state is read once, in the constructor.
 */
import java.awt.Color;

public class NewGuideGraphCanvasH extends GraphCanvasC{
	private static final Color bgcolor=Color.gray;
	private NewGuide_State state;
	private static final int LeftMargin=10;
	private static final int RightMargin=10;
	private static final int TopMargin=10;
	private static final int BottomMargin=10;
	public NewGuideGraphCanvasH(NewGuide_State state){
		this.state=state;
		setBackground(bgcolor);
		setYRangeMax(state.EfieldRadMax);
		setYRangeMin(0.);
		plotZeroLine(false);
		plotRefPoint(false);
		setPhiAngle((int)state.phi_angle);
		setType(2);
		setLabels("\u03c6 = "+(int)state.phi_angle+"\u00ba plane","[ V/m ]","\u03b8  [degrees]");
		setPolar(state.IsPolar);
		plot(state.x_polar, state.eradM);
	}
}
