/*
 * Drives the NewGuide applet as a user would: each helper sets a component's value and dispatches
 * the matching AWT event so the applet's listeners run. shown() and picture() then report which
 * panels are visible and what a canvas draws. The tests switch views through ctrl.ch2, press
 * update and range buttons, move sliders and tick boxes. They check the resulting NewGuide_State
 * fields, the text written back into fields, the graph class in each slot and whether pixels
 * changed. A fresh frame and applet are built for every test and disposed afterward.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Scrollbar;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.ItemEvent;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runners.model.Statement;

/**
 * The user's jobs through the program as NewGuide.init() joins it. The window is packed, so the
 * components have their peers and sizes, but not shown; events go to the real components.
 */
public class NewGuideTest
{
    private Frame frame;
    private NewGuide guide;

    /** Each test, with its start and stop, runs on the event thread, as the program's code does. */
    @Rule
    public TestRule onEventThread = (test, description) -> new Statement() {
        // invokeAndWait blocks the runner thread until the test has run on the event thread; a
        // failure is caught there and kept in the array because the lambda cannot throw it.
        public void evaluate() throws Throwable
        {
            Throwable[] thrown = new Throwable[1];
            EventQueue.invokeAndWait(() -> {
                try {
                    test.evaluate();
                } catch (Throwable t) {
                    thrown[0] = t;
                }
            });
            // Rethrows on the runner thread so JUnit records the failure.
            if (thrown[0] != null) throw thrown[0];
        }
    };

    @Before
    public void start()
    {
        frame = new Frame();
        guide = new NewGuide();
        frame.add(guide);
        guide.init();
        // pack() gives every component a peer and a laid-out size without making the frame
        // visible, which picture() and the bounds checks need.
        frame.pack();
    }

    @After
    public void stop()
    {
        frame.dispose();
    }

    private static void click(Button b)
    {
        // dispatchEvent delivers straight to the button's action listeners, with the label as the
        // action command.
        b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel()));
    }

    private static void choose(Choice c, int i)
    {
        // select() alone fires no item event, so the event is dispatched by hand to reach the
        // listeners.
        c.select(i);
        c.dispatchEvent(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, c.getItem(i), ItemEvent.SELECTED));
    }

    private static void slide(Scrollbar s, int v)
    {
        // setValue() notifies no adjustment listener either; the TRACK event carries the new
        // value.
        s.setValue(v);
        s.dispatchEvent(new AdjustmentEvent(s, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED,
            AdjustmentEvent.TRACK, v));
    }

    private static void check(Checkbox c)
    {
        c.setState(true);
        c.dispatchEvent(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, c.getLabel(), ItemEvent.SELECTED));
    }

    /** Visible in the applet: the component and every container up to it are visible. */
    private boolean shown(Component c)
    {
        // Climbs the parents until it reaches the applet; a null parent means the component lies
        // outside the applet, and any hidden level hides it.
        for (; c != guide; c = c.getParent()) {
            if (c == null || !c.isVisible()) return false;
        }
        return true;
    }

    /**
     * What the component draws, at most 300 rows of it. It paints twice: a buffered canvas may
     * clear its first frame in another colour.
     */
    private static int[] picture(Component c)
    {
        int w = c.getWidth(), h = Math.min(c.getHeight(), 300);
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        c.paint(g);
        c.paint(g);
        g.dispose();
        // Row-major pixel values, so the pixel at x, y sits at index y × w + x.
        return image.getRGB(0, 0, w, h, null, 0, w);
    }

    private static Component graph(Container slot)
    {
        // The first child of a slot is the graph or table it currently shows; tests compare its
        // identity or its class.
        return slot.getComponent(0);
    }

    @Test
    public void eachViewShowsItsPanelsAndCloseReturnsFromInstructions()
    {
        Component[] inputs = { guide.inA, guide.inArr, guide.inScan, guide.cur, guide.cp3d };
        // Views 0 and 1 both plot against length, so lenSlot appears twice.
        Component[] plots = { guide.lenSlot, guide.lenSlot, guide.sphere, guide.curSlot, guide.thSlot };
        for (int v = 0; v < 5; v++) {
            choose(guide.ctrl.ch2, v);
            // Exactly one input panel is visible per view.
            for (int w = 0; w < 5; w++) assertEquals(v == w, shown(inputs[w]));
            assertTrue(shown(plots[v]) && shown(guide.rcanvas) && shown(guide.out));
        }
        assertTrue(graph(guide.curSlot) instanceof NewGuideGraphCanvasQ);
        assertTrue(graph(guide.thSlot) instanceof NewGuideGraphCanvasF);
        assertTrue(graph(guide.phSlot) instanceof NewGuideGraphCanvasG);

        // Item 5 shows the instructions along with cp3d and hides the theta plot; closing them
        // returns to item 4.
        choose(guide.ctrl.ch2, 5);
        assertTrue(shown(guide.instr) && shown(guide.cp3d));
        assertFalse(shown(guide.thSlot));
        click(guide.instr.bupdate);
        assertEquals(4, guide.ctrl.ch2.getSelectedIndex());
        assertTrue(shown(guide.thSlot));
        assertFalse(shown(guide.instr));
    }

    @Test
    public void updateOnTheInputPanelsChangesTheDataPanelAndTheDrawings()
    {
        int[] data = picture(guide.out.rwocA), array = picture(guide.rcanvas);
        Component lengthGraph = graph(guide.lenSlot);
        guide.inA.text1.setText("1.25");
        click(guide.inA.bupdate);
        assertFalse(Arrays.equals(data, picture(guide.out.rwocA)));
        // The old array is read before the assignment, so each comparison is against the previous
        // step's picture.
        assertFalse(Arrays.equals(array, array = picture(guide.rcanvas)));
        // Update puts a new graph object into the slot rather than repainting the old one.
        assertNotSame(lengthGraph, graph(guide.lenSlot));

        slide(guide.inA.slider3, 7500);
        assertFalse(Arrays.equals(array, array = picture(guide.rcanvas)));

        choose(guide.ctrl.ch2, 1);
        guide.inArr.text1.setText("1.5");
        click(guide.inArr.bupdate);
        assertFalse(Arrays.equals(array, picture(guide.rcanvas)));

        choose(guide.ctrl.ch2, 2);
        int[] sphere = picture(guide.sphere);
        guide.inScan.text4.setText("50");
        click(guide.inScan.bupdate);
        assertFalse(Arrays.equals(sphere, picture(guide.sphere)));
    }

    @Test
    public void arrayDrawingFillsTheCanvasAfterItGrows()
    {
        picture(guide.rcanvas);
        // The first paint happens at the packed size; the canvas then grows to 400 × 300.
        guide.rcanvas.setSize(400, 300);
        int[] grown = picture(guide.rcanvas);
        // Pixels 5 and 395 of row 150 must match, so the background is drawn across the new width;
        // the index 150 × 400 + 5 follows the row-major layout.
        assertEquals(grown[150 * 400 + 5], grown[150 * 400 + 395]);
    }

    @Test
    public void eachPlotItemShowsItsGraphInBothParameterViews()
    {
        // In the order of the items of inA.ch2.
        Class<?>[] graphs = { NewGuideGraphCanvasDir.class, NewGuideGraphCanvasRadRes.class,
            NewGuideGraphCanvasRadReac.class, NewGuideGraphCanvasInRes.class,
            NewGuideGraphCanvasInReac.class };
        assertTrue(shown(guide.inA.ch2));
        for (int i = 0; i < 5; i++) {
            choose(guide.inA.ch2, i);
            assertSame(graphs[i], graph(guide.lenSlot).getClass());
            // Only item 0 sets IsDirectivity.
            assertEquals(i == 0, guide.state.IsDirectivity);
        }
        choose(guide.ctrl.ch2, 1);
        assertTrue(shown(guide.inArr.ch2));
        // The array view's choice already shows item 4, the last one chosen in the length view,
        // and choosing in it moves inA.ch2 too, so the two choices stay in step both ways.
        assertEquals(4, guide.inArr.ch2.getSelectedIndex());
        assertSame(graphs[4], graph(guide.lenSlot).getClass());
        choose(guide.inArr.ch2, 0);
        assertSame(graphs[0], graph(guide.lenSlot).getClass());
        assertEquals(0, guide.inA.ch2.getSelectedIndex());
        assertTrue(guide.state.IsDirectivity);
    }

    @Test
    public void eachDataChoiceShowsItsCanvas()
    {
        Component[] canvases = { guide.out.rwocA, guide.out.rwocField, guide.out.rwocB };
        assertTrue(shown(guide.out.c1));
        for (int i = 0; i < 3; i++) {
            choose(guide.out.c1, i);
            // Each of the three items shows its own canvas and hides the other two.
            for (int j = 0; j < 3; j++) assertEquals(i == j, shown(canvases[j]));
        }
    }

    @Test
    public void wireRadiusTypedAndUpdatedReachesTheState()
    {
        Rectangle field = guide.inA.text6.getBounds();
        // The field must lie within the top-left 300 × 300 area, have width, and not overlap
        // text3, the epsilon field.
        assertTrue(shown(guide.inA.text6) && new Rectangle(300, 300).contains(field) && field.width > 0);
        assertFalse(field.intersects(guide.inA.text3.getBounds()));
        guide.inA.text6.setText("0.002");
        click(guide.inA.bupdate);
        assertEquals(0.002, guide.state.wire_radius, 0.0);
    }

    @Test
    public void wrongEntriesAreReplacedByThePanelsChecks()
    {
        guide.inA.text6.setText("-1");
        guide.inA.text3.setText("0.5");
        click(guide.inA.bupdate);
        // A negative radius is replaced by 1.0e-5 and the field rewritten in Double.toString form;
        // an epsilon of 0.5 becomes 1.0.
        assertEquals(1.0e-5, guide.state.wire_radius, 0.0);
        assertEquals("1.0E-5", guide.inA.text6.getText());
        assertEquals(1.0, guide.state.epsilon_r, 0.0);
        assertEquals("1.0", guide.inA.text3.getText());

        choose(guide.ctrl.ch2, 1);
        guide.inArr.text1.setText("abc");
        click(guide.inArr.bupdate);
        // Text that is not a number yields a spacing of 0.5, which is written back to the field.
        assertEquals(0.5, guide.state.antenna_distance_lambda, 0.0);
        assertEquals("0.5", guide.inArr.text1.getText());
    }

    @Test
    public void rangeChangeRescalesTheSliderAndKeepsTheValueInRange()
    {
        click(guide.inA.b1);
        assertTrue(shown(guide.rangeA));
        // text1 starts at 2.0 and, as the results below show, takes the maximum, with text2 taking
        // the minimum.
        assertEquals("2.0", guide.rangeA.text1.getText());
        guide.rangeA.text1.setText("0.4");
        guide.rangeA.text2.setText("0.1");
        click(guide.rangeA.b1);
        assertTrue(shown(guide.inA));
        assertEquals(0.1, guide.state.a_minimum, 0.0);
        assertEquals(0.4, guide.state.a_maximum, 0.0);
        // The length ends at the new maximum of 0.4, and its metres, its text and the slider at
        // ScrollMax follow it.
        assertEquals(0.4, guide.state.a, 0.0);
        assertEquals(0.4 * guide.state.wavelength, guide.state.DipoleLength_meters, 1e-12);
        assertEquals("0.4", guide.inA.text1.getText());
        assertEquals(guide.inA.ScrollMax, guide.inA.slider1.getValue());

        choose(guide.ctrl.ch2, 1);
        click(guide.inArr.b2);
        guide.rangeIA.text1.setText("2");
        guide.rangeIA.text2.setText("3");
        click(guide.rangeIA.b1);
        assertTrue(shown(guide.inArr));
        // Here entries 2 and 3 give the range 3 to 7, so text2 sets the minimum; the current moves
        // to 3 and the slider to 0.
        assertEquals(3.0, guide.state.currentin_minimum, 0.0);
        assertEquals(7.0, guide.state.currentin_maximum, 0.0);
        assertEquals(3.0, guide.state.currentin, 0.0);
        assertEquals("3.0", guide.inArr.text3.getText());
        assertEquals(0, guide.inArr.slider3.getValue());
    }

    @Test
    public void eachComponentBoxShowsItsGraphsIn2DAndPolarAndItsTablesInData()
    {
        String[] theta = { "F", "H", "H2", "R", "R2", "R3", "K", "L", "M", "T", "V", "X" };
        String[] phi = { "G", "J", "J2", "S", "S2", "S3", "N", "O", "P", "U", "W", "Y" };
        String[] thetaData = { "2", "4", "4b", "13", "13b", "13c", "6", "8", "10", "16", "18", "20" };
        String[] phiData = { "3", "5", "5b", "14", "14b", "14c", "7", "9", "11", "15", "17", "19" };
        choose(guide.ctrl.ch2, 4);
        // Runs from box 11 down, so each check moves away from a different box. Each pair of
        // arrays holds the theta and phi class suffixes per box, and the default package leaves
        // getName() with no prefix.
        for (int k = 11; k >= 0; k--) {
            check(guide.components[k]);
            assertEquals("NewGuideGraphCanvas" + theta[k], graph(guide.thSlot).getClass().getName());
            assertEquals("NewGuideGraphCanvas" + phi[k], graph(guide.phSlot).getClass().getName());
        }
        int[] rectangular = picture(graph(guide.thSlot));
        // cplot2 turns on polar drawing, which changes the theta picture.
        check(guide.cp3d.cplot2);
        assertTrue(guide.state.IsPolar);
        assertFalse(Arrays.equals(rectangular, picture(graph(guide.thSlot))));

        // cplot3 switches both slots to the data tables, with polar off.
        check(guide.cp3d.cplot3);
        assertFalse(guide.state.IsPolar);
        for (int k = 0; k < 12; k++) {
            check(guide.components[k]);
            assertEquals("NewGuideOutputPanel" + thetaData[k], graph(guide.thSlot).getClass().getName());
            assertEquals("NewGuideOutputPanel" + phiData[k], graph(guide.phSlot).getClass().getName());
            assertTrue(shown(graph(guide.thSlot)) && shown(graph(guide.phSlot)));
        }
        check(guide.cp3d.cplot1);
        assertFalse(guide.state.IsPolar);
        // After the data loop, box 11 is still ticked, so back in the 2D view the phi slot holds
        // its graph Y.
        assertEquals("NewGuideGraphCanvasY", graph(guide.phSlot).getClass().getName());
    }

    @Test
    public void phiSliderChangesTheThetaPlanePattern()
    {
        choose(guide.ctrl.ch2, 4);
        int[] before = picture(graph(guide.thSlot));
        slide(guide.cp3d.slider1, 120);
        // The slider sets phi in degrees and in radians, 120° being 2.094 rad, and writes the
        // angle into inScan's text2.
        assertEquals(120.0, guide.state.phi_angle, 0.0);
        assertEquals(120.0 * Math.PI / 180, guide.state.phi, 1e-12);
        assertFalse(Arrays.equals(before, picture(graph(guide.thSlot))));
        assertEquals("120.0", guide.inScan.text2.getText());
    }

    @Test
    public void distanceRChangesTheFieldValues()
    {
        choose(guide.ctrl.ch2, 4);
        Component pattern = graph(guide.thSlot);
        double largest = guide.state.EfieldMax;
        guide.cp3d.text3.setText("20");
        click(guide.cp3d.bupdate);
        assertEquals(20.0, guide.state.point_distance, 0.0);
        // The peak field must halve, within 1%, once R is set to 20; distance is R in wavelengths
        // times the wavelength.
        assertEquals(largest / 2.0, guide.state.EfieldMax, largest * 0.01);
        assertEquals(20.0 * guide.state.wavelength, guide.state.distance, 1e-12);
        assertNotSame(pattern, graph(guide.thSlot));
        assertEquals("20.0", guide.inScan.text4.getText());
    }

    @Test
    public void currentTableShowsTheSamePositionsInAmperesAndMilliamperes()
    {
        choose(guide.ctrl.ch2, 1);
        guide.inArr.text3.setText("2");
        click(guide.inArr.bupdate);
        // The top 14 pixel rows, as a count of ints.
        int row = 14 * guide.cur.rwocW.getWidth();
        int[] amperes = Arrays.copyOf(picture(guide.cur.rwocW), row);
        guide.inArr.text3.setText("0.5");
        guide.inArr.text4.setText("0.5");
        click(guide.inArr.bupdate);
        // Currents of 0.5 put currentMAX under 1, where the test name expects a milliampere
        // display; the top rows must still be pixel-identical.
        assertTrue(guide.state.currentMAX < 1.0);
        assertArrayEquals(amperes, Arrays.copyOf(picture(guide.cur.rwocW), row));
    }

    @Test
    public void radioBListsTheCurrentsOfDipoleB()
    {
        choose(guide.ctrl.ch2, 3);
        // Sets dipole B's first position straight in the state, without ignition(), so the drawn
        // list changes when B is chosen.
        guide.state.zposLarge2[0] = 0.25;
        int[] listA = picture(guide.cur.rwocZ);
        check(guide.cur.ch2);
        // Checking cur.ch2 selects dipole B and clears IsA.
        assertFalse(guide.state.IsA);
        assertTrue(guide.state.IsB);
        assertFalse(Arrays.equals(listA, picture(guide.cur.rwocZ)));
    }
}
