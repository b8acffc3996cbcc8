/*
 * Stand-in for Nokia's com.nokia.mid.ui.DirectGraphics: ARGB polygon fills on the surface of a
 * javax.microedition.lcdui.Graphics, within its clip.
 */
package com.nokia.mid.ui;

import android.graphics.Paint;
import android.graphics.Path;

import javax.microedition.lcdui.Graphics;

public class DirectGraphics {

	private final Graphics graphics;
	private final Paint paint = new Paint();
	private final Path path = new Path();

	DirectGraphics(Graphics graphics) {
		this.graphics = graphics;
	}

	/** Fills the polygon of nPoints points with argbColor, blended by its alpha byte. */
	public void fillPolygon(int[] xPoints, int xOffset, int[] yPoints, int yOffset, int nPoints,
			int argbColor) {
		if (nPoints < 3) {
			return;
		}
		path.rewind();
		path.moveTo(xPoints[xOffset], yPoints[yOffset]);
		for (int i = 1; i < nPoints; i++) {
			path.lineTo(xPoints[xOffset + i], yPoints[yOffset + i]);
		}
		path.close();
		paint.setColor(argbColor);
		graphics.getAndroidCanvas().drawPath(path, paint);
	}
}
