/*
 * Gives each test a shown frame: the panels under test sit in a toolbar above a fresh JTextPane.
 * It waits until that pane owns focus, runs Swing work on the event dispatch thread, and disposes
 * the frame after every test.
 */
package Components;

import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.text.AttributeSet;
import javax.swing.text.StyledDocument;

import org.junit.After;

/**
 * A shown frame with panels above a focused JTextPane, as the panels' actions act on the pane
 * that last had focus.
 */
public abstract class ShownPaneTestBase {
    protected JFrame frame;
    protected JTextPane pane;

    protected void show(final String text, final JComponent... panels) throws Exception {
        onEdt(() -> {
            pane = new JTextPane();
            pane.setText(text);
            JPanel toolbar = new JPanel(new FlowLayout());
            for (JComponent panel : panels) {
                toolbar.add(panel);
            }
            frame = new JFrame();
            frame.add(toolbar, BorderLayout.NORTH);
            frame.add(pane, BorderLayout.CENTER);
            frame.setSize(900, 400);
            frame.setVisible(true);
            pane.requestFocus();
        });
        boolean[] focused = {false};
        // Focus arrives asynchronously after the frame is shown, so this polls every 50 ms for up
        // to about 5 seconds before failing.
        for (int i = 0; i < 100 && !focused[0]; i++) {
            Thread.sleep(50);
            onEdt(() -> focused[0] = pane.isFocusOwner());
        }
        assertTrue("the pane has focus", focused[0]);
    }

    @After
    public void disposeFrame() throws Exception {
        onEdt(() -> {
            // frame is null when a test built its own pane without calling show.
            if (frame != null) {
                frame.dispose();
            }
        });
    }

    protected AttributeSet characterAt(int offset) {
        // Returns the attributes of the leaf element that covers offset, which is the styled run
        // that character belongs to.
        return ((StyledDocument) pane.getDocument()).getCharacterElement(offset).getAttributes();
    }

    protected static void onEdt(Runnable task) throws Exception {
        SwingUtilities.invokeAndWait(task);
    }
}
