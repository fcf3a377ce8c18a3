/*
 * Tests the undo/redo panel in two ways: through its buttons on a shown pane, and by wiring its
 * inner UndoManager, UndoAction and RedoAction directly to a pane's document. In both, undo is
 * expected to take back a word at a time.
 */
package Components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.JTextPane;
import javax.swing.text.Document;

import org.junit.Test;

public class UndoAndRedoForTextPaneTest extends ShownPaneTestBase {

    @Test
    public void panelButtonsUndoAndRedoTheTyping() throws Exception {
        UndoAndRedoForTextPane panel = new UndoAndRedoForTextPane();
        show("", panel);
        onEdt(() -> panel.setJTextPane(pane));
        // Before any edit both buttons are disabled; they are expected to enable and disable as
        // edits are made, undone and redone.
        assertFalse(panel.getUndoButton().isEnabled());
        assertFalse(panel.getRedoButton().isEnabled());

        onEdt(() -> pane.replaceSelection("abc"));
        assertTrue(panel.getUndoButton().isEnabled());
        assertFalse(panel.getRedoButton().isEnabled());

        onEdt(panel.getUndoButton()::doClick);
        assertEquals("", pane.getText());
        assertFalse(panel.getUndoButton().isEnabled());
        assertTrue(panel.getRedoButton().isEnabled());

        onEdt(panel.getRedoButton()::doClick);
        assertEquals("abc", pane.getText());
        assertFalse(panel.getRedoButton().isEnabled());
    }

    /**
     * Inserts one character at a time, so the manager sees each letter as a separate edit and must
     * do any grouping into words itself.
     */
    private static void type(Document doc, String text) throws Exception {
        for (char c : text.toCharArray()) {
            doc.insertString(doc.getLength(), String.valueOf(c), null);
        }
    }

    @Test
    public void wordGroupedManagerUndoesAndRedoesWordsPastItsLimit() throws Exception {
        UndoAndRedoForTextPane panel = new UndoAndRedoForTextPane();
        JTextPane pane = new JTextPane();
        Document doc = pane.getDocument();
        UndoAndRedoForTextPane.UndoManager manager = panel.new UndoManager();
        doc.addUndoableEditListener(manager);
        UndoAndRedoForTextPane.UndoAction undo = panel.new UndoAction(manager);
        UndoAndRedoForTextPane.RedoAction redo = panel.new RedoAction(manager);

        type(doc, "one two");
        // Undo after "one two" leaves "one", so the space and the letters of "two" come back off
        // as a single step.
        undo.actionPerformed(null);
        assertEquals("one", pane.getText());
        assertTrue(panel.getRedoButton().isEnabled());
        redo.actionPerformed(null);
        assertEquals("one two", pane.getText());

        // A redo with nothing to redo must leave the history usable: after deleting "wo", one undo
        // brings back "one two".
        redo.actionPerformed(null);
        undo.actionPerformed(null);
        assertEquals("one", pane.getText());
        redo.actionPerformed(null);
        doc.remove(doc.getLength() - 2, 2);
        undo.actionPerformed(null);
        assertEquals("one two", pane.getText());

        // 5000 extra words go past the manager's limit; undoing the newest word must still work
        // and leave undo enabled.
        for (int i = 0; i < 5000; i++) {
            type(doc, " w");
        }
        String before = pane.getText();
        type(doc, " last");
        undo.actionPerformed(null);
        assertEquals(before, pane.getText());
        assertTrue(panel.getUndoButton().isEnabled());
    }
}
