/*
 * Stand-in for MIDP's javax.microedition.lcdui.Canvas: an Android View showing a 540x320 back
 * buffer scaled to the view. repaint() marks a paint as pending and serviceRepaints() runs it on
 * the calling thread into the persistent back buffer, then hands the frame to the view. Touches
 * arrive as pointer calls in 540x320 coordinates, keys as MIDP/Nokia key codes.
 */
package javax.microedition.lcdui;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.android.Util.AndroidUtil;

public abstract class Canvas extends Displayable {

	public static final int KEY_NUM0 = 48;
	public static final int KEY_NUM1 = 49;
	public static final int KEY_NUM2 = 50;
	public static final int KEY_NUM3 = 51;
	public static final int KEY_NUM4 = 52;
	public static final int KEY_NUM5 = 53;
	public static final int KEY_NUM6 = 54;
	public static final int KEY_NUM7 = 55;
	public static final int KEY_NUM8 = 56;
	public static final int KEY_NUM9 = 57;

	/**
	 * View.getWidth and getHeight are final, so this Canvas reports the view's size in device
	 * pixels, while MIDP's Canvas reports the area it draws in, here always 540x320.
	 */
	static final int SCREEN_WIDTH = 540;
	static final int SCREEN_HEIGHT = 320;

	/** What paint draws into; never cleared, so a frame keeps whatever paint left unchanged. */
	private final Bitmap backBuffer;
	private final Graphics screenGraphics;
	/** The last finished frame, which onDraw shows; guarded by frontLock. */
	private final Bitmap frontBuffer;
	private final android.graphics.Canvas frontCanvas;
	private final Object paintLock = new Object();
	private final Object frontLock = new Object();
	private final Paint copyPaint = new Paint();
	private final Paint scalePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
	private final Rect viewRect = new Rect();
	private boolean repaintPending;

	protected Canvas() {
		super(AndroidUtil.context);
		backBuffer = Bitmap.createBitmap(SCREEN_WIDTH, SCREEN_HEIGHT, Bitmap.Config.ARGB_8888);
		backBuffer.eraseColor(Color.BLACK);
		frontBuffer = Bitmap.createBitmap(SCREEN_WIDTH, SCREEN_HEIGHT, Bitmap.Config.ARGB_8888);
		frontBuffer.eraseColor(Color.BLACK);
		frontCanvas = new android.graphics.Canvas(frontBuffer);
		screenGraphics = new Graphics(backBuffer);
		copyPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
		setFocusable(true);
		setFocusableInTouchMode(true);
	}

	protected abstract void paint(Graphics g);

	protected void keyPressed(int keyCode) {
	}

	protected void keyReleased(int keyCode) {
	}

	protected void pointerPressed(int x, int y) {
	}

	protected void pointerReleased(int x, int y) {
	}

	protected void pointerDragged(int x, int y) {
	}

	protected void showNotify() {
	}

	protected void hideNotify() {
	}

	/** Marks a paint as pending; serviceRepaints runs it. */
	public final void repaint() {
		// Unlike MIDP, where repaint alone leads to a later paint call, nothing is painted here
		// until some thread calls serviceRepaints.
		synchronized (paintLock) {
			repaintPending = true;
		}
	}

	/**
	 * Runs the pending paint, if any, on the calling thread, then shows the frame. Never waits for
	 * the UI thread, so it may be called from it (hideNotify does) and before the view is shown.
	 */
	public final void serviceRepaints() {
		synchronized (paintLock) {
			if (!repaintPending) {
				return;
			}
			repaintPending = false;
			screenGraphics.reset();
			try {
				paint(screenGraphics);
			} catch (Exception e) {
				e.printStackTrace();
			}
			synchronized (frontLock) {
				frontCanvas.drawBitmap(backBuffer, 0, 0, copyPaint);
			}
		}
		postInvalidate();
	}

	@Override
	protected void onDraw(android.graphics.Canvas canvas) {
		viewRect.set(0, 0, getWidth(), getHeight());
		synchronized (frontLock) {
			canvas.drawBitmap(frontBuffer, null, viewRect, scalePaint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int w = getWidth();
		int h = getHeight();
		int x = (int) (w > 0 ? event.getX() * SCREEN_WIDTH / w : event.getX());
		int y = (int) (h > 0 ? event.getY() * SCREEN_HEIGHT / h : event.getY());
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			pointerPressed(x, y);
			return true;
		case MotionEvent.ACTION_MOVE:
			pointerDragged(x, y);
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			pointerReleased(x, y);
			return true;
		default:
			return super.onTouchEvent(event);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		int code = midpKeyCode(keyCode);
		if (code == 0) {
			return super.onKeyDown(keyCode, event);
		}
		// Auto-repeat is swallowed: the game reads held keys from its own key state.
		if (event.getRepeatCount() == 0) {
			keyPressed(code);
		}
		return true;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		int code = midpKeyCode(keyCode);
		if (code == 0) {
			return super.onKeyUp(keyCode, event);
		}
		keyReleased(code);
		return true;
	}

	/** The MIDP/Nokia code for an Android key, or 0 for keys left to the activity. */
	private static int midpKeyCode(int keyCode) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_DPAD_UP:
			return -1;
		case KeyEvent.KEYCODE_DPAD_DOWN:
			return -2;
		case KeyEvent.KEYCODE_DPAD_LEFT:
			return -3;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			return -4;
		case KeyEvent.KEYCODE_DPAD_CENTER:
		case KeyEvent.KEYCODE_ENTER:
		case KeyEvent.KEYCODE_NUMPAD_ENTER:
			return -5;
		case KeyEvent.KEYCODE_BACK:
			return -11;
		case KeyEvent.KEYCODE_SOFT_LEFT:
			return -6;
		case KeyEvent.KEYCODE_SOFT_RIGHT:
		case KeyEvent.KEYCODE_MENU:
			return -7;
		case KeyEvent.KEYCODE_STAR:
			return 42;
		case KeyEvent.KEYCODE_POUND:
			return 35;
		default:
			if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
				return KEY_NUM0 + (keyCode - KeyEvent.KEYCODE_0);
			}
			if (keyCode >= KeyEvent.KEYCODE_NUMPAD_0 && keyCode <= KeyEvent.KEYCODE_NUMPAD_9) {
				return KEY_NUM0 + (keyCode - KeyEvent.KEYCODE_NUMPAD_0);
			}
			return 0;
		}
	}
}
