/* Stand-in for the Java Telephony API (JTAPI), which no registry here serves: only what MakeCall uses. */
package javax.telephony.events;

/**
 * A terminal left the call, which has been dropped.
 */
public interface TermConnDroppedEv extends CallEv {
}
