/*
 * Opaque panel with a combo box of sixteen font sizes, from 8 to 72. A choice applies that size
 * through StyledEditorKit's font size action to the text component that last had focus, and
 * getComboBox exposes the box to callers.
 */
package Components;

import java.awt.GridLayout;

import javax.swing.Action;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JComboBox;
import javax.swing.text.StyledEditorKit;

public class SelectedSizeForTextPane extends javax.swing.JPanel {

    /**
     * GridLayout replaces the GroupLayout from initComponents, so the combo box fills the panel
     * and the 139 by 31 sizes given there no longer apply.
     */
    public SelectedSizeForTextPane() {
        initComponents();
        this.setOpaque(true);
        this.setLayout(new GridLayout());
    }

    public JComboBox getComboBox() {
        return sizeBox;
    }

    private void initComponents() {//GEN-BEGIN:initComponents
        sizeBox = new JComboBox();

        // Set on the panel itself, not on sizeBox.
        setToolTipText("اختيار حجم الخط");

        // Every entry is a whole-number string, so the parse in sizeBoxActionPerformed succeeds
        // for any choice from this list.
        sizeBox.setModel(new DefaultComboBoxModel(new String[]{"8", "9", "10", "11", "12", "14", "16", "18", "20", "22", "24", "26", "28", "36", "48", "72"}));
        sizeBox.setPreferredSize(new java.awt.Dimension(28, 31));
        sizeBox.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                sizeBoxActionPerformed(evt);
            }

        });

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(sizeBox, GroupLayout.PREFERRED_SIZE, 139, GroupLayout.PREFERRED_SIZE)
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(sizeBox, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
        );
    }// </editor-fold>//GEN-END:initComponents

    private void sizeBoxActionPerformed(java.awt.event.ActionEvent evt) {
        JComboBox comboBox = (JComboBox) evt.getSource();
        // Choosing "14", for example, parses to 14. The null event below makes the action use the
        // text component that last had focus.
        int fontSize = Integer.parseInt(comboBox.getSelectedItem().toString());
        Action fontAction = new StyledEditorKit.FontSizeAction("size", fontSize);
        fontAction.actionPerformed(null);
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JComboBox sizeBox;
    // End of variables declaration//GEN-END:variables
}
