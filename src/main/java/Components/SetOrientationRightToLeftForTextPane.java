/*
 * Button panel that switches a JTextPane to right-to-left. A click sets the pane's component
 * orientation and right-aligns every paragraph. The pane must be handed in with setJTextPane
 * before the first click, since the click handler uses mypane directly; getButton exposes the
 * button to callers, and the button's border and fill show only while the pointer is over it.
 */
package Components;

import java.awt.GridLayout;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JTextPane;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

public class SetOrientationRightToLeftForTextPane extends javax.swing.JPanel {

    /**
     * Package-private and null until setJTextPane runs; a click while it is still null throws a
     * NullPointerException.
     */
    JTextPane mypane;

    /**
     * GridLayout replaces the GroupLayout from initComponents, so the button fills the panel and
     * the 39 by 31 sizes there no longer apply.
     */
    public SetOrientationRightToLeftForTextPane() {
        initComponents();
        this.setOpaque(false);
        this.setLayout(new GridLayout());
    }

    public JButton getButton() {
        return this.RightToLeftOrientationButton;
    }

    private void initComponents() {//GEN-BEGIN:initComponents
        RightToLeftOrientationButton = new JButton();

        RightToLeftOrientationButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/RightOrientation.png"))); // NOI18N
        RightToLeftOrientationButton.setToolTipText("النص من اليمين لليسار");
        RightToLeftOrientationButton.setBorderPainted(false);
        RightToLeftOrientationButton.setContentAreaFilled(false);
        RightToLeftOrientationButton.addMouseListener(new java.awt.event.MouseAdapter() {

            public void mouseEntered(java.awt.event.MouseEvent evt) {
                RightToLeftOrientationButtonMouseEntered(evt);
            }

            public void mouseExited(java.awt.event.MouseEvent evt) {
                RightToLeftOrientationButtonMouseExited(evt);
            }

        });
        RightToLeftOrientationButton.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                RightToLeftOrientationButtonActionPerformed(evt);
            }

        });

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(RightToLeftOrientationButton, GroupLayout.PREFERRED_SIZE, 39, GroupLayout.PREFERRED_SIZE)
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(RightToLeftOrientationButton, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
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
    private void RightToLeftOrientationButtonActionPerformed(java.awt.event.ActionEvent evt) {
        mypane.setComponentOrientation(java.awt.ComponentOrientation.RIGHT_TO_LEFT);
        mypane.selectAll();
        SimpleAttributeSet attribs = new SimpleAttributeSet();
        StyleConstants.setAlignment(attribs, StyleConstants.ALIGN_RIGHT);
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
    private void RightToLeftOrientationButtonMouseEntered(java.awt.event.MouseEvent evt) {
        RightToLeftOrientationButton.setBorderPainted(true);
        RightToLeftOrientationButton.setContentAreaFilled(true);
    }

    private void RightToLeftOrientationButtonMouseExited(java.awt.event.MouseEvent evt) {
        RightToLeftOrientationButton.setBorderPainted(false);
        RightToLeftOrientationButton.setContentAreaFilled(false);
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton RightToLeftOrientationButton;
    // End of variables declaration//GEN-END:variables
}
