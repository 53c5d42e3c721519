/*
 * Drives the panel as a user would, by putting text into its field and firing an Update action
 * from its button, then checks the shared state, the field text and the slider.
 */
import static org.junit.Assert.assertEquals;

import java.awt.event.ActionEvent;
import org.junit.Test;

/**
 * The antenna input job as the panel runs it: a length typed into dipole A's field, then Update.
 */
public class NewGuideInputPanelTest
{
    private static void update(NewGuideInputPanel panel, String typed)
    {
        panel.text1.setText(typed);
        // The event carries bupdate as its source and "Update" as its command, just as a click
        // would.
        panel.actionPerformed(new ActionEvent(panel.bupdate, ActionEvent.ACTION_PERFORMED, "Update"));
    }

    @Test
    public void typedLengthReachesStateTextAndSlider()
    {
        NewGuide_State state = new NewGuide_State();
        NewGuideInputPanel panel = new NewGuideInputPanel(state);
        update(panel, "1.25");
        assertEquals(1.25, state.a, 0.0);
        // The length in meters is expected to be a × 0.3, here 0.375.
        assertEquals(1.25 * 0.3, state.DipoleLength_meters, 1e-9);
        // 1.25 shows on the slider as 6250, which is 5000 steps per unit of a.
        assertEquals(6250, panel.slider1.getValue());
    }

    @Test
    public void lengthOutsideTheRangeIsClampedAndTextWithoutNumberKeepsTheLength()
    {
        NewGuide_State state = new NewGuide_State();
        NewGuideInputPanel panel = new NewGuideInputPanel(state);
        // 5 lies above the range and is clamped to 2.0, the value that puts the slider at
        // ScrollMax.
        update(panel, "5");
        assertEquals(2.0, state.a, 0.0);
        assertEquals("2.0", panel.text1.getText());
        assertEquals(panel.ScrollMax, panel.slider1.getValue());

        update(panel, "-1");
        assertEquals(0.0, state.a, 0.0);
        assertEquals("0.0", panel.text1.getText());
        assertEquals(0, panel.slider1.getValue());

        // a is set on the state directly, so the field text checked below can only have come from
        // the state after the failed parse.
        state.a = 0.7;
        update(panel, "long");
        assertEquals(0.7, state.a, 0.0);
        assertEquals("0.7", panel.text1.getText());
    }
}
