/*
 * Search bar for a JTextPane, made of a text field, Previous and Next buttons and a close button
 * that drive a WordSearcher over the pane passed to StartSearch. Typing in the field trims the
 * text into word, asks the searcher for matches and scrolls the returned offset into view. A
 * listener on the pane's document re-runs that search whenever text is inserted or removed. Next
 * and Previous walk the iterator that the static WordSearcher.returnIterator() hands out and move
 * the pane's caret to each offset; the stepped field lets Next tell a fresh search from one it has
 * already walked. StartSearch must run before any key, button or close handler, since they all use
 * searcher and mypane.
 */
package Components;

import java.awt.event.KeyEvent;
import java.util.NoSuchElementException;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.LayoutStyle;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.Highlighter;

public class SearchWordsForTextPane extends javax.swing.JPanel {
    /**
     * Stays null; it is only passed to the Next and Previous handlers, which never read their
     * argument.
     */
    private java.awt.event.ActionEvent event = null;
    /**
     * Static and public, so every instance of this panel installs the same highlighter object on
     * its pane.
     */
    public static Highlighter highlighter = new UnderlineHighlighter(null);
    /**
     * Static, so the pane from the most recent StartSearch call, made on any instance, is the one
     * every instance's handlers move and scroll.
     */
    static JTextPane mypane;
    /**
     * Created in StartSearch and null until then, so every handler that calls it needs StartSearch
     * to have run first.
     */
    private WordSearcher searcher;
    /**
     * Trimmed text of the search field. The document listener reads it at each edit, so changes to
     * the pane search again for the word last typed.
     */
    private String word;
    /** The search that Next has stepped into; a newer search has moved nowhere yet. */
    private java.util.ListIterator<Integer> stepped;
// Define Menu
    private javax.swing.JPopupMenu menu;
    private javax.swing.JMenuItem copy = new javax.swing.JMenuItem("نسخ");
    private javax.swing.JMenuItem paste = new javax.swing.JMenuItem("لصق");
    private javax.swing.JMenuItem SelectALL = new javax.swing.JMenuItem("تحديد الكل");

    /**
     * Builds the widgets, then the popup menu. Searching starts only once StartSearch gets a pane.
     */
    public SearchWordsForTextPane() {
        initComponents();
        setPopUpMenu();
    }

    /**
     * Binds the panel to a pane. It installs the shared highlighter, makes a WordSearcher over the
     * pane, clears the field and searches for the empty word, so the field and the searcher start
     * from the same blank word.
     */
    public void StartSearch(JTextPane pane) {
        this.mypane = pane;
        this.mypane.setHighlighter(highlighter);
        searcher = new WordSearcher(this.mypane);
        searchfield.setText("");
        // Re-run the search whenever the pane's text changes
        this.mypane.getDocument()
                .addDocumentListener(new DocumentListener() {
                    @Override
                    public void insertUpdate(DocumentEvent evt) {
                        searcher.search(word);
                    }

                    @Override
                    public void removeUpdate(DocumentEvent evt) {
                        searcher.search(word);
                    }

                    // Left empty because this callback reports attribute changes only, which add
                    // or remove no text and so shift no offsets.
                    @Override
                    public void changedUpdate(DocumentEvent evt) {
                    }

                });
        // Set after the listener is registered; the listener reads word when an edit happens, not
        // when it is created.
        this.word = "";
        searcher.search(word);
    }
// Get button x

    public JButton getXButton() {
        // Callers get the close button itself, so listeners they add run alongside
        // CloseButtonActionPerformed, which clears the search and hides the panel.
        return this.CloseButton;
    }
// Get search field

    public JTextField getSearchField() {
        return searchfield;
    }

// Build the copy / paste / select-all popup menu of the search field
    private void setPopUpMenu() {
        menu = new javax.swing.JPopupMenu();
        copy.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent event) {
                searchfield.copy();
            }
        });

        paste.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent event) {
                searchfield.paste();
            }
        });

        SelectALL.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent event) {

                // The selection runs from offset 0 to the text length; for "abc" that is 0 to 3,
                // the whole field.
                searchfield.setSelectionStart(0);
                searchfield.setSelectionEnd(searchfield.getText().length());
            }
        });
        // Paste stays enabled at all times; the mouse handlers toggle only copy and select all.
        menu.add(copy);
        menu.add(paste);
        menu.addSeparator();
        menu.add(SelectALL);
    }

    /**
     * Creates the five widgets and wires each listener to a handler method below; the searching
     * itself happens in those handlers.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        PrevWord = new JButton();
        NextWord = new JButton();
        searchfield = new JTextField();
        jLabel1 = new JLabel();
        CloseButton = new JButton();

        // The fixed widths 129 + 129 + 286 + 66 + 25 add up to 635, and the four gaps between the
        // widgets fill the rest of the 655.
        setPreferredSize(new java.awt.Dimension(655, 35));

        PrevWord.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/PrevImage.png"))); // NOI18N
        PrevWord.setText("السابق");
        PrevWord.setBorderPainted(false);
        PrevWord.setContentAreaFilled(false);
        PrevWord.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                PrevWordMouseEntered(evt);
            }

            public void mouseExited(java.awt.event.MouseEvent evt) {
                PrevWordMouseExited(evt);
            }
        });
        PrevWord.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                PrevWordActionPerformed(evt);
            }
        });
        PrevWord.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                PrevWordKeyPressed(evt);
            }
        });

        NextWord.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/nexatImage.png"))); // NOI18N
        NextWord.setText("التالي");
        NextWord.setBorderPainted(false);
        NextWord.setContentAreaFilled(false);
        NextWord.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        NextWord.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        NextWord.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                NextWordMouseEntered(evt);
            }

            public void mouseExited(java.awt.event.MouseEvent evt) {
                NextWordMouseExited(evt);
            }
        });
        NextWord.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                NextWordActionPerformed(evt);
            }
        });
        NextWord.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                NextWordKeyPressed(evt);
            }
        });

        // Both press and release are handled because the platform decides which of the two is the
        // popup trigger.
        searchfield.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                searchfieldMousePressed(evt);
            }

            public void mouseReleased(java.awt.event.MouseEvent evt) {
                searchfieldMouseReleased(evt);
            }
        });
        // Key release rather than press, so the field already holds the typed character when the
        // handler reads it.
        searchfield.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                searchfieldKeyReleased(evt);
            }
        });

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel1.setText("البحث عن :");

        CloseButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/close.png"))); // NOI18N
        CloseButton.setBorderPainted(false);
        CloseButton.setContentAreaFilled(false);
        CloseButton.setFocusPainted(false);
        CloseButton.setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.HAND_CURSOR));
        CloseButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                CloseButtonActionPerformed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Everything sits in one row, from Previous to the close button. Only the search field can
        // grow, up to Short.MAX_VALUE, so any extra width goes to it.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addComponent(PrevWord, GroupLayout.PREFERRED_SIZE, 129, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(NextWord, GroupLayout.PREFERRED_SIZE, 129, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(searchfield, GroupLayout.DEFAULT_SIZE, 286, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 66, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(CloseButton, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
        );
        // The buttons and the field share a baseline and stretch with the height. The close button
        // keeps its own height and the label is fixed at 29.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(PrevWord, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(NextWord, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(searchfield, GroupLayout.DEFAULT_SIZE, 33, Short.MAX_VALUE))
                    .addComponent(CloseButton)
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 29, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Moves the caret to the next match offset. When no match is left, a dialog says the search
     * has ended and focus goes to Previous.
     */
    private void NextWordActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // After Previous the iterator first hands back the match the caret is on; step past it.
            if (WordSearcher.returnIterator() == stepped && WordSearcher.returnIterator().hasNext() && WordSearcher.returnIterator().next() != mypane.getCaretPosition()) {
                WordSearcher.returnIterator().previous();
            }
            // Marks this iterator as walked by Next; any other iterator fails the identity test
            // above, so its first match is never skipped.
            stepped = WordSearcher.returnIterator();
            mypane.setCaretPosition(WordSearcher.returnIterator().next());
        } catch (NoSuchElementException e) {
            // The iterator is exhausted. Focus moves to Previous, the only direction still open.
            JOptionPane.showMessageDialog(null, "انتهت عملية البحث ...", "آداة البحث", JOptionPane.INFORMATION_MESSAGE);
            PrevWord.requestFocusInWindow();
        } catch (Exception ee) {
        }
    }

    /**
     * Moves the caret to the previous match. Unlike Next there is no identity test, so on an
     * iterator that has not moved yet, hasPrevious is false and the first press goes straight to
     * the end-of-search dialog.
     */
    private void PrevWordActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // After Next the iterator first hands back the match the caret is on; step past it.
            if (WordSearcher.returnIterator().hasPrevious() && WordSearcher.returnIterator().previous() != mypane.getCaretPosition()) {
                WordSearcher.returnIterator().next();
            }
            mypane.setCaretPosition(WordSearcher.returnIterator().previous());
        } catch (NoSuchElementException e) {
            // The start was reached. The same dialog is shown, and focus moves to Next.
            JOptionPane.showMessageDialog(null, "انتهت عملية البحث ...", "آداة البحث", JOptionPane.INFORMATION_MESSAGE);
            NextWord.requestFocusInWindow();
        } catch (Exception ee) {
        }

    }

    /**
     * Enter steps to the next match without searching again. Every other key release, arrows and
     * modifiers included, re-reads the field and runs a new search.
     */
    private void searchfieldKeyReleased(java.awt.event.KeyEvent evt) {
        if (KeyEvent.getKeyText(evt.getKeyCode()).equals("Enter")) {
            NextWordActionPerformed(event);
        } else {
            word = searchfield.getText()
                    .trim();

            // Any offset other than -1 is turned into its on-screen rectangle by modelToView and
            // scrolled into view; -1 leaves the view where it is.
            final int offset = searcher.search(word);
            if (offset != -1) {
                try {
                    mypane.scrollRectToVisible(mypane.modelToView(offset));
                } catch (BadLocationException e) {
                }
            }
        }
    }
/**
 * Clears the field and searches for the blank word, the same path as typing, then hides the panel.
 * The pane and its document listener stay attached, so later edits still re-run the blank search.
 */
private void CloseButtonActionPerformed(java.awt.event.ActionEvent evt) {
    searchfield.setText("");
    word = searchfield.getText()
            .trim();
    final int offset = searcher.search(word);
    if (offset != -1) {
        try {
            mypane.scrollRectToVisible(mypane.modelToView(offset));
        } catch (BadLocationException e) {
        }
    }
    this.setVisible(false);

}

/**
 * Enter on the focused Next button takes the same step as a click.
 */
private void NextWordKeyPressed(java.awt.event.KeyEvent evt) {
    if (KeyEvent.getKeyText(evt.getKeyCode()).equals("Enter")) {
        NextWordActionPerformed(event);
    }
}

/**
 * Enter on the focused Previous button takes the same step as a click.
 */
private void PrevWordKeyPressed(java.awt.event.KeyEvent evt) {
    if (KeyEvent.getKeyText(evt.getKeyCode()).equals("Enter")) {
        PrevWordActionPerformed(event);
    }
}

/**
 * Border and fill show only while the pointer is over the button; the exit handler hides both
 * again.
 */
private void PrevWordMouseEntered(java.awt.event.MouseEvent evt) {
    PrevWord.setBorderPainted(true);
    PrevWord.setContentAreaFilled(true);
}

private void PrevWordMouseExited(java.awt.event.MouseEvent evt) {
    PrevWord.setBorderPainted(false);
    PrevWord.setContentAreaFilled(false);
}

private void NextWordMouseEntered(java.awt.event.MouseEvent evt) {
    NextWord.setBorderPainted(true);
    NextWord.setContentAreaFilled(true);
}

private void NextWordMouseExited(java.awt.event.MouseEvent evt) {
    NextWord.setBorderPainted(false);
    NextWord.setContentAreaFilled(false);
}

/**
 * Copy and select all are enabled only when the field holds text, and paste is left as it was. The
 * menu opens only if this press is the platform's popup trigger.
 */
private void searchfieldMousePressed(java.awt.event.MouseEvent evt) {
    if (searchfield.getText()
            .length() == 0) {
        copy.setEnabled(false);
        SelectALL.setEnabled(false);
    } else {
        copy.setEnabled(true);
        SelectALL.setEnabled(true);
    }
    if (evt.isPopupTrigger()) {
        menu.show(evt.getComponent(), evt.getX(), evt.getY());
    }
}

/**
 * Same checks on release, for platforms where the popup trigger is the release rather than the
 * press.
 */
private void searchfieldMouseReleased(java.awt.event.MouseEvent evt) {
    if (searchfield.getText()
            .length() == 0) {
        copy.setEnabled(false);
        SelectALL.setEnabled(false);
    } else {
        copy.setEnabled(true);
        SelectALL.setEnabled(true);
    }
    if (evt.isPopupTrigger()) {
        menu.show(evt.getComponent(), evt.getX(), evt.getY());
    }
}
// Variables declaration - do not modify//GEN-BEGIN:variables
private JButton CloseButton;
private JButton NextWord;
private JButton PrevWord;
private JLabel jLabel1;
/**
 * The only input; its trimmed text is the word searched for.
 */
private JTextField searchfield;
// End of variables declaration//GEN-END:variables

}
