package de.dalnenor.jtapi.makecall.ui;

import de.dalnenor.jtapi.makecall.Constants;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * 
 * A line of text at the bottom which shows the current status of the Application
 * to the user, i.e. 'Connected to TeamCall Server' when the Provider is in_service,
 *  'Connecting' if a Call is made and 'Dropped Connection'.
 *  
 *	Constructed from JPanel and JLabel for Output. Implements the PropertyChangeListener 
 * 	Interface, to react on PropertyEvents from the JTAPIConnection Class
 */
public class StatusBar extends JPanel implements PropertyChangeListener {
	
	/**
	 * Attribute, this is the String which will be shown as the status of the Application
	 */
	private JLabel fStatus;
	
	/**
	 * Constructor, initializes the Attributes of this class, cannot be constructed without
	 * aText
	 * @param aText String to be used as SatusMessage
	 */
	public StatusBar(String aText) {
		super();
		setLayout(new FlowLayout(FlowLayout.LEFT));
		// Status which will be shown
		fStatus = new JLabel(aText);
		// The label font is two points smaller than the default; for example, 12 becomes 10. Name
		// and style are kept.
		fStatus.setFont(new Font(fStatus.getFont().getName(), 
				 				 fStatus.getFont().getStyle(), 
				 				 fStatus.getFont().getSize() - 2));
	
		add(fStatus);
		
		
	}

	/**
	 * Sets the Status String 
	 * @param aStatus String which is shown in the StatusBar 
	 */
	public void setStatus(String aStatus) {
		fStatus.setText(aStatus);
	}

	/**
	 * Returns the Status String
	 * @return String which is shown in the StatusBar
	 */
	public String getStatus() {
		return fStatus.getText();
	}
	
	/**
	 * Called from JTAPIConnection while Call changes his state. Used to set the Status String in
	 * the StatusBar
	 * @param e  Event (JTAPIConnection)
	 */
	public void propertyChange(PropertyChangeEvent e) {
		// TALKING shows "Connecting..." and ESTABLISHED shows "Talking...". OFFERED changes
		// nothing.
		if ( e.getPropertyName().equals(Constants.PROPERTY_NAME_TALKING)) {
			setStatus("Connecting...");
		} else if ( e.getPropertyName().equals (Constants.PROPERTY_NAME_DROPPED) ) {
			setStatus("Dropped Connection");
		} else if ( e.getPropertyName().equals ( Constants.PROPERTY_NAME_PROVIDER_IN_SERVICE))  {
			setStatus("Connected to TeamCall Server");
		} else if ( e.getPropertyName().equals ( Constants.PROPERTY_NAME_ESTABLISHED ) ) {
			setStatus("Talking...");
		}
	}
	
	/**
	 * Paints the Panel, in addition paints a line. as the Baseclass is a JPanel within a JPanel
	 * a line is drawn to visualize the border of the Panel.
	 * @param g Gpahics Object to paint with
	 */
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		g.setColor(Color.black);
		// Drawn after super.paintComponent so the background does not cover it. The line runs
		// across the full width at y = 2, marking the top edge of the bar.
		g.drawLine (0, 2, getWidth(), 2);
	}
}
