/*
 * Stand-in for MIDP's javax.microedition.lcdui.Image: wraps an Android Bitmap. Images decoded from
 * an asset path or PNG bytes are immutable; createImage(w, h) makes a mutable white one that
 * getGraphics draws into.
 */
package javax.microedition.lcdui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.android.Util.AndroidUtil;

import java.io.IOException;
import java.io.InputStream;

public class Image {

	final Bitmap bitmap;
	private final boolean mutable;

	private Image(Bitmap bitmap, boolean mutable) {
		this.bitmap = bitmap;
		this.mutable = mutable;
	}

	/** Decodes the asset named by a J2ME resource path such as "/s60/logo2.png". */
	public static Image createImage(String name) throws IOException {
		InputStream in = AndroidUtil.getResourceAsStream(name);
		if (in == null) {
			throw new IOException("no resource " + name);
		}
		Bitmap b = BitmapFactory.decodeStream(in, null, options());
		in.close();
		if (b == null) {
			throw new IOException("cannot decode " + name);
		}
		return new Image(b, false);
	}

	public static Image createImage(byte[] imageData, int imageOffset, int imageLength) {
		Bitmap b = BitmapFactory.decodeByteArray(imageData, imageOffset, imageLength, options());
		if (b == null) {
			throw new IllegalArgumentException("cannot decode image data");
		}
		return new Image(b, false);
	}

	public static Image createImage(int width, int height) {
		if (width <= 0 || height <= 0) {
			throw new IllegalArgumentException(width + "x" + height);
		}
		Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		b.eraseColor(Color.WHITE);
		return new Image(b, true);
	}

	/** A new Graphics drawing into this image; only for images made by createImage(w, h). */
	public Graphics getGraphics() {
		if (!mutable) {
			throw new IllegalStateException("immutable image");
		}
		return new Graphics(bitmap);
	}

	public int getWidth() {
		return bitmap.getWidth();
	}

	public int getHeight() {
		return bitmap.getHeight();
	}

	private static BitmapFactory.Options options() {
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inScaled = false;
		o.inPreferredConfig = Bitmap.Config.ARGB_8888;
		return o;
	}
}
