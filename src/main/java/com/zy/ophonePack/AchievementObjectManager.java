/*
 * Keeps one shared list of achievements, adds ids without duplicates, and saves or loads the whole
 * list through Tools streams opened under a fixed name. formatOut writes each entry as a UTF id
 * followed by a boolean, and formatIn reads such pairs back until no bytes remain, then replaces
 * the list. saveToLoction and loadAtLoction pass the activity stored by setActivity to Tools.
 * getNeedUpdataObjects picks the entries not yet opened, and AchievementUpdata submits those and
 * saves again after each result.
 */
package com.zy.ophonePack;

import android.app.Activity;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

public class AchievementObjectManager {

	/**
	 * Same name for saving and loading, so a load reads what the last save wrote.
	 */
	private static final String path = "achievement";

	/**
	 * Created eagerly; with the private constructor, getIntence is the only way to reach the
	 * manager.
	 */
	private static AchievementObjectManager intence = new AchievementObjectManager();

	protected static Activity activity = null;

	protected static void setActivity(Activity act) {
		activity = act;
	}

	private AchievementObjectManager() {
	}

	protected static AchievementObjectManager getIntence() {
		return intence;
	}

	/**
	 * formatIn swaps in a new Vector, so a list taken from getAllObjects before a load keeps the
	 * old entries.
	 */
	private Vector<AchievementObject> achitOV = new Vector<AchievementObject>();

	/**
	 * False for both null and empty, and used as the guard before every scan.
	 */
	private boolean listNotNull() {
		if (achitOV == null || achitOV.size() == 0) {
			System.out.println("没有一个元素");
			return false;
		}
		System.out.println("有元素");
		return true;
	}

	/**
	 * True only when a new entry was added; an existing id keeps its opened flag.
	 */
	protected boolean doNewAchievement(String id) {
		System.out.println("有个成就 id= " + id);
		AchievementObject so = getAchievementObjectById(id);
		if (so == null) {
			achitOV.add(new AchievementObject(id));
			System.out.println("创建了一个新的 id= " + id);
			return true;
		}
		System.out.println("已经有了这个成就 id= " + id);
		return false;
	}

	protected AchievementObject getAchievementObjectById(String id) {
		if (listNotNull()) {
			return getAchievementObject(id);
		}
		return null;
	}

	/**
	 * Linear scan that returns the first entry whose id matches.
	 */
	private AchievementObject getAchievementObject(String id) {
		Enumeration<AchievementObject> e = achitOV.elements();
		while (e.hasMoreElements()) {
			final AchievementObject so = e.nextElement();
			if (so.isMe(id)) {
				return so;
			}
		}
		return null;
	}

	/**
	 * Null when the list is empty, which saveToLoction treats as nothing to save; e.g. id "a"
	 * opened true gives a 2-byte length, the byte for 'a', then one boolean byte, 4 bytes in all.
	 */
	private byte[] formatOut() {
		byte[] beFormatData = null;
		if (listNotNull()) {
			Enumeration<AchievementObject> e = achitOV.elements();
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			DataOutputStream dos = Tools.getDataOutputStream(baos);
			// A write error on one entry is printed and the loop moves on to the next entry.
			for (;;) {
				if (e.hasMoreElements()) {
					AchievementObject so = e.nextElement();
					try {
						dos.writeUTF(so.getId());
						dos.writeBoolean(so.isOpened());
					} catch (Exception ex) {
						ex.printStackTrace();
					}
				} else {
					System.out.println("到头了");
					break;
				}
			}
			// Flushing pushes any bytes still held by dos into baos before toByteArray copies
			// them.
			try {
				dos.flush();
				baos.flush();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			beFormatData = baos.toByteArray();
			Tools.closeDataOutputStream(dos);
		}
		return beFormatData;
	}

	/**
	 * Returns true in every case; if a read throws partway, the pairs read so far still replace
	 * the list.
	 */
	private boolean formatIn(DataInputStream dis) {
		Vector<AchievementObject> v = new Vector<AchievementObject>();
		try {
			System.out.println("dis.available()= " + dis.available());
			while (dis.available() > 0) {
				AchievementObject so = new AchievementObject(dis.readUTF());
				so.setOpened(dis.readBoolean());
				v.add(so);
			}
		} catch (Exception e) {
			System.out.println("读完了");
			e.printStackTrace();
		}
		System.out.println("读完了");
		achitOV.removeAllElements();
		achitOV = null;
		achitOV = v;
		System.out.println("设置完刚读的数据");
		System.out.println("读取成功");
		return true;
	}

	/**
	 * False when no stream is opened, there is no data, or the write throws; finally closes the
	 * stream even on the empty-data return.
	 */
	protected boolean saveToLoction() {
		System.out.println("准备保存");
		DataOutputStream dos = Tools.getDataOutputStream(activity,
				AchievementObjectManager.path);
		if (null != dos) {
			try {
				byte[] data = formatOut();
				if (data == null || data.length == 0) {
					// 没数据
					System.out.println("没有数据");
					return false;
				}
				System.out.println("格式化数据");
				System.out.println("data.length= " + data.length);
				dos.write(data);
				System.out.println("保存成功");
				return true;
			} catch (Exception e) {
				System.out.println("保存失败");
				e.printStackTrace();
			} finally {
				Tools.closeDataOutputStream(dos);
			}
		}
		return false;
	}

	/**
	 * False when no stream is opened or it has no bytes; otherwise the result of formatIn.
	 */
	protected boolean loadAtLoction() {
		System.out.println("准备读取");
		DataInputStream dis = Tools.getDataInputStream(activity,
				AchievementObjectManager.path);
		if (null == dis) {
			return false;
		}
		try {
			int length = dis.available();
			System.out.println("length= " + length);
			if (length < 1) {
				System.out.println("没有数据");
				return false;
			}
			boolean bo = formatIn(dis);
			System.out.println("格式化读取");
			return bo;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Returns the live list itself, so changes made by the caller change the manager's state.
	 */
	protected Vector<AchievementObject> getAllObjects() {
		return achitOV;
	}

	/**
	 * Null when there are no achievements, otherwise a new Vector of the unopened entries, which
	 * may be empty.
	 */
	protected Vector<AchievementObject> getNeedUpdataObjects() {
		if (listNotNull()) {
			Vector<AchievementObject> vector = new Vector<AchievementObject>();
			Enumeration<AchievementObject> e = achitOV.elements();
			while (e.hasMoreElements()) {
				AchievementObject one = e.nextElement();
				if (!one.isOpened()) {
					vector.add(one);
				}
			}
			return vector;
		}
		return null;
	}

}
