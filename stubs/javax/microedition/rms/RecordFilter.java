/*
 * Stand-in for MIDP's javax.microedition.rms.RecordFilter: selects records for enumerateRecords.
 */
package javax.microedition.rms;

public interface RecordFilter {

	boolean matches(byte[] candidate);
}
