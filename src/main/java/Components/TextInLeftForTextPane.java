/*
 * Shows a transparent toolbar panel with one flat icon button that left-aligns paragraphs in a
 * styled text component. initComponents creates the button, wires hover and click listeners, and
 * gives both panel and button a 39 by 31 preferred size. The constructor then makes the panel
 * see-through and replaces the layout with a GridLayout. A click runs a Swing alignment action,
 * and getButton gives the host access to the button.
 */
package Components;

import java.awt.Dimension;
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

public class TextInLeftForTextPane extends javax.swing.JPanel
{
    private JButton LeftButton;

    public TextInLeftForTextPane() {
        // The GridLayout set here replaces the GroupLayout built in initComponents, so the button
        // fills the panel.
        initComponents();
        setOpaque(false);
        setLayout(new java.awt.GridLayout());
    }
    
    public JButton getButton()
    {
        return LeftButton;
    }
    
    //******************** private generated code **********************//
    private void initComponents() {//GEN-BEGIN:initComponents
        LeftButton = new JButton();

        // The panel keeps this explicit 39 by 31 preferred size after the GridLayout takes over,
        // so the host sizes it the same as the button.
        setPreferredSize(new Dimension(39, 31));

        // If the image is not on the classpath, getResource returns null and creating the
        // ImageIcon throws.
        LeftButton.setIcon(new ImageIcon(getClass().getResource("/Images/TextInLeft.png")));//GEN-HEADEREND:initComponents
		LeftButton.setToolTipText("وضع النص الى اليسار");
		// The button stays flat until hovered; the mouse handlers toggle border and fill on entry
		// and exit.
		LeftButton.setBorderPainted(false);
		LeftButton.setContentAreaFilled(false);
		LeftButton.setPreferredSize(new Dimension(39, 31));
		LeftButton.addMouseListener(new MouseAdapter() {
				public void mouseEntered(MouseEvent evt) {
					LeftButtonMouseEntered(evt);
				}
				public void mouseExited(MouseEvent evt) {
					LeftButtonMouseExited(evt);
				}
			});
		LeftButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					LeftButtonActionPerformed(evt);
				}
			});
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup( 
            layout.createParallelGroup( GroupLayout.Alignment.LEADING )
                .addComponent( LeftButton, GroupLayout.PREFERRED_SIZE, 39, GroupLayout.PREFERRED_SIZE )
        );
        layout.setVerticalGroup( 
            layout.createParallelGroup( GroupLayout.Alignment.LEADING )
                .addComponent( LeftButton, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE )
        );
    }//GEN-END:initComponents

	private void LeftButtonActionPerformed(ActionEvent evt) {
		// The event is null, so the action acts on the text component that most recently had focus
		// and sets left alignment on the paragraphs its selection covers.
		Action fontAction = new StyledEditorKit.AlignmentAction("MS", StyleConstants.ALIGN_LEFT);
		fontAction.actionPerformed(null);
	
	}

	private void LeftButtonMouseEntered(MouseEvent evt) {
		LeftButton.setBorderPainted(true);
		LeftButton.setContentAreaFilled(true);
	}
	
	private void LeftButtonMouseExited(MouseEvent evt) {
		LeftButton.setBorderPainted(false);
		LeftButton.setContentAreaFilled(false);
	}
}
