/*
 * Transparent panel holding a combo box of every font family name from the local graphics
 * environment. Choosing a name applies that family through StyledEditorKit's font family action,
 * and getCOmboBox exposes the box to callers.
 */
package Components;

import java.awt.GraphicsEnvironment;
import java.awt.GridLayout;

import javax.swing.Action;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JComboBox;
import javax.swing.text.StyledEditorKit;

public class SelectedFontForTextPane extends javax.swing.JPanel {

    /**
     * GridLayout replaces the GroupLayout set in initComponents, so the single combo box fills the
     * whole panel and the 167 by 31 sizes given there no longer apply.
     */
    public SelectedFontForTextPane() {
        initComponents();
        this.setOpaque(false);
        this.setLayout(new GridLayout());
    }

    public JComboBox getCOmboBox() {
        return fontbox;
    }

    private void initComponents() {//GEN-BEGIN:initComponents
        fontbox = new JComboBox();
        GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
        String[] fontNames = ge.getAvailableFontFamilyNames();
        // Up to 40 names show before the drop-down list scrolls.
        fontbox.setMaximumRowCount(40);
        fontbox.setModel(new DefaultComboBoxModel(fontNames));
        fontbox.setToolTipText("اختيار نوع الخط");
        fontbox.setPreferredSize(new java.awt.Dimension(28, 31));
        fontbox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                fontboxActionPerformed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(fontbox, GroupLayout.PREFERRED_SIZE, 167, GroupLayout.PREFERRED_SIZE)
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(fontbox, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
        );
    }// </editor-fold>//GEN-END:initComponents

    private void fontboxActionPerformed(java.awt.event.ActionEvent evt) {
        JComboBox comboBox = (JComboBox) evt.getSource();
        String font = comboBox.getSelectedItem().toString();
        // The first argument is only the action's name; the family comes from font. With a null
        // event, StyledEditorKit applies it to the text component that last had focus.
        Action fontAction = new StyledEditorKit.FontFamilyAction("font-family-SansSerif", font);
        fontAction.actionPerformed(null);
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JComboBox fontbox;
    // End of variables declaration//GEN-END:variables
}
