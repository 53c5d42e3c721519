/**
 * A complex number re + j im, as the field and current values of the state carry it.
 */
public class Complex implements Cloneable
{
    private final double re, im;

    public Complex(double re, double im)
    {
        this.re = re;
        this.im = im;
    }

    public double Real() { return re; }

    public double Imaginary() { return im; }

    public static double Real(Complex z) { return z.re; }

    public static double Imaginary(Complex z) { return z.im; }

    /**
     * Math.hypot never squares the parts directly, so very large or very small parts neither
     * overflow nor underflow.
     */
    public static double Magnitude(Complex z) { return Math.hypot(z.re, z.im); }

    /**
     * Argument in radians, over the full range -π to π.
     */
    public static double Arg2(Complex z) { return Math.atan2(z.im, z.re); }

    public static Complex Multiply(Complex z, double k) { return new Complex(z.re * k, z.im * k); }

    /**
     * Mode 0 gives "a + j b", mode 1 "m ∠ θ°" (degrees) and mode 2 "m ∠ θ rad"; digits is the
     * number of decimal places.
     */
    public String toString(int mode, int digits)
    {
        if (mode == 0) {
            // The sign goes into the joiner and the magnitude after it, so a negative imaginary
            // part reads "3 - j 4" rather than "3 + j -4".
            return MaestroA.rounder(re, digits) + (im < 0 ? " - j " : " + j ")
                + MaestroA.rounder(Math.abs(im), digits);
        }
        // Computed once for both polar modes. Any mode other than 0 or 1 gives radians.
        double arg = Arg2(this);
        if (mode == 1) {
            return MaestroA.rounder(Magnitude(this), digits) + " \u2220 "
                + MaestroA.rounder(Math.toDegrees(arg), digits) + "\u00B0";
        }
        return MaestroA.rounder(Magnitude(this), digits) + " \u2220 " + MaestroA.rounder(arg, digits) + " rad";
    }

    public Object clone() { return new Complex(re, im); }
}
