package Components;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Shape;

import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.JTextComponent;
import javax.swing.text.LayeredHighlighter;
import javax.swing.text.Position;
import javax.swing.text.View;

/**
 * Highlighter of the search bar: a DefaultHighlighter, so the selection still paints, whose
 * painter draws a line under the marked text in its colour, or in the pane's selection colour
 * when that is null.
 */
public class UnderlineHighlighter extends DefaultHighlighter {
    /**
     * The painter that the search marks are added with.
     */
    public final LayeredHighlighter.LayerPainter painter;

    public UnderlineHighlighter(final Color color) {
        painter = new LayeredHighlighter.LayerPainter() {
            // Marks added with a layer painter are drawn by the views through paintLayer.
            public void paint(Graphics g, int p0, int p1, Shape bounds, JTextComponent c) {
            }

            public Shape paintLayer(Graphics g, int p0, int p1, Shape bounds, JTextComponent c, View view) {
                Rectangle r;
                try {
                    r = view.modelToView(p0, Position.Bias.Forward, p1, Position.Bias.Backward, bounds).getBounds();
                } catch (BadLocationException e) {
                    return null;
                }
                g.setColor(color == null ? c.getSelectionColor() : color);
                g.drawLine(r.x, r.y + r.height - 1, r.x + r.width, r.y + r.height - 1);
                return r;
            }
        };
    }
}
