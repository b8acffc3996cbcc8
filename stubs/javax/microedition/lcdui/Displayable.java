/*
 * Stand-in for MIDP's javax.microedition.lcdui.Displayable: here simply an Android View, so that
 * Display.setCurrent can put it straight into the host activity.
 */
package javax.microedition.lcdui;

import android.content.Context;
import android.view.View;

public abstract class Displayable extends View {

	Displayable(Context context) {
		super(context);
	}
}
