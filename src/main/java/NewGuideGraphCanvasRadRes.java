import java.awt.Color;

/**
 * NewGuideGraphCanvasRadRes
 * <p>
 * plots the radiation resistance against the dipole length
 */

public class NewGuideGraphCanvasRadRes extends GraphCanvas
{
	private static final Color bgcolor = Color.gray;

	private NewGuide_State state;

	private static final int LeftMargin=10, RightMargin=10, TopMargin=10, BottomMargin=10;

	/**
	 * Builds the radiation resistance plot from the given state and draws it once.
	 */
	public NewGuideGraphCanvasRadRes(NewGuide_State s) {
		state = s;
		setBackground(bgcolor);

		//	plots the panel values
		setYRangeMax (state.RVMax);			//	Sets the maximum y-range value
		// The y-axis starts at 0, so values below 0 fall outside the range.
		setYRangeMin (0.0);
		plotZeroLine(false);							//	No zero line in the plot
		plotRefPoint(true);
		setLabels("Radiation Resistance", "", "Dipole Length L", "");
		// The marker sits at state.a on the length axis.
		setRefPoint(state.a);
		plot( state.leng, state.RVector, state.IsDirectivity);
	}
}
