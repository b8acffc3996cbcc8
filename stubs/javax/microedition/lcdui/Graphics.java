/*
 * Stand-in for MIDP's javax.microedition.lcdui.Graphics: draws on an android.graphics.Canvas over
 * a Bitmap (the screen's back buffer or a mutable Image). setClip replaces the clip; colours with
 * a zero top byte are opaque, others use the top byte as alpha; anchors and drawRegion transforms
 * have their MIDP values.
 */
package javax.microedition.lcdui;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

public class Graphics {

	public static final int HCENTER = 1;
	public static final int VCENTER = 2;
	public static final int LEFT = 4;
	public static final int RIGHT = 8;
	public static final int TOP = 16;
	public static final int BOTTOM = 32;
	public static final int BASELINE = 64;

	private final Bitmap target;
	private final android.graphics.Canvas canvas;
	/** Save count under which the clip is kept; setClip restores to it and clips afresh. */
	private final int clipSave;
	private final Paint fillPaint = new Paint();
	private final Paint strokePaint = new Paint();
	private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint imagePaint = new Paint();
	private final Paint copyPaint = new Paint();
	private final Matrix matrix = new Matrix();
	private final float[] matrixValues = new float[9];
	private final RectF rectF = new RectF();
	private Bitmap rgbBitmap;
	private int color;
	private Font font;

	Graphics(Bitmap target) {
		this.target = target;
		canvas = new android.graphics.Canvas(target);
		clipSave = canvas.getSaveCount();
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeWidth(0);
		copyPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
		matrixValues[8] = 1;
		reset();
	}

	/** Back to the state a fresh Graphics has: no clip, opaque black, the default font. */
	void reset() {
		setClip(0, 0, target.getWidth(), target.getHeight());
		setColor(0);
		setFont(null);
	}

	/** The Android canvas this Graphics draws on, with its clip applied (for DirectGraphics). */
	public android.graphics.Canvas getAndroidCanvas() {
		return canvas;
	}

	public void setClip(int x, int y, int width, int height) {
		canvas.restoreToCount(clipSave);
		canvas.save();
		canvas.clipRect(x, y, x + Math.max(width, 0), y + Math.max(height, 0));
	}

	public void setColor(int rgb) {
		color = rgb;
		// MIDP ignores the top byte, so 0x80FF0000 is opaque red there but half-transparent red
		// here; 0x00FF0000 is opaque in both.
		int argb = (rgb >>> 24) == 0 ? (0xFF000000 | rgb) : rgb;
		fillPaint.setColor(argb);
		strokePaint.setColor(argb);
		textPaint.setColor(argb);
	}

	public int getColor() {
		// Returns the value as set, top byte included, where MIDP gives 0x00RRGGBB.
		return color;
	}

	public void setFont(Font f) {
		font = f == null ? Font.getFont(0, 0, 0) : f;
		font.applyTo(textPaint);
	}

	public void fillRect(int x, int y, int width, int height) {
		if (width > 0 && height > 0) {
			canvas.drawRect(x, y, x + width, y + height, fillPaint);
		}
	}

	/** Outlines the width+1 by height+1 pixels from (x, y), as MIDP does. */
	public void drawRect(int x, int y, int width, int height) {
		if (width < 0 || height < 0) {
			return;
		}
		canvas.drawRect(x, y, x + width + 1, y + 1, fillPaint);
		canvas.drawRect(x, y + height, x + width + 1, y + height + 1, fillPaint);
		canvas.drawRect(x, y, x + 1, y + height + 1, fillPaint);
		canvas.drawRect(x + width, y, x + width + 1, y + height + 1, fillPaint);
	}

	/** A one-pixel line including both end points. */
	public void drawLine(int x1, int y1, int x2, int y2) {
		if (x1 == x2 || y1 == y2) {
			canvas.drawRect(Math.min(x1, x2), Math.min(y1, y2), Math.max(x1, x2) + 1,
					Math.max(y1, y2) + 1, fillPaint);
		} else {
			canvas.drawLine(x1 + 0.5f, y1 + 0.5f, x2 + 0.5f, y2 + 0.5f, strokePaint);
			canvas.drawRect(x2, y2, x2 + 1, y2 + 1, fillPaint);
		}
	}

	public void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
		if (width < 0 || height < 0) {
			return;
		}
		rectF.set(x + 0.5f, y + 0.5f, x + width + 0.5f, y + height + 0.5f);
		canvas.drawRoundRect(rectF, arcWidth / 2f, arcHeight / 2f, strokePaint);
	}

	/**
	 * Draws str in the current font and colour. VCENTER (not allowed by MIDP for text) centres on
	 * the font height; anchor 0 is TOP|LEFT.
	 */
	public void drawString(String str, int x, int y, int anchor) {
		int left = anchorX(x, font.stringWidth(str), anchor);
		int top;
		if ((anchor & BASELINE) != 0) {
			top = y - font.getAscent();
		} else {
			top = anchorY(y, font.getHeight(), anchor);
		}
		canvas.drawText(str, left, top + font.getAscent(), textPaint);
	}

	public void drawImage(Image img, int x, int y, int anchor) {
		// BASELINE, which MIDP rejects for images, is ignored by anchorY here, so the image is
		// placed by its top edge.
		drawRegion(img, 0, 0, img.getWidth(), img.getHeight(), 0, x, y, anchor);
	}

	/**
	 * Draws the width by height region of src at (xSrc, ySrc), transformed by a MIDP Sprite
	 * transform (0..7) and placed by anchor on the transformed region. Parts of the region that lie
	 * outside src are left undrawn instead of being an error.
	 */
	public void drawRegion(Image src, int xSrc, int ySrc, int width, int height, int transform,
			int xDst, int yDst, int anchor) {
		if (width <= 0 || height <= 0) {
			return;
		}
		// Transforms 4..7 swap width and height.
		boolean swap = transform >= 4;
		int left = anchorX(xDst, swap ? height : width, anchor);
		int top = anchorY(yDst, swap ? width : height, anchor);
		// Destination of region point (u, v): x = a*u + b*v + c, y = d*u + e*v + f.
		float a = 0, b = 0, c = left, d = 0, e = 0, f = top;
		switch (transform) {
		case 0: // TRANS_NONE
			a = 1;
			e = 1;
			break;
		case 1: // TRANS_MIRROR_ROT180: flipped vertically
			a = 1;
			e = -1;
			f = top + height;
			break;
		case 2: // TRANS_MIRROR: flipped horizontally
			a = -1;
			c = left + width;
			e = 1;
			break;
		case 3: // TRANS_ROT180
			a = -1;
			c = left + width;
			e = -1;
			f = top + height;
			break;
		case 4: // TRANS_MIRROR_ROT270: transposed
			b = 1;
			d = 1;
			break;
		case 5: // TRANS_ROT90: clockwise
			b = -1;
			c = left + height;
			d = 1;
			break;
		case 6: // TRANS_ROT270: counter-clockwise
			b = 1;
			d = -1;
			f = top + width;
			break;
		case 7: // TRANS_MIRROR_ROT90
			b = -1;
			c = left + height;
			d = -1;
			f = top + width;
			break;
		default:
			throw new IllegalArgumentException("transform " + transform);
		}
		matrixValues[Matrix.MSCALE_X] = a;
		matrixValues[Matrix.MSKEW_X] = b;
		matrixValues[Matrix.MTRANS_X] = c;
		matrixValues[Matrix.MSKEW_Y] = d;
		matrixValues[Matrix.MSCALE_Y] = e;
		matrixValues[Matrix.MTRANS_Y] = f;
		matrix.setValues(matrixValues);
		canvas.save();
		canvas.concat(matrix);
		canvas.clipRect(0, 0, width, height);
		canvas.drawBitmap(src.bitmap, -xSrc, -ySrc, imagePaint);
		canvas.restore();
	}

	/** Draws w by h ARGB pixels; without processAlpha every pixel is opaque. */
	public void drawRGB(int[] rgbData, int offset, int scanlength, int x, int y, int width,
			int height, boolean processAlpha) {
		if (width <= 0 || height <= 0) {
			return;
		}
		Bitmap bmp = rgbBitmap;
		if (bmp == null || bmp.getWidth() != width || bmp.getHeight() != height) {
			bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			rgbBitmap = bmp;
		}
		if (processAlpha) {
			bmp.setPixels(rgbData, offset, scanlength, 0, 0, width, height);
		} else {
			int[] row = new int[width];
			for (int j = 0; j < height; j++) {
				int start = offset + j * scanlength;
				for (int i = 0; i < width; i++) {
					row[i] = rgbData[start + i] | 0xFF000000;
				}
				bmp.setPixels(row, 0, width, 0, j, width, 1);
			}
		}
		canvas.drawBitmap(bmp, x, y, imagePaint);
	}

	/**
	 * Copies the width by height pixels at (xSrc, ySrc) to the anchored destination, as if through
	 * a temporary buffer. The source is cut to the image; the destination is subject to the clip.
	 */
	public void copyArea(int xSrc, int ySrc, int width, int height, int xDst, int yDst,
			int anchor) {
		// MIDP throws IllegalArgumentException when the source region leaves the image and
		// IllegalStateException on a screen Graphics; here the source is trimmed and the back
		// buffer can be copied too.
		int x0 = Math.max(xSrc, 0);
		int y0 = Math.max(ySrc, 0);
		int x1 = Math.min(xSrc + width, target.getWidth());
		int y1 = Math.min(ySrc + height, target.getHeight());
		if (x1 <= x0 || y1 <= y0) {
			return;
		}
		int[] pixels = new int[(x1 - x0) * (y1 - y0)];
		target.getPixels(pixels, 0, x1 - x0, x0, y0, x1 - x0, y1 - y0);
		Bitmap part = Bitmap.createBitmap(x1 - x0, y1 - y0, Bitmap.Config.ARGB_8888);
		part.setPixels(pixels, 0, x1 - x0, 0, 0, x1 - x0, y1 - y0);
		int left = anchorX(xDst, width, anchor) + (x0 - xSrc);
		int top = anchorY(yDst, height, anchor) + (y0 - ySrc);
		canvas.drawBitmap(part, left, top, copyPaint);
		part.recycle();
	}

	private static int anchorX(int x, int width, int anchor) {
		// Anchors that MIDP rejects are not rejected here: HCENTER wins over RIGHT, and with
		// neither bit x is the left edge.
		if ((anchor & HCENTER) != 0) {
			return x - width / 2;
		}
		if ((anchor & RIGHT) != 0) {
			return x - width;
		}
		return x;
	}

	private static int anchorY(int y, int height, int anchor) {
		if ((anchor & VCENTER) != 0) {
			return y - height / 2;
		}
		if ((anchor & BOTTOM) != 0) {
			return y - height;
		}
		return y;
	}
}
