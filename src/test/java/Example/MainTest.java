/*
 * Launches the example through main and finds its frame by title, then walks the component tree
 * for the pane and the undo/redo panel. It makes two edits and clicks undo, then redo, with a real
 * mouse, expecting "hel" and then "hello".
 */
package Example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Robot;
import java.awt.event.InputEvent;

import javax.swing.JButton;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;

import org.junit.Test;

import Components.UndoAndRedoForTextPane;

/**
 * Starts the example as the README does and clicks its undo and redo buttons where they are shown.
 */
public class MainTest {
    private Frame frame;
    private JTextPane pane;
    private UndoAndRedoForTextPane undoAndRedo;

    @Test
    public void undoAndRedoButtonsAreShownAndClickable() throws Exception {
        Main.main(new String[0]);
        // main only queues the window's creation, so the test polls every 50 ms, for up to about 5
        // seconds, until the frame is showing.
        for (int i = 0; i < 100 && (frame == null || !frame.isShowing()); i++) {
            Thread.sleep(50);
            SwingUtilities.invokeAndWait(() -> {
                for (Frame shown : Frame.getFrames()) {
                    if ("Components".equals(shown.getTitle())) {
                        frame = shown;
                        find(shown);
                    }
                }
            });
        }
        assertNotNull("the example shows its pane", pane);
        try {
            SwingUtilities.invokeAndWait(() -> {
                // Two separate replaceSelection calls give two edits, and one undo is expected to
                // take back only "lo".
                pane.replaceSelection("hel");
                pane.replaceSelection("lo");
            });
            // A Robot click only works if the button is on screen, so this also checks that the
            // panel is laid out and visible.
            click(undoAndRedo.getUndoButton());
            SwingUtilities.invokeAndWait(() -> assertEquals("hel", pane.getText()));
            click(undoAndRedo.getRedoButton());
            SwingUtilities.invokeAndWait(() -> assertEquals("hello", pane.getText()));
        } finally {
            SwingUtilities.invokeAndWait(() -> frame.dispose());
        }
    }

    private void find(Container container) {
        for (Component child : container.getComponents()) {
            if (child instanceof JTextPane) {
                pane = (JTextPane) child;
            } else if (child instanceof UndoAndRedoForTextPane) {
                undoAndRedo = (UndoAndRedoForTextPane) child;
            } else if (child instanceof Container) {
                find((Container) child);
            }
        }
    }

    private static void click(JButton button) throws Exception {
        Point[] center = new Point[1];
        SwingUtilities.invokeAndWait(() -> {
            center[0] = button.getLocationOnScreen();
            // getLocationOnScreen gives the button's top-left corner; translating by half its size
            // aims at the centre.
            center[0].translate(button.getWidth() / 2, button.getHeight() / 2);
        });
        Robot robot = new Robot();
        robot.setAutoDelay(50);
        robot.mouseMove(center[0].x, center[0].y);
        robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
        robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
        // waitForIdle lets the event queue finish handling the click before the text is checked.
        robot.waitForIdle();
    }
}
