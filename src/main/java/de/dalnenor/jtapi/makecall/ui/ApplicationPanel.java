package de.dalnenor.jtapi.makecall.ui;

import de.dalnenor.jtapi.makecall.Constants;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JPanel;

/**
 * Panel which is containing the Components of the Application. This is the DialButton, the 
 * CallTextField and the Layout.
 */
public class ApplicationPanel extends JPanel implements PropertyChangeListener {
	
	/**
	 * This is the ActionEventSupport, needed to inform the registered ActionListeners
	 */
	private ActionEventSupport fSupport = new ActionEventSupport();
	/**
	 * The DialButton Component
	 */
	private DialButton fDialButton;
	/**
	 * The CallTextField Compnent
	 */
	private CallTextField fTextField;
	
	/**
	 * Constructor, creates the Components and lays them out in the UI
	 */
	public ApplicationPanel()	{
		super();
		
		// components should be flowed to left
		setLayout(new FlowLayout(FlowLayout.LEFT));
		
		// every action on this panel has to be signaled to every ActionListener
		ActionListener listener = new ActionListener() {
		
			// Forwards every event from the text field and the button to the registered listeners,
			// with the command unchanged.
			public void actionPerformed(ActionEvent anActionEvent) {
				fSupport.fireActionEvent(anActionEvent);
		}
		};
		
		//
		// Text Field
		//
		fTextField = new CallTextField(listener);
		// Both controls start disabled; only PROVIDER_IN_SERVICE enables them.
		fTextField.setEnabled(false);
		add(fTextField);
		
		//
		// Dial Button
		//
		fDialButton = new DialButton(listener);
		fDialButton.setEnabled(false);
		add(fDialButton);
	}

	/**
	 * Adds a Listener to the Support
	 * @param l  Listener which is added
	 */
	public void addActionListener(ActionListener l) {
    	fSupport.addActionListener(l);
	}

	/**
	 * Removes a Listener from the Support
	 * @param l Listener to be removed
	 */
	public void removeActionListener(ActionListener l) {
    	fSupport.removeActionListener(l);
	}

	/**
	 * React on Changed Events. When the jtapi server participates in a call and sends
	 * the Event TALKING, this is indicated by changing the buttons to Drop. The event
	 * DROPPED initiates to change the buttons to Dial Buttons
	 * @param e  Event
	 */
	public void propertyChange(PropertyChangeEvent e) {
		
		// ESTABLISHED and OFFERED are ignored here.
		if ( e.getPropertyName().equals(Constants.PROPERTY_NAME_TALKING)) {
			// The same button becomes the drop button. Changing its command makes ModellAdaptor
			// drop instead of dial. The number cannot be edited during the call.
			fDialButton.setText("Drop");
			fDialButton.setActionCommand(Constants.DROPBUTTON_CLICKED);
			fTextField.setEnabled(false);
		} else if ( e.getPropertyName().equals (Constants.PROPERTY_NAME_DROPPED) ) {
			// The button is restored to dial, and editing is allowed again.
			fDialButton.setText("Dial");
			fDialButton.setActionCommand(Constants.DIALBUTTON_CLICKED);
			fTextField.setEnabled(true);
		} else if ( e.getPropertyName().equals ( Constants.PROPERTY_NAME_PROVIDER_IN_SERVICE) ) {
			// Only enables; nothing here disables them again.
			fDialButton.setEnabled(true);
			fTextField.setEnabled(true);
		}
	}

}
