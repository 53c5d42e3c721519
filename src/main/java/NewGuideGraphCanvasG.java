/*
 * Configures a GraphCanvasD to plot state.ephiM against state.x_polar, from 0 to
 * state.EfieldphiMax. The title is fixed to the θ = 90° plane, while phi is still passed in. All
 * values are read once, in the constructor.
 */
import java.awt.Color;

public class NewGuideGraphCanvasG extends GraphCanvasD{
	private static final Color bgcolor=Color.gray;
	private NewGuide_State state;
	private static final int LeftMargin=10;
	private static final int RightMargin=10;
	private static final int TopMargin=10;
	private static final int BottomMargin=10;
	public NewGuideGraphCanvasG(NewGuide_State state){
		this.state=state;
		setBackground(bgcolor);
		setYRangeMax(state.EfieldphiMax);
		setYRangeMin(0.);
		plotZeroLine(false);
		plotRefPoint(false);
		setPhiAngle((int)state.phi_angle);
		setType(1);
		setLabels("\u03b8 = 90.0\u00ba plane","[ V/m ]","\u03c6  [degrees]");
		setPolar(state.IsPolar);
		plot(state.x_polar, state.ephiM);
	}
}
