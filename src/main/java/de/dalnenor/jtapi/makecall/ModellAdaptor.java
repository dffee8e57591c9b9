package de.dalnenor.jtapi.makecall;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * 
 * This Class ist the connection between the UI and the JTAPIConnection. As implementation
 * of ActionListener it reacts on Actions triggered from UI Events. It can only react
 * on DialButton, DropButton and text changes in the TextField.
 */
public class ModellAdaptor implements ActionListener {

	private JTAPIConnection fConnection;
	private String fDestination;
	
	/**
	 * Constructor, sets the JTAPIConnection Attribute 
	 * @param aConnection
	 */
	public ModellAdaptor (JTAPIConnection aConnection) {
		fConnection = aConnection;
	}
	
	/**
	 * Implementation of the ActionPerformed Method from ActionListener Interface. Reacts on
	 * Actions made on the UI, diverentiates between the three user events.
	 * @param anActionEvent
	 */
	public void actionPerformed(ActionEvent anActionEvent) 
	{
		
		// The command is either a fixed constant or the current text of the field.
		String actionCommand = anActionEvent.getActionCommand();
		
		//
		// Dial pressed
		//
		if ( actionCommand == Constants.DIALBUTTON_CLICKED ) {
			try {
				fConnection.makeCall(fDestination);	
			} catch ( Exception ex ) {
			// mmm, something is wrong
			System.out.println("Could not Call " + fDestination);
			}	
		}
		//
		// Drop pressed
		//
		else if ( actionCommand == Constants.DROPBUTTON_CLICKED ) {
			try {
				fConnection.drop();		
			} catch (Exception ex ) {
			// mmm, but hey, maybe the call is just already dropped
			System.out.println("Could not Call " + fDestination);
			}
		}
		//
		// Text within the TextField changed
		//
		else {
			// Any other command is taken as the field text. fDestination stays null until the text
			// changes the first time.
			fDestination = actionCommand;
		}
	}
}
