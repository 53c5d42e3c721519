import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Numeric helpers shared by the graphs, canvases and input panels.
 */
public class MaestroA
{
    /**
     * Rounds half-up to the given number of decimal places. NaN and infinities come back as they
     * are.
     */
    public static double rounder(double value, int decimals)
    {
        // BigDecimal.valueOf throws NumberFormatException for NaN and infinities, hence the early
        // return.
        if (Double.isNaN(value) || Double.isInfinite(value)) return value;
        // valueOf goes through the double's shortest decimal string, so 2.675 at 2 places gives
        // 2.68, not the 2.67 its binary value would give.
        return BigDecimal.valueOf(value).setScale(decimals, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Maps v linearly from [vMin, vMax] onto the pixel range [pixAtMin, pixAtMax]. Equal bounds
     * give pixAtMin.
     */
    public static double mapper(double v, double pixAtMax, double pixAtMin, double vMax, double vMin)
    {
        // This also keeps the division below from being by zero.
        if (vMax == vMin) return pixAtMin;
        // Example: v = 5 in [0, 10], mapped onto pixel 300 at min and 100 at max, gives 300 + 5 ·
        // (-200) / 10 = 200.
        return pixAtMin + (v - vMin) * (pixAtMax - pixAtMin) / (vMax - vMin);
    }

    /**
     * Clamps every element of data to [min, max], in place.
     */
    public static void confiner(double[] data, double max, double min)
    {
        for (int i = 0; i < data.length; i++) {
            if (data[i] > max) data[i] = max;
            if (data[i] < min) data[i] = min;
        }
    }

    public static double getMax(double[] a)
    {
        // a must hold at least one element. A NaN after the first is never taken, since every
        // comparison with it is false.
        double m = a[0];
        for (double v : a) if (v > m) m = v;
        return m;
    }

    public static double getMin(double[] a)
    {
        double m = a[0];
        for (double v : a) if (v < m) m = v;
        return m;
    }
}
