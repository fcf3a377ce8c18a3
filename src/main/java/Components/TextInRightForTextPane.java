/*
 * Shows a transparent toolbar panel with one flat icon button that right-aligns paragraphs in a
 * styled text component. initComponents builds the button and connects its hover and click
 * listeners. The constructor then makes the panel see-through and replaces the layout with a
 * GridLayout. A click runs a Swing alignment action, and getButton lets the host reach the button.
 */
package Components;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Action;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledEditorKit;

public class TextInRightForTextPane extends javax.swing.JPanel
{
    private JButton RightButton;

    public TextInRightForTextPane() {
        // initComponents sets a GroupLayout, but the GridLayout set two lines later replaces it,
        // so the button fills the whole panel.
        initComponents();
        setOpaque(false);
        setLayout(new java.awt.GridLayout());
    }
    
    public JButton getButton()
    {
        return RightButton;
    }
    
    //******************** private generated code **********************//
    private void initComponents() {//GEN-BEGIN:initComponents
        RightButton = new JButton();

        // The image must be on the classpath; otherwise getResource returns null and the ImageIcon
        // constructor throws.
        RightButton.setIcon(new ImageIcon(getClass().getResource("/Images/TextInRight.png")));//GEN-HEADEREND:initComponents
		RightButton.setToolTipText("وضع النص الى اليمين");
		// Flat at rest; the mouse handlers paint border and fill only while the pointer is over
		// the button.
		RightButton.setBorderPainted(false);
		RightButton.setContentAreaFilled(false);
		RightButton.addMouseListener(new MouseAdapter() {
				public void mouseEntered(MouseEvent evt) {
					RightButtonMouseEntered(evt);
				}
				public void mouseExited(MouseEvent evt) {
					RightButtonMouseExited(evt);
				}
			});
		RightButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					RightButtonActionPerformed(evt);
				}
			});
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup( 
            layout.createParallelGroup( GroupLayout.Alignment.LEADING )
                .addComponent( RightButton, GroupLayout.PREFERRED_SIZE, 39, GroupLayout.PREFERRED_SIZE )
        );
        layout.setVerticalGroup( 
            layout.createParallelGroup( GroupLayout.Alignment.LEADING )
                .addComponent( RightButton )
        );
    }//GEN-END:initComponents
    
	private void RightButtonActionPerformed(ActionEvent evt) {
		// Passing null makes the action use the text component that last had focus; it
		// right-aligns the paragraphs covered by that component's selection, and does nothing if
		// no editor pane had focus.
		Action fontAction = new StyledEditorKit.AlignmentAction("MS", StyleConstants.ALIGN_RIGHT);
		fontAction.actionPerformed(null);
	}
	
	private void RightButtonMouseEntered(MouseEvent evt) {
		RightButton.setBorderPainted(true);
		RightButton.setContentAreaFilled(true);
	}

	private void RightButtonMouseExited(MouseEvent evt) {
		RightButton.setBorderPainted(false);
		RightButton.setContentAreaFilled(false);
	}
}
