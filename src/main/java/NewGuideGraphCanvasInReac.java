import java.awt.Color;

/**
 * NewGuideGraphCanvasInReac
 * <p>
 * plots the input reactance against the dipole length
 */

public class NewGuideGraphCanvasInReac extends GraphCanvasBNeg
{
	private static final Color bgcolor = Color.gray;

	private NewGuide_State state;

	private static final int LeftMargin=10, RightMargin=10, TopMargin=10, BottomMargin=10;

	/**
	 * Builds the input reactance plot from the given state and draws it once.
	 */
	public NewGuideGraphCanvasInReac(NewGuide_State s) {
		state = s;
		setBackground(bgcolor);

		//	plots the panel values
		setYRangeMax (state.XinVMax);		//	Sets the maximum y-range value
		// Reactance can be negative, so the lower bound comes from XinVMin, not 0.
		setYRangeMin (state.XinVMin);
		plotZeroLine(true);
		plotRefPoint(true);
		setLabels("Input Reactance", "", "Dipole Length L", "");
		// The marker sits at state.a on the length axis.
		setRefPoint(state.a);
		plot( state.leng, state.XinVector, state.XVector, state.IsDirectivity);
	}
}
