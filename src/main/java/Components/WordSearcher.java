package Components;

import java.util.ArrayList;
import java.util.ListIterator;

import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Highlighter;

/**
 * Marks every occurrence of a word in a pane through SearchWordsForTextPane.highlighter and keeps
 * the offsets of the latest search for the bar's next and previous buttons.
 */
public class WordSearcher {
    private static ListIterator<Integer> iterator;
    private JTextPane comp;

    public WordSearcher(JTextPane comp) {
        this.comp = comp;
    }

    public static ListIterator<Integer> returnIterator() {
        return iterator;
    }

    /**
     * Removes the previous marks, marks each occurrence and returns the offset of the first, or -1
     * when the word is empty or absent.
     */
    public int search(String word) {
        UnderlineHighlighter highlighter = (UnderlineHighlighter) SearchWordsForTextPane.highlighter;
        for (Highlighter.Highlight mark : highlighter.getHighlights()) {
            if (mark.getPainter() == highlighter.painter) {
                highlighter.removeHighlight(mark);
            }
        }
        ArrayList<Integer> offsets = new ArrayList<Integer>();
        if (word != null && word.length() > 0) {
            try {
                Document doc = comp.getDocument();
                String content = doc.getText(0, doc.getLength());
                for (int index = content.indexOf(word); index != -1; index = content.indexOf(word, index + word.length())) {
                    highlighter.addHighlight(index, index + word.length(), highlighter.painter);
                    offsets.add(index);
                }
            } catch (BadLocationException e) {
            }
        }
        iterator = offsets.listIterator();
        return offsets.isEmpty() ? -1 : offsets.get(0);
    }
}
