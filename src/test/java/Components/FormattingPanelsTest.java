/*
 * Drives the formatting panels through their buttons and combo boxes on a shown pane, then reads
 * the results back from the styled document. Bold, italic, underline, font family and size are
 * read from character attributes, and alignment from paragraph attributes. The direction buttons
 * are checked through the pane's orientation.
 */
package Components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.ComponentOrientation;
import java.util.function.Predicate;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.text.AttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

import org.junit.Test;

public class FormattingPanelsTest extends ShownPaneTestBase {

    /**
     * Reads the alignment from the paragraph element at that index under the root; with
     * "one\ntwo", index 0 is "one" and index 1 is "two".
     */
    private int alignmentOf(int paragraph) {
        StyledDocument doc = (StyledDocument) pane.getDocument();
        return StyleConstants.getAlignment(doc.getDefaultRootElement().getElement(paragraph).getAttributes());
    }

    /**
     * Each style must appear at both ends of the selected "hello" and stay off the "w" at offset
     * 6. After a second click it must be gone from offset 0 again, so the button toggles rather
     * than only sets.
     */
    private void toggleTwice(JButton button, Predicate<AttributeSet> style) throws Exception {
        onEdt(() -> pane.select(0, 5));
        onEdt(button::doClick);
        assertTrue(style.test(characterAt(0)));
        assertTrue(style.test(characterAt(4)));
        assertFalse(style.test(characterAt(6)));
        onEdt(button::doClick);
        assertFalse(style.test(characterAt(0)));
    }

    @Test
    public void boldItalicAndUnderlineToggleOnTheSelectionOnly() throws Exception {
        BoldTextForTextPane bold = new BoldTextForTextPane();
        ItalicTextForTextPane italic = new ItalicTextForTextPane();
        UnderLineTextForTextPane underline = new UnderLineTextForTextPane();
        show("hello world", bold, italic, underline);
        toggleTwice(bold.getButton(), StyleConstants::isBold);
        toggleTwice(italic.getButton(), StyleConstants::isItalic);
        toggleTwice(underline.getButton(), StyleConstants::isUnderline);
    }

    @Test
    public void fontFamilyAndSizeAreSetOnTheSelection() throws Exception {
        SelectedFontForTextPane font = new SelectedFontForTextPane();
        SelectedSizeForTextPane size = new SelectedSizeForTextPane();
        show("hello world", font, size);
        JComboBox fonts = font.getCOmboBox();
        // The last listed family is picked, taken from the box itself, so the test doesn't depend
        // on which fonts are installed.
        String family = fonts.getItemAt(fonts.getItemCount() - 1).toString();
        onEdt(() -> {
            pane.select(0, 5);
            fonts.setSelectedItem(family);
            // Both changes are made in the same task that selects 0–5, so they are expected to
            // apply to "hello" only.
            size.getComboBox().setSelectedItem("36");
        });
        assertEquals(family, StyleConstants.getFontFamily(characterAt(0)));
        assertEquals(36, StyleConstants.getFontSize(characterAt(4)));
        assertNotEquals(family, StyleConstants.getFontFamily(characterAt(6)));
        assertNotEquals(36, StyleConstants.getFontSize(characterAt(6)));
    }

    @Test
    public void alignmentButtonsAlignTheCaretsParagraph() throws Exception {
        TextInLeftForTextPane left = new TextInLeftForTextPane();
        TextInCenterForTextPane center = new TextInCenterForTextPane();
        TextInRightForTextPane right = new TextInRightForTextPane();
        show("one\ntwo", left, center, right);
        // Caret position 1 lies inside the first paragraph, and the assertions expect only that
        // paragraph to change.
        onEdt(() -> pane.setCaretPosition(1));
        onEdt(center.getButton()::doClick);
        assertEquals(StyleConstants.ALIGN_CENTER, alignmentOf(0));
        assertEquals(StyleConstants.ALIGN_LEFT, alignmentOf(1));
        onEdt(right.getButton()::doClick);
        assertEquals(StyleConstants.ALIGN_RIGHT, alignmentOf(0));
        onEdt(left.getButton()::doClick);
        assertEquals(StyleConstants.ALIGN_LEFT, alignmentOf(0));
    }

    @Test
    public void directionButtonsTurnThePaneAndAlignEveryParagraph() throws Exception {
        SetOrientationLeftToRightForTextPane leftToRight = new SetOrientationLeftToRightForTextPane();
        SetOrientationRightToLeftForTextPane rightToLeft = new SetOrientationRightToLeftForTextPane();
        show("one\ntwo", leftToRight, rightToLeft);
        // The direction panels are given the pane explicitly, as Main does too.
        leftToRight.setJTextPane(pane);
        rightToLeft.setJTextPane(pane);
        onEdt(rightToLeft.getButton()::doClick);
        assertEquals(ComponentOrientation.RIGHT_TO_LEFT, pane.getComponentOrientation());
        // Turning the pane right to left is expected to right-align every paragraph, not only the
        // caret's.
        assertEquals(StyleConstants.ALIGN_RIGHT, alignmentOf(0));
        assertEquals(StyleConstants.ALIGN_RIGHT, alignmentOf(1));
        onEdt(leftToRight.getButton()::doClick);
        assertEquals(ComponentOrientation.LEFT_TO_RIGHT, pane.getComponentOrientation());
        assertEquals(StyleConstants.ALIGN_LEFT, alignmentOf(0));
        assertEquals(StyleConstants.ALIGN_LEFT, alignmentOf(1));
    }
}
