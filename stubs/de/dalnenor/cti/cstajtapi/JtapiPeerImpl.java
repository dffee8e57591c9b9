/*
 * Stand-in for the CTI server's JTAPI peer, the client of the server that commands the office
 * phone system. No such server can be had here: this plain in-process stand-in keeps the
 * extensions and their calls in memory and sends the events a call goes through.
 */
package de.dalnenor.cti.cstajtapi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.telephony.Address;
import javax.telephony.Call;
import javax.telephony.CallObserver;
import javax.telephony.JtapiPeer;
import javax.telephony.Provider;
import javax.telephony.ProviderObserver;
import javax.telephony.Terminal;
import javax.telephony.callcontrol.CallControlCall;
import javax.telephony.callcontrol.events.CallCtlConnEstablishedEv;
import javax.telephony.callcontrol.events.CallCtlConnOfferedEv;
import javax.telephony.callcontrol.events.CallCtlTermConnTalkingEv;
import javax.telephony.events.CallEv;
import javax.telephony.events.ProvEv;
import javax.telephony.events.ProvInServiceEv;
import javax.telephony.events.TermConnDroppedEv;

/**
 * The peer, handing out providers that are in service at once.
 */
public class JtapiPeerImpl implements JtapiPeer {

	/**
	 * @param aProviderString names the CTI server; it must not be null or empty
	 * @return a provider in service
	 */
	public Provider getProvider(String aProviderString) {
		if (aProviderString == null || aProviderString.isEmpty())
			throw new IllegalArgumentException("No CTI server named");
		return new InServiceProvider();
	}

	/**
	 * A provider in service, holding the address of each extension asked for.
	 */
	private static class InServiceProvider implements Provider {

		/**
		 * The addresses by extension number
		 */
		private Map<String, Extension> fAddresses = new HashMap<>();

		/**
		 * The provider is in service, so the observer is told so at once.
		 * @param anObserver observer to be told
		 */
		public void addObserver(ProviderObserver anObserver) {
			anObserver.providerChangedEvent(new ProvEv[] { new ProvInServiceEv() {} });
		}

		/**
		 * @param aNumber extension number, not null or empty
		 * @return the address of that extension
		 */
		public Address getAddress(String aNumber) {
			if (aNumber == null || aNumber.isEmpty())
				throw new IllegalArgumentException("No extension given");
			return fAddresses.computeIfAbsent(aNumber, Extension::new);
		}

		/**
		 * @return a new call, not yet up
		 */
		public Call createCall() {
			return new ExtensionCall();
		}
	}

	/**
	 * The address of an extension, with one terminal: its phone.
	 */
	private static class Extension implements Address {

		/**
		 * The extension number
		 */
		private String fNumber;
		/**
		 * The phone of the extension
		 */
		private Terminal[] fTerminals = { new Terminal() {} };
		/**
		 * Observers of the calls of this extension
		 */
		private List<CallObserver> fObservers = new ArrayList<>();

		/**
		 * @param aNumber the extension number
		 */
		Extension(String aNumber) {
			fNumber = aNumber;
		}

		/**
		 * @param anObserver observer to be kept
		 */
		public void addCallObserver(CallObserver anObserver) {
			fObservers.add(anObserver);
		}

		/**
		 * @return the phone of the extension
		 */
		public Terminal[] getTerminals() {
			return fTerminals;
		}

		/**
		 * Sends the events to every call observer of this extension.
		 * @param events events in the order they happened
		 */
		void send(CallEv... events) {
			for (CallObserver observer : fObservers)
				observer.callChangedEvent(events);
		}
	}

	/**
	 * A call from an extension, up between connect and drop.
	 */
	private static class ExtensionCall implements CallControlCall {

		/**
		 * The calling extension while the call is up, else null
		 */
		private Extension fFrom;
		/**
		 * The number called
		 */
		private String fDestination;

		/**
		 * Places the call: the extension's phone talks, the destination is offered the call and
		 * answers.
		 * @param aTerminal the calling phone, not null
		 * @param anAddress the calling extension, not null
		 * @param aDestination the number to call, only of the dial characters 0-9 * # +
		 */
		public void connect(Terminal aTerminal, Address anAddress, String aDestination) {
			if (aTerminal == null || anAddress == null)
				throw new IllegalArgumentException("No phone to call from");
			if (aDestination == null || !aDestination.matches("[0-9*#+]+"))
				throw new IllegalArgumentException("Not a number to dial: " + aDestination);
			fFrom = (Extension) anAddress;
			fDestination = aDestination;
			System.out.println("Call from extension " + fFrom.fNumber + " to " + fDestination);
			fFrom.send(new CallCtlTermConnTalkingEv() {}, new CallCtlConnOfferedEv() {},
					new CallCtlConnEstablishedEv() {});
		}

		/**
		 * Ends the call, which must be up.
		 */
		public void drop() {
			if (fFrom == null)
				throw new IllegalStateException("The call is not up");
			System.out.println("Dropped call from extension " + fFrom.fNumber + " to " + fDestination);
			fFrom.send(new TermConnDroppedEv() {});
			fFrom = null;
		}
	}
}
