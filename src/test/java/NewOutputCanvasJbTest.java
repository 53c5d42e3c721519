/*
 * Fills the φ-plane field values with one constant and sets the unit choice on two output panels
 * that share one state. It then compares the rendered pixels of the 5b panel's table to show that
 * it reacts only to its own choice.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import java.awt.Choice;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.ItemEvent;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import org.junit.Test;

/**
 * The |E_φ|-vs-φ dB table follows its own panel's unit choice, and not that of the |E_r| table.
 */
public class NewOutputCanvasJbTest
{
    private static int[] render(NewOutputCanvasJb table)
    {
        // A fixed 260 × 120 white image, so two renders differ only through what the table paints.
        BufferedImage image = new BufferedImage(260, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.white);
        g.fillRect(0, 0, 260, 120);
        table.paint(g);
        g.dispose();
        return image.getRGB(0, 0, 260, 120, null, 0, 260);
    }

    private static void choose(java.awt.event.ItemListener panel, Choice c1, int index)
    {
        c1.select(index);
        // Calls the panel's own listener directly with the event rather than dispatching it
        // through the Choice.
        panel.itemStateChanged(new ItemEvent(c1, ItemEvent.ITEM_STATE_CHANGED, c1.getSelectedItem(), ItemEvent.SELECTED));
    }

    @Test
    public void microvoltChoiceOfItsOwnPanelChangesTheRows()
    {
        NewGuide_State state = new NewGuide_State();
        // A constant nonzero value gives every row something to print in each unit.
        Arrays.fill(state.ephiphiM, 0.01);
        NewGuideOutputPanel5b ephiPanel = new NewGuideOutputPanel5b(state);
        NewGuideOutputPanel5 eradPanel = new NewGuideOutputPanel5(state);
        choose(ephiPanel, ephiPanel.c1, 1);
        int[] millivolt = render(ephiPanel.rwocJb);

        choose(eradPanel, eradPanel.c1, 2);
        // Item 2 chosen on the 5 panel must leave the 5b rows unchanged.
        assertArrayEquals(millivolt, render(ephiPanel.rwocJb));

        choose(ephiPanel, ephiPanel.c1, 2);
        assertFalse(Arrays.equals(millivolt, render(ephiPanel.rwocJb)));
    }
}
