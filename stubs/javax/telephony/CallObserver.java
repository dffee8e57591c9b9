/* Stand-in for the Java Telephony API (JTAPI), which no registry here serves: only what MakeCall uses. */
package javax.telephony;

import javax.telephony.events.CallEv;

/**
 * Observes the events of calls.
 */
public interface CallObserver {

	/**
	 * @param events the events the calls went through
	 */
	void callChangedEvent(CallEv[] events);
}
