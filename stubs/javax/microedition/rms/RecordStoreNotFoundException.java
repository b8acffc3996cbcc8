/*
 * Stand-in for MIDP's javax.microedition.rms.RecordStoreNotFoundException: the named store does not
 * exist.
 */
package javax.microedition.rms;

public class RecordStoreNotFoundException extends RecordStoreException {

	public RecordStoreNotFoundException(String message) {
		super(message);
	}
}
