package de.dalnenor.jtapi.makecall;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import javax.telephony.Address;
import javax.telephony.Call;
import javax.telephony.JtapiPeer;
import javax.telephony.JtapiPeerFactory;
import javax.telephony.Provider;
import javax.telephony.ProviderObserver;
import javax.telephony.Terminal;
import javax.telephony.callcontrol.CallControlCall;
import javax.telephony.callcontrol.CallControlCallObserver;
import javax.telephony.callcontrol.events.CallCtlConnEstablishedEv;
import javax.telephony.callcontrol.events.CallCtlConnOfferedEv;
import javax.telephony.callcontrol.events.CallCtlTermConnTalkingEv;
import javax.telephony.events.CallEv;
import javax.telephony.events.ProvEv;
import javax.telephony.events.ProvInServiceEv;
import javax.telephony.events.TermConnDroppedEv;

/**
 * This Class manages the Communication with the JTAPI-TeamCall Server. It implements the
 * CallControlCallObserver and ProviderObserver Interface. It is an Observable fort the 
 * ApplicationPanel and the StatusBar.
 */
public class JTAPIConnection implements CallControlCallObserver, ProviderObserver{
	
	/**
	 * Attributes, the Provider String, initialised by the Constructor
	 */
	private String fProviderString;
	/**
	 * Device is the Phone Extension which is monitored for
	 */
	private String fDevice;
	/**
	 * The used Provider
	 */
	private Provider fProvider;
	/**
	 * The Address the Application gets the events from
	 */
	private Address fOrigAddress;
	/**
	 * Terminal corresponding to the Address
	 */
	private Terminal fOrigTerminal;
	/**
	 * The Call, started with a call to makeCall
	 */
	private Call fCall = null;
	/**
	 * Observer implementation, the Panel and the StatusBar register with the
	 * PropertyChangeSupport to observe the JTAPIConnection
	 */
	private PropertyChangeSupport fSupport = new PropertyChangeSupport(this);
	
	/**
	 * Sets the fProviderString Attribute
	 * @param aProviderString
	 */
	public JTAPIConnection(String aProviderString) {
		this.fProviderString = aProviderString;
	}
	
	/**
	 * Must run before monitorStartForDevice, which uses fProvider. On any failure the exception is
	 * only printed and fProvider stays unset. The observer added here receives the in-service
	 * event that enables the UI.
	 */
	public void initializeProvider() {
		try {
			// Get TeamCall Peer
			JtapiPeer peer = JtapiPeerFactory.getJtapiPeer(Constants.TEAMCALL_JTAPI_PEER_CLASS);			
			// Get Provider from TeamCall
			fProvider = peer.getProvider(fProviderString);
			
			// Attach to Provider-Events
			fProvider.addObserver(this);
			
		} catch (Exception e) {
			System.out.println("Can't get Provider: " + e.toString() );
		}
	
	}
	
	/**
	 * Marks start of monitor for aDevice
	 * @param aDevice device that the monitor will listen to events from
	 */
	public void monitorStartForDevice(String aDevice) {
		
		// Stored even if the address lookup below fails.
		fDevice = aDevice;
		
		try {
				// Get Address and Terminal
				fOrigAddress = fProvider.getAddress(fDevice);
				// The call observer is attached before terminals are checked, so call events still
				// arrive when no terminal is found.
				fOrigAddress.addCallObserver(this);
				
				Terminal[] terminals = fOrigAddress.getTerminals();
				// An empty array makes terminals[0] throw, and that is caught below. In both cases
				// fOrigTerminal keeps its earlier value, which is null if none was set before.
				if ( terminals == null ) {
					System.out.println("No Terminals on Address.");			
					return;
				}
				
				// use the first terminal
				fOrigTerminal = terminals[0];
				
		} 
		catch (Exception excp)
		{
		    excp.printStackTrace();
		}
	}
	
	/**
	 * Makes a call from the currently monitored device to aDestination.
	 * @param aDestination Phone number that will be called
	 */
	public void makeCall (String aDestination)
	{
		try {
			// fCall always holds the newest call; drop() acts only on it.
			fCall = fProvider.createCall();
		} catch ( Exception excp )
		{
			System.out.println("Could not create call");
			return;
		}
        try {
        	// Needs the terminal and address set by monitorStartForDevice.
        	fCall.connect(fOrigTerminal, fOrigAddress, aDestination);
        } catch (Exception excp) {

        	System.out.println("Could not connect to " + aDestination);	
        	
        	/*
        	 * Free resources of the failed call
        	 */
		  	try {
			  	((CallControlCall)fCall).drop();
			  	// Cleared only when drop succeeds; if drop throws, fCall keeps the failed call.
			  	fCall = null;
		  	} catch (Exception ex ) {
		  		// no further handling necessary
		  	}		  	
        }
	}
	
	/**
	 * Drops the current Call
	 */
	public void drop () {
		
		if ( fCall == null )
			return;
		
		try
		{
			((CallControlCall)fCall).drop();
		}
		catch (Exception ex)
		{	      
			System.out.println("Could not drop");
		}
		// Cleared even when drop failed, so a second drop() returns at once.
		fCall = null;
	}


	/**
	 * Notifies for changed CallEvents. For the specific events (Talking, Dropped,
	 * Established, Offered) a PropertyChange event is sent to the observers.
	 * 
	 * @param events  Occured events
	 */
	public void callChangedEvent(CallEv[] events) {		
		
		// Each event fires at most one property change, checked in this order; any other event
		// type is ignored. The old value 0 and new value 1 differ, so every event reaches the
		// listeners.
		for (int i=0; i<events.length;i++)
		{
			
			// when in talking send Talking Event to observers
			if ( events[i] instanceof CallCtlTermConnTalkingEv )
				firePropertyChange(new PropertyChangeEvent(this, Constants.PROPERTY_NAME_TALKING,
						new Integer(0), new Integer(1)));
			// dropped, call changed ?
			else if ( events[i] instanceof TermConnDroppedEv )
				firePropertyChange(new PropertyChangeEvent(this, Constants.PROPERTY_NAME_DROPPED, 
						new Integer(0), new Integer(1)));
			// call established, call changed ?
			else if ( events[i] instanceof CallCtlConnEstablishedEv )
				firePropertyChange(new PropertyChangeEvent(this, Constants.PROPERTY_NAME_ESTABLISHED, 
						new Integer(0), new Integer(1)));
			//offered event, call changed
			else if ( events[i] instanceof CallCtlConnOfferedEv )
				firePropertyChange(new PropertyChangeEvent(this, Constants.PROPERTY_NAME_OFFERED, 
						new Integer(0), new Integer(1)));
			
		}	
	}
	
	/**
	 * Notifies for changed ProvEvents, for the handling of the specific events (InService)
	 * @param events  Occured events
	 */
	public void providerChangedEvent( ProvEv[] events ) {
		// Only ProvInServiceEv is forwarded; other provider events are ignored.
		for (int i=0; i<events.length; i++) {
		
			// provider in Service Event, provider changed
			if ( events[i] instanceof ProvInServiceEv ) {
				firePropertyChange(new PropertyChangeEvent(this, Constants.PROPERTY_NAME_PROVIDER_IN_SERVICE, 
						new Integer(0), new Integer(1)));
			}
		}
	}

		
	/**
	 * Fires an PropertyChange event to all registered listeners
	 * @param aPropertyChangeEvent
	 */
	public void firePropertyChange(PropertyChangeEvent aPropertyChangeEvent) {
		// PropertyChangeSupport skips events whose old and new values are equal and non-null;
		// callers pass 0 and 1 so nothing is suppressed.
		fSupport.firePropertyChange(aPropertyChangeEvent);
	}
	
	/**
	 * Add to the List of observing Listeners, in this case ApplicationPanel and StatusBar
	 * @param aPropertyListener  Listener
	 */
	public void addPropertyChangeListener(PropertyChangeListener aPropertyListener) {
		fSupport.addPropertyChangeListener(aPropertyListener);
	}

	/**
	 * Removes listener from the List of observing Listeners, in this case 
	 * ApplicationPanel and StatusBar
	 * @param aPropertyListener Listener to be removed from the List of Listeners
	 */
	public void removePropertyChangeListener(PropertyChangeListener aPropertyListener) {
		fSupport.removePropertyChangeListener(aPropertyListener);
	}
	
}
