/* Stand-in for the Java Telephony API (JTAPI), which no registry here serves: only what MakeCall uses. */
package javax.telephony;

/**
 * A number of the phone system, such as an extension, and its terminals.
 */
public interface Address {

	/**
	 * Adds an observer of the calls at this address.
	 * @param anObserver observer to be added
	 */
	void addCallObserver(CallObserver anObserver);

	/**
	 * @return the terminals of this address
	 */
	Terminal[] getTerminals();
}
