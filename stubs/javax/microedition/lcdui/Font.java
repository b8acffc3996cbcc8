/*
 * Stand-in for MIDP's javax.microedition.lcdui.Font: a text size in the 540x320 screen with the
 * default Android typeface (which falls back to CJK fonts). getFont takes (face, style, size) with
 * the MIDP size constants: 16 large (20 px), 0 medium (16 px), 8 small (12 px).
 */
package javax.microedition.lcdui;

import android.graphics.Paint;
import android.graphics.Typeface;

public class Font {

	private static final Font[] fonts = new Font[3];

	/** Used for measuring only; guarded by itself. */
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final int ascent;
	private final int height;

	private Font(float textSize) {
		paint.setTypeface(Typeface.DEFAULT);
		paint.setTextSize(textSize);
		Paint.FontMetricsInt fm = paint.getFontMetricsInt();
		ascent = -fm.ascent;
		height = fm.descent - fm.ascent;
	}

	/** Face and style are ignored; size is 16 (large), 8 (small) or anything else for medium. */
	public static Font getFont(int face, int style, int size) {
		// Any size other than 16 or 8 becomes medium, where MIDP throws IllegalArgumentException
		// for an illegal face, style or size.
		int i = size == 16 ? 0 : size == 8 ? 2 : 1;
		synchronized (fonts) {
			if (fonts[i] == null) {
				fonts[i] = new Font(i == 0 ? 20 : i == 1 ? 16 : 12);
			}
			return fonts[i];
		}
	}

	public int stringWidth(String str) {
		synchronized (paint) {
			return Math.round(paint.measureText(str));
		}
	}

	public int charWidth(char ch) {
		synchronized (paint) {
			return Math.round(paint.measureText(String.valueOf(ch)));
		}
	}

	public int getHeight() {
		return height;
	}

	/** Distance from the top of a line to its baseline. */
	int getAscent() {
		return ascent;
	}

	void applyTo(Paint p) {
		p.setTypeface(paint.getTypeface());
		p.setTextSize(paint.getTextSize());
	}
}
