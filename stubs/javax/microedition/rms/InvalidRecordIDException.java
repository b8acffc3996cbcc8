/*
 * Stand-in for MIDP's javax.microedition.rms.InvalidRecordIDException: no record has that id.
 */
package javax.microedition.rms;

public class InvalidRecordIDException extends RecordStoreException {

	public InvalidRecordIDException(String message) {
		super(message);
	}
}
