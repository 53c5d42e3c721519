import java.awt.AWTException;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Polygon;

/**
 * Drawing and layout helpers shared by the canvases and panels. The text writers draw from the
 * baseline point (x, y), left to right, in the Graphics' current colour, with sub- and superscripts
 * in a font two points smaller, and give the caller its font back when they finish.
 */
public class MaestroG
{
    /**
     * Draws s at (x, y) in the given font and returns the x where the next piece starts.
     */
    private static int piece(Graphics g, Font f, String s, int x, int y)
    {
        g.setFont(f);
        g.drawString(s, x, y);
        // The width is measured in the font just set, so the next piece starts flush after this
        // one.
        return x + g.getFontMetrics().stringWidth(s);
    }

    /**
     * main in mainFont, then small lowered by shift pixels (raised where shift is negative), then
     * after in mainFont.
     */
    private static void line(Graphics g, Font mainFont, String main, String small, String after,
                             int shift, int x, int y)
    {
        Font old = g.getFont();
        // The float cast matters: deriveFont(int) would set the style, not the size.
        Font smallFont = mainFont.deriveFont((float) (mainFont.getSize() - 2));
        x = piece(g, mainFont, main, x, y);
        x = piece(g, smallFont, small, x, y + shift);
        piece(g, mainFont, after, x, y);
        // Restored here, so callers keep their own font across the call.
        g.setFont(old);
    }

    public static void subscripter(String main, String sub, String after, Graphics g, int size, int x, int y)
    {
        // Lowered by a third of the size: at 12 pt the subscript drops 4 px.
        line(g, new Font("SansSerif", Font.PLAIN, size), main, sub, after, size / 3, x, y);
    }

    public static void subscripter2(String main, String sub, String after, Graphics g, int size, int x, int y)
    {
        line(g, new Font("Serif", Font.PLAIN, size), main, sub, after, size / 3, x, y);
    }

    public static void subscripter3(String main, String sub, String after, Graphics g, int size, int x, int y)
    {
        // A fixed 5 px drop, whatever the size.
        line(g, new Font("Serif", Font.BOLD, size), main, sub, after, 5, x, y);
    }

    /**
     * main in italic (an element length ℓ), then the subscript upright.
     */
    public static void subscripterIT(String main, String sub, String after, Graphics g, int size, int x, int y)
    {
        Font old = g.getFont();
        x = piece(g, new Font("Serif", Font.ITALIC, size + 2), main, x, y);
        // main is empty here, so the subscript starts right after the italic letter, at the x just
        // returned.
        subscripter("", sub, after, g, size, x, y);
        g.setFont(old);
    }

    public static void subscripterL(String main, String sub, String after, Graphics g, int size, int x, int y)
    {
        subscripter(main, sub, after, g, size, x, y);
    }

    public static void subscripterS(String main, String sub, String after, Graphics g, int size, int x, int y)
    {
        subscripter(main, sub, after, g, size, x, y);
    }

    /**
     * The subscript is a Greek letter, so the whole line is set in Serif, which carries θ and φ.
     */
    public static void subscripterSymbol(String main, String sub, String after, Graphics g, int size, int x, int y)
    {
        subscripter2(main, sub, after, g, size, x, y);
    }

    public static void superscripter(String main, String sup, String after, Graphics g, int size, int x, int y)
    {
        // A negative shift raises: at 12 pt the superscript lifts 6 px. (-size)/2 truncates toward
        // zero, so odd sizes lift by the same amount as size/2.
        line(g, new Font("SansSerif", Font.PLAIN, size), main, sup, after, -size / 2, x, y);
    }

    public static void superscripter2(String main, String sup, String after, Graphics g, int size, int x, int y)
    {
        line(g, new Font("Serif", Font.PLAIN, size), main, sup, after, -size / 2, x, y);
    }

    public static void doublesuperscripter(String a, String supA, String b, String supB, String after,
                                           Graphics g, int size, int x, int y)
    {
        Font old = g.getFont();
        Font f = new Font("SansSerif", Font.PLAIN, size);
        Font small = f.deriveFont((float) (size - 2));
        x = piece(g, f, a, x, y);
        // Both superscripts sit at the same height, half the size above the baseline.
        x = piece(g, small, supA, x, y - size / 2);
        x = piece(g, f, b, x, y);
        x = piece(g, small, supB, x, y - size / 2);
        piece(g, f, after, x, y);
        g.setFont(old);
    }

    /**
     * a plain, b in italic (the frequency symbol f), c plain, then d raised.
     */
    public static void special(String a, String b, String c, String d, Graphics g, int size, int x, int y)
    {
        Font old = g.getFont();
        Font f = new Font("SansSerif", Font.PLAIN, size);
        x = piece(g, f, a, x, y);
        x = piece(g, new Font("Serif", Font.ITALIC, size + 2), b, x, y);
        x = piece(g, f, c, x, y);
        piece(g, f.deriveFont((float) (size - 2)), d, x, y - size / 2);
        g.setFont(old);
    }

    /**
     * A filled arrowhead whose base is centred on (x, y) and whose tip lies 7 px further in the
     * direction kind: 5 up, 7 right, 8 left, 10 down-left.
     */
    public static void drawArrow(int x, int y, int kind, Graphics g)
    {
        double dx, dy;
        // Screen y grows downward, so dy = -1 points up. Any other kind draws nothing.
        switch (kind) {
            case 5:  dx = 0;  dy = -1; break;
            case 7:  dx = 1;  dy = 0;  break;
            case 8:  dx = -1; dy = 0;  break;
            case 10: dx = -Math.sqrt(0.5); dy = Math.sqrt(0.5); break;
            default: return;
        }
        Polygon p = new Polygon();
        // The tip is 7 px along (dx, dy); the two base corners are 4 px either side along the
        // perpendicular (-dy, dx). For kind 7 at (100, 50): tip (107, 50), corners (100, 54) and
        // (100, 46).
        p.addPoint((int) Math.round(x + 7 * dx), (int) Math.round(y + 7 * dy));
        p.addPoint((int) Math.round(x - 4 * dy), (int) Math.round(y + 4 * dx));
        p.addPoint((int) Math.round(x + 4 * dy), (int) Math.round(y - 4 * dx));
        g.fillPolygon(p);
    }

    public static void drawCircle(int x, int y, int r, Graphics g)
    {
        // drawOval takes the bounding box, so (x, y) is the centre and r the radius.
        g.drawOval(x - r, y - r, 2 * r, 2 * r);
    }

    public static void fillCircle(int x, int y, int r, Graphics g)
    {
        g.fillOval(x - r, y - r, 2 * r, 2 * r);
    }

    /**
     * Adds comp to c, whose layout must be a GridBagLayout, in the given cell.
     */
    public static void addComponent(Container c, Component comp, int gridx, int gridy, int gridwidth,
                                    int gridheight, int fill, int anchor) throws AWTException
    {
        // The constraints only mean something to a GridBagLayout, so any other layout is refused
        // before the add.
        if (!(c.getLayout() instanceof GridBagLayout)) throw new AWTException("the container has no GridBagLayout");
        // A fresh object per call, so nothing carries over from the previous cell. Weights and
        // insets stay at their default of zero.
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = gridx;
        gbc.gridy = gridy;
        gbc.gridwidth = gridwidth;
        gbc.gridheight = gridheight;
        gbc.fill = fill;
        gbc.anchor = anchor;
        c.add(comp, gbc);
    }
}
