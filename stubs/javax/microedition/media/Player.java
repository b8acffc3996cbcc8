/*
 * Stand-in for MMAPI's javax.microedition.media.Player: plays an asset through
 * android.media.MediaPlayer on the music stream, with the MIDP states (prefetch prepares the
 * MediaPlayer, deallocate releases it) and loop counts (-1 loops forever).
 */
package javax.microedition.media;

import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.MediaPlayer;

import com.android.Util.AndroidUtil;

import javax.microedition.media.control.VolumeControl;

/**
 * Holds one MediaPlayer from prefetch until deallocate or close; unlike MMAPI, it sends no player
 * events and has no realize or media-time methods.
 */
public class Player {

	public static final int UNREALIZED = 100;
	public static final int REALIZED = 200;
	public static final int PREFETCHED = 300;
	public static final int STARTED = 400;
	public static final int CLOSED = 0;

	private final String assetPath;
	private int state = UNREALIZED;
	private MediaPlayer mediaPlayer;
	private int loopCount = 1;
	private int loopsLeft;
	private int level = 100;

	private final VolumeControl volumeControl = new VolumeControl() {
		public int setLevel(int newLevel) {
			synchronized (Player.this) {
				level = Math.max(0, Math.min(100, newLevel));
				applyVolume();
				return level;
			}
		}
	};

	private final MediaPlayer.OnCompletionListener completion =
			new MediaPlayer.OnCompletionListener() {
				public void onCompletion(MediaPlayer mp) {
					completed(mp);
				}
			};

	Player(String assetPath) {
		this.assetPath = assetPath;
	}

	public synchronized int getState() {
		return state;
	}

	/** Prepares the MediaPlayer; does nothing when already PREFETCHED or STARTED. */
	public synchronized void prefetch() throws MediaException {
		checkNotClosed();
		if (state >= PREFETCHED) {
			return;
		}
		MediaPlayer mp = new MediaPlayer();
		try {
			AssetFileDescriptor fd = AndroidUtil.am.openFd(assetPath);
			try {
				mp.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
			} finally {
				fd.close();
			}
			mp.setAudioAttributes(new AudioAttributes.Builder()
					.setUsage(AudioAttributes.USAGE_GAME)
					.setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
					.build());
			mp.prepare();
		} catch (Exception e) {
			mp.release();
			throw new MediaException(assetPath + ": " + e);
		}
		mp.setOnCompletionListener(completion);
		mediaPlayer = mp;
		state = PREFETCHED;
		mediaPlayer.setLooping(loopCount == -1);
		applyVolume();
	}

	/** -1 plays forever, n > 0 plays n times. */
	public synchronized void setLoopCount(int count) {
		// Unlike MMAPI, which throws IllegalStateException for a STARTED player, this stub lets
		// the count change during playback.
		checkNotClosed();
		if (count == 0) {
			throw new IllegalArgumentException("loop count 0");
		}
		loopCount = count;
		if (mediaPlayer != null) {
			mediaPlayer.setLooping(count == -1);
		}
	}

	public synchronized void start() throws MediaException {
		checkNotClosed();
		if (state == STARTED) {
			return;
		}
		prefetch();
		loopsLeft = loopCount;
		mediaPlayer.start();
		state = STARTED;
	}

	/** Pauses playback; start resumes it. */
	public synchronized void stop() throws MediaException {
		checkNotClosed();
		if (state == STARTED) {
			mediaPlayer.pause();
			state = PREFETCHED;
		}
	}

	/** Releases the MediaPlayer; a PREFETCHED or STARTED player goes back to REALIZED. */
	public synchronized void deallocate() {
		checkNotClosed();
		release();
		if (state >= PREFETCHED) {
			state = REALIZED;
		}
	}

	public synchronized void close() {
		release();
		state = CLOSED;
	}

	/** The VolumeControl for "VolumeControl" (short or full name), otherwise null. */
	public Object getControl(String controlType) {
		// Unlike MMAPI, which throws IllegalStateException for an UNREALIZED or CLOSED player,
		// this stub checks no state; a null type gives null rather than IllegalArgumentException.
		if ("VolumeControl".equals(controlType)
				|| "javax.microedition.media.control.VolumeControl".equals(controlType)) {
			return volumeControl;
		}
		return null;
	}

	private synchronized void completed(MediaPlayer mp) {
		if (mp != mediaPlayer || state != STARTED) {
			return;
		}
		if (loopsLeft > 1) {
			loopsLeft--;
			mp.start();
		} else {
			state = PREFETCHED;
		}
	}

	private void applyVolume() {
		if (mediaPlayer != null) {
			mediaPlayer.setVolume(level / 100f, level / 100f);
		}
	}

	private void release() {
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	private void checkNotClosed() {
		if (state == CLOSED) {
			throw new IllegalStateException("player closed");
		}
	}
}
