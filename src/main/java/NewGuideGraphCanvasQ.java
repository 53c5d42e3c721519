/*
 * Plots state.currentMLarge over state.zposLarge and also passes state.currentNormalization,
 * state.currentMIN and state.currentin to plot. The y range is symmetric about zero, and the zero
 * line is drawn.
 */
import java.awt.Color;

//==============================================================================
//	NewGuideGraphCanvasQ
//==============================================================================
public class NewGuideGraphCanvasQ extends GraphCanvasQ
{
	private static final Color bgcolor = Color.gray;

	private NewGuide_State state;

	private static final int LeftMargin=10, RightMargin=10, TopMargin=10, BottomMargin=10;

	public NewGuideGraphCanvasQ(NewGuide_State s) {
		state = s;
		setBackground(bgcolor);

		//	plots the panel values
		setYRangeMax (state.currentMAX);		//	Sets the maximum y-range value
		// The lower bound mirrors the upper one, so a currentMAX of 5 gives an axis from -5 to 5.
		setYRangeMin (-state.currentMAX);
		plotZeroLine(true);
		plotRefPoint(false);

		setLabels("Current Standing Wave Pattern", " [mA]",
				  "z"
			);
		plot( state.zposLarge, state.currentMLarge, state.currentNormalization,
			 state.currentMIN, state.currentin);
	}
}
