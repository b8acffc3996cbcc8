/*
 * Loads one UI definition. The constructor stores the type and id, then reads
 * /data/ui/ui_<id>.mid: first an int table, then strings from the same stream. If the resource is
 * missing, labelData and labelString stay null.
 */
package com.obberex.fk;

import com.android.Util.AndroidUtil;

import java.io.IOException;
import java.io.InputStream;

public class UI {

	public int type = -1;

	public int id = -1;

	public int[][] labelData = null;

	public String[] labelString = null;

	public UI(int type, byte id) {
		initUiData(this, id, type);
	}

	private static void initUiData(UI ui, byte id, int type) {
		ui.id = id;
		ui.type = type;
		
		InputStream uiIs = AndroidUtil.getResourceAsStream("/data/ui/ui_"
                + id + ".mid");
		
		if (uiIs != null) {
			ui.labelData = XUtils.getInt2DArray(uiIs);
			ui.labelString = XUtils.createString(uiIs);
			try {
				uiIs.close();
			} catch (IOException e) {
			}
		}
	}
}
