/*
 * Builds a NewGuide_State, whose constructor already fills its length-indexed arrays, and checks
 * directivity and radiation resistance and reactance at chosen lengths against fixed figures. It
 * then checks that a new wire radius, fed through ignition(), moves only the reactance away from
 * half a wavelength.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

/**
 * A single dipole's directivity and impedance against its length, as ignition() fills them.
 */
public class NewGuideStateLengthTest
{
    /**
     * Maps a length in wavelengths to the nearest index of leng, taking the samples as evenly
     * spaced from a_minimum to a_maximum; with a range of 0 to 2 and 201 samples, 0.5 gives
     * round(0.25 × 200) = 50.
     */
    private static int at(NewGuide_State state, double length)
    {
        return (int) Math.round((length - state.a_minimum) / (state.a_maximum - state.a_minimum) * (state.leng.length - 1));
    }

    @Test
    public void directivityAndImpedanceAtHalfOneAndOneAndAHalfWavelengths()
    {
        NewGuide_State state = new NewGuide_State();
        int half = at(state, 0.5), one = at(state, 1.0), oneAndHalf = at(state, 1.5);
        assertEquals(0.5, state.leng[half], 1e-12);
        assertEquals(1.641, state.DVector[half], 0.002);
        assertEquals(73.13, state.RVector[half], 0.05);
        assertEquals(42.54, state.XVector[half], 0.05);
        // At half a wavelength the input impedance must equal the radiation impedance.
        assertEquals(state.RVector[half], state.RinVector[half], 1e-6);
        assertEquals(state.XVector[half], state.XinVector[half], 1e-6);
        assertEquals(2.41, state.DVector[one], 0.005);
        assertEquals(199.1, state.RVector[one], 0.1);
        assertEquals(105.5, state.RVector[oneAndHalf], 0.1);
        assertEquals(2000.0, state.RinVMax, 0.0);
    }

    @Test
    public void thickerWireChangesTheSelfReactanceAwayFromHalfWavelengths()
    {
        NewGuide_State state = new NewGuide_State();
        int half = at(state, 0.5), threeQuarters = at(state, 0.75);
        double thinHalf = state.XVector[half], thin = state.XVector[threeQuarters];
        double resistance = state.RVector[threeQuarters];
        state.wire_radius = 1e-3;
        // Recomputes the arrays for the new radius; the assertions below read the refilled values.
        state.ignition();
        assertNotEquals(thin, state.XVector[threeQuarters], 1.0);
        assertEquals(thinHalf, state.XVector[half], 1e-6);
        assertEquals(resistance, state.RVector[threeQuarters], 0.0);
    }
}
