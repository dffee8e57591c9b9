/* Stand-in for the Java Telephony API (JTAPI), which no registry here serves: only what MakeCall uses. */
package javax.telephony;

import javax.telephony.events.ProvEv;

/**
 * Observes a provider's events.
 */
public interface ProviderObserver {

	/**
	 * @param events the events the provider went through
	 */
	void providerChangedEvent(ProvEv[] events);
}
