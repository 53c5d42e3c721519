import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.CardLayout;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Arrays;

/**
 * The start class. It creates the shared state and every panel, places them and joins them: the
 * view chooser on top; the array drawing, the current view's input panel and the Data panel below
 * it; the current view's plots at the bottom.
 *
 * The panels' own listeners are registered in their constructors, before the ones added here, so
 * by the time NewGuide hears of a change the panel has already written the state and run
 * ignition(). Graph canvases read the state only in their constructors, so the visible ones are
 * re-created after every recomputation.
 */
public class NewGuide extends Applet implements ActionListener, AdjustmentListener, ItemListener
{
    /**
     * Indexed by view, in the order of the 'Select:' choice; views 0 and 1 share the length plots.
     * View 5 has no entry, so showView must catch INSTRUCTIONS before indexing.
     */
    private static final String[] INPUT_CARDS = { "ANT", "ARR", "SCAN", "CUR", "FLD" };
    private static final String[] PLOT_CARDS = { "LEN", "LEN", "SCAN", "CUR", "FLD" };
    private static final int INSTRUCTIONS = 5;

    NewGuide_State state;
    NewGuideControlPanel ctrl;
    NewGuideCanvas rcanvas;
    NewGuideCanvas2 sphere;
    NewGuideOutputPanel out;
    NewGuideInputPanel inA;
    NewGuideInputPanel3 inArr;
    NewGuideInputPanel2 inScan;
    NewGuideOutputPanel12 cur;
    ControlPanel3D cp3d;
    Instructions instr;
    /** The Max/Min boxes of the Range buttons: A length, B length, frequency, R, d, I_A, I_B. */
    SetRangePanel rangeA, rangeB, rangeF, rangeR, rangeD, rangeIA, rangeIB;
    /** ControlPanel3D's component boxes, in the order of thData and phData. */
    Checkbox[] components;
    Panel inDeck, plotDeck, lenSlot, curSlot, thSlot, phSlot;
    CardLayout inCards, plotCards;
    /** The field tables vs θ and vs φ, in ControlPanel3D's component order. */
    Panel[] thData, phData;
    /**
     * All start at 0: the first view, the first 'Plot:' item and the first field component.
     */
    int view, lastView, plotIdx, comp;
    /**
     * False shows graphs in the field view; true shows the tables.
     */
    boolean data;

    public void init()
    {
        // With no layout manager, each child's setBounds is its place. The bounds below add up to
        // the 900 x 640 of getPreferredSize.
        setLayout(null);
        state = new NewGuide_State();   // sets the defaults and ranges and runs ignition()
        ctrl = new NewGuideControlPanel();
        rcanvas = new NewGuideCanvas();
        out = new NewGuideOutputPanel(state, rcanvas);
        sphere = new NewGuideCanvas2();
        inA = new NewGuideInputPanel(state);
        inArr = new NewGuideInputPanel3(state);
        inScan = new NewGuideInputPanel2(state);
        cur = new NewGuideOutputPanel12(state);
        cp3d = new ControlPanel3D(state);
        instr = new Instructions();
        // Both arrays follow the order of components, since comp indexes them and also picks
        // thetaGraph and phiGraph; reordering one breaks the match.
        thData = new Panel[] { new NewGuideOutputPanel2(state), new NewGuideOutputPanel4(state),
            new NewGuideOutputPanel4b(state), new NewGuideOutputPanel13(state),
            new NewGuideOutputPanel13b(state), new NewGuideOutputPanel13c(state),
            new NewGuideOutputPanel6(state), new NewGuideOutputPanel8(state),
            new NewGuideOutputPanel10(state), new NewGuideOutputPanel16(state),
            new NewGuideOutputPanel18(state), new NewGuideOutputPanel20(state) };
        phData = new Panel[] { new NewGuideOutputPanel3(state), new NewGuideOutputPanel5(state),
            new NewGuideOutputPanel5b(state), new NewGuideOutputPanel14(state),
            new NewGuideOutputPanel14b(state), new NewGuideOutputPanel14c(state),
            new NewGuideOutputPanel7(state), new NewGuideOutputPanel9(state),
            new NewGuideOutputPanel11(state), new NewGuideOutputPanel15(state),
            new NewGuideOutputPanel17(state), new NewGuideOutputPanel19(state) };

        inCards = new CardLayout();
        inDeck = new Panel(inCards);
        inDeck.add(inA, "ANT");
        inDeck.add(inArr, "ARR");
        inDeck.add(inScan, "SCAN");
        inDeck.add(cur, "CUR");
        inDeck.add(cp3d, "FLD");
        // The range boxes go into inDeck as extra cards, so opening one hides the current input
        // panel until a view is shown again.
        rangeA = range("RA", "Dipole A Length", "\u03bb");
        rangeB = range("RB", "Dipole B Length", "\u03bb");
        rangeF = range("RF", "Frequency", "Hz");
        rangeR = range("RR", "Radial Distance R", "\u03bb");
        rangeD = range("RD", "Dipoles Distance d", "\u03bb");
        rangeIA = range("RIA", "A - Current Max", "A");
        rangeIB = range("RIB", "B - Current Max", "A");
        components = new Checkbox[] { cp3d.ch1, cp3d.ch2, cp3d.ch3, cp3d.ch4, cp3d.ch5, cp3d.ch6,
            cp3d.cg1, cp3d.cg2, cp3d.cg3, cp3d.cg4, cp3d.cg5, cp3d.cg6 };

        lenSlot = new Panel(new BorderLayout());
        curSlot = new Panel(new BorderLayout());
        thSlot = new Panel(new BorderLayout());
        phSlot = new Panel(new BorderLayout());
        // Null layout: the θ graph or table on the left, the φ one on the right.
        Panel fieldPair = new Panel(null);
        fieldPair.add(thSlot);
        thSlot.setBounds(0, 0, 300, 300);
        fieldPair.add(phSlot);
        phSlot.setBounds(300, 0, 300, 300);
        plotCards = new CardLayout();
        plotDeck = new Panel(plotCards);
        plotDeck.add(lenSlot, "LEN");
        plotDeck.add(sphere, "SCAN");
        plotDeck.add(curSlot, "CUR");
        plotDeck.add(fieldPair, "FLD");
        plotDeck.add(instr, "INS");

        add(ctrl);
        ctrl.setBounds(0, 0, 900, 40);
        add(rcanvas);
        rcanvas.setBounds(0, 40, 300, 300);
        add(inDeck);
        inDeck.setBounds(300, 40, 300, 300);
        add(out);
        out.setBounds(600, 40, 300, 300);
        add(plotDeck);
        plotDeck.setBounds(0, 340, 900, 300);

        // These are added after the panels' constructors registered their own listeners, so they
        // run once the panel has written the state.
        ctrl.ch2.addItemListener(this);
        inA.ch2.addItemListener(this);
        inArr.ch2.addItemListener(this);
        for (Checkbox c : components) c.addItemListener(this);
        cp3d.cplot1.addItemListener(this);
        cp3d.cplot2.addItemListener(this);
        cp3d.cplot3.addItemListener(this);
        instr.bupdate.addActionListener(this);
        // The Range buttons; each opens one Max/Min box.
        for (Button b : new Button[] { inA.b1, inA.b2, inA.b3, inArr.b1, inArr.b2, inArr.b3,
                inScan.b2 }) {
            b.addActionListener(this);
        }
        // the controls whose own handlers run state.ignition()
        for (Button b : new Button[] { inA.bupdate, inA.b2a, inA.b2b, inA.b3a, inA.b3b, inA.b4a,
                inA.b4b, inArr.bupdate, inArr.b2a, inArr.b2b, inArr.b3a, inArr.b3b, inArr.b4a,
                inArr.b4b, inArr.b5a, inArr.b5b, inScan.bupdate, inScan.b2a, inScan.b2b,
                inScan.b3a, inScan.b3b, inScan.b4a, inScan.b4b, inScan.b5a, inScan.b5b,
                inScan.b6a, inScan.b6b, cp3d.bupdate }) {
            b.addActionListener(this);
        }
        for (Scrollbar s : new Scrollbar[] { inA.slider1, inA.slider2, inA.slider3,
                inArr.slider1, inArr.slider2, inArr.slider3, inArr.slider4, cp3d.slider1 }) {
            s.addAdjustmentListener(this);
        }

        // The view comes first; refresh then pushes the state into the canvases and rebuilds view
        // 0's graphs.
        showView(0);
        refresh();
    }

    public Dimension getPreferredSize()
    {
        return new Dimension(900, 640);
    }

    /**
     * The host's part: a window holding the applet.
     */
    public static void main(String[] args)
    {
        Frame frame = new Frame("Two-dipole array");
        NewGuide applet = new NewGuide();
        frame.add(applet);
        // No host calls init and start here, so main does, before the frame is shown.
        applet.init();
        applet.start();
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e)
            {
                System.exit(0);
            }
        });
        // pack sizes the frame from getPreferredSize.
        frame.pack();
        frame.setVisible(true);
    }

    /**
     * A Max/Min box on its own card of the input deck; its name is the card's. Its Update is
     * heard after SetRangePanel's own handler, which has read the box and replaced a maximum
     * below the minimum.
     */
    SetRangePanel range(String card, String title, String unit)
    {
        SetRangePanel r = new SetRangePanel(title, unit);
        // showRange finds the card by this name.
        r.setName(card);
        inDeck.add(r, card);
        r.b1.addActionListener(e -> rangeUpdated(r));
        return r;
    }

    void showRange(SetRangePanel r, double minimum, double maximum)
    {
        r.setMaximum(maximum);
        r.setMinimum(minimum);
        inCards.show(inDeck, r.getName());
    }

    /**
     * The value brought into the range of r, with its slider and text set to match.
     */
    double rescale(SetRangePanel r, double value, Scrollbar slider, int scrollMax, TextField text)
    {
        // A value left outside the new range moves to its nearer end.
        double v = Math.min(Math.max(value, r.getMinimum()), r.getMaximum());
        // Example: a range of 0 to 2 λ, ScrollMax 100 and v = 0.5 give position 25. Equal bounds
        // make 0/0, which is NaN, and the int cast turns NaN into 0.
        slider.setValue((int) (scrollMax * (v - r.getMinimum()) / (r.getMaximum() - r.getMinimum())));
        text.setText("" + v);
        return v;
    }

    /**
     * Writes the new range of r's quantity, brings the value, its text and its slider into it,
     * recomputes and returns to the view.
     */
    void rangeUpdated(SetRangePanel r)
    {
        // The chain ends in a bare else, so any panel not matched above is taken for rangeIB. Only
        // range() wires panels to this method.
        if (r == rangeA) {
            state.a_minimum = r.getMinimum();
            state.a_maximum = r.getMaximum();
            state.a = rescale(r, state.a, inA.slider1, inA.ScrollMax, inA.text1);
        } else if (r == rangeB) {
            state.a2_minimum = r.getMinimum();
            state.a2_maximum = r.getMaximum();
            state.a2 = rescale(r, state.a2, inA.slider3, inA.ScrollMax, inA.text2);
        } else if (r == rangeF) {
            state.frequency_minimum = r.getMinimum();
            state.frequency_maximum = r.getMaximum();
            state.frequency = rescale(r, state.frequency, inA.slider2, inA.ScrollMax, inA.text4);
        } else if (r == rangeR) {
            state.distance_minimum = r.getMinimum();
            state.distance_maximum = r.getMaximum();
            state.point_distance = rescale(r, state.point_distance, inScan.slider2,
                inScan.ScrollMax, inScan.text4);
        } else if (r == rangeD) {
            state.antenna_distance_minimum = r.getMinimum();
            state.antenna_distance_maximum = r.getMaximum();
            state.antenna_distance_lambda = rescale(r, state.antenna_distance_lambda,
                inArr.slider1, inArr.ScrollMax, inArr.text1);
        } else if (r == rangeIA) {
            state.currentin_minimum = r.getMinimum();
            state.currentin_maximum = r.getMaximum();
            state.currentin = rescale(r, state.currentin, inArr.slider3, inArr.ScrollMax, inArr.text3);
        } else {
            state.currentin2_minimum = r.getMinimum();
            state.currentin2_maximum = r.getMaximum();
            state.currentin2 = rescale(r, state.currentin2, inArr.slider4, inArr.ScrollMax,
                inArr.text4);
        }
        // Order: range and value written, then recomputed, then showView swaps the range card back
        // for the view's input panel, then refresh redraws.
        state.ignition();
        showView(view);
        refresh();
    }

    public void actionPerformed(ActionEvent e)
    {
        Object source = e.getSource();
        if (source == instr.bupdate) {
            // A programmatic select fires no ItemEvent, so the choice is brought into line without
            // re-entering itemStateChanged.
            ctrl.ch2.select(lastView);
            showView(lastView);
        } else if (source == inA.b1) {
            showRange(rangeA, state.a_minimum, state.a_maximum);
        } else if (source == inA.b3) {
            showRange(rangeB, state.a2_minimum, state.a2_maximum);
        } else if (source == inA.b2) {
            showRange(rangeF, state.frequency_minimum, state.frequency_maximum);
        } else if (source == inScan.b2) {
            showRange(rangeR, state.distance_minimum, state.distance_maximum);
        } else if (source == inArr.b1) {
            showRange(rangeD, state.antenna_distance_minimum, state.antenna_distance_maximum);
        } else if (source == inArr.b2) {
            showRange(rangeIA, state.currentin_minimum, state.currentin_maximum);
        } else if (source == inArr.b3) {
            showRange(rangeIB, state.currentin2_minimum, state.currentin2_maximum);
        } else {
            // The remaining sources are update and step buttons whose own handlers have already
            // run ignition(); only the screen is left to bring up.
            refresh();
        }
    }

    public void adjustmentValueChanged(AdjustmentEvent e)
    {
        // The panels' own adjustment listeners have already written the value and recomputed.
        refresh();
    }

    public void itemStateChanged(ItemEvent e)
    {
        if (e.getSource() == ctrl.ch2) {
            showView(ctrl.ch2.getSelectedIndex());
        } else if (e.getSource() == inA.ch2 || e.getSource() == inArr.ch2) {
            // The two 'Plot:' choices mirror each other, so views 0 and 1 keep the same plot.
            plotIdx = ((Choice) e.getSource()).getSelectedIndex();
            inA.ch2.select(plotIdx);
            inArr.ch2.select(plotIdx);
            rebuildGraphs();
        } else if (e.getSource() == cp3d.cplot1 || e.getSource() == cp3d.cplot2
                || e.getSource() == cp3d.cplot3) {
            data = cp3d.cplot3.getState();   // ControlPanel3D's own handler has set IsPolar
            rebuildGraphs();
        } else if (Arrays.asList(components).contains(e.getSource())) {
            // The lookup is by Checkbox, so comp follows the order of components.
            comp = Arrays.asList(components).indexOf(e.getSource());
            rebuildGraphs();
        }
    }

    /**
     * Shows view v of the 'Select:' choice. The Instructions take the plot row and leave the
     * input panel as it was; CLOSE returns to the view before them.
     */
    void showView(int v)
    {
        if (v == INSTRUCTIONS) {
            // Choosing Instructions twice leaves lastView on the real view, so CLOSE never returns
            // to Instructions.
            if (view != INSTRUCTIONS) lastView = view;
            view = INSTRUCTIONS;
            plotCards.show(plotDeck, "INS");
            // Returns before the input deck is touched, so the input panel stays as it was.
            return;
        }
        view = v;
        inCards.show(inDeck, INPUT_CARDS[v]);
        plotCards.show(plotDeck, PLOT_CARDS[v]);
        // The new view's canvases must be made anew, since they read the state only when built.
        rebuildGraphs();
    }

    /**
     * Brings everything on screen up to the state, after every state.ignition().
     */
    void refresh()
    {
        rcanvas.setFrequency(state.frequency);
        rcanvas.setAntennaLength(state.a);
        rcanvas.setAntennaLength2(state.a2);
        rcanvas.setAntennaDistance(state.antenna_distance_lambda);
        rcanvas.setAntennaPhase(state.antenna_phase_degree);
        rcanvas.setField(state.IsEfield);
        rcanvas.repaint();
        sphere.setFrequency(state.frequency);
        sphere.setEpsilon(state.epsilon_r);
        sphere.setTheta(state.theta_angle);
        sphere.setPhi(state.phi_angle);
        sphere.setDistance(state.point_distance);
        sphere.repaint();
        syncEditors();
        rebuildGraphs();
        repaintTree(out);
        repaintTree(cur);
        // need_update is shared, so each input panel redraws its hint
        inA.repaint();
        inArr.repaint();
        inScan.repaint();
        cp3d.repaint();
    }

    /**
     * R and φ have an editor both in the scan panel and in ControlPanel3D; each shows the value
     * the other set. setValue fires no event.
     */
    void syncEditors()
    {
        cp3d.text3.setText("" + state.point_distance);
        // This slider holds whole degrees; the cast truncates 45.7 to 45.
        cp3d.slider1.setValue((int) state.phi_angle);
        inScan.text4.setText("" + state.point_distance);
        inScan.slider2.setValue((int) (inScan.ScrollMax * (state.point_distance - state.distance_minimum)
            / (state.distance_maximum - state.distance_minimum)));
        inScan.text2.setText("" + MaestroA.rounder(state.phi_angle, 7));
        inScan.slider3.setValue((int) (inScan.ScrollMax2 * (state.phi_angle - state.phi_minimum)
            / (state.phi_maximum - state.phi_minimum)));
        // The fine slider holds the fraction of a degree: φ = 45.25 with ScrollMax3 = 100 gives
        // 25.
        inScan.slider30.setValue((int) (inScan.ScrollMax3 * (state.phi_angle - (int) state.phi_angle)));
    }

    /**
     * Re-creates the visible graph canvases, or puts the chosen field tables in place.
     */
    void rebuildGraphs()
    {
        // Set before the canvas is built, since the canvas reads the state in its constructor.
        // Plot item 0 is the directivity.
        if (view == 0 || view == 1) {
            state.IsDirectivity = (plotIdx == 0);
            // View 2 has no slot here; refresh redraws its sphere.
            put(lenSlot, lengthGraph(plotIdx));
        } else if (view == 3) {
            put(curSlot, new NewGuideGraphCanvasQ(state));
        } else if (view == 4) {
            // The tables are kept instances and are only redrawn; the graphs are new each time.
            put(thSlot, data ? thData[comp] : thetaGraph(comp));
            put(phSlot, data ? phData[comp] : phiGraph(comp));
        }
    }

    /** The graph of the 'Plot:' item i against the dipole length. */
    Component lengthGraph(int i)
    {
        switch (i) {
            case 1: return new NewGuideGraphCanvasRadRes(state);
            case 2: return new NewGuideGraphCanvasRadReac(state);
            case 3: return new NewGuideGraphCanvasInRes(state);
            case 4: return new NewGuideGraphCanvasInReac(state);
            // Item 0, and any index not listed, gives the directivity graph.
            default: return new NewGuideGraphCanvasDir(state);
        }
    }

    /** The graph of component k against θ, in the plane φ = phi_angle. */
    Component thetaGraph(int k)
    {
        switch (k) {
            case 1: return new NewGuideGraphCanvasH(state);
            case 2: return new NewGuideGraphCanvasH2(state);
            case 3: return new NewGuideGraphCanvasR(state);
            case 4: return new NewGuideGraphCanvasR2(state);
            case 5: return new NewGuideGraphCanvasR3(state);
            case 6: return new NewGuideGraphCanvasK(state);
            case 7: return new NewGuideGraphCanvasL(state);
            case 8: return new NewGuideGraphCanvasM(state);
            case 9: return new NewGuideGraphCanvasT(state);
            case 10: return new NewGuideGraphCanvasV(state);
            case 11: return new NewGuideGraphCanvasX(state);
            default: return new NewGuideGraphCanvasF(state);
        }
    }

    /** The graph of component k against φ, in the plane θ = 90°. */
    Component phiGraph(int k)
    {
        switch (k) {
            case 1: return new NewGuideGraphCanvasJ(state);
            case 2: return new NewGuideGraphCanvasJ2(state);
            case 3: return new NewGuideGraphCanvasS(state);
            case 4: return new NewGuideGraphCanvasS2(state);
            case 5: return new NewGuideGraphCanvasS3(state);
            case 6: return new NewGuideGraphCanvasN(state);
            case 7: return new NewGuideGraphCanvasO(state);
            case 8: return new NewGuideGraphCanvasP(state);
            case 9: return new NewGuideGraphCanvasU(state);
            case 10: return new NewGuideGraphCanvasW(state);
            case 11: return new NewGuideGraphCanvasY(state);
            default: return new NewGuideGraphCanvasG(state);
        }
    }

    /** Puts c in the slot; a table already there stays and is redrawn. */
    void put(Panel slot, Component c)
    {
        // Only a kept table can already be in the slot; a fresh canvas always replaces what is
        // there.
        if (c.getParent() == slot) {
            repaintTree(c);
            return;
        }
        slot.removeAll();
        // BorderLayout with no constraint puts c in CENTER, filling the slot.
        slot.add(c);
        // validate lays out the new child; without it the slot shows nothing until the next layout
        // pass.
        slot.validate();
    }

    /** AWT does not redraw the heavyweight children of a repainted container, so this does. */
    void repaintTree(Component c)
    {
        c.repaint();
        if (c instanceof Container) {
            // Recurses, so panels nested at any depth are repainted.
            for (Component child : ((Container) c).getComponents()) repaintTree(child);
        }
    }
}
