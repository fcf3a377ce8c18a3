/*
 * Provides a two-button undo and redo panel for a JTextPane. setJTextPane attaches a standard
 * Swing UndoManager to the pane's document; each edit event feeds that manager and refreshes which
 * buttons are enabled. The button handlers undo or redo one step and refresh again. The file also
 * defines a word-grouping undo manager with matching undo and redo actions and a compound edit
 * type; it keeps its own list of compounds and an index, and drives the same two buttons.
 * setJTextPane must run before either button is pressed, because the handlers read the manager it
 * creates.
 */
package Components;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JTextPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;
import javax.swing.text.AbstractDocument;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.CompoundEdit;
import javax.swing.undo.UndoableEdit;

public class UndoAndRedoForTextPane extends javax.swing.JPanel {
	
	private javax.swing.JButton RedoButton;
	private javax.swing.JButton UndoButton;
    
    /**
     * The standard Swing manager, fully qualified to tell it apart from the nested UndoManager
     * class; it stays null until setJTextPane runs.
     */
    javax.swing.undo.UndoManager undo;
	Document doc;

    public UndoAndRedoForTextPane() {
        initComponents();
        setOpaque(false);
    }
    
    public void setJTextPane(JTextPane pane) {
    	// Create an undo controller to update menu items
    	undo = new javax.swing.undo.UndoManager();
    	// The limit caps how many edits the manager keeps; once it is reached, the oldest edits
    	// are dropped.
    	undo.setLimit(1000);
        
        // set document for this JTextPane
    	doc = pane.getDocument();
        
    	// attach listener for undo and redo
        doc.addUndoableEditListener(new UndoableEditListener() {
            public void undoableEditHappened(UndoableEditEvent evt) {
                // Adding an edit also discards anything that could be redone, so typing after an
                // undo disables Redo once the controls refresh.
                undo.addEdit(evt.getEdit());
                refreshControls();
            }
        });
        
        // The new manager holds no edits, so both buttons start disabled.
        refreshControls();
    }
	
	  public JButton getUndoButton()
	    {
	        return UndoButton;
	    }
	    
	    public JButton getRedoButton()
	    {
	        return RedoButton;
	    }

//******************** private generated code **********************//
    private void initComponents() {//GEN-BEGIN:initComponents
        UndoButton = new javax.swing.JButton();
        RedoButton = new javax.swing.JButton();

        // The 84-pixel width fits the two 39-pixel buttons plus the related gap the layout puts
        // between them.
        setPreferredSize(new java.awt.Dimension(84, 31));

        UndoButton.setFont(new java.awt.Font("Tahoma", 1, 11));
        UndoButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/undo.PNG")));
		UndoButton.setToolTipText("تراجع");
		UndoButton.setBorderPainted(false);
		UndoButton.setContentAreaFilled(false);
		UndoButton.setPreferredSize(new java.awt.Dimension(39, 31));
		UndoButton.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mouseEntered(java.awt.event.MouseEvent evt) {
					UndoButtonMouseEntered(evt);
				}
				public void mouseExited(java.awt.event.MouseEvent evt) {
					UndoButtonMouseExited(evt);
				}
			});

		UndoButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent evt) {
					UndoButtonActionPerformed(evt);
				}
			});

        RedoButton.setFont(new java.awt.Font("Tahoma", 1, 11));
        RedoButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/redo.PNG")));
		RedoButton.setToolTipText("تقدم");
		RedoButton.setBorderPainted(false);
		RedoButton.setContentAreaFilled(false);
		RedoButton.setPreferredSize(new java.awt.Dimension(39, 31));
		RedoButton.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mouseEntered(java.awt.event.MouseEvent evt) {
					RedoButtonMouseEntered(evt);
				}
				public void mouseExited(java.awt.event.MouseEvent evt) {
					RedoButtonMouseExited(evt);
				}
			});

		RedoButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent evt) {
					RedoButtonActionPerformed(evt);
				}
			});

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup( 
            layout.createParallelGroup( GroupLayout.Alignment.LEADING )
                .addGroup( layout.createSequentialGroup()
                    .addComponent( UndoButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE )
                    .addPreferredGap( javax.swing.LayoutStyle.ComponentPlacement.RELATED )
                    .addComponent( RedoButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE )

                )
        );
        layout.setVerticalGroup( 
            layout.createParallelGroup( GroupLayout.Alignment.LEADING )
                .addComponent( UndoButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE )
                .addComponent( RedoButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE )
        );
    }//GEN-END:initComponents

    private void UndoButtonMouseExited(java.awt.event.MouseEvent evt) {
    	UndoButton.setBorderPainted(false);
    	UndoButton.setContentAreaFilled(false);
	}
	
    private void RedoButtonMouseExited(java.awt.event.MouseEvent evt) {
    	RedoButton.setBorderPainted(false);
    	RedoButton.setContentAreaFilled(false);
	}

	private void UndoButtonMouseEntered(java.awt.event.MouseEvent evt) {
		UndoButton.setBorderPainted(true);
    	UndoButton.setContentAreaFilled(true);
	}

	private void RedoButtonMouseEntered(java.awt.event.MouseEvent evt) {
		RedoButton.setBorderPainted(true);
    	RedoButton.setContentAreaFilled(true);
	}

	private void UndoButtonActionPerformed(java.awt.event.ActionEvent evt) {
		// Checking canUndo first avoids the CannotUndoException the standard manager throws when
		// nothing is left. Both branches refresh so the buttons match the manager's state.
		if (undo.canUndo()) {
            undo.undo();
            refreshControls();
        } else {
            refreshControls();
        }
	}

	private void RedoButtonActionPerformed(java.awt.event.ActionEvent evt) {
		// Same guard for redo: canRedo prevents a CannotRedoException, and the buttons are
		// refreshed either way.
		if (undo.canRedo()) {
            undo.redo();
            refreshControls();
        } else {
            refreshControls();
        }
	}

	// This is the undo action itself.
	public class UndoAction extends AbstractAction {

		/**
		 * UndoManager here resolves to the nested class defined below, not the Swing manager held
		 * in undo.
		 */
		private UndoManager manager;

		public UndoAction(UndoManager manager) {
			this.manager = manager;
		}

		public void actionPerformed(ActionEvent evt) {
			try {
				manager.undo();
			} catch (CannotUndoException e) {
				Toolkit.getDefaultToolkit().beep();
				System.out.println(e);
			}
		}
	}

	// And this is the redo action.
	public class RedoAction extends AbstractAction {

		/**
		 * Also the nested UndoManager; a failed redo only beeps.
		 */
		private UndoManager manager;

		public RedoAction(UndoManager manager) {
			this.manager = manager;
		}

		public void actionPerformed(ActionEvent evt) {
			try {
				manager.redo();
			} catch (CannotRedoException e) {
				Toolkit.getDefaultToolkit().beep();
			}
		}

	}

	// Groups document edits into compound edits, one per word,
	// and keeps a pointer into the list for undo and redo.
	public class UndoManager extends AbstractUndoableEdit implements UndoableEditListener {

		/**
		 * Presentation name of the last recorded edit; when the next edit's name differs, for
		 * example when inserting gives way to deleting, a new compound starts.
		 */
		private String lastEditName = null;

		/**
		 * Compounds in order; index pointer is the last one applied, and entries after it are
		 * undone and can be redone.
		 */
		public ArrayList<MyCompoundEdit> edits = new ArrayList<MyCompoundEdit>();

		/**
		 * The compound that incoming edits join; null until the first edit arrives.
		 */
		private MyCompoundEdit current;

		//contains array index of edits
		public int pointer = -1;
		
		
		
		// Adds document edits to the current compound edit or starts a new one.
		public void undoableEditHappened(UndoableEditEvent e) {

			try {
				//Remember the edit and update the menus.
				UndoableEdit edit = e.getEdit();

				// Only document events carry the offset and length read below, so all other edits
				// are ignored.
				if (!(edit instanceof AbstractDocument.DefaultDocumentEvent))
					return;

				try {
					AbstractDocument.DefaultDocumentEvent ddEvent = (AbstractDocument.DefaultDocumentEvent) edit;
					int start = ddEvent.getOffset();
					int len = ddEvent.getLength();

					// An inserted range is read back from the document. A removed range has already
					// left it, so a removal reads as empty text and is grouped by its name alone.
					String text = ddEvent.getType() == DocumentEvent.EventType.REMOVE ? "" : ddEvent.getDocument().getText(start, len);

					boolean isNeedStart = false;

					//1st time
					if (current == null) {
						isNeedStart = true;
					} else {
						// space = 1 word   => 1st time undo allow to undo space only
						if (text.contains(" ")) {
							isNeedStart = true;//  new word
							
							// At a word break with exactly 5000 compounds held, the list is
							// emptied and the pointer reset before the new compound is added.
							if(edits.size() == 5000) {
								edits.clear();
								pointer = -1;
							}
						} else if (lastEditName == null || !lastEditName.equals(edit.getPresentationName())) {
							// kind of edit changed
							// start new compound
							isNeedStart = true;
						}
					}

					// if we are at the end of array, do nothing
					// otherwise drop the edits after the pointer
					while (pointer < edits.size() - 1) {

						// A new edit after undos discards every undone compound, which ends redo,
						// and forces a fresh compound so the edit never joins an undone one.
						// Example: size 4 with pointer 1 removes indexes 3 and 2.
						edits.remove(edits.size() - 1);
						isNeedStart = true;
					}

					//start a new compound for next undo operation
					if (isNeedStart) {
						createCompoundEdit();
					}

					// current is non-null here: it either existed already or createCompoundEdit
					// just made it.
					current.addEdit(edit);

					lastEditName = edit.getPresentationName();

					refreshControls();
				} catch (BadLocationException e1) {
				}
			}
			catch (Exception ex) {
				UndoButton.setEnabled(false);
		        RedoButton.setEnabled(false);
			}
		}

		/**
		 * A current compound with no child edits is reused rather than replaced. Either way it is
		 * appended to the list and pointer advances onto it.
		 */
		public void createCompoundEdit() {
			if (current == null) {
				//no current compound edit
				//start one
				current = new MyCompoundEdit();
			} else if (current.getLength() > 0) {
				//current is active
				//start a new compound edit
				current = new MyCompoundEdit();
			}
			edits.add(current);

			//increase the pointer
			pointer++;
		}

		// The undoRedoManager can undo.  Take action accordingly.
		public void undo() {
			try{

				// if can't undo, disable the buttons
				if (!canUndo()) {
					UndoButton.setEnabled(false);
		    		RedoButton.setEnabled(false);
				}

				// Undo reverts the compound at pointer and steps back. Example: with three
				// compounds and pointer 2, compound 2 is undone, pointer becomes 1, and canRedo
				// turns true since 1 < 2.
				MyCompoundEdit u = edits.get(pointer);

				u.undo();

				//decrease the pointer
				pointer--;
				refreshControls();
			}
			catch (Exception ex) {
				UndoButton.setEnabled(false);
		        RedoButton.setEnabled(false);
			}
		}

		// The undoRedoManager can redo.  Take action accordingly.
		public void redo() {

			try{
				// if can't redo, disable the buttons and leave the pointer where it is
				if (!canRedo()) {
					UndoButton.setEnabled(false);
		    		RedoButton.setEnabled(false);
					return;
				}

				//increase the pointer
				pointer++;

				// pointer advances before the read, so redo reapplies the compound just after the
				// last applied one.
				MyCompoundEdit u = edits.get(pointer);

				u.redo();

				refreshControls();
			}
			catch (Exception ex) {
				UndoButton.setEnabled(false);
		        RedoButton.setEnabled(false);
			}
		}

		@Override
		public boolean canUndo() {
			// A pointer of -1 means no compound is applied.
			return pointer >= 0;
		}

		@Override
		public boolean canRedo() {

			return edits.size() > 0 && pointer < edits.size() - 1;
		}

		/**
		 * Inside the nested manager this call resolves to its own state, separate from the outer
		 * refreshControls, which reads the Swing manager.
		 */
		public void refreshControls() {

			UndoButton.setEnabled(canUndo());
			RedoButton.setEnabled(canRedo());

		}
	}
	
	  public void refreshControls() {
	        // Reads the Swing manager created by setJTextPane, so it must not run before that
	        // call.
	        UndoButton.setEnabled(undo.canUndo());
	        RedoButton.setEnabled(undo.canRedo());
	  }
	    
	  public class MyCompoundEdit extends CompoundEdit {
 
			/**
			 * Whether this compound is currently undone; together with the child count it alone
			 * decides canUndo and canRedo below.
			 */
			boolean isUnDone = false;

			/**
			 * edits here is CompoundEdit's inherited child list, which shadows the outer manager's
			 * edits field, so this counts the edits inside this compound.
			 */
			public int getLength() {
				return edits.size();
			}

			public void undo() {
				try{
					// super.undo passes through AbstractUndoableEdit's check, which calls the
					// overridden canUndo, so undo works even while the compound still accepts
					// edits. Failures are swallowed and both buttons disabled.
					super.undo();
					isUnDone = true;
				}
				catch (Exception ex) {
					UndoButton.setEnabled(false);
					RedoButton.setEnabled(false);
				}
			}

			public void redo() {
				try{
					// Redo follows the same path through the overridden canRedo; on success the
					// compound is marked applied again.
					super.redo();
					isUnDone = false;
				}
				catch (Exception ex) {
					UndoButton.setEnabled(false);
					RedoButton.setEnabled(false);
				}
			}

			/**
			 * These overrides ignore whether the compound was ended. A compound that is empty can
			 * never be undone or redone.
			 */
			public boolean canUndo() {
				return edits.size() > 0 && !isUnDone;
			}

			public boolean canRedo() {
				return edits.size() > 0 && isUnDone;
			}
		}
}
