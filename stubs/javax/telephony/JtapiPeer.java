/* Stand-in for the Java Telephony API (JTAPI), which no registry here serves: only what MakeCall uses. */
package javax.telephony;

/**
 * A telephony vendor's entry point, handing out its providers.
 */
public interface JtapiPeer {

	/**
	 * @param aProviderString names the provider and the server it is reached through
	 * @return the provider
	 */
	Provider getProvider(String aProviderString);
}
