package de.dalnenor.jtapi.makecall.ui;

import de.dalnenor.jtapi.makecall.Constants;

import java.awt.event.ActionListener;

import javax.swing.JButton;

/**
 * A button which is part of the ApplicationPanel. It is a JButton with
 * changing behaviour, at the beginning it is a dial button which will
 * call a given phone number. After a call was initalized the button changes
 * to a drop button.
 */
class DialButton extends JButton {

	/**
	 * Cstructor, initializes a JBotton with "Dial" and the additional 
	 * specifications
	 * Creates an JButton with Dial in it and sets the Action String
	 * to Dial. This could be altered later when things happen
	 * @param anActionListener listener that will handle events from the
	 * 							button
	 */
	public DialButton(ActionListener anActionListener) {
		super("Dial");	
		// The initial command is dial. ApplicationPanel later switches it between the dial and
		// drop constants. ModellAdaptor compares by reference, so only the constant may be used.
		setActionCommand(Constants.DIALBUTTON_CLICKED);
		addActionListener(anActionListener);
	}	

}
