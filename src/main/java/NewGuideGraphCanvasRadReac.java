import java.awt.Color;

/**
 * NewGuideGraphCanvasRadReac
 * <p>
 * plots the self reactance against the dipole length
 */

public class NewGuideGraphCanvasRadReac extends GraphCanvasNeg
{
	private static final Color bgcolor = Color.gray;

	private NewGuide_State state;

	private static final int LeftMargin=10, RightMargin=10, TopMargin=10, BottomMargin=10;

	/**
	 * Builds the self reactance plot from the given state and draws it once.
	 */
	public NewGuideGraphCanvasRadReac(NewGuide_State s) {
		state = s;
		setBackground(bgcolor);

		//	plots the panel values
		setYRangeMax (state.XVMax);			//	Sets the maximum y-range value
		// Reactance can be negative, so the lower bound comes from XVMin.
		setYRangeMin (state.XVMin);
		plotZeroLine(true);
		plotRefPoint(true);
		setLabels("Self Reactance", "", "Dipole Length L", "");
		// The marker sits at state.a on the length axis.
		setRefPoint(state.a);
		plot( state.leng, state.XVector, state.IsDirectivity);
	}
}
