/*
 * Checks the values NewGuide_State computes for the array: powers, directivity, patterns, fields
 * at the scan point and current samples. A new state already holds results for its default inputs,
 * so the defaults are checked without calling ignition. Each change then sets input fields on the
 * state and calls ignition() to recompute before anything is read back.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The array's outputs as the panels drive the state: inputs set, then ignition().
 */
public class NewGuideStateFieldsTest
{
    private static int largestAt(double[] pattern)
    {
        int best = 0;
        // The scan covers indices 0 to 180 inclusive, so the pattern needs at least 181 entries.
        // The strict > keeps the first index when values tie.
        for (int i = 0; i <= 180; i++) if (pattern[i] > pattern[best]) best = i;
        return best;
    }

    @Test
    public void powerAndDirectivityOfTheArrayAndOfOneDipole()
    {
        NewGuide_State state = new NewGuide_State();
        assertEquals(60.60, state.TotalPower, 0.05);
        assertEquals(3.961, state.Directivity, 0.005);

        // With the second current at zero the test expects the figures for a single dipole: less
        // power and lower directivity than the pair.
        state.currentin2 = 0.0;
        state.ignition();
        assertEquals(36.56, state.TotalPower, 0.02);
        assertEquals(1.641, state.Directivity, 0.002);
    }

    @Test
    public void oppositePhaseTurnsThePhiPlaneMaximumToTheLineOfTheDipoles()
    {
        NewGuide_State state = new NewGuide_State();
        assertEquals(0, largestAt(state.ephiM));
        assertEquals(state.ephiM[0], state.EfieldphiMax, 0.0);

        state.antenna_phase_degree = 180.0;
        state.ignition();
        // At 180 degrees of phase the maximum moves from index 0 to index 90, and index 0 drops
        // below a millionth of it.
        assertEquals(90, largestAt(state.ephiM));
        assertTrue(state.ephiM[0] < 1e-6 * state.ephiM[90]);
    }

    @Test
    public void nearFieldAtTheScanPointMeetsTheFarFieldFarOut()
    {
        NewGuide_State state = new NewGuide_State();
        assertEquals(17.742, Complex.Imaginary(state.ethetaC), 0.01);
        // At the default scan point the near-field theta component and the far field already
        // differ by only about 0.02 in their imaginary parts.
        assertEquals(17.761, Complex.Imaginary(state.EfarC), 0.01);

        state.point_distance = 100.0;
        state.ignition();
        double far = Complex.Magnitude(state.EfarC);
        // Dividing both sides by 10 against a tolerance of far·1e-4 allows a gap of far·1e-3, that
        // is 0.1 percent of the far-field magnitude.
        assertEquals(far / 10.0, Complex.Magnitude(state.ethetaC) / 10.0, far * 1e-4);
        assertEquals(Complex.Arg2(state.EfarC), Complex.Arg2(state.ethetaC), 0.01);
        assertEquals(0.0, Complex.Magnitude(state.eradC), far * 0.01);
    }

    @Test
    public void lengthAndCurrentShapeTheListedCurrentSamples()
    {
        NewGuide_State state = new NewGuide_State();
        // Integer division picks the middle sample index.
        int middle = state.NsectionsLarge / 2;
        assertEquals(1.0, Complex.Real(state.currentLarge[middle]), 1e-12);

        state.a = 1.5;
        state.currentin2 = 2.0;
        state.antenna_phase_degree = 90.0;
        state.ignition();
        assertEquals(-1.0, Complex.Real(state.currentLarge[middle]), 1e-9);
        assertEquals(-1.0, state.currentMIN, 1e-9);
        // The last sample sits at 0.225 m, which is half of the length in meters, 1.5 × 0.3 =
        // 0.45.
        assertEquals(0.225, state.zposLarge[state.NsectionsLarge - 1], 1e-9);
        assertEquals(0.0, Complex.Real(state.currentLarge2[middle]), 1e-12);
        // A middle current of 2i has magnitude 2 at a phase of 90 degrees, matching currentin2 and
        // antenna_phase_degree.
        assertEquals(2.0, Complex.Imaginary(state.currentLarge2[middle]), 1e-12);
        assertEquals(2.0, state.currentMAX, 1e-9);
    }
}
