/*
 * Stand-in for MIDP's javax.microedition.rms.RecordComparator: orders records for enumerateRecords
 * (negative: rec1 first, positive: rec2 first).
 */
package javax.microedition.rms;

/**
 * Unlike MIDP, this interface defines no PRECEDES, FOLLOWS or EQUIVALENT constants.
 */
public interface RecordComparator {

	int compare(byte[] rec1, byte[] rec2);
}
