package Components;

import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Point;

import javax.swing.JButton;

//|===== Text Color Chooser Window =======|

/**
 * Palette window of the text-colour panel. ShowWindow places it just under the panel's
 * show-colours button; a click on a colour gives it to the panel's preview button, applies it to
 * the selection through that button and hides the window.
 */
public class TextColorChooserWindwForTextPane extends javax.swing.JWindow
{
    private static final Color[] COLORS = {Color.BLACK, Color.DARK_GRAY, Color.GRAY, Color.LIGHT_GRAY,
        Color.WHITE, Color.RED, Color.PINK, Color.ORANGE, Color.YELLOW, Color.GREEN, Color.MAGENTA,
        Color.CYAN, Color.BLUE};

    public TextColorChooserWindwForTextPane()
    {
        initComponents();
    }

    /**
     * The button the window opens under.
     */
    protected JButton getShowColorsButton()
    {
        return ChooseColorForTextForTextPane.getShowColorsButton();
    }

    /**
     * Where the picked colour goes: the foreground of the text panel's preview button, which then
     * applies it.
     */
    protected void setColor(Color color)
    {
        ChooseColorForTextForTextPane.ColorPreviewButton.setForeground(color);
        ChooseColorForTextForTextPane.ColorPreviewButton.doClick();
    }

    public void ShowWindow()
    {
        JButton button = getShowColorsButton();
        Point location = button.getLocationOnScreen();
        setLocation(location.x, location.y + button.getHeight());
        setVisible(true);
    }

    public void HideWindow()
    {
        setVisible(false);
    }

    private void initComponents()
    {
        getContentPane().setLayout(new GridLayout(1, 0));
        for (Color color : COLORS)
        {
            JButton ColorButton = new JButton();
            ColorButton.setBackground(color);
            ColorButton.setPreferredSize(new java.awt.Dimension(18, 18));
            ColorButton.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(java.awt.event.ActionEvent evt)
                {
                    ColorButtonActionPerformed(evt);
                }
            });
            getContentPane().add(ColorButton);
        }
        pack();
    }

    private void ColorButtonActionPerformed(java.awt.event.ActionEvent evt)
    {
        setColor(((JButton) evt.getSource()).getBackground());
        HideWindow();
    }
}
