/*
 * Checks both palette windows end to end on a shown frame. Opening one panel's window hides the
 * other's. A picked colour lands only on the selected characters, as foreground for the text panel
 * and as background for the highlight panel. It also lands on that panel's button.
 */
package Components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;

import javax.swing.JButton;
import javax.swing.text.StyleConstants;

import org.junit.Test;

public class ColorChooserTest extends ShownPaneTestBase {

    private void showPanelsWithSelection() throws Exception {
        // The selection 0–5 covers "hello": offsets 0 and 4 are its first and last letters, and
        // offset 6, the "w", lies outside it because offset 5 is the space.
        show("hello world", new ChooseColorForTextForTextPane(), new ChooseBGColorForTextForTextPane());
        onEdt(() -> pane.select(0, 5));
    }

    /** Picks the palette's colour at index, returns it, and checks that the window hid. */
    private Color pick(TextColorChooserWindwForTextPane window, int index) throws Exception {
        // Palette buttons are added in COLORS order, so index 5 is red and index 8 is yellow.
        JButton colour = (JButton) window.getContentPane().getComponent(index);
        // The click runs the window's handler, which sets the colour, clicks the panel's preview
        // button and hides the window before returning.
        onEdt(colour::doClick);
        assertFalse(window.isVisible());
        return colour.getBackground();
    }

    @Test
    public void textColourWindowColoursTheSelectionAndHidesTheHighlightWindow() throws Exception {
        showPanelsWithSelection();
        // The highlight window is opened first so the next step can check that opening the text
        // window closes it.
        onEdt(() -> ChooseBGColorForTextForTextPane.getShowColorsButton().doClick());
        assertTrue(ChooseBGColorForTextForTextPane.ObjectOfColorChooser.isVisible());
        onEdt(() -> ChooseColorForTextForTextPane.getShowColorsButton().doClick());
        assertFalse(ChooseBGColorForTextForTextPane.ObjectOfColorChooser.isVisible());
        assertTrue(ChooseColorForTextForTextPane.ObjectOfColorChooser.isVisible());

        Color picked = pick(ChooseColorForTextForTextPane.ObjectOfColorChooser, 5);

        assertEquals(picked, StyleConstants.getForeground(characterAt(0)));
        assertEquals(picked, StyleConstants.getForeground(characterAt(4)));
        assertFalse(characterAt(6).isDefined(StyleConstants.Foreground));
        assertEquals(picked, ChooseColorForTextForTextPane.getButton().getForeground());
    }

    @Test
    public void highlightWindowColoursTheSelectionBackgroundAndHidesTheTextWindow() throws Exception {
        showPanelsWithSelection();
        onEdt(() -> ChooseColorForTextForTextPane.getShowColorsButton().doClick());
        assertTrue(ChooseColorForTextForTextPane.ObjectOfColorChooser.isVisible());
        onEdt(() -> ChooseBGColorForTextForTextPane.getShowColorsButton().doClick());
        assertFalse(ChooseColorForTextForTextPane.ObjectOfColorChooser.isVisible());
        assertTrue(ChooseBGColorForTextForTextPane.ObjectOfColorChooser.isVisible());

        Color picked = pick(ChooseBGColorForTextForTextPane.ObjectOfColorChooser, 8);

        assertEquals(picked, StyleConstants.getBackground(characterAt(0)));
        assertEquals(picked, StyleConstants.getBackground(characterAt(4)));
        assertFalse(characterAt(6).isDefined(StyleConstants.Background));
        assertEquals(picked, ChooseBGColorForTextForTextPane.getButton().getBackground());
    }
}
