/*
 * Plots state.ey against state.x_polar, from zero up to state.EfieldCartyMax, with type code 4 and
 * polar mode from state.IsPolar. plot runs last, after the range, type, labels and polar flag are
 * set.
 */
import java.awt.Color;

//==============================================================================
//	NewGuideGraphCanvasL
//==============================================================================
public class NewGuideGraphCanvasL extends GraphCanvasC
{
	private static final Color bgcolor = Color.gray;

	private NewGuide_State state;

	private static final int LeftMargin=10, RightMargin=10, TopMargin=10, BottomMargin=10;

	public NewGuideGraphCanvasL(NewGuide_State s) {
		state = s;
		setBackground(bgcolor);

		//	plots the panel values
		setYRangeMax (state.EfieldCartyMax);		//	Sets the maximum y-range value
		setYRangeMin (0.0);
		plotZeroLine(false);							//	No zero line in the plot
		plotRefPoint(false);

		setPhiAngle((int) state.phi_angle);
		setType(4);
		// The int cast truncates, so a phi_angle of 30.6 gives the title "φ = 30º plane", matching
		// setPhiAngle.
		setLabels("\u03C6 = "+(int) state.phi_angle+"\u00BA plane", "[ V/m ]", "\u03B8"+"  [degrees]");
		setPolar(state.IsPolar);
		plot( state.x_polar, state.ey);
	}
}
