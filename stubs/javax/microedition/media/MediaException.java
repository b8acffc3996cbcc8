/*
 * Stand-in for MMAPI's javax.microedition.media.MediaException: a player could not be prepared or
 * played.
 */
package javax.microedition.media;

public class MediaException extends Exception {

	public MediaException(String reason) {
		super(reason);
	}
}
