package Components;

import java.awt.Color;

import javax.swing.JButton;

//|===== Back Ground Color Chooser Window =======|

/**
 * The palette window of the highlight panel: the picked colour becomes the background of its
 * preview button, which applies it.
 */
public class BGColorChooserWindwForTextPane extends TextColorChooserWindwForTextPane
{
    protected JButton getShowColorsButton()
    {
        return ChooseBGColorForTextForTextPane.getShowColorsButton();
    }

    protected void setColor(Color color)
    {
        ChooseBGColorForTextForTextPane.ColorPreviewButton.setBackground(color);
        ChooseBGColorForTextForTextPane.ColorPreviewButton.doClick();
    }
}
