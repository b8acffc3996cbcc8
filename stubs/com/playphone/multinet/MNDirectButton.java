/*
 * Stand-in for PlayPhone MultiNet's MNDirectButton, the floating PlayPhone button. It keeps
 * where the button stands and whether it shows.
 */
package com.playphone.multinet;

public class MNDirectButton {

	private static int location = 0;
	private static boolean visible = false;

	public static synchronized void initWithLocation(int gravity) {
		location = gravity;
	}

	public static synchronized void show() {
		visible = true;
		System.out.println("MNDirectButton: shown at gravity " + location);
	}

	public static synchronized void hide() {
		visible = false;
	}

	public static synchronized boolean isVisible() {
		return visible;
	}

	public static synchronized int getLocation() {
		return location;
	}
}
