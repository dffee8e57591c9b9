/* Stand-in for the Java Telephony API (JTAPI), which no registry here serves: only what MakeCall uses. */
package javax.telephony;

/**
 * A telephone call.
 */
public interface Call {

	/**
	 * Places this call from a terminal of an address to a destination number.
	 * @param aTerminal the calling terminal
	 * @param anAddress the calling address
	 * @param aDestination the number to be called
	 */
	void connect(Terminal aTerminal, Address anAddress, String aDestination);
}
