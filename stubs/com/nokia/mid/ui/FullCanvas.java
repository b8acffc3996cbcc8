/*
 * Stand-in for Nokia's com.nokia.mid.ui.FullCanvas: a full-screen Canvas, plus the port's setMusic()
 * hook, which the host calls after the volume keys change the music volume.
 */
package com.nokia.mid.ui;

import javax.microedition.lcdui.Canvas;

public abstract class FullCanvas extends Canvas {

	protected FullCanvas() {
		super();
	}

	/** Called once the music volume may have changed; does nothing here. */
	public void setMusic() {
	}
}
