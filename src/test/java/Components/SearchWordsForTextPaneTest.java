/*
 * Exercises the search bar on a shown pane. Typing marks every match with the underline painter,
 * and Enter and the previous button move the caret between matches. Edits to the text refresh the
 * marks, and the X button clears them and hides the bar. The find field's popup menu copies,
 * pastes and selects all.
 */
package Components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.MenuSelectionManager;
import javax.swing.text.Highlighter;

import org.junit.Test;

public class SearchWordsForTextPaneTest extends ShownPaneTestBase {
    private SearchWordsForTextPane bar;

    private void showBar(String text) throws Exception {
        bar = new SearchWordsForTextPane();
        show(text, bar);
        // StartSearch runs after show, so the pane already has its text and focus.
        onEdt(() -> bar.StartSearch(pane));
    }

    /** Types the word into the find field and releases a key on it, as a user would. */
    private void type(String word, int keyCode) throws Exception {
        JTextField field = bar.getSearchField();
        onEdt(() -> {
            field.setText(word);
            // The listeners are called directly with a made-up release event instead of a
            // dispatched one, so the bar reacts synchronously inside this task.
            KeyEvent release = new KeyEvent(field, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, keyCode, KeyEvent.CHAR_UNDEFINED);
            for (KeyListener listener : field.getKeyListeners()) {
                listener.keyReleased(release);
            }
        });
    }

    private List<Integer> marks() {
        List<Integer> starts = new ArrayList<Integer>();
        // Only highlights drawn with the search painter are counted, so a selection highlight does
        // not show up in the list.
        for (Highlighter.Highlight mark : pane.getHighlighter().getHighlights()) {
            if (mark.getPainter() == ((UnderlineHighlighter) SearchWordsForTextPane.highlighter).painter) {
                starts.add(mark.getStartOffset());
            }
        }
        return starts;
    }

    private int caretAfter(AbstractButton button) throws Exception {
        onEdt(button::doClick);
        return pane.getCaretPosition();
    }

    /** Whether a pixel in the selection colour, the marks' colour, lies under the text from p0 to p1. */
    private boolean underlined(BufferedImage image, int p0, int p1) throws Exception {
        Rectangle start = pane.modelToView(p0);
        Rectangle end = pane.modelToView(p1);
        // Scans from p0's left edge to p1's left edge over the height of p0's line, so the
        // underline drawn on the line's bottom row falls inside the box.
        for (int x = start.x; x < end.x; x++) {
            for (int y = start.y; y < start.y + start.height; y++) {
                if (image.getRGB(x, y) == pane.getSelectionColor().getRGB()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void findMarksEveryMatchStepsThroughThemAndClears() throws Exception {
        showBar("cat dog cat bird cat");
        // The typed word has spaces around it, yet the expected marks sit at each bare "cat" in
        // "cat dog cat bird cat", at offsets 0, 8 and 17.
        type(" cat ", KeyEvent.VK_T);
        assertEquals(Arrays.asList(0, 8, 17), marks());

        BufferedImage image = new BufferedImage(pane.getWidth(), pane.getHeight(), BufferedImage.TYPE_INT_RGB);
        onEdt(() -> pane.paint(image.getGraphics()));
        // The second "cat" must carry the underline, while "dog" at 4–7 must not.
        assertTrue(underlined(image, 8, 11));
        assertFalse(underlined(image, 4, 7));

        // Enter steps forward through the match offsets in order, moving the caret to 0, then 8,
        // then 17; the previous button then walks back to 8 and 0.
        type("cat", KeyEvent.VK_ENTER);
        assertEquals(0, pane.getCaretPosition());
        type("cat", KeyEvent.VK_ENTER);
        assertEquals(8, pane.getCaretPosition());
        type("cat", KeyEvent.VK_ENTER);
        assertEquals(17, pane.getCaretPosition());
        JButton previous = findButton("السابق");
        assertEquals(8, caretAfter(previous));
        assertEquals(0, caretAfter(previous));

        // Inserting "cat " at offset 0 shifts the old matches by four, to 4, 12 and 21, and adds
        // one at 0, so the marks are expected to follow edits without a new search.
        onEdt(() -> pane.replaceSelection("cat "));
        assertEquals(Arrays.asList(0, 4, 12, 21), marks());
        onEdt(() -> pane.setCaretPosition(0));
        // Typing again restarts the walk, so the next Enter returns to the first match.
        type("cat", KeyEvent.VK_T);
        type("cat", KeyEvent.VK_ENTER);
        assertEquals(0, pane.getCaretPosition());

        type("zebra", KeyEvent.VK_A);
        assertEquals(Arrays.asList(), marks());

        type("cat", KeyEvent.VK_T);
        onEdt(bar.getXButton()::doClick);
        assertEquals(Arrays.asList(), marks());
        assertFalse(bar.isVisible());
    }

    private JButton findButton(String text) {
        for (Component component : bar.getComponents()) {
            if (component instanceof JButton && text.equals(((JButton) component).getText())) {
                return (JButton) component;
            }
        }
        throw new AssertionError("no button " + text);
    }

    @Test
    public void popupMenuCopiesPastesAndSelectsAllInTheField() throws Exception {
        showBar("");
        JTextField field = bar.getSearchField();
        JPopupMenu[] menu = new JPopupMenu[1];
        onEdt(() -> {
            // A press with the popup-trigger flag set opens the field's menu, which is then the
            // first element of the selected menu path.
            field.dispatchEvent(new MouseEvent(field, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, 1, true));
            menu[0] = (JPopupMenu) MenuSelectionManager.defaultManager().getSelectedPath()[0];
        });
        AbstractButton copy = (AbstractButton) menu[0].getComponent(0);
        AbstractButton paste = (AbstractButton) menu[0].getComponent(1);
        // Items 0, 1 and 3 are used as copy, paste and select all; index 2 is not touched.
        AbstractButton selectAll = (AbstractButton) menu[0].getComponent(3);
        // With the field empty, copy and select all are disabled while paste stays enabled.
        assertFalse(copy.isEnabled());
        assertFalse(selectAll.isEnabled());
        assertTrue(paste.isEnabled());

        onEdt(() -> {
            Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection("x"), null);
            field.setText("abc");
            // After the field gets "abc", a popup-trigger release comes before select all, and
            // copy is then expected to be enabled.
            field.dispatchEvent(new MouseEvent(field, MouseEvent.MOUSE_RELEASED, 0, 0, 5, 5, 1, true));
            selectAll.doClick();
        });
        assertTrue(copy.isEnabled());
        assertEquals("abc", field.getSelectedText());
        onEdt(copy::doClick);
        // The copy replaced the "x" that was put on the system clipboard earlier.
        assertEquals("abc", Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
        onEdt(() -> {
            field.setCaretPosition(3);
            paste.doClick();
        });
        assertEquals("abcabc", field.getText());
    }
}
