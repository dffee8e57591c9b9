/* Stand-in for the Java Telephony API (JTAPI), which no registry here serves: only what MakeCall uses. */
package javax.telephony;

/**
 * The phone system as seen through a CTI server: its addresses and calls.
 */
public interface Provider {

	/**
	 * Adds an observer of this provider's events.
	 * @param anObserver observer to be added
	 */
	void addObserver(ProviderObserver anObserver);

	/**
	 * @param aNumber the number of an address, i.e. an extension
	 * @return the address of that number
	 */
	Address getAddress(String aNumber);

	/**
	 * @return a new call, not yet connected
	 */
	Call createCall();
}
