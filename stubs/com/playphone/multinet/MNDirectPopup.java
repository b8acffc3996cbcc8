/*
 * Stand-in for PlayPhone MultiNet's MNDirectPopup, the SDK's own pop-ups (new high score,
 * achievement and the like). The stand-in shows none.
 */
package com.playphone.multinet;

public class MNDirectPopup {

	public static void init(int actionsBitMask) {
	}
}
