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
        ignition();
    }

    /**
     * Recomputes every result from the inputs.
     */
    public void ignition()
    {
        double f = frequency > 0 ? frequency : frequency_minimum;
        double er = Math.max(epsilon_r, 1.0);
        lambda = wavelength = 1.0 / (Math.sqrt(EpsilonNot * MuNot * er) * f);
        phi = phi_angle * Math.PI / 180.0;
        distance = point_distance * wavelength;
        DipoleLength_meters = a * wavelength;
        DipoleLength2_meters = a2 * wavelength;

        zposLarge = new double[NsectionsLarge];
        zposLarge2 = new double[NsectionsLarge];
        zLambda = new double[NsectionsLarge];
        zLambda2 = new double[NsectionsLarge];
        currentMLarge = new double[NsectionsLarge];
        currentLarge = new Complex[NsectionsLarge];
        currentLarge2 = new Complex[NsectionsLarge];
        for (int j = 0; j < NsectionsLarge; j++) {
            currentLarge[j] = new Complex(0.0, 0.0);
            currentLarge2[j] = new Complex(0.0, 0.0);
        }
        ethetaC = eradC = ephigenC = hphigenC = hthetaC = hradC = EfarC = HfarC = new Complex(0.0, 0.0);
        for (int i = 0; i < 361; i++) x_polar[i] = i - 180;
        for (int i = 0; i < leng.length; i++) {
            leng[i] = a_minimum + i * (a_maximum - a_minimum) / (leng.length - 1);
        }
    }
}
