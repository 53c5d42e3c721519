import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

public class GraphCanvasQ extends Canvas {
    protected static final Color bgcolor = new Color(216, 216, 191);

    protected static final Color colorp = new Color(255, 255, 255);

    protected Image im;

    protected Graphics buf;

    protected final int LeftMargin = 40;

    // separacion de la parte superior
    protected final int TopSep = 40;

    // separacion de la parte inferior
    protected final int BottomSep = 40;

    protected final int RightMargin = 40;

    // Posicion vertical del eje de las X
    protected int VPos = 0;

    // Titulo de los ejes y el grafico
    protected String XLabel, YLabel, TITLE;

    // Valor de inicio de X, final y separaciones
    protected String X1, X2, X3;

    // Valor de inicio de y, final y separaciones
    protected String Y1, Y2, Y3;

    // total de n?meros de puntos para plotear
    protected int NumPoints;

    // valores de x
    protected double[] x;

    // Valores de y
    protected double[] y;

    // Valor de y?s min
    protected double ymin;

    // Valor de y?s max
    protected double ymax;

    protected double currentNormalization;

    protected double currentMIN;

    protected double currentin;

    // Valor de x?s min
    protected double xmin;

    // Valor max de x
    protected double xmax;

    // Posicion de los pixeles en x
    protected int[] xx;

    // posicion en y
    protected int[] yy;

    protected double xRef; // Valor de Referencia

    // ?Se Ploteo la linea?
    protected boolean Should_Plot_Zero_Line;

    protected boolean Should_Plot_Ref_Point;

    protected boolean IsYRangeMinSet;// YRangeMin esta lista?

    protected boolean IsYRangeMaxSet;// YRangeMax esta lista?

    protected boolean IsXRangeMinSet;// XRangeMin esta lista?

    protected boolean IsXRangeMaxSet;// XRangeMax esta lista?

    protected static final Font font1 = new Font("SanSerif", Font.PLAIN, 11);

    protected static final Font font2 = new Font("Serif", Font.PLAIN, 11);


    public GraphCanvasQ() {
        setBackground(bgcolor);
        XLabel = "x-axis";
        YLabel = "y-axis";
        TITLE = "Unknown Title";
        Y1 = Y2 = Y3 = " ";
        X1 = X2 = X3 = " ";
        NumPoints = 1001;
        x = new double[NumPoints];
        y = new double[NumPoints];
        xx = new int[NumPoints];
        yy = new int[NumPoints];

        for (int i = 0; i < NumPoints; i++) {
            x[i] = i;
            y[i] = 0;
        }
        IsYRangeMinSet = false;
        IsYRangeMaxSet = false;
        IsXRangeMinSet = false;
        IsXRangeMaxSet = false;
        xRef = 0.0; // Punto visualizable en el grafico

        Should_Plot_Zero_Line = false;
        Should_Plot_Ref_Point = false;
        currentNormalization = 1;
        currentMIN = 1;
    }

    @Override
    public void paint(Graphics g) {

        // The offscreen image is made anew whenever the canvas size differs from its size.
        if (im == null || im.getWidth(null) != getSize().width || im.getHeight(null) != getSize().height)
        {
            im = createImage(getSize().width, getSize().height);
            buf = im.getGraphics();
            this.drawGraph(buf);
        }
        // Every paint redraws the whole graph into the buffer and then copies it in one step, so
        // the screen never shows a half-drawn frame.
        drawGraph(buf);
        g.drawImage(im, 0, 0, null);
    }

    public void drawGraph(Graphics g) {
        g.clearRect(0, 0, getSize().width, getSize().height);
        g.setColor(Color.black);
        g.drawRect(0, 0, getSize().width, getSize().height);
        g.setColor(Color.white);
        g.drawRect(1, 1, getSize().width - 3, getSize().height - 3);
        ignition(); // the zero line and the curve use this frame's scale
        drawAxis(g); // triangulito


        if (Should_Plot_Zero_Line)
            plotZeroLine(g); // O

        drawTitle(g); // Etiquetas

        plotPoints(g); // Curva
        if (Should_Plot_Ref_Point)
            plotRefPoint(g);

    }

    protected void ignition() {
        int h = getSize().height;
        int w = getSize().width;
        if (!IsYRangeMinSet)
            ymin = MaestroA.getMin(y);// Si no esta prefijado el
        if (!IsYRangeMaxSet)
            ymax = MaestroA.getMax(y);// minimo y el maximo...(min_max)
        if (!IsXRangeMaxSet)
            xmax = x[x.length - 1];
        if (!IsXRangeMinSet)
            xmin = x[0];
        // Only when a user range is set are the sample values confined to it, so the curve stays
        // inside the fixed axes.
        if (IsYRangeMinSet || IsYRangeMaxSet)
            MaestroA.confiner(y, ymax, ymin);
        if (IsXRangeMinSet || IsXRangeMaxSet)
            MaestroA.confiner(x, xmax, xmin);
        // A flat curve would give a zero y span and divide by zero in the mapping; e.g. all y = 0
        // gives ymax = 1, and all y = -3 gives ymax = 7.
        if (ymin == ymax)
            ymax = (2 * Math.abs(ymin) + 1);// para evitar el caso de YMIN=YMAX

        // calculadora
        for (int i = 0; i < xx.length; i++) {
            xx[i] = (int) MaestroA.mapper(x[i], w - RightMargin,
                    LeftMargin, xmax, xmin);
            // Screen y grows downward, so ymax maps to the top margin and ymin to the bottom
            // separation.
            yy[i] = (int) MaestroA.mapper(y[i], LeftMargin, h - BottomSep,
                    ymax, ymin);
        }

        // EtiquetaS
        X1 = "- 0.5 Length";
        X2 = "0.5 Length";
        X3 = "|";

        Y1 = "" + MaestroA.rounder(ymin, 3);
        if (ymax < 1.0e230) {
            // The top label shows currentin to six decimals, not ymax; ymax only decides between
            // this and the infinity sign.
            Y2 = "| Imax | = " + MaestroA.rounder(currentin, 6);
        } else {
            Y2 = "\u221e";// infinito
        }
        Y3 = "_";

    }

    protected void plotZeroLine(Graphics g) {
        // Positive product means y = 0 lies outside the range, so there is no line to draw; a zero
        // at either end still draws.
        if (ymin * ymax > 0)
            return;// O no esta en el intervalo o esta tocando...
        FontMetrics fm = g.getFontMetrics();

        g.setFont(font1);

        int yz = (int) MaestroA.mapper(0, LeftMargin,
                getSize().height - BottomSep, ymax, ymin);
        g.setColor(Color.red);
        g.drawLine(LeftMargin - 5, yz, getSize().width - RightMargin, yz);
        // here we label y=0
        g.setColor(Color.white);
        g.drawString("0", LeftMargin - fm.stringWidth("0") - 13, yz
                + fm.getHeight() / 3);
        g.setColor(colorp);
    }

    public synchronized void plotZeroLine(boolean iszl) {
        Should_Plot_Zero_Line = iszl;
    }

    // ---------------------------------
    protected void plotRefPoint(Graphics g) {
        int xv = 0;
        int yv = 0;
        // Position of xRef as a fraction of the x span, scaled to an array index; e.g. 1001
        // points, x from 0 to 2, xRef 1 gives 500.
        int index = (int) ((NumPoints - 1) * (xRef - x[0]) / (x[x.length - 1] - x[0]));
        // Clamp so an xRef outside the plotted x range still reads a valid y sample at the nearest
        // end.
        if (index < 0)
            index = 0;
        if (index >= NumPoints)
            index = NumPoints - 1;
        xv = (int) MaestroA.mapper(xRef, getSize().width - RightMargin,
                LeftMargin, xmax, xmin);
        // Zero or negative samples put the marker on the x axis line instead of mapping the value.
        if (y[index] > 0)
            yv = (int) MaestroA.mapper(y[index], LeftMargin, getSize().height
                    - BottomSep, ymax, ymin);
        else
            yv = getSize().height - BottomSep;

        Graphics2D ga = (Graphics2D) g;
        ga.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(Color.yellow);
        g.drawLine(xv, yv, xv, getSize().height - BottomSep + 5);
        // Circulo delimitador de la radiacion
        g.setColor(Color.red);
        MaestroG.fillCircle(xv, yv, 5, g);
        ga.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_OFF);
    }

    public synchronized void plotRefPoint(boolean isrp) {
        Should_Plot_Ref_Point = isrp;
    }

    // ---------------------------------

    protected void plotPoints(Graphics g) {
        Graphics2D ga = (Graphics2D) g;
        ga.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(Color.white);
        // Unlike the other canvas, this loop starts at 0, so all NumPoints-1 segments are drawn.
        for (int i = 0; i < NumPoints - 1; i++) {
            g.drawLine(xx[i], yy[i], xx[i + 1], yy[i + 1]);
        }
        ga.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_OFF);
    }

    protected void drawTitle(Graphics g) {
        // Inicio de la letras...
        FontMetrics fm = g.getFontMetrics();
        g.setFont(font1);
        g.setColor(Color.white);
        // TITULO DEL EJE x, ending 25 pixels from the right edge, above the axis arrow
        g.drawString(XLabel, getSize().width - RightMargin + 15 - fm.stringWidth(XLabel), getSize().height
                - BottomSep - 8);
        // TITULO DE LA GRAFICA
        g.drawString(TITLE, (getSize().width - fm.stringWidth(TITLE)) / 2, 17);
        g.setColor(Color.yellow);
        // Shows the raw currentin value, not rounded; the text is assembled by MaestroG.
        MaestroG.subscripterS("I","max",  " = " + currentin + " [ A ]", g, 14, 10, 20);

        g.drawString("_", 20, getSize().height - BottomSep - 2);
        g.drawString("+", 20, TopSep+5);

        g.setFont(font1);
        g.setColor(Color.yellow);
        // VALORES DEL EJE x/ LONGITUD

        MaestroG.subscripterL("-0.5", "", "Length", g, 12, LeftMargin - 12, getSize().height - BottomSep + 3*fm.getHeight()/2);
        // X2 only sets the width offset here; the text drawn is the fixed "0.5 Length".
        MaestroG.subscripterL("0.5", "", "Length", g, 12, getSize().width - RightMargin - fm.stringWidth(X2) + 12, getSize().height
                - BottomSep + 3*fm.getHeight()/2);
        g.drawString("0", LeftMargin + (getSize().width - RightMargin - LeftMargin) / 2 - 2, getSize().height -
                BottomSep + 3*fm.getHeight()/2);
        // Marcas del eje X
        g.drawLine(LeftMargin, getSize().height - BottomSep, LeftMargin, getSize().height - BottomSep + 6);
        // Middle tick sits halfway between the margins, matching the centre axis drawn in
        // drawAxis.
        g.drawLine(LeftMargin + (getSize().width - RightMargin - LeftMargin) / 2, getSize().height - BottomSep,
                LeftMargin + (getSize().width - RightMargin - LeftMargin) / 2, getSize().height - BottomSep + 6);
        g.drawLine(getSize().width - RightMargin, getSize().height - BottomSep, getSize().width - RightMargin,
                getSize().height - BottomSep + 6);

        g.drawLine(LeftMargin - 6, getSize().height - BottomSep, LeftMargin, getSize().height - BottomSep);
        g.drawLine(LeftMargin - 6, TopSep, LeftMargin, TopSep);

        g.setColor(colorp);

    }

    protected void drawAxis(Graphics g) {
        VPos = getSize().height - BottomSep;
        // Eje central
        g.setColor(Color.lightGray);
        // Centre vertical line at mid width marks x = 0 of a span symmetric about zero.
        g.drawLine(LeftMargin + (getSize().width - RightMargin - LeftMargin) / 2, getSize().height - BottomSep,
                LeftMargin + (getSize().width - RightMargin - LeftMargin) / 2, TopSep - 5);
        g.setColor(Color.yellow);
        g.drawLine(LeftMargin, LeftMargin - 1, LeftMargin, getSize().height - BottomSep);
        // Eje X
        g.drawLine(LeftMargin, VPos, getSize().width - RightMargin + 10, VPos);
        MaestroG.drawArrow(getSize().width - RightMargin + 10, VPos, 7, g);// Triangulo X def en MaestroG
        // Eje hacia abajo
        g.drawLine(getSize().width - RightMargin, getSize().height - BottomSep, getSize().width - RightMargin,
                LeftMargin-1);

    }

    // ----------------METODOS SET--------------------

    public final synchronized void setXLabel(String newXLabel) {
        XLabel = newXLabel;
    }

    public final synchronized void setYLabel(String newYLabel) {
        YLabel = newYLabel;
    }

    public final synchronized void setTitle(String newTITLE) {
        TITLE = newTITLE;
    }

    public final synchronized void setLabels(String newTITLE, String newYLabel,
                                             String newXLabel) {
        TITLE = newTITLE;
        YLabel = newYLabel;
        XLabel = newXLabel;
    }

    /**
     * The three current values are stored alongside the samples; only currentin is shown. yin must
     * have at least xin.length elements.
     */
    public void plot(double[] xin, double[] yin, double newNormalization,
                     double newCorrienteMIN, double newcurrentin) {
        if (NumPoints != xin.length) {
            NumPoints = xin.length;
            x = new double[NumPoints];
            y = new double[NumPoints];
            xx = new int[NumPoints];
            yy = new int[NumPoints];
        }
        for (int i = 0; i < NumPoints; i++) {
            x[i] = xin[i];
            y[i] = yin[i];
        }
        currentMIN = newCorrienteMIN;
        currentNormalization = newNormalization;
        currentin = newcurrentin;
        repaint();
    }

    /**
     * Fixes both y limits until setAuto is called; ignition no longer recomputes them from the
     * data.
     */
    public void setYRange(double inMax, double inMin) {
        IsYRangeMaxSet = true;
        IsYRangeMinSet = true;
        ymax = inMax;
        ymin = inMin;
    }

    public void setYRangeMin(double inMin) {
        IsYRangeMinSet = true;
        ymin = inMin;
    }

    public void setYRangeMax(double inMax) {
        IsYRangeMaxSet = true;
        ymax = inMax;
    }

    /**
     * Returns all limits to the data; the x limits can only be cleared here, as no setter here
     * sets them.
     */
    public void setAuto() {
        IsYRangeMaxSet = false;
        IsYRangeMinSet = false;
        IsXRangeMaxSet = false;
        IsXRangeMinSet = false;
    }

    public synchronized void setRefPoint(double xin) {
        xRef = xin;
    }

    @Override
    public void update(Graphics g) {
        paint(g);
    }

}
