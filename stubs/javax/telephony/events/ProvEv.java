/* Stand-in for the Java Telephony API (JTAPI), which no registry here serves: only what MakeCall uses. */
package javax.telephony.events;

/**
 * An event that a provider went through, sent to the provider's observers.
 */
public interface ProvEv {
}
