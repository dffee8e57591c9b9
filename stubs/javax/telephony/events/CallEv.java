/* Stand-in for the Java Telephony API (JTAPI), which no registry here serves: only what MakeCall uses. */
package javax.telephony.events;

/**
 * An event that a call went through, sent to the call's observers.
 */
public interface CallEv {
}
