/*
 * Builds the demo window on the event dispatch thread: one JTextPane, a toolbar row of formatting
 * panels, the search bar under that row, and the pane in a scroll pane that fills the rest of the
 * frame. Before layout, the pane is handed to four parts: the undo/redo panel, the two direction
 * panels and the search bar. The formatting panels are added without being given it.
 */
package Example;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;

import Components.*;

/**
 * The library's start: one JTextPane with every panel of Components above it.
 */
public class Main {

    public static void main(String[] args) {
        // The Swing components are created and shown on the event dispatch thread. main itself
        // returns at once, so callers have to wait for the frame to appear.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                JTextPane pane = new JTextPane();

                UndoAndRedoForTextPane undoAndRedo = new UndoAndRedoForTextPane();
                undoAndRedo.setJTextPane(pane);
                SetOrientationLeftToRightForTextPane leftToRight = new SetOrientationLeftToRightForTextPane();
                leftToRight.setJTextPane(pane);
                SetOrientationRightToLeftForTextPane rightToLeft = new SetOrientationRightToLeftForTextPane();
                rightToLeft.setJTextPane(pane);
                SearchWordsForTextPane search = new SearchWordsForTextPane();
                search.StartSearch(pane);

                JPanel toolbar = new JPanel(new FlowLayout(FlowLayout.LEADING));
                toolbar.add(new BoldTextForTextPane());
                toolbar.add(new ItalicTextForTextPane());
                toolbar.add(new UnderLineTextForTextPane());
                toolbar.add(new ChooseColorForTextForTextPane());
                toolbar.add(new ChooseBGColorForTextForTextPane());
                // The combo boxes get the widths of their generated forms.
                SelectedFontForTextPane font = new SelectedFontForTextPane();
                font.setPreferredSize(new Dimension(167, 31));
                toolbar.add(font);
                SelectedSizeForTextPane size = new SelectedSizeForTextPane();
                size.setPreferredSize(new Dimension(139, 31));
                toolbar.add(size);
                toolbar.add(new TextInLeftForTextPane());
                toolbar.add(new TextInCenterForTextPane());
                toolbar.add(new TextInRightForTextPane());
                toolbar.add(leftToRight);
                toolbar.add(rightToLeft);
                toolbar.add(undoAndRedo);

                // The toolbar goes in the north of this panel and the search bar in the south, so
                // both stay above the text.
                JPanel top = new JPanel(new BorderLayout());
                top.add(toolbar, BorderLayout.NORTH);
                top.add(search, BorderLayout.SOUTH);

                // MainTest looks for this title among the open frames to find this window.
                JFrame frame = new JFrame("Components");
                // EXIT_ON_CLOSE ends the JVM when the window is closed.
                frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
                frame.add(top, BorderLayout.NORTH);
                frame.add(new JScrollPane(pane), BorderLayout.CENTER);
                frame.setSize(1000, 500);
                frame.setVisible(true);
            }
        });
    }
}
