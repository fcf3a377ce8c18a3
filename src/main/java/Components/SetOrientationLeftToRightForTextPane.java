package Components;

import java.awt.GridLayout;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JTextPane;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

/**
 * Button panel that turns the pane given to setJTextPane left to right and left-aligns every
 * paragraph.
 */
public class SetOrientationLeftToRightForTextPane extends javax.swing.JPanel {

    /**
     * Must be set through setJTextPane before the button is clicked, because the handler
     * dereferences it.
     */
    JTextPane mypane;

    public SetOrientationLeftToRightForTextPane() {
        initComponents();
        this.setOpaque(false);
        // Replaces the GroupLayout set in initComponents, so the grid sizes the button.
        this.setLayout(new GridLayout());
    }

    public JButton getButton() {
        return this.LeftToRightOrientaionButton;
    }

    private void initComponents() {//GEN-BEGIN:initComponents
        LeftToRightOrientaionButton = new JButton();

        LeftToRightOrientaionButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/LeftOrientation.png"))); // NOI18N
        LeftToRightOrientaionButton.setToolTipText("النص من اليسار لليمين");
        LeftToRightOrientaionButton.setBorderPainted(false);
        LeftToRightOrientaionButton.setContentAreaFilled(false);
        LeftToRightOrientaionButton.addMouseListener(new java.awt.event.MouseAdapter() {

            public void mouseEntered(java.awt.event.MouseEvent evt) {
                LeftToRightOrientaionButtonMouseEntered(evt);
            }

            public void mouseExited(java.awt.event.MouseEvent evt) {
                LeftToRightOrientaionButtonMouseExited(evt);
            }

        });
        LeftToRightOrientaionButton.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                LeftToRightOrientaionButtonActionPerformed(evt);
            }

        });

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(LeftToRightOrientaionButton, GroupLayout.PREFERRED_SIZE, 39, GroupLayout.PREFERRED_SIZE)
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(LeftToRightOrientaionButton, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
        );
    }// </editor-fold>//GEN-END:initComponents

    public void setJTextPane(JTextPane pane) {
        mypane = pane;
    }

    private void LeftToRightOrientaionButtonActionPerformed(java.awt.event.ActionEvent evt) {
        mypane.setComponentOrientation(java.awt.ComponentOrientation.LEFT_TO_RIGHT);
        // setParagraphAttributes acts on the paragraphs in the selection, so selecting all first
        // makes it cover the whole document.
        mypane.selectAll();
        SimpleAttributeSet attribs = new SimpleAttributeSet();
        StyleConstants.setAlignment(attribs, StyleConstants.ALIGN_LEFT);
        // True replaces each paragraph's attributes instead of merging, so other paragraph
        // attributes are dropped and only the alignment remains.
        mypane.setParagraphAttributes(attribs, true);
        // Collapses the full selection made above so the text is not left highlighted.
        mypane.setCaretPosition(0);
    }

    /**
     * Hover shows the border and fill; exit restores the flat look set in initComponents.
     */
    private void LeftToRightOrientaionButtonMouseEntered(java.awt.event.MouseEvent evt) {
        LeftToRightOrientaionButton.setBorderPainted(true);
        LeftToRightOrientaionButton.setContentAreaFilled(true);
    }

    private void LeftToRightOrientaionButtonMouseExited(java.awt.event.MouseEvent evt) {
        LeftToRightOrientaionButton.setBorderPainted(false);
        LeftToRightOrientaionButton.setContentAreaFilled(false);
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton LeftToRightOrientaionButton;
    // End of variables declaration//GEN-END:variables
}
