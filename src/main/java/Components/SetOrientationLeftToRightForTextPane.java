/*
 * Button panel that switches a JTextPane to left-to-right. A click sets the pane's component
 * orientation and left-aligns every paragraph. The pane must be handed in with setJTextPane before
 * the first click, since the click handler uses mypane directly; getButton exposes the button to
 * callers, and the button's border and fill show only while the pointer is over it.
 */
package Components;

import java.awt.GridLayout;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JTextPane;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

public class SetOrientationLeftToRightForTextPane extends javax.swing.JPanel {

    /**
     * Package-private and null until setJTextPane runs; a click while it is still null throws a
     * NullPointerException.
     */
    JTextPane mypane;

    /**
     * GridLayout replaces the GroupLayout from initComponents, so the button fills the panel and
     * the 39 by 31 sizes there no longer apply.
     */
    public SetOrientationLeftToRightForTextPane() {
        initComponents();
        this.setOpaque(false);
        this.setLayout(new GridLayout());
    }

    public JButton getButton() {
        return this.LeftToRightOrientationButton;
    }

    private void initComponents() {//GEN-BEGIN:initComponents
        LeftToRightOrientationButton = new JButton();

        LeftToRightOrientationButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/LeftOrientation.png"))); // NOI18N
        LeftToRightOrientationButton.setToolTipText("النص من اليسار لليمين");
        LeftToRightOrientationButton.setBorderPainted(false);
        LeftToRightOrientationButton.setContentAreaFilled(false);
        LeftToRightOrientationButton.addMouseListener(new java.awt.event.MouseAdapter() {

            public void mouseEntered(java.awt.event.MouseEvent evt) {
                LeftToRightOrientationButtonMouseEntered(evt);
            }

            public void mouseExited(java.awt.event.MouseEvent evt) {
                LeftToRightOrientationButtonMouseExited(evt);
            }

        });
        LeftToRightOrientationButton.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                LeftToRightOrientationButtonActionPerformed(evt);
            }

        });

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(LeftToRightOrientationButton, GroupLayout.PREFERRED_SIZE, 39, GroupLayout.PREFERRED_SIZE)
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(LeftToRightOrientationButton, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
        );
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Only stores the reference; the pane is left unchanged until the button is clicked.
     */
    public void setJTextPane(JTextPane pane) {
        mypane = pane;
    }

    /**
     * After setting the orientation it selects all the text, so setParagraphAttributes reaches
     * every paragraph rather than only the one holding the caret.
     */
    private void LeftToRightOrientationButtonActionPerformed(java.awt.event.ActionEvent evt) {
        mypane.setComponentOrientation(java.awt.ComponentOrientation.LEFT_TO_RIGHT);
        mypane.selectAll();
        SimpleAttributeSet attribs = new SimpleAttributeSet();
        StyleConstants.setAlignment(attribs, StyleConstants.ALIGN_LEFT);
        // With replace set to true the existing paragraph attributes are cleared first, so other
        // paragraph settings such as indents are dropped along with the old alignment.
        mypane.setParagraphAttributes(attribs, true);
        // Moving the caret to 0 ends the select-all selection and leaves the caret at the start of
        // the text.
        mypane.setCaretPosition(0);
    }

    /**
     * Border and fill show only while the pointer is over the button; the exit handler hides both
     * again.
     */
    private void LeftToRightOrientationButtonMouseEntered(java.awt.event.MouseEvent evt) {
        LeftToRightOrientationButton.setBorderPainted(true);
        LeftToRightOrientationButton.setContentAreaFilled(true);
    }

    private void LeftToRightOrientationButtonMouseExited(java.awt.event.MouseEvent evt) {
        LeftToRightOrientationButton.setBorderPainted(false);
        LeftToRightOrientationButton.setContentAreaFilled(false);
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton LeftToRightOrientationButton;
    // End of variables declaration//GEN-END:variables
}
