/*
 * Keeps one shared list of score records keyed by id, creates or updates records as scores arrive,
 * and stores the whole list in a private file. doNewScore feeds the list, saveToLoction writes it
 * through formatOut, loadAtLoction replaces it through formatIn, and getNeedUpdataObjects picks
 * the records that ScoreUpdata submits. setActivity must run before saving or loading, because
 * Tools opens the file through that context.
 */
package com.zy.ophonePack;

import android.app.Activity;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

public class ScoreObjectManager {

	private static final String path = "score";

	private static final ScoreObjectManager intence = new ScoreObjectManager();
	protected static Activity activity = null;

	/**
	 * formatIn swaps in a new Vector, so a reference to this list held across a load goes stale.
	 */
	private Vector<ScoreObject> scoreOV = new Vector<ScoreObject>();

	private ScoreObjectManager() {
	}

	protected static void setActivity(Activity act) {
		activity = act;
	}

	protected static ScoreObjectManager getIntence() {
		return intence;
	}

	private boolean listNotNull() {
		if (scoreOV == null) {
			System.out.println("没有一个元素");
			return false;
		}
		if (scoreOV.size() == 0) {
			System.out.println("没有一个元素");
			return false;
		}
		System.out.println("有元素");
		return true;
	}

	/**
	 * An unknown id gets a new record holding value and returns true, whatever isAdd is; for a
	 * known id both the effect of isAdd and the result come from upDataValue.
	 */
	protected boolean doNewScore(String id, long value, boolean isAdd) {
		System.out.println("有个积分 id= " + id + " value= " + value);
		ScoreObject so = getScoreObjectById(id);
		if (so == null) {
			scoreOV.add(new ScoreObject(id, value));
			System.out.println("创建了一个新的 id= " + id + " value= " + value);
			return true;
		} else {
			boolean reDoSu = so.upDataValue(value, isAdd);
			System.out.println("更新分数 id= " + id + " 更新后 value= "
					+ so.getValue());
			return reDoSu;
		}
	}

	private ScoreObject getScoreObjectById(String id) {
		if (!listNotNull()) {
			return null;
		}
		return getScoreObject(id);

	}

	/**
	 * Returns the first record in list order whose isMe accepts id, so a later record with the
	 * same id is never found.
	 */
	private ScoreObject getScoreObject(String id) {
		Enumeration<ScoreObject> e = scoreOV.elements();
		ScoreObject so = null;
		while (e.hasMoreElements()) {
			so = e.nextElement();
			if (so.isMe(id)) {
				return so;
			}
		}
		return null;
	}

	/**
	 * Each record is the id via writeUTF (two length bytes plus its modified UTF-8), then the
	 * current and saved values as 8-byte longs; id "a1" takes 2+2+8+8 = 20 bytes. Returns null
	 * when the list is empty.
	 */
	private byte[] formatOut() {
		if (!listNotNull()) {
			return null;
		}
		byte[] beFormatData = null;
		Enumeration<ScoreObject> e = scoreOV.elements();
		ScoreObject so = null;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DataOutputStream dos = Tools.getDataOutputStream(baos);
		// 每条记录依次写入: id、当前分数、已保存的分数
		while (e.hasMoreElements()) {
			so = e.nextElement();
			try {
				dos.writeUTF(so.getId());
				dos.writeLong(so.getValue());
				dos.writeLong(so.getValueSaved());
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		System.out.println("到头了");
		// dos sits on a BufferedOutputStream, so without this flush toByteArray would miss bytes
		// still held in the buffer.
		try {
			dos.flush();
			baos.flush();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		beFormatData = baos.toByteArray();
		Tools.closeDataOutputStream(dos);
		return beFormatData;
	}

	/**
	 * Reads records in formatOut's layout until no bytes remain; if a read throws, the records
	 * read so far are kept, and the list is replaced and true returned either way.
	 */
	private boolean formatIn(DataInputStream dis) {
		Vector<ScoreObject> v = new Vector<ScoreObject>();
		ScoreObject so = null;
		try {
			System.out.println("dis.available()= " + dis.available());
			while (dis.available() > 0) {
				so = new ScoreObject(dis.readUTF(), dis.readLong());
				so.setValueSaved(dis.readLong());
				v.add(so);
			}
		} catch (Exception e) {
			System.out.println("读完了");
			e.printStackTrace();
		}
		System.out.println("读完了");
		scoreOV.removeAllElements();
		scoreOV = null;
		scoreOV = v;
		System.out.println("设置完刚读的数据");
		System.out.println("读取成功");
		return true;
	}

	protected boolean saveToLoction() {
		System.out.println("准备保存");
		// MODE_PRIVATE truncates the file on open, before formatOut is checked, so saving an empty
		// list leaves a zero-length file and the next loadAtLoction returns false.
		DataOutputStream dos = Tools.getDataOutputStream(activity, path);

		if (dos != null) {
			boolean gvak = false;
			try {
				byte[] data = formatOut();
				if (data == null) {
					System.out.println("没有数据");
					return false;
				}
				if (data.length == 0) {
					System.out.println("没有数据");
					return false;
				}
				System.out.println("格式化数据");
				System.out.println("data.length= " + data.length);
				dos.write(data);
				System.out.println("保存成功");
				gvak = true;
				return true;
			} catch (Exception e) {
				System.out.println("保存失败");
				gvak = false;
				e.printStackTrace();
				return false;
			} finally {
				// The return in finally sets the result: true only if the write above completed.
				Tools.closeDataOutputStream(dos);
				return gvak;
			}
		} else {
			return false;
		}
	}

	protected boolean loadAtLoction() {
		System.out.println("准备读取");
		DataInputStream dis = Tools.getDataInputStream(activity, path);

		if (dis == null) {
			return false;
		} else {
			try {
				int length = dis.available();
				System.out.println("length= " + length);
				if (length < 1) {
					System.out.println("没有数据");
					return false;
				} else {

					boolean formatGoodOr = formatIn(dis);

					System.out.println("格式化读取");
					return formatGoodOr;
				}

			} catch (IOException e) {
				e.printStackTrace();
				return false;
			}

		}

	}

	/**
	 * Null when the list is empty or no record needs updating, never an empty Vector; the records
	 * are the same objects held in the list.
	 */
	protected Vector<ScoreObject> getNeedUpdataObjects() {
		if (listNotNull()) {
			Vector<ScoreObject> vector = null;
			ScoreObject one = null;
			Enumeration<ScoreObject> needE = scoreOV.elements();
			while (needE.hasMoreElements()) {
				one = needE.nextElement();
				if (one.isNeedUpdata()) {
					if (vector == null) {
						vector = new Vector<ScoreObject>();
					}
					vector.add(one);
				}
			}
			return vector;
		} else {
			return null;
		}

	}
}
