/*
 * Configures an inherited graph canvas to plot state.DVector against state.leng, labelled
 * directivity versus dipole length. The y range runs from 0 to state.DVMax, with a reference point
 * at state.a. The state is read only once, in the constructor.
 */
import java.awt.Color;

public class NewGuideGraphCanvasDir extends GraphCanvas{
	private static final Color bgcolor=Color.gray;
	private NewGuide_State state;
	private static final int LeftMargin=10;
	private static final int RightMargin=10;
	private static final int TopMargin=10;
	private static final int BottomMargin=10;
	public NewGuideGraphCanvasDir(NewGuide_State state){
		this.state=state;
		setBackground(bgcolor);
		setYRangeMax(state.DVMax);
		setYRangeMin(0.);
		plotZeroLine(false);
		plotRefPoint(true);
		setLabels("Directivity","","Dipole Length L","");
		setRefPoint(state.a);
		plot(state.leng,state.DVector,state.IsDirectivity);
	}
}
