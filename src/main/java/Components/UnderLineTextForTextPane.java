/*
 * Shows a transparent toolbar panel with one flat icon button that toggles underlining in a styled
 * text component. initComponents creates the button, wires hover and click listeners and lays it
 * out. The constructor then makes the panel see-through and replaces that layout with a
 * GridLayout. A click runs Swing's underline action, and getButton gives the host access to the
 * button.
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
import javax.swing.text.StyledEditorKit;

public class UnderLineTextForTextPane extends javax.swing.JPanel
{
    private JButton UnderLineButton;

    public UnderLineTextForTextPane() {
        // The GridLayout replaces the GroupLayout set in initComponents, so the lone button
        // stretches to the panel's size.
        initComponents();
        setOpaque(false);
        setLayout(new java.awt.GridLayout());
    }
    
    public JButton getButton()
    {
        return UnderLineButton;
    }
    
    //******************** private generated code **********************//
    private void initComponents() {//GEN-BEGIN:initComponents
        UnderLineButton = new JButton();

        // A missing image makes getResource return null, and the ImageIcon constructor then
        // throws.
        UnderLineButton.setIcon(new ImageIcon(getClass().getResource("/Images/UnderLineButton.png")));//GEN-HEADEREND:initComponents
		UnderLineButton.setToolTipText("وضع خط تحت النص");
		// The button starts flat; hovering turns border and fill on, and leaving turns them off
		// again.
		UnderLineButton.setBorderPainted(false);
		UnderLineButton.setContentAreaFilled(false);
		UnderLineButton.addMouseListener(new MouseAdapter() {
				public void mouseEntered(MouseEvent evt) {
					UnderLineButtonMouseEntered(evt);
				}
			
				public void mouseExited(MouseEvent evt) {
					UnderLineButtonMouseExited(evt);
				}
			});
		UnderLineButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					UnderLineButtonActionPerformed(evt);
				}
			});
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup( 
            layout.createParallelGroup( GroupLayout.Alignment.LEADING )
                .addComponent( UnderLineButton, GroupLayout.PREFERRED_SIZE, 39, GroupLayout.PREFERRED_SIZE )
        );
        layout.setVerticalGroup( 
            layout.createParallelGroup( GroupLayout.Alignment.LEADING )
                .addComponent( UnderLineButton )
        );
    }//GEN-END:initComponents

	private void UnderLineButtonActionPerformed(ActionEvent evt) {
		// The underline action toggles: it reads underline from the focused editor's input
		// attributes and applies the opposite to the selection. Because the event is null, it acts
		// on the text component that last had focus.
		Action fontAction = new StyledEditorKit.UnderlineAction();
		fontAction.actionPerformed(null);
	}

	private void UnderLineButtonMouseEntered(MouseEvent evt) {
		UnderLineButton.setBorderPainted(true);
		UnderLineButton.setContentAreaFilled(true);
	}

	private void UnderLineButtonMouseExited(MouseEvent evt) {
		UnderLineButton.setBorderPainted(false);
		UnderLineButton.setContentAreaFilled(false);
	}
}
