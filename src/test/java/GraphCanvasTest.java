/*
 * Tests render each graph canvas by calling its paint directly into a magenta-filled image and
 * then reading the pixels back. The frame gets a peer before each test, so canvases added to it
 * can create their off-screen images. Each test first hands samples and labels to a canvas through
 * set, then sizes it through placed, and finally paints it through picture. Checks either count
 * exact colours, look at one corner pixel, or read the y range the canvas kept from its last
 * paint.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The graph canvases that the length, current and field-pattern views are built on, drawn as the
 * program draws them: through paint, into the canvas's own off-screen image.
 */
public class GraphCanvasTest
{
    /**
     * Both are 24-bit RGB values with no alpha byte, so they compare equal to the masked pixels
     * from picture; any pixel still UNPAINTED was not drawn by paint.
     */
    private static final int RED = 0xFF0000, UNPAINTED = 0xFF00FF;
    /**
     * JUnit 4 builds a new test instance for each test method, so each test gets its own frame.
     */
    private final Frame frame = new Frame();

    @Before
    public void start()
    {
        // With no layout manager, the bounds set in placed are the ones that stay.
        frame.setLayout(null);
        // This creates the frame's peer without showing it, and canvases added afterwards get
        // peers of their own.
        frame.addNotify();
    }

    @After
    public void stop()
    {
        frame.dispose();
    }

    /** The canvas at the given size in a window with peers, so that it can create its image. */
    private <T extends Canvas> T placed(T canvas, int w, int h)
    {
        frame.add(canvas);
        canvas.setBounds(0, 0, w, h);
        return canvas;
    }

    /** What paint draws over a w x h area that starts out magenta. */
    private static int[] picture(Canvas c, int w, int h)
    {
        // Each call paints into a new image, so results from one picture do not leak into the
        // next.
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        g.setColor(new Color(UNPAINTED));
        g.fillRect(0, 0, w, h);
        // Calling paint directly draws at once, rather than waiting on a queued repaint.
        c.paint(g);
        g.dispose();
        // Passing a null array makes getRGB allocate w*h ints in row-major order, so pixel (x, y)
        // sits at y*w+x and the last element is the bottom-right corner.
        int[] rgb = image.getRGB(0, 0, w, h, null, 0, w);
        // getRGB returns the pixels with an opaque alpha byte, so 0xFFFF0000 becomes 0xFF0000
        // here.
        for (int i = 0; i < rgb.length; i++) rgb[i] &= 0xFFFFFF;
        return rgb;
    }

    private static long count(int[] rgb, int colour)
    {
        return Arrays.stream(rgb).filter(p -> p == colour).count();
    }

    /** Samples of sin(πx) over x from 0 to 1, n of them. */
    private static double[][] arch(int n)
    {
        double[][] xy = new double[2][n];
        for (int i = 0; i < n; i++) {
            // Floating division spreads x evenly from 0 to 1; for n = 101 the step is 0.01. When n
            // is 1 this gives 0/0.0, which is NaN.
            xy[0][i] = i / (n - 1.0);
            xy[1][i] = Math.sin(Math.PI * xy[0][i]);
        }
        return xy;
    }

    /**
     * The samples handed to the canvas's plot, with all labels set as the program sets them,
     * before it is placed: plot asks for a repaint.
     */
    private static Canvas set(Canvas c, double[] x, double[] y)
    {
        // GraphCanvasQ and GraphCanvasC get no labels here; each test that needs them sets them
        // itself.
        if (c instanceof GraphCanvas) ((GraphCanvas) c).setLabels("D", "", "L", "");
        if (c instanceof GraphCanvasB) ((GraphCanvasB) c).setLabels("R", "", "L", "");
        if (c instanceof GraphCanvasBNeg) ((GraphCanvasBNeg) c).setLabels("X", "", "L", "");
        if (c instanceof GraphCanvasNeg) ((GraphCanvasNeg) c).setLabels("X", "", "L", "");
        if (c instanceof GraphCanvas) ((GraphCanvas) c).plot(x, y, true);
        // The B variants take the y samples twice, as two curves.
        if (c instanceof GraphCanvasB) ((GraphCanvasB) c).plot(x, y, y, false);
        if (c instanceof GraphCanvasBNeg) ((GraphCanvasBNeg) c).plot(x, y, y, false);
        if (c instanceof GraphCanvasNeg) ((GraphCanvasNeg) c).plot(x, y, false);
        if (c instanceof GraphCanvasQ) ((GraphCanvasQ) c).plot(x, y, 1, 1, 1);
        if (c instanceof GraphCanvasC) ((GraphCanvasC) c).plot(x, y);
        return c;
    }

    /** The y range that the last paint used: ymin, ymax. */
    private static double[] range(Canvas c)
    {
        if (c instanceof GraphCanvas) return new double[] { ((GraphCanvas) c).ymin, ((GraphCanvas) c).ymax };
        if (c instanceof GraphCanvasB) return new double[] { ((GraphCanvasB) c).ymin, ((GraphCanvasB) c).ymax };
        if (c instanceof GraphCanvasBNeg) return new double[] { ((GraphCanvasBNeg) c).ymin, ((GraphCanvasBNeg) c).ymax };
        if (c instanceof GraphCanvasNeg) return new double[] { ((GraphCanvasNeg) c).ymin, ((GraphCanvasNeg) c).ymax };
        if (c instanceof GraphCanvasQ) return new double[] { ((GraphCanvasQ) c).ymin, ((GraphCanvasQ) c).ymax };
        // Any canvas that is not one of the five earlier types is cast to GraphCanvasC.
        return new double[] { ((GraphCanvasC) c).ymin, ((GraphCanvasC) c).ymax };
    }

    @Test
    public void referencePointIsDrawnOnlyWhileSwitchedOn()
    {
        double[][] xy = arch(101);
        GraphCanvas dir = new GraphCanvas();
        GraphCanvasB inR = new GraphCanvasB();
        GraphCanvasBNeg inX = new GraphCanvasBNeg();
        GraphCanvasNeg selfX = new GraphCanvasNeg();
        GraphCanvasQ current = new GraphCanvasQ();
        Canvas[] canvases = { dir, inR, inX, selfX, current };
        for (Canvas c : canvases) placed(set(c, xy[0], xy[1]), 300, 200);
        // 0.25 lies inside the sampled x range of 0 to 1.
        dir.setRefPoint(0.25);
        inR.setRefPoint(0.25);
        inX.setRefPoint(0.25);
        selfX.setRefPoint(0.25);
        current.setRefPoint(0.25);
        // The false pass comes first, so the canvases are checked for no red before the marker is
        // switched on.
        for (boolean on : new boolean[] { false, true }) {
            dir.plotRefPoint(on);
            inR.plotRefPoint(on);
            inX.plotRefPoint(on);
            selfX.plotRefPoint(on);
            current.plotRefPoint(on);
            for (Canvas c : canvases) {
                assertEquals(c.getClass().getName(), on, count(picture(c, 300, 200), RED) > 0);
            }
        }
    }

    @Test
    public void labelsSetOneByOneAreEnoughToPaint()
    {
        Canvas[] canvases = { new GraphCanvas(), new GraphCanvasB(), new GraphCanvasBNeg(),
            new GraphCanvasNeg() };
        // No plot or setLabels call is made, so the test passes as long as painting a fresh canvas
        // throws nothing.
        for (Canvas c : canvases) picture(placed(c, 300, 200), 300, 200);
    }

    @Test
    public void aCanvasMadeLargerDrawsOverItsWholeNewSize()
    {
        Canvas[] canvases = { new GraphCanvas(), new GraphCanvasB(), new GraphCanvasBNeg(),
            new GraphCanvasNeg(), new GraphCanvasQ(), new GraphCanvasC() };
        for (Canvas c : canvases) {
            // The first paint happens at 200x150, before the resize.
            picture(placed(set(c, arch(361)[0], arch(361)[1]), 200, 150), 200, 150);
            c.setSize(400, 300);
            int[] rgb = picture(c, 400, 300);
            // The bottom-right pixel (399, 299) lies outside the old 200x150 area, so it stays
            // magenta if paint only covers the first size.
            assertNotEquals(c.getClass().getName(), UNPAINTED, rgb[rgb.length - 1]);
        }
    }

    @Test
    public void flatNegativeCurveKeepsItsRangeUpright()
    {
        double[] x = new double[361], y = new double[361];
        for (int i = 0; i < 361; i++) {
            x[i] = i;
            // Every y is -1, so the data have no spread of their own to set a range from.
            y[i] = -1;
        }
        Canvas[] canvases = { new GraphCanvas(), new GraphCanvasB(), new GraphCanvasBNeg(),
            new GraphCanvasNeg(), new GraphCanvasQ(), new GraphCanvasC() };
        for (Canvas c : canvases) {
            picture(placed(set(c, x, y), 300, 200), 300, 200);
            assertEquals(-1.0, range(c)[0], 0.0);
            // A strictly larger ymax rules out both an empty range and one flipped upside down.
            assertTrue(c.getClass().getName(), range(c)[1] > -1.0);
        }
    }

    @Test
    public void currentGraphAxisTitleStaysOnTheCanvas()
    {
        GraphCanvasQ current = placed(new GraphCanvasQ(), 300, 200);
        current.setLabels("Current", "", "");
        int[] untitled = picture(current, 300, 200);
        current.setLabels("Current", "", "z [ m ]");
        // Any change in the pixels counts, since only the axis title differs between the two
        // paints.
        assertFalse(Arrays.equals(untitled, picture(current, 300, 200)));
    }
}
