/* Stand-in for the Java Telephony API (JTAPI), which no registry here serves: only what MakeCall uses. */
package javax.telephony;

/**
 * A physical device of an address, such as a phone.
 */
public interface Terminal {
}
