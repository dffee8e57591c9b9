/*
 * Shared string constants: the JTAPI peer class that JTAPIConnection loads, the UI action commands
 * that ModellAdaptor dispatches on, and the property names JTAPIConnection fires to
 * ApplicationPanel and StatusBar.
 */
package de.dalnenor.jtapi.makecall;

public class Constants {

    public static final String TEAMCALL_JTAPI_PEER_CLASS =  "de.dalnenor.cti.cstajtapi.JtapiPeerImpl";
    
    /**
     * ModellAdaptor matches these with ==, so senders must pass these exact constant instances;
     * any other command string is stored as the destination number.
     */
    public static final String DIALBUTTON_CLICKED = "Dial Button Clicked";
    public static final String DROPBUTTON_CLICKED = "Drop Button Clicked";
    public static final String TEXTFIELD_ENTER = "Text Field Enter";
    public static final String TEXTFIELD_CHANGED = "Text Field Changed";
    
    public static final String PROPERTY_NAME_TALKING = "Property Call Changed Talking";
    public static final String PROPERTY_NAME_DROPPED = "Property Call Changed Dropped";
    public static final String PROPERTY_NAME_PROVIDER_IN_SERVICE = "Property Proider In Service";
    public static final String PROPERTY_NAME_ESTABLISHED = "Property Call Changed Established";
    public static final String PROPERTY_NAME_OFFERED = "Property Call Changed Offered";
    
}
