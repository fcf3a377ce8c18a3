/*
 * Shows a transparent toolbar panel with one flat icon button that centers paragraphs in a styled
 * text component. initComponents builds the button, wires its hover and click listeners and lays
 * it out. The constructor then makes the panel see-through and swaps in a GridLayout. A click runs
 * a Swing alignment action, and getButton gives the host access to the button.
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

public class TextInCenterForTextPane extends javax.swing.JPanel
{
    private JButton CenterButton;

    public TextInCenterForTextPane() {
        // initComponents installs a GroupLayout, and the GridLayout set afterward replaces it, so
        // the single button stretches to fill whatever size the panel gets.
        initComponents();
        setOpaque(false);
        setLayout(new java.awt.GridLayout());
    }
    
    public JButton getButton()
    {
        return CenterButton;
    }
    
    //******************** private generated code **********************//
    private void initComponents() {//GEN-BEGIN:initComponents
        CenterButton = new JButton();

        // The icon comes from the classpath; if the image is missing, getResource yields null and
        // building the ImageIcon throws, so construction fails.
        CenterButton.setIcon(new ImageIcon(getClass().getResource("/Images/TextInCenter.png")));//GEN-HEADEREND:initComponents
		CenterButton.setToolTipText("توسيط النص");
		// Border and fill start off so the button looks flat; the mouse handlers below turn them
		// on only while the pointer hovers.
		CenterButton.setBorderPainted(false);
		CenterButton.setContentAreaFilled(false);
		CenterButton.addMouseListener(new MouseAdapter() {
				public void mouseEntered(MouseEvent evt) {
					CenterButtonMouseEntered(evt);
				}
				public void mouseExited(MouseEvent evt) {
					CenterButtonMouseExited(evt);
				}
			});
		CenterButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					CenterButtonActionPerformed(evt);
				}
			});
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup( 
            layout.createParallelGroup( GroupLayout.Alignment.LEADING )
                .addComponent( CenterButton, GroupLayout.PREFERRED_SIZE, 39, GroupLayout.PREFERRED_SIZE )
        );
        layout.setVerticalGroup( 
            layout.createParallelGroup( GroupLayout.Alignment.LEADING )
                .addComponent( CenterButton )
        );
    }//GEN-END:initComponents

	private void CenterButtonActionPerformed(ActionEvent evt) {
		// With a null event the action falls back to the text component that last had focus and
		// centers the paragraphs its selection touches; if that component is not an editor pane,
		// nothing changes.
		Action fontAction = new StyledEditorKit.AlignmentAction("MS", StyleConstants.ALIGN_CENTER);
		fontAction.actionPerformed(null);
	}

	private void CenterButtonMouseEntered(MouseEvent evt) {
		CenterButton.setBorderPainted(true);
		CenterButton.setContentAreaFilled(true);
	}

	private void CenterButtonMouseExited(MouseEvent evt) {
		CenterButton.setBorderPainted(false);
		CenterButton.setContentAreaFilled(false);
	}
}
