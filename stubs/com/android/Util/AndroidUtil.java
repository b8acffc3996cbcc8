/*
 * Stand-in for the porting layer's com.android.Util.AndroidUtil: the host activity's Context and
 * AssetManager, J2ME-style resource loading from the app's assets, and the music stream volume on
 * the 0..15 scale the game assumes.
 */
package com.android.Util;

import android.content.Context;
import android.content.res.AssetManager;
import android.media.AudioManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class AndroidUtil {

	/** Set by the host activity before the game starts. */
	public static Context context;

	/** The app's assets; set by the host activity before the game starts. */
	public static AssetManager am;

	private AndroidUtil() {
	}

	/**
	 * Reads the asset named by a J2ME resource path ("/data/ui/ui_3.mid" is the asset
	 * "data/ui/ui_3.mid") whole into memory. Returns null when the asset is missing.
	 */
	public static InputStream getResourceAsStream(String path) {
		AssetManager assets = am;
		if (assets == null && context != null) {
			assets = context.getAssets();
		}
		if (assets == null || path == null) {
			return null;
		}
		while (path.startsWith("/")) {
			path = path.substring(1);
		}
		InputStream in = null;
		try {
			in = assets.open(path);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			int n;
			while ((n = in.read(buf)) > 0) {
				out.write(buf, 0, n);
			}
			return new ByteArrayInputStream(out.toByteArray());
		} catch (IOException e) {
			return null;
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
		}
	}

	/** The music stream's volume scaled to 0..15; the argument is ignored. */
	public static int getCurrentMusic(int unused) {
		AudioManager audio = audioManager();
		if (audio == null) {
			return 0;
		}
		int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		if (max <= 0) {
			return 0;
		}
		return audio.getStreamVolume(AudioManager.STREAM_MUSIC) * 15 / max;
	}

	/** Sets the music stream's volume to level out of 15 (0 mutes). */
	public static void setMusic(int level) {
		AudioManager audio = audioManager();
		if (audio == null) {
			return;
		}
		if (level < 0) {
			level = 0;
		} else if (level > 15) {
			level = 15;
		}
		int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, level * max / 15, 0);
	}

	private static AudioManager audioManager() {
		Context c = context;
		return c == null ? null : (AudioManager) c.getSystemService(Context.AUDIO_SERVICE);
	}
}
