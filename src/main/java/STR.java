import java.awt.Font;
import java.awt.Graphics;

/**
 * Draws a line of text with *bold*…*end-bold*, *italicize*…*end-italicize* and
 * *superscript*…*end-superscript* markup, without drawing the tags.
 */
public class STR
{
    public static void displayString(String s, Graphics g, int x, int y)
    {
        Font base = g.getFont();
        boolean bold = false, italic = false, sup = false;
        int i = 0;
        while (i < s.length()) {
            // A '*' opens a tag only when a second '*' follows it. A lone or unclosed '*' leaves
            // the tag empty and is drawn as text.
            int tagEnd = s.charAt(i) == '*' ? s.indexOf('*', i + 1) : -1;
            String tag = tagEnd > 0 ? s.substring(i + 1, tagEnd) : "";
            boolean on = !tag.startsWith("end-");
            switch (on ? tag : tag.substring(4)) {
                case "bold": bold = on; i = tagEnd + 1; continue;
                case "italicize": italic = on; i = tagEnd + 1; continue;
                case "superscript": sup = on; i = tagEnd + 1; continue;
                default: break;
            }
            // Plain text runs to the next '*' after this character; an unknown tag is drawn as it is.
            int next = s.indexOf('*', i + 1);
            if (next < 0) next = s.length();
            String text = s.substring(i, next);
            // Each run derives its style from the caller's font, so an end tag removes only its
            // own style.
            Font f = base.deriveFont((bold ? Font.BOLD : 0) | (italic ? Font.ITALIC : 0));
            if (sup) f = f.deriveFont(base.getSize2D() * 0.7f);
            g.setFont(f);
            // Superscript uses 70% of the base size and is raised a third of it. A 12-point font
            // draws at 8.4 points, 4 pixels up.
            g.drawString(text, x, sup ? y - base.getSize() / 3 : y);
            x += g.getFontMetrics().stringWidth(text);
            i = next;
        }
        // This restores the caller's font, even for an empty string.
        g.setFont(base);
    }
}
