/* Stand-in for the Java Telephony API (JTAPI), which no registry here serves: only what MakeCall uses. */
package javax.telephony.callcontrol.events;

import javax.telephony.events.CallEv;

/**
 * The called party answered: the connection is established.
 */
public interface CallCtlConnEstablishedEv extends CallEv {
}
