/*
 * Configures a GraphCanvasC as type 1 to plot state.ethetaM against state.x_polar. The y range
 * runs from 0 to state.EfieldMax, and the plot is polar or not according to state.IsPolar. The
 * state is read only once, at construction.
 */
import java.awt.Color;

public class NewGuideGraphCanvasF extends GraphCanvasC{
	private static final Color bgcolor=Color.gray;
	private NewGuide_State state;
	private static final int LeftMargin=10;
	private static final int RightMargin=10;
	private static final int TopMargin=10;
	private static final int BottomMargin=10;
	public NewGuideGraphCanvasF(NewGuide_State state){
		this.state=state;
		setBackground(bgcolor);
		setYRangeMax(state.EfieldMax);
		setYRangeMin(0.);
		plotZeroLine(false);
		plotRefPoint(false);
		setPhiAngle((int)state.phi_angle);
		setType(1);
		// The (int) cast truncates, so a phi of 45.7 appears as 45 in the title.
		setLabels("\u03C6 = "+(int)state.phi_angle+"\u00ba plane","[ V/m ]","\u03b8  [degrees]");
		setPolar(state.IsPolar);
		plot(state.x_polar, state.ethetaM);
	}
}
