/*
 * Stand-in for MMAPI's javax.microedition.media.control.VolumeControl: a player's volume, 0..100,
 * obtained from Player.getControl("VolumeControl").
 */
package javax.microedition.media.control;

/**
 * Unlike MMAPI's VolumeControl, this interface has no getLevel, setMute or isMuted.
 */
public interface VolumeControl {

	/** Sets the level (clamped to 0..100) and returns the level set. */
	int setLevel(int level);
}
