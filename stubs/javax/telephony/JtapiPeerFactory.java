/* Stand-in for the Java Telephony API (JTAPI), which no registry here serves: only what MakeCall uses. */
package javax.telephony;

/**
 * Hands out the JTAPI peer of a telephony vendor.
 */
public class JtapiPeerFactory {

	/**
	 * Loads and instantiates the peer class of that name.
	 * @param aPeerClassName fully qualified name of a JtapiPeer class with a public no-argument constructor
	 * @return the new peer
	 * @throws Exception when the class cannot be loaded or instantiated
	 */
	public static JtapiPeer getJtapiPeer(String aPeerClassName) throws Exception {
		return (JtapiPeer) Class.forName(aPeerClassName).getDeclaredConstructor().newInstance();
	}
}
