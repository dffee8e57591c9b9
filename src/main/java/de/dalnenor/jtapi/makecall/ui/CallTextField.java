package de.dalnenor.jtapi.makecall.ui;

import de.dalnenor.jtapi.makecall.Constants;

import java.awt.Dimension;
import java.awt.event.ActionListener;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Component which is part of the ApplicationPanel. It is a TextField which can be used to 
 * edit the Phone Number which will be used for the Calls initialised by the application.
 */
class CallTextField extends JTextField {
	
	/**	
	 * Attribute which indicates whether the current ActionEvent stems from a change in
	 * the Document. Set in the DocumentListener on an DocumentChangedEvent.
	 */
	private boolean fIsDocumentUpdate = false;
	
	/**
	 * Constructor, calls the constructor of JTextField with empty string as Parameter,
	 * sets the fields proparties, adds the given ActionListener to the List of Listeners.
	 * Installs a new DocumentListener as TextChangedListener, to send ActionEvents with
	 * Keystrokes and not only with the ENTER-Key
	 * @param anActionListener listener to handle events created by this textfield
	 */
	public CallTextField(ActionListener anActionListener) {
		
		super("");
		// 400 pixels wide, leaving room for the button inside the 500-pixel window.
		setPreferredSize(new Dimension(400, 20));
		
		// set Command for Text entered
 		setActionCommand(Constants.TEXTFIELD_ENTER);
		
		// add ActionListener which gets informed on changes
		addActionListener(anActionListener);
		
		// add DocumentListener which gets informed on changes in the Document
		DocumentListener docListener = new DocumentListener() {
           
		    // Attribute changes do not alter the text, so no event is sent.
		    public void changedUpdate(DocumentEvent event) {
		    }
             
			    public void insertUpdate(DocumentEvent event) {
			    	 // The command carries the whole current text, which ModellAdaptor stores as
			    	 // the destination. Deleting everything sends an empty string.
			    	 String dialNumber = getText();
					 setActionCommand(dialNumber);
					 // Must be set before firing, or the override would replace the text with the
					 // dial command.
					 fIsDocumentUpdate = true;
					 fireActionPerformed();
		    	}
		         
			    public void removeUpdate(DocumentEvent event) {
			    	String dialNumber = getText();
					setActionCommand(dialNumber);
					fIsDocumentUpdate = true;
					fireActionPerformed();
				}
                 
      };
		getDocument().addDocumentListener(docListener);
	}

	/**
	 * An action not caused by a Document change (i.e. ENTER) is sent as a Dial command,
	 * otherwise the current text is sent as the action command.
	 */
	protected void fireActionPerformed() {
		
		// After Enter the command stays DIALBUTTON_CLICKED until the next text change sets it
		// again.
		if (fIsDocumentUpdate == false) 
			setActionCommand(Constants.DIALBUTTON_CLICKED);
		// Reset so the next action not caused by editing is treated as Enter.
		fIsDocumentUpdate = false;
		super.fireActionPerformed();
		
	}
	
}
