/**
 * The shared state of the two-dipole array: the inputs the panels set, the slider ranges, the
 * display flags, and every result the canvases, tables and graphs read, computed by ignition().
 *
 * Dipole A lies along z at y = -d/2 and dipole B at y = +d/2, both centred at z = 0. Lengths
 * given in λ are wavelengths in the medium.
 */
public class NewGuide_State
{
    // Constants
    public double PI = Math.PI;
    public double EpsilonNot = 8.841941286e-12;   // [F/m], gives c = 3e8 m/s
    public double MuNot = 4.0 * Math.PI * 1.0e-7; // [H/m]

    // Inputs and their slider ranges
    public double a = 0.5, a_minimum = 0.0, a_maximum = 2.0;           // dipole A length [λ]
    public double a2 = 0.5, a2_minimum = 0.0, a2_maximum = 2.0;        // dipole B length [λ]
    public double frequency = 1.0e9, frequency_minimum = 1.0e6, frequency_maximum = 1.0e10; // [Hz]
    public double epsilon_r = 1.0;
    public double wire_radius = 1.0e-5;                                // [λ]
    public double theta_angle = 45.0, theta_minimum = 0.0, theta_maximum = 180.0;   // [deg]
    public double phi_angle = 45.0, phi_minimum = 0.0, phi_maximum = 360.0;         // [deg]
    public double point_distance = 10.0, distance_minimum = 0.1, distance_maximum = 100.0; // R [λ]
    public double antenna_distance_lambda = 0.5, antenna_distance_minimum = 0.0,
        antenna_distance_maximum = 2.0;                                // d [λ]
    public double antenna_phase_degree = 0.0, antenna_phase_minimum = -180.0,
        antenna_phase_maximum = 180.0;                                 // phase of B [deg]
    public double currentin = 1.0, currentin_minimum = 0.0, currentin_maximum = 10.0;    // I_A [A]
    public double currentin2 = 1.0, currentin2_minimum = 0.0, currentin2_maximum = 10.0; // I_B [A]

    // Display flags
    public boolean need_update = false;
    public boolean IsEfield = true;
    public boolean IsPolar = false;
    public boolean IsA = true, IsB = false;
    public boolean IsDirectivity = true;
    public boolean microFlag2, microFlag3, microFlag4, microFlag4b, microFlag5, microFlag5b,
        microFlag6, microFlag7, microFlag8, microFlag9, microFlag10, microFlag11, microFlag12,
        microFlag13, microFlag13b, microFlag13c, microFlag14, microFlag14b, microFlag14c,
        microFlag15, microFlag16, microFlag17, microFlag18, microFlag19, microFlag20;

    // Derived scalars
    public double phi;                 // phi_angle in radians
    public double lambda, wavelength;  // wavelength in the medium [m]
    public double distance;            // R [m]
    public double DipoleLength_meters, DipoleLength2_meters;
    public int Nsections, Nsections2;  // segments of A and B for the 3-D fields
    public double DeltaZ, DeltaZ2;     // their lengths [m]
    /**
     * 101 samples cover 100 equal steps, both ends included.
     */
    public int NsectionsLarge = 101;   // current samples per dipole
    public double Directivity, TotalPower, Pfar;

    // Phasors at the scan point
    public Complex ethetaC, eradC, ephigenC, hphigenC, hthetaC, hradC, EfarC, HfarC;

    // Patterns over θ (plane φ = phi_angle) and over φ (plane θ = 90°), index = angle in degrees
    public double[] x_polar = new double[361];
    public double[] ethetaM = new double[361], eradM = new double[361], ephigenM = new double[361],
        ex = new double[361], ey = new double[361], ez = new double[361],
        hphigenM = new double[361], hradM = new double[361], hthetaM = new double[361],
        hx = new double[361], hy = new double[361], hz = new double[361];
    public double[] ephiM = new double[361], ephiradM = new double[361], ephiphiM = new double[361],
        ephix = new double[361], ephiy = new double[361], ephiz = new double[361],
        hphiM = new double[361], hphiradM = new double[361], hphithetaM = new double[361],
        hphix = new double[361], hphiy = new double[361], hphiz = new double[361];
    public double EfieldMax, EfieldRadMax, EfieldPhigenMax, EfieldCartxMax, EfieldCartyMax, EfieldCartzMax,
        HfieldMax, HfieldRadMax, HfieldThetaMax, HfieldCartxMax, HfieldCartyMax, HfieldCartzMax;
    public double EfieldphiMax, EfieldphiRadMax, EfieldphiPhiMax, EfieldCart2xMax, EfieldCart2yMax,
        EfieldCart2zMax, HfieldphiMax, HfieldphiRadMax, HfieldphiThetaMax, HfieldCart2xMax,
        HfieldCart2yMax, HfieldCart2zMax;

    // Current distribution
    public double[] zposLarge, zposLarge2, zLambda, zLambda2, currentMLarge;
    public Complex[] currentLarge, currentLarge2;
    public double currentMAX, currentMIN, currentNormalization;

    // A single dipole against its length
    public double[] leng = new double[1001];
    public double[] DVector = new double[1001], RVector = new double[1001], XVector = new double[1001],
        RinVector = new double[1001], XinVector = new double[1001];
    public double DVMax, RVMax, XVMax, XVMin, RinVMax, XinVMax, XinVMin;

    public NewGuide_State()
    {
        // Runs once here, so every array is filled before any panel or canvas reads it.
        ignition();
    }

    /**
     * Recomputes every result from the inputs: the current on both dipoles, their segments, the
     * near and far fields at the scan point, the 24 patterns, the array's power and directivity,
     * and a single dipole's directivity and impedance against its length.
     */
    public void ignition()
    {
        // A zero or negative frequency falls back to frequency_minimum, so the wavelength stays
        // finite. At 1e9 Hz and ε_r = 1 the wavelength is 0.3 m.
        double f = frequency > 0 ? frequency : frequency_minimum;
        // Relative permittivities below 1 count as 1.
        double er = Math.max(epsilon_r, 1.0);
        double radius = wire_radius > 0 ? wire_radius : 1.0e-5;
        lambda = wavelength = 1.0 / (Math.sqrt(EpsilonNot * MuNot * er) * f);
        // At λ = 0.3 m, k ≈ 20.94 rad/m.
        k = 2.0 * Math.PI / wavelength;
        // In free space this is about 376.99 Ω.
        eta = Math.sqrt(MuNot / (EpsilonNot * er));
        // wire_radius is given in λ: 1e-5 λ at λ = 0.3 m is 3 μm.
        wireRadiusMeters = radius * wavelength;
        phi = phi_angle * Math.PI / 180.0;
        distance = point_distance * wavelength;
        DipoleLength_meters = a * wavelength;
        DipoleLength2_meters = a2 * wavelength;
        double delta = antenna_phase_degree * Math.PI / 180.0;
        // Dipole A at y = -d/2 with current I_A, dipole B at y = +d/2 with I_B e^{jδ}
        double dMeters = antenna_distance_lambda * wavelength;
        dipoleY = new double[] {-dMeters / 2.0, dMeters / 2.0};
        dipoleLength = new double[] {DipoleLength_meters, DipoleLength2_meters};
        // A is the phase reference. δ = 90° with I_B = 1 A makes B's current 0 + j 1.
        currentRe = new double[] {currentin, currentin2 * Math.cos(delta)};
        currentIm = new double[] {0.0, currentin2 * Math.sin(delta)};

        // segments() must run before scanPoint() and patterns(), whose nearField reads the
        // segments. All of them read k, eta and the dipole arrays set just above.
        currentSamples();
        segments();
        scanPoint();
        patterns();
        arrayPower();
        lengthCurves(radius);
    }

    // Wave number [1/m], wave impedance [Ω], wire radius [m] and the two dipoles, index 0 for A
    // and 1 for B: centre y [m], length [m], complex current amplitude [A].
    private double k, eta, wireRadiusMeters;
    private double[] dipoleY, dipoleLength, currentRe, currentIm;
    // The segments of both dipoles for the near field: centre y and z [m], complex moment [A m].
    private double[] segY, segZ, segRe, segIm;

    /**
     * Samples I(z) = I sin(k(L/2 - |z|)) at NsectionsLarge points from -L/2 to L/2 on each dipole.
     */
    private void currentSamples()
    {
        zposLarge = new double[NsectionsLarge];
        zposLarge2 = new double[NsectionsLarge];
        zLambda = new double[NsectionsLarge];
        zLambda2 = new double[NsectionsLarge];
        currentMLarge = new double[NsectionsLarge];
        currentLarge = new Complex[NsectionsLarge];
        currentLarge2 = new Complex[NsectionsLarge];
        currentMAX = 0.0;
        for (int j = 0; j < NsectionsLarge; j++) {
            // j = 0 gives -L/2 and j = 100 gives +L/2. A zero length puts every sample at 0.
            zposLarge[j] = -DipoleLength_meters / 2.0 + j * DipoleLength_meters / (NsectionsLarge - 1);
            zposLarge2[j] = -DipoleLength2_meters / 2.0 + j * DipoleLength2_meters / (NsectionsLarge - 1);
            zLambda[j] = zposLarge[j] / wavelength;
            zLambda2[j] = zposLarge2[j] / wavelength;
            // The shape is zero at both ends and, for lengths over one λ, negative in places.
            double shapeA = Math.sin(k * (DipoleLength_meters / 2.0 - Math.abs(zposLarge[j])));
            double shapeB = Math.sin(k * (DipoleLength2_meters / 2.0 - Math.abs(zposLarge2[j])));
            // Only A's signed, real current goes here, so currentMIN describes A alone.
            currentMLarge[j] = currentin * shapeA;
            currentLarge[j] = new Complex(currentRe[0] * shapeA, currentIm[0] * shapeA);
            currentLarge2[j] = new Complex(currentRe[1] * shapeB, currentIm[1] * shapeB);
            // The largest magnitude over both dipoles; it is 0 when both currents are zero.
            currentMAX = Math.max(currentMAX, Math.max(Complex.Magnitude(currentLarge[j]),
                                                       Complex.Magnitude(currentLarge2[j])));
        }
        currentMIN = MaestroA.getMin(currentMLarge);
        // 1 for a half-wave dipole, and 0 when the length is a whole number of wavelengths.
        currentNormalization = Math.sin(k * DipoleLength_meters / 2.0);
    }

    /**
     * Cuts each dipole into segments of at most λ/100, each a small dipole carrying the
     * sinusoidal current at its centre.
     */
    private void segments()
    {
        // a = 0.5 λ gives 50 segments of λ/100. Below 0.1 λ the floor of 10 makes the segments
        // shorter. a = 0 gives 10 segments of zero length and zero moment.
        Nsections = Math.max(10, (int) Math.ceil(a / 0.01));
        Nsections2 = Math.max(10, (int) Math.ceil(a2 / 0.01));
        DeltaZ = DipoleLength_meters / Nsections;
        DeltaZ2 = DipoleLength2_meters / Nsections2;
        int[] count = {Nsections, Nsections2};
        double[] step = {DeltaZ, DeltaZ2};
        segY = new double[Nsections + Nsections2];
        segZ = new double[segY.length];
        segRe = new double[segY.length];
        segIm = new double[segY.length];
        int s = 0;
        for (int d = 0; d < 2; d++) {
            for (int n = 0; n < count[d]; n++, s++) {
                segY[s] = dipoleY[d];
                // The centre of segment n lies (n + 0.5) steps up from the lower end.
                segZ[s] = -dipoleLength[d] / 2.0 + (n + 0.5) * step[d];
                // The moment is the current at the centre times the segment length.
                double moment = Math.sin(k * (dipoleLength[d] / 2.0 - Math.abs(segZ[s]))) * step[d];
                segRe[s] = currentRe[d] * moment;
                segIm[s] = currentIm[d] * moment;
            }
        }
    }

    /**
     * The near field at (x, y, z) [m] as the sum of the segments' exact small-dipole fields.
     * Returns {Ex, Ey, Ez, Hx, Hy, Hz}, each as {real, imaginary}.
     */
    private double[][] nearField(double x, double y, double z)
    {
        double[][] field = new double[6][2];
        for (int s = 0; s < segY.length; s++) {
            double dx = x, dy = y - segY[s], dz = z - segZ[s];
            // Adding the wire radius squared keeps R at least the wire radius, never zero, even at
            // a segment's centre; radius was forced positive above.
            double r2 = dx * dx + dy * dy + dz * dz + wireRadiusMeters * wireRadiusMeters;
            double r = Math.sqrt(r2);
            // p G with G = e^{-jkR}/(4πR)
            double gRe = Math.cos(k * r) / (4.0 * Math.PI * r), gIm = -Math.sin(k * r) / (4.0 * Math.PI * r);
            double pgRe = segRe[s] * gRe - segIm[s] * gIm, pgIm = segRe[s] * gIm + segIm[s] * gRe;
            // E = η p G [ ẑ (-jk - 1/R + j/(kR²)) + Δ (Δz/R²) (jk + 3/R - 3j/(kR²)) ]
            double zRe = -1.0 / r, zIm = -k + 1.0 / (k * r2);
            double dRe = 3.0 / r * dz / r2, dIm = (k - 3.0 / (k * r2)) * dz / r2;
            double[] direct = {dx, dy, dz};
            for (int c = 0; c < 3; c++) {
                // The segments are z-directed, so only E_z carries the ẑ term.
                double re = direct[c] * dRe + (c == 2 ? zRe : 0.0);
                double im = direct[c] * dIm + (c == 2 ? zIm : 0.0);
                field[c][0] += eta * (pgRe * re - pgIm * im);
                field[c][1] += eta * (pgRe * im + pgIm * re);
            }
            // H = p G (jk + 1/R) (-Δy, Δx, 0)/R
            double hRe = (pgRe / r - pgIm * k) / r, hIm = (pgIm / r + pgRe * k) / r;
            // H has no z part, so field[5] stays zero and the H_z patterns are all zero.
            field[3][0] -= dy * hRe;
            field[3][1] -= dy * hIm;
            field[4][0] += dx * hRe;
            field[4][1] += dx * hIm;
        }
        return field;
    }

    /**
     * Projects a Cartesian phasor vector on the unit vector u; returns {real, imaginary}.
     */
    private static double[] project(double[][] v, int from, double[] u)
    {
        // from = 0 takes E; from = 3 takes H.
        return new double[] {v[from][0] * u[0] + v[from + 1][0] * u[1] + v[from + 2][0] * u[2],
                             v[from][1] * u[0] + v[from + 1][1] * u[1] + v[from + 2][1] * u[2]};
    }

    /**
     * The unit vectors r̂, θ̂ and φ̂ at angles theta and phi [rad].
     */
    private static double[][] unitVectors(double theta, double phi)
    {
        double st = Math.sin(theta), ct = Math.cos(theta), sp = Math.sin(phi), cp = Math.cos(phi);
        // The rows are r̂, θ̂ and φ̂.
        return new double[][] {{st * cp, st * sp, ct}, {ct * cp, ct * sp, -st}, {-sp, cp, 0.0}};
    }

    /**
     * [cos(kL/2 cosθ) - cos(kL/2)] / sinθ, the far-field pattern of a sinusoidal dipole with
     * kL/2 = half; 0 along the axis.
     */
    private static double pattern(double half, double theta)
    {
        double st = Math.sin(theta), ct = Math.cos(theta);
        // On the axis sinθ is 0, and the pattern's limit there is 0.
        if (Math.abs(st) < 1e-12) return 0.0;
        // The numerator is written as the product 2 sin(h(1+cosθ)/2) sin(h(1-cosθ)/2), which keeps
        // precision where the two cosines nearly cancel. For a half-wave dipole at θ = 90°, h =
        // π/2 gives 2 sin²(π/4) = 1.
        return 2.0 * Math.sin(half * (1.0 + ct) / 2.0) * Math.sin(half * (1.0 - ct) / 2.0) / st;
    }

    /**
     * The array factor S(θ,φ) = Σ I_i F_Li(θ) e^{jk y_i sinθ sinφ}; returns {real, imaginary}.
     */
    private double[] arraySum(double theta, double phi)
    {
        double re = 0.0, im = 0.0;
        for (int d = 0; d < 2; d++) {
            double f = pattern(k * dipoleLength[d] / 2.0, theta);
            // At θ = φ = 90° and d = λ/2 the two shifts are ∓π/2.
            double shift = k * dipoleY[d] * Math.sin(theta) * Math.sin(phi);
            double cr = currentRe[d] * f, ci = currentIm[d] * f;
            re += cr * Math.cos(shift) - ci * Math.sin(shift);
            im += cr * Math.sin(shift) + ci * Math.cos(shift);
        }
        return new double[] {re, im};
    }

    /**
     * The near field at the scan point in spherical components, and the far-field E_θ, H_φ and
     * power density there.
     */
    private void scanPoint()
    {
        double theta = theta_angle * Math.PI / 180.0;
        double[][] u = unitVectors(theta, phi);
        // The scan point lies at distance R along r̂.
        double[][] field = nearField(distance * u[0][0], distance * u[0][1], distance * u[0][2]);
        double[] c = project(field, 0, u[0]);
        eradC = new Complex(c[0], c[1]);
        c = project(field, 0, u[1]);
        ethetaC = new Complex(c[0], c[1]);
        c = project(field, 0, u[2]);
        ephigenC = new Complex(c[0], c[1]);
        c = project(field, 3, u[0]);
        hradC = new Complex(c[0], c[1]);
        c = project(field, 3, u[1]);
        hthetaC = new Complex(c[0], c[1]);
        c = project(field, 3, u[2]);
        hphigenC = new Complex(c[0], c[1]);

        // E_θ = jη e^{-jkr} S / (2πr)
        double[] sum = arraySum(theta, phi);
        double scale = eta / (2.0 * Math.PI * distance);
        // j e^{-jkR} = sin kR + j cos kR, scaled by η/(2πR).
        double wRe = Math.sin(k * distance) * scale, wIm = Math.cos(k * distance) * scale;
        EfarC = new Complex(sum[0] * wRe - sum[1] * wIm, sum[0] * wIm + sum[1] * wRe);
        // In the far zone H_φ = E_θ/η.
        HfarC = Complex.Multiply(EfarC, 1.0 / eta);
        // |E|²/(2η), taking the phasors as peak amplitudes.
        Pfar = Math.pow(Complex.Magnitude(EfarC), 2) / (2.0 * eta);
    }

    /**
     * The 12 magnitudes at one point of a sweep, in the order E_θ, E_r, E_φ, E_x, E_y, E_z, H_φ,
     * H_r, H_θ, H_x, H_y, H_z.
     */
    private double[] sweepPoint(double theta, double phi)
    {
        double[][] u = unitVectors(theta, phi);
        double[][] field = nearField(distance * u[0][0], distance * u[0][1], distance * u[0][2]);
        // Same order as the arrays in patterns(). H goes φ, r, θ, unlike E.
        double[][] parts = {project(field, 0, u[1]), project(field, 0, u[0]), project(field, 0, u[2]),
                            field[0], field[1], field[2],
                            project(field, 3, u[2]), project(field, 3, u[0]), project(field, 3, u[1]),
                            field[3], field[4], field[5]};
        double[] magnitude = new double[12];
        for (int c = 0; c < 12; c++) magnitude[c] = Math.hypot(parts[c][0], parts[c][1]);
        return magnitude;
    }

    /**
     * The 24 patterns at R = point_distance λ: over θ in the plane φ = phi_angle (continuing
     * into φ + 180° past θ = 180°) and over φ in the plane θ = 90°.
     */
    private void patterns()
    {
        double[][] theta = {ethetaM, eradM, ephigenM, ex, ey, ez, hphigenM, hradM, hthetaM, hx, hy, hz};
        double[][] phiSweep = {ephiM, ephiradM, ephiphiM, ephix, ephiy, ephiz,
                               hphiM, hphiradM, hphithetaM, hphix, hphiy, hphiz};
        // 361 points, 0° to 360° inclusive.
        for (int i = 0; i <= 360; i++) {
            x_polar[i] = i - 180;
            double angle = i * Math.PI / 180.0;
            double[] t = sweepPoint(angle, phi);
            // The φ sweep stays in the plane θ = 90°.
            double[] p = sweepPoint(Math.PI / 2.0, angle);
            for (int c = 0; c < 12; c++) {
                theta[c][i] = t[c];
                phiSweep[c][i] = p[c];
            }
        }
        double[] thetaMax = clearNoise(theta);
        double[] phiMax = clearNoise(phiSweep);
        EfieldMax = thetaMax[0]; EfieldRadMax = thetaMax[1]; EfieldPhigenMax = thetaMax[2];
        EfieldCartxMax = thetaMax[3]; EfieldCartyMax = thetaMax[4]; EfieldCartzMax = thetaMax[5];
        HfieldMax = thetaMax[6]; HfieldRadMax = thetaMax[7]; HfieldThetaMax = thetaMax[8];
        HfieldCartxMax = thetaMax[9]; HfieldCartyMax = thetaMax[10]; HfieldCartzMax = thetaMax[11];
        EfieldphiMax = phiMax[0]; EfieldphiRadMax = phiMax[1]; EfieldphiPhiMax = phiMax[2];
        EfieldCart2xMax = phiMax[3]; EfieldCart2yMax = phiMax[4]; EfieldCart2zMax = phiMax[5];
        HfieldphiMax = phiMax[6]; HfieldphiRadMax = phiMax[7]; HfieldphiThetaMax = phiMax[8];
        HfieldCart2xMax = phiMax[9]; HfieldCart2yMax = phiMax[10]; HfieldCart2zMax = phiMax[11];
    }

    /**
     * Sets the values below 1e-10 of the sweep's largest E (first six arrays) or H (last six) to
     * 0, so components that vanish by symmetry show as zero rather than rounding noise. Returns
     * each array's maximum, or 1 where the array is all zero.
     */
    private static double[] clearNoise(double[][] sweep)
    {
        double[] max = new double[12];
        // half is 0 for the six E arrays and 6 for the six H arrays.
        for (int half = 0; half < 12; half += 6) {
            double largest = 0.0;
            for (int c = half; c < half + 6; c++) largest = Math.max(largest, MaestroA.getMax(sweep[c]));
            for (int c = half; c < half + 6; c++) {
                for (int i = 0; i < sweep[c].length; i++) {
                    // The threshold is relative to the largest value; if that is 0, nothing
                    // changes.
                    if (sweep[c][i] < 1e-10 * largest) sweep[c][i] = 0.0;
                }
                max[c] = MaestroA.getMax(sweep[c]);
                // A maximum of 1 keeps any division by it finite for an all-zero array.
                if (max[c] <= 0) max[c] = 1.0;
            }
        }
        return max;
    }

    /**
     * Integrates the far-field intensity U = η|S|²/(8π²) over the sphere (trapezoid rule on a
     * 1° grid) for the radiated power, and D = 4π U_max / P.
     */
    private void arrayPower()
    {
        int nTheta = 180, nPhi = 360;
        double step = Math.PI / 180.0;
        double power = 0.0, uMax = 0.0;
        for (int i = 0; i <= nTheta; i++) {
            double theta = i * step;
            // Trapezoid end weights apply to θ only; φ from 0° to 359° is periodic and needs none.
            double weight = (i == 0 || i == nTheta) ? 0.5 : 1.0;
            for (int j = 0; j < nPhi; j++) {
                double[] sum = arraySum(theta, j * step);
                // This follows from |E_θ|² R²/(2η) with E_θ = jη S e^{-jkR}/(2πR).
                double u = eta * (sum[0] * sum[0] + sum[1] * sum[1]) / (8.0 * Math.PI * Math.PI);
                uMax = Math.max(uMax, u);
                // The solid-angle element is sinθ dθ dφ.
                power += weight * u * Math.sin(theta) * step * step;
            }
        }
        TotalPower = power;
        // Both currents zero give P = 0 and D = 0.
        Directivity = power > 0 ? 4.0 * Math.PI * uMax / power : 0.0;
    }

    /**
     * For an isolated centre-fed dipole of each length in leng: directivity, radiation
     * resistance and, by the induced-EMF method, self reactance, both referred to the current
     * maximum, and input resistance and reactance referred to the feed point.
     */
    private void lengthCurves(double radius)
    {
        final double cap = 2000.0;
        int nTheta = 720;
        for (int i = 0; i < leng.length; i++) {
            // With the default range of 0 to 2 λ the step is 0.002 λ.
            double length = a_minimum + i * (a_maximum - a_minimum) / (leng.length - 1);
            leng[i] = length;
            // The length is in λ, so kL = 2π · length.
            double kl = 2.0 * Math.PI * length;
            // Q = ∫ F² sinθ dθ by Simpson's rule; the integrand vanishes at both ends.
            double q = 0.0, fMax = 0.0;
            // Simpson's rule needs an even number of intervals, 720 here. The ends are left out
            // because F² sinθ is 0 there; odd points weigh 4, even points 2.
            for (int j = 1; j < nTheta; j++) {
                double theta = j * Math.PI / nTheta;
                double f = pattern(kl / 2.0, theta);
                q += (j % 2 == 1 ? 4.0 : 2.0) * f * f * Math.sin(theta);
                fMax = Math.max(fMax, f * f);
            }
            // Multiplied by h/3, with h = π/720.
            q *= Math.PI / nTheta / 3.0;
            // sin²(kL/2) refers values from the current maximum to the feed. It is 0 when the
            // length is a whole number of wavelengths.
            double feed = Math.pow(Math.sin(kl / 2.0), 2);
            // A zero length, a null pattern or a feed at a current null takes fixed values instead
            // of dividing by zero.
            if (length <= 0 || q <= 0 || feed == 0) {
                DVector[i] = 1.5;
                RVector[i] = RinVector[i] = 0.0;
                XVector[i] = XinVector[i] = -1e-230;
                continue;
            }
            // D = 4π U_max / P reduces to 2 F²_max / Q. A half-wave dipole gives about 1.64.
            DVector[i] = 2.0 * fMax / q;
            // A half-wave dipole gives Q ≈ 1.22 and about 73 Ω.
            RVector[i] = eta / (2.0 * Math.PI) * q;
            XVector[i] = eta / (4.0 * Math.PI) * (2.0 * si(kl) + Math.cos(kl) * (2.0 * si(kl) - si(2.0 * kl))
                - Math.sin(kl) * (2.0 * ci(kl) - ci(2.0 * kl) - ci(2.0 * 2.0 * Math.PI * radius * radius / length)));
            // For a half-wave dipole feed = 1, so the input values equal those at the current
            // maximum.
            RinVector[i] = RVector[i] / feed;
            XinVector[i] = XVector[i] / feed;
        }
        DVMax = MaestroA.getMax(DVector);
        RVMax = MaestroA.getMax(RVector);
        // Only the stored extremes are capped at ±2000 Ω. The vectors keep their values near
        // current nulls, where the input values grow without bound.
        XVMax = Math.min(MaestroA.getMax(XVector), cap);
        XVMin = Math.max(MaestroA.getMin(XVector), -cap);
        RinVMax = Math.min(MaestroA.getMax(RinVector), cap);
        XinVMax = Math.min(MaestroA.getMax(XinVector), cap);
        XinVMin = Math.max(MaestroA.getMin(XinVector), -cap);
    }

    /** The sine integral Si(x) = ∫₀ˣ sin t / t dt, for x ≥ 0. */
    private static double si(double x)
    {
        // At or below 4 the power series is used; above it, the continued fraction.
        return x <= 4.0 ? sineSeries(x) : Math.PI / 2.0 + exponentialIntegral(x)[1];
    }

    /** The cosine integral Ci(x) = γ + ln x + ∫₀ˣ (cos t - 1) / t dt, for x > 0. */
    private static double ci(double x)
    {
        return x <= 4.0 ? cosineSeries(x) : -exponentialIntegral(x)[0];
    }

    private static double sineSeries(double x)
    {
        double term = x, sum = x;
        // Stops once a term is negligible against the sum; x = 0 returns 0 at once.
        for (int n = 1; Math.abs(term) > 1e-17 * Math.abs(sum); n++) {
            term *= -x * x / ((2 * n) * (2 * n + 1));
            sum += term / (2 * n + 1);
        }
        return sum;
    }

    private static double cosineSeries(double x)
    {
        // Euler's constant γ plus ln x, so x must be positive.
        double term = 1.0, sum = 0.5772156649015329 + Math.log(x);
        // At most 99 terms, even if the break is never reached.
        for (int n = 1; n < 100; n++) {
            term *= -x * x / ((2 * n - 1) * (2 * n));
            sum += term / (2 * n);
            if (Math.abs(term) < 1e-17) break;
        }
        return sum;
    }

    /**
     * E1(jx) for x > 0 by its continued fraction, evaluated with the modified Lentz method;
     * returns {real, imaginary}. Ci(x) = -Re E1(jx) and Si(x) = π/2 + Im E1(jx).
     */
    private static double[] exponentialIntegral(double x)
    {
        // b_n = 2n-1 + jx, a_n = -(n-1)²; h = 1/(b_1 + a_2/(b_2 + ...)), E1(jx) = e^{-jx} h
        double bRe = 1.0, bIm = x;
        // 1e300 stands in for an infinite start, so the first 1/c is about 0, as the Lentz method
        // needs.
        double cRe = 1e300, cIm = 0.0;
        double[] d = inverse(bRe, bIm);
        double hRe = d[0], hIm = d[1];
        for (int n = 1; n < 1000; n++) {
            // With a_n = -(n-1)², step n uses a_{n+1} = -n².
            double an = -n * n;
            bRe += 2.0;
            d = inverse(an * d[0] + bRe, an * d[1] + bIm);
            double[] ac = inverse(cRe, cIm);
            cRe = bRe + an * ac[0];
            cIm = bIm + an * ac[1];
            double delRe = cRe * d[0] - cIm * d[1], delIm = cRe * d[1] + cIm * d[0];
            double nextRe = hRe * delRe - hIm * delIm;
            hIm = hRe * delIm + hIm * delRe;
            hRe = nextRe;
            // Converged once the update factor is 1 to within 1e-16.
            if (Math.abs(delRe - 1.0) + Math.abs(delIm) < 1e-16) break;
        }
        double cos = Math.cos(x), sin = Math.sin(x);
        // Multiplied by e^{-jx} = cos x - j sin x.
        return new double[] {cos * hRe + sin * hIm, cos * hIm - sin * hRe};
    }

    private static double[] inverse(double re, double im)
    {
        double m = re * re + im * im;
        return new double[] {re / m, -im / m};
    }
}
