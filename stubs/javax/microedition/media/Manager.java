/*
 * Stand-in for MMAPI's javax.microedition.media.Manager: createPlayer(locator, type) makes a Player
 * for the asset named by a J2ME resource path; the content type is ignored (the game's "audio/midi"
 * files are MP3s).
 */
package javax.microedition.media;

import com.android.Util.AndroidUtil;

import java.io.IOException;

public final class Manager {

	private Manager() {
	}

	/** Throws an IOException when the asset does not exist. */
	public static Player createPlayer(String locator, String type)
			throws IOException, MediaException {
		if (locator == null) {
			throw new IllegalArgumentException("null locator");
		}
		if (AndroidUtil.am == null) {
			throw new MediaException("AndroidUtil.am is not set");
		}
		String path = locator;
		while (path.startsWith("/")) {
			path = path.substring(1);
		}
		AndroidUtil.am.open(path).close();
		return new Player(path);
	}
}
