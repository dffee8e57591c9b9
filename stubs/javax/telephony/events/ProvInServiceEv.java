/* Stand-in for the Java Telephony API (JTAPI), which no registry here serves: only what MakeCall uses. */
package javax.telephony.events;

/**
 * The provider is in service.
 */
public interface ProvInServiceEv extends ProvEv {
}
