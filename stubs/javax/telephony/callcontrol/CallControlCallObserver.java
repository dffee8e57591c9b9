/* Stand-in for the Java Telephony API (JTAPI), which no registry here serves: only what MakeCall uses. */
package javax.telephony.callcontrol;

import javax.telephony.CallObserver;

/**
 * Observes the events of calls, call control events included.
 */
public interface CallControlCallObserver extends CallObserver {
}
