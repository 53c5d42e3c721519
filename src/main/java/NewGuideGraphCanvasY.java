/*
 * Plots state.hphiz against state.x_polar, from zero up to state.HfieldCart2zMax, with type code 9
 * and polar mode from state.IsPolar. plot is called only after all settings are applied.
 */
import java.awt.Color;

//==============================================================================
//	NewGuideGraphCanvasY
//==============================================================================
public class NewGuideGraphCanvasY extends GraphCanvasD
{
	private static final Color bgcolor = Color.gray;

	private NewGuide_State state;

	private static final int LeftMargin=10, RightMargin=10, TopMargin=10, BottomMargin=10;

	public NewGuideGraphCanvasY(NewGuide_State s) {
		state = s;
		setBackground(bgcolor);

		//	plots the panel values
		setYRangeMax (state.HfieldCart2zMax);		//	Sets the maximum y-range value
		setYRangeMin (0.0);
		plotZeroLine(false);							//	No zero line in the plot
		plotRefPoint(false);

		setPhiAngle((int) state.phi_angle);
		setType(9);
		// The title is fixed at θ = 90.0º and the x axis is φ, while setPhiAngle still receives
		// the truncated state.phi_angle.
		setLabels("\u03B8 = 90.0\u00BA plane", "[ A/m ]", "\u03c6"+"  [degrees]");
		setPolar(state.IsPolar);
		plot( state.x_polar, state.hphiz);
	}
}
