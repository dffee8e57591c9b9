/* Stand-in for the Java Telephony API (JTAPI), which no registry here serves: only what MakeCall uses. */
package javax.telephony.callcontrol.events;

import javax.telephony.events.CallEv;

/**
 * The call is offered to the called party.
 */
public interface CallCtlConnOfferedEv extends CallEv {
}
