package Components;

import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.JEditorPane;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledEditorKit;

//|===== Back Ground Action For Text Pane =======|

/**
 * The background counterpart of StyledEditorKit.ForegroundAction: sets its colour as the
 * background of the selected text. With a null event it acts on the editor pane that last had
 * focus.
 */
public class BackGroundForTextPane extends StyledEditorKit.StyledTextAction
{
    private Color bg;

    public BackGroundForTextPane(String nm, Color bg)
    {
        super(nm);
        this.bg = bg;
    }

    public void actionPerformed(ActionEvent e)
    {
        JEditorPane editor = getEditor(e);
        if (editor != null)
        {
            MutableAttributeSet attr = new SimpleAttributeSet();
            StyleConstants.setBackground(attr, bg);
            setCharacterAttributes(editor, attr, false);
        }
    }
}
