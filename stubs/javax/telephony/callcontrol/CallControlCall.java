/* Stand-in for the Java Telephony API (JTAPI), which no registry here serves: only what MakeCall uses. */
package javax.telephony.callcontrol;

import javax.telephony.Call;

/**
 * A call that can be dropped.
 */
public interface CallControlCall extends Call {

	/**
	 * Ends the call for all its parties.
	 */
	void drop();
}
