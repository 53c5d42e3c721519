/*
 * Plots state.hradM against state.x_polar, from zero up to state.HfieldRadMax, with type code 11
 * and polar mode from state.IsPolar. plot runs last, after the range, type, labels and polar flag
 * are set.
 */
import java.awt.Color;

//==============================================================================
//	NewGuideGraphCanvasR2
//==============================================================================
public class NewGuideGraphCanvasR2 extends GraphCanvasC
{
	private static final Color bgcolor = Color.gray;

	private NewGuide_State state;

	private static final int LeftMargin=10, RightMargin=10, TopMargin=10, BottomMargin=10;

	public NewGuideGraphCanvasR2(NewGuide_State s) {
		state = s;
		setBackground(bgcolor);

		//	plots the panel values
		setYRangeMax (state.HfieldRadMax);		//	Sets the maximum y-range value
		setYRangeMin (0.0);
		plotZeroLine(false);							//	No zero line in the plot
		plotRefPoint(false);

		setPhiAngle((int) state.phi_angle);
		setType(11);
		// The int cast truncates, so a phi_angle of 60.2 gives the title "φ = 60º plane", matching
		// setPhiAngle.
		setLabels("\u03c6 = "+(int) state.phi_angle+"\u00ba plane", "[ V/m ]", "\u03B8"+"  [degrees]");
		setPolar(state.IsPolar);
		plot( state.x_polar, state.hradM);
	}
}
