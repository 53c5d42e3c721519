import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

public class GraphCanvasNeg extends Canvas
{

  protected static final Color bgcolor = new Color(216, 216, 191);
  protected Image im;
  protected Graphics buf;

  protected final int LeftMargin = 40;
  protected final int TopSep = 40;    // separacion de la parte superior
  protected final int BottomSep = 40; // separacion de la parte inferior
  protected final int RightMargin = 40;

  protected  int VPos = 0;  // Posicion vertical del eje de las X

  protected String XLabel,YLabel,ZLabel,TITLE; // Titulo de los ejes y el grafico
  protected String X1,X2,X3; // Valor de inicio de X, final y separaciones
  protected String Y1, Y2, Y3; // Valor de inicio de y, final y separaciones

  protected int NumPoints; // total de n?meros de puntos para plotear

  protected int xpoint; // valor de x para la longitud

  protected double[] x; // valores de x
  protected double[] y; // Valores de y
  protected double ymin; // Valor de y?s min
  protected double ymax; // Valor de y?s max
  protected double xmin; // Valor de x?s min
  protected double xmax; // Valor max de x

  protected int[] xx; // Posicion de los pixeles en x
  protected int[] yy; // posicion en y

  protected double xRef; // Valor de Referencia
  protected double wire_radius;// Radio del alambre
  protected boolean Should_Plot_Zero_Line;// ?Se Ploteo la linea?
  protected boolean Should_Plot_Ref_Point;
  protected boolean IsDirectivity; // ?Es calculo de la directividad?

  protected boolean IsYRangeMinSet;//YRangeMin esta lista?
  protected boolean IsYRangeMaxSet;//YRangeMax esta lista?
  protected boolean IsXRangeMinSet;//XRangeMin esta lista?
  protected boolean IsXRangeMaxSet;//XRangeMax esta lista?
  protected boolean IsWZero; // Esta W en cero?



  protected static final Font font1 =     new Font("SanSerif", Font.PLAIN, 11);
  protected static final Font font2 =     new Font("SanSerif", Font.PLAIN, 12);
  protected static final Font font3 =     new Font("SanSerif", Font.PLAIN, 13);

  public GraphCanvasNeg() {
    setBackground(bgcolor);
    XLabel="x-axis";
    YLabel="y-axis";
    ZLabel="";
    TITLE="Unknown Title";
    Y1=Y2=Y3=" ";
    X1=X2=X3=" ";
    NumPoints=1001;
    x=new double[NumPoints];
    y=new double[NumPoints];
    xx=new int[NumPoints];
    yy=new int[NumPoints];

    for( int i=0;i<NumPoints;i++) {
      x[i]=i;
      y[i]=0;
    }
    IsYRangeMinSet=false;
    IsYRangeMaxSet=false;
    IsXRangeMinSet=false;
    IsXRangeMaxSet=false;
    IsWZero=false;

    wire_radius = 0.00001;
    xRef = 0.0;
    xpoint=0;

    Should_Plot_Zero_Line=false;
    Should_Plot_Ref_Point=false;
    IsDirectivity = true;
  }

  @Override
      public void paint(Graphics g) {
    // The offscreen image is made anew whenever the canvas size differs from its size.
    if (im==null || im.getWidth(null)!=getSize().width || im.getHeight(null)!=getSize().height) {
      im=createImage(getSize().width,getSize().height);
      buf=im.getGraphics();
      this.drawGraph(buf);
    }
    // Every paint redraws the whole graph into the buffer and then copies it in one step, so the
    // screen never shows a half-drawn frame.
    drawGraph(buf);
    g.drawImage(im,0,0,null);
  }


  @Override
      public void update(Graphics g)
  {
    paint(g);
  }

  public void drawGraph(Graphics g)
  {
    // The buffer is cleared each time because every call redraws all layers from scratch in this
    // order.
    g.clearRect(0,0, getSize().width,getSize().height);
    ignition(); // the zero line, the labels and the curve use this frame's scale
    drawAxis(g); // triangulito
    if (Should_Plot_Zero_Line) plotZeroLine(g); // O
    drawTitle(g); // Etiquetas
    plotPoints(g); // Puntos verdes
    if (Should_Plot_Ref_Point) plotRefPoint(g); // Linea de radiacion maxima
  }

  protected void ignition() {
    int h = getSize().height;
    int w = getSize().width;
    if (!IsYRangeMinSet) ymin=MaestroA.getMin(y);// Si no esta prefijado el
    if (!IsYRangeMaxSet) ymax=MaestroA.getMax(y);// minimo y el maximo...(min_max)
    if (!IsXRangeMaxSet) xmax=x[x.length-1];
    if (!IsXRangeMinSet) xmin=x[0];


    // Only when a user range is set are the sample values confined to it, so the curve stays
    // inside the fixed axes.
    if (IsYRangeMinSet || IsYRangeMaxSet) MaestroA.confiner(y,ymax,ymin);
    if (IsXRangeMinSet || IsXRangeMaxSet) MaestroA.confiner(x,xmax,xmin);

    // A flat curve would give a zero y span and divide by zero in the mapping; e.g. all y = 3
    // or all y = -3 gives ymax = 7.
    if (ymin==ymax) ymax= (2*Math.abs(ymin) + 1);// para evitar el caso de YMIN=YMAX


    //calculadora
    xpoint= (int)MaestroA.mapper(10*wire_radius,w-RightMargin,LeftMargin,xmax,xmin);
    for( int i=0;i<xx.length;i++) {
      xx[i]= (int)MaestroA.mapper(x[i],w-RightMargin,LeftMargin,xmax,xmin);
      // Screen y grows downward, so ymax maps to the top margin and ymin to the bottom separation.
      yy[i]= (int)MaestroA.mapper(y[i],LeftMargin,h-BottomSep,ymax,ymin);
    }

    // EtiquetaS
    X1 =""+MaestroA.rounder(x[0],3);
    X2 =""+MaestroA.rounder(x[x.length-1],3);
    X3= "|";

    Y1=""+MaestroA.rounder(ymin,3);
    // Values at or above 1.0e230 are labelled with the infinity sign instead of a number.
    if (ymax<1.0e230) {
      Y2=""+MaestroA.rounder(ymax,3);
    }else{
      Y2="\u221e";//infinito
     }
    Y3="_";

  }


  protected void plotZeroLine(Graphics g) {
    // Positive product means y = 0 lies outside the range, so there is no line to draw; a zero at
    // either end still draws.
    if(ymin*ymax>0) return;// O no esta en el intervalo o esta tocando...
    FontMetrics fm = g.getFontMetrics();
    g.setFont(font1);
    int yz= (int)MaestroA.mapper(0,LeftMargin,getSize().height-BottomSep,ymax,ymin);
    // We graph from LeftMargin to getSize().width-RightMargin
    g.setColor(Color.red);
    g.drawLine(LeftMargin,yz,getSize().width-RightMargin,yz);
    // here we label y=0
    g.setColor(Color.yellow);
    g.drawString("0",getSize().width-RightMargin+5,yz+fm.getHeight()/3);
  }

  public synchronized void plotZeroLine(boolean iszl) {
    Should_Plot_Zero_Line=iszl;
  }
//---------------------------------
  protected void plotRefPoint(Graphics g) {
    int xv=0;
    int yv=0;
    int yZero= (int)MaestroA.mapper(0,LeftMargin,getSize().height-BottomSep,ymax,ymin);// y=0
    // Position of xRef as a fraction of the x span, scaled to an array index; e.g. 1001 points, x
    // from 0 to 2, xRef 0.5 gives 1000*0.5/2 = 250.
    int index= (int)((NumPoints-1)*(xRef-x[0])/(x[x.length-1]-x[0]));
    // Clamp so an xRef outside the plotted x range still reads a valid y sample at the nearest
    // end.
    if(index<0) index=0;
    if(index>=NumPoints) index=NumPoints-1;

    xv= (int)MaestroA.mapper(xRef,getSize().width-RightMargin,LeftMargin,xmax,xmin);
    yv = (int)MaestroA.mapper(y[index],LeftMargin,getSize().height-BottomSep,ymax,ymin);

    g.setColor(Color.white);
    //linea principal
    g.drawLine(xv,yv,xv,yZero);

    // Assumes the buffer Graphics is a Graphics2D; antialiasing is turned on just for the circle
    // and off again afterwards.
    Graphics2D ga=(Graphics2D)g;
    ga.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);

    // Circulo delimitador de la radiacion
    g.setColor(Color.red);
    MaestroG.fillCircle(xv,yv,5,g);
    g.setColor(Color.white);
    MaestroG.drawCircle(xv,yv,5,g);
    ga.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);
  }



  public synchronized void plotRefPoint(boolean isrp) {
    Should_Plot_Ref_Point=isrp;
  }
//---------------------------------

  protected void plotPoints(Graphics g) {
    Graphics2D ga=(Graphics2D)g;
    ga.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
    for (int i=0;i<NumPoints-1;i++) {
      g.setColor(Color.green);
      g.drawLine(xx[i],yy[i],xx[i+1],yy[i+1]);
    }
    ga.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);
  }


  protected void drawTitle(Graphics g) {
    //Inicio de la letras...
    g.setFont(font2);
    FontMetrics fm = g.getFontMetrics();
    g.setColor(Color.white);

    //TITULO X
    g.drawString(XLabel,(getSize().width-fm.stringWidth(XLabel))/2-10,
    		getSize().height-15);

    // Brackets and the lambda sign are placed at offsets measured on a fixed text width, not on
    // XLabel, so their place depends on that text.
    g.drawString("[",(getSize().width-fm.stringWidth(XLabel))/2-10+3+fm.stringWidth("Dipole Length    "), getSize().height-15);
    g.drawString("]",(getSize().width-fm.stringWidth(XLabel))/2-10+3+fm.stringWidth("Dipole Length    ")+15, getSize().height-15);

    g.setFont(new Font("Serif", Font.PLAIN, 14));
    g.drawString("\u03bb",(getSize().width-fm.stringWidth(XLabel))/2-10+3+fm.stringWidth("Dipole Length    ")+4, getSize().height-15);

    //  EJE vertical
    g.setFont(font3);
    g.drawString(YLabel,7, getSize().height/2);
    g.drawString(ZLabel,14, getSize().height/2+4);
    // TITULO DE LA GRAFICA
    g.setColor(Color.white);
    g.drawString(TITLE,(getSize().width-fm.stringWidth(TITLE))/2,20);
    // Etiquetas de los ejes
    g.setFont(font1);

    g.setColor(Color.yellow);
    g.drawString(X1,34,getSize().height-15);
    g.drawString(X2,getSize().width-RightMargin-fm.stringWidth(X2)+15, getSize().height-15);
    g.drawString(X3,LeftMargin+(getSize().width-RightMargin-LeftMargin)/2,getSize().height-BottomSep+5);
    g.drawString(X3,getSize().width-RightMargin,getSize().height-BottomSep+5);
    g.drawString(Y1,5, getSize().height-BottomSep+12);
    g.drawString(Y2,5, 36);
    g.drawString(Y3, LeftMargin-6,getSize().height-BottomSep-1);
    g.drawString(Y3,LeftMargin-6,LeftMargin-1);

    // Unidades y leyenda de la resistencia de radiacion
     if (!this.IsDirectivity) {

      g.setColor(Color.white);
      g.drawString("[",LeftMargin-23, getSize().height/2-30);
      g.drawString("]",LeftMargin-9, getSize().height/2-30);
      g.setFont(new Font("Serif", Font.PLAIN, 12));
      g.drawString("\u03a9",LeftMargin-20, getSize().height/2-30);
      g.setFont(new Font("SanSerif", Font.PLAIN, 11));
      g.setColor(Color.green);
      g.drawLine(getSize().width - 60, 15, getSize().width - 45, 15);
      MaestroG.subscripter("X", "rad", "", g, 12, getSize().width -40, 20);
      g.setColor(Color.black);
    }
   }

  protected void drawAxis(Graphics g) {
    VPos =  getSize().height-BottomSep;
    //Limites de X
    g.setColor(Color.white);
    g.drawLine(LeftMargin,LeftMargin-1,LeftMargin,getSize().height-BottomSep);
    // Limites de Y
    g.drawLine(LeftMargin,VPos,getSize().width-RightMargin+10,VPos); // Eje X
    MaestroG.drawArrow(getSize().width-RightMargin+10,VPos,7,g);// Triangulo X def en MaestroG
  }


  //----------------METODOS SET--------------------

  public final synchronized void setXLabel(String newXLabel) {
    XLabel=newXLabel;
  }

  public final synchronized void setYLabel(String newYLabel) {
    YLabel=newYLabel;
  }

  public final synchronized void setTitle(String newTITLE) {
    TITLE=newTITLE;
  }

  public void setWZero(boolean b_w) {
    IsWZero=b_w;
  }

  public final synchronized void setLabels(String newTITLE,String newYLabel,String newXLabel, String newZLabel) {
    TITLE=newTITLE;
    YLabel=newYLabel;
    XLabel=newXLabel;
    ZLabel=newZLabel;
  }

  /**
   * typePlot true selects directivity mode. The arrays are reallocated only when the length
   * changes. yin must have at least xin.length elements.
   */
  public void plot(double[] xin, double yin[],boolean typePlot) {
    IsDirectivity = typePlot;
    if (NumPoints!=xin.length) {
      NumPoints=xin.length;
      x = new double[NumPoints];
      y = new double[NumPoints];
      xx = new int[NumPoints];
      yy = new int[NumPoints];
    }
    for(int i=0;i<NumPoints;i++) {
      x[i]=xin[i];
      y[i]=yin[i];
    }
    repaint();
  }

  public void setWireRadius(double _wire_radius) {
    wire_radius = _wire_radius;
  }

  /**
   * Fixes both y limits until setAuto is called; ignition no longer recomputes them from the data.
   */
  public void setYRange(double inMax,double inMin){
    IsYRangeMaxSet=true;
    IsYRangeMinSet=true;
    ymax=inMax;
    ymin=inMin;
  }

  public void setYRangeMin(double inMin){
    IsYRangeMinSet=true;
    ymin=inMin;
  }

  public void setYRangeMax(double inMax){
    IsYRangeMaxSet=true;
    ymax=inMax;
  }

  /**
   * Returns all limits to the data; the x limits can only be cleared here, as no setter here sets
   * them.
   */
  public void setAuto(){
    IsYRangeMaxSet=false;
    IsYRangeMinSet=false;
    IsXRangeMaxSet=false;
    IsXRangeMinSet=false;
  }

  public synchronized void setRefPoint(double xin){
    xRef = xin;
  }

}
