/* Stand-in for the Java Telephony API (JTAPI), which no registry here serves: only what MakeCall uses. */
package javax.telephony.callcontrol.events;

import javax.telephony.events.CallEv;

/**
 * A terminal of the call is talking.
 */
public interface CallCtlTermConnTalkingEv extends CallEv {
}
