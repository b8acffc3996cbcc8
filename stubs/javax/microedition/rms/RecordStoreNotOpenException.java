/*
 * Stand-in for MIDP's javax.microedition.rms.RecordStoreNotOpenException: the store was used after
 * being closed.
 */
package javax.microedition.rms;

public class RecordStoreNotOpenException extends RecordStoreException {

	public RecordStoreNotOpenException(String message) {
		super(message);
	}
}
