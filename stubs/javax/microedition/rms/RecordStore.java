/*
 * Stand-in for MIDP's javax.microedition.rms.RecordStore: each store is one file under
 * getFilesDir()/rms of AndroidUtil.context, rewritten on every change, so records survive restarts.
 * Record ids start at 1. Opening a store that is already open returns the same object, which
 * closes only after as many closes as opens.
 */
package javax.microedition.rms;

import com.android.Util.AndroidUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Keeps every record in a TreeMap keyed by id and rewrites the whole file through a .tmp copy on
 * each add, set or delete. Unlike MIDP, it has no listeners, versions, timestamps, size queries,
 * getNextRecordID or listRecordStores, and it never throws RecordStoreFullException.
 */
public class RecordStore {

	/** Open stores by name; also the lock for every store operation. */
	private static final Map<String, RecordStore> openStores = new HashMap<String, RecordStore>();

	private final String name;
	private final File file;
	private final TreeMap<Integer, byte[]> records = new TreeMap<Integer, byte[]>();
	private int nextId = 1;
	private int openCount;

	private RecordStore(String name, File file) {
		this.name = name;
		this.file = file;
	}

	public static RecordStore openRecordStore(String recordStoreName, boolean createIfNecessary)
			throws RecordStoreException {
		synchronized (openStores) {
			RecordStore rs = openStores.get(recordStoreName);
			if (rs != null) {
				rs.openCount++;
				return rs;
			}
			File f = fileFor(recordStoreName);
			rs = new RecordStore(recordStoreName, f);
			if (f.exists()) {
				rs.load();
			} else if (createIfNecessary) {
				rs.save();
			} else {
				throw new RecordStoreNotFoundException(recordStoreName);
			}
			rs.openCount = 1;
			openStores.put(recordStoreName, rs);
			return rs;
		}
	}

	public static void deleteRecordStore(String recordStoreName) throws RecordStoreException {
		synchronized (openStores) {
			if (openStores.containsKey(recordStoreName)) {
				throw new RecordStoreException(recordStoreName + " is open");
			}
			File f = fileFor(recordStoreName);
			if (!f.exists()) {
				throw new RecordStoreNotFoundException(recordStoreName);
			}
			if (!f.delete()) {
				throw new RecordStoreException("cannot delete " + f);
			}
		}
	}

	public void closeRecordStore() throws RecordStoreException {
		synchronized (openStores) {
			checkOpen();
			if (--openCount == 0) {
				openStores.remove(name);
			}
		}
	}

	public int getNumRecords() throws RecordStoreException {
		synchronized (openStores) {
			checkOpen();
			return records.size();
		}
	}

	public int addRecord(byte[] data, int offset, int numBytes) throws RecordStoreException {
		synchronized (openStores) {
			checkOpen();
			int id = nextId++;
			records.put(id, copy(data, offset, numBytes));
			save();
			return id;
		}
	}

	public void setRecord(int recordId, byte[] newData, int offset, int numBytes)
			throws RecordStoreException {
		synchronized (openStores) {
			checkOpen();
			checkId(recordId);
			records.put(recordId, copy(newData, offset, numBytes));
			save();
		}
	}

	public void deleteRecord(int recordId) throws RecordStoreException {
		synchronized (openStores) {
			checkOpen();
			checkId(recordId);
			records.remove(recordId);
			save();
		}
	}

	/** A copy of the record, exactly as long as stored (null for an empty record, as in MIDP). */
	public byte[] getRecord(int recordId) throws RecordStoreException {
		synchronized (openStores) {
			checkOpen();
			checkId(recordId);
			byte[] r = records.get(recordId);
			return r.length == 0 ? null : r.clone();
		}
	}

	/** Copies the record into buffer at offset and returns its length. */
	public int getRecord(int recordId, byte[] buffer, int offset) throws RecordStoreException {
		synchronized (openStores) {
			checkOpen();
			checkId(recordId);
			byte[] r = records.get(recordId);
			System.arraycopy(r, 0, buffer, offset, r.length);
			return r.length;
		}
	}

	/**
	 * The ids of the records the filter matches (all when null), in the comparator's order (id
	 * order when null). keepUpdated is ignored: the enumeration is a snapshot.
	 */
	public RecordEnumeration enumerateRecords(final RecordFilter filter,
			final RecordComparator comparator, boolean keepUpdated) throws RecordStoreException {
		synchronized (openStores) {
			checkOpen();
			List<Integer> ids = new ArrayList<Integer>();
			for (Map.Entry<Integer, byte[]> e : records.entrySet()) {
				if (filter == null || filter.matches(e.getValue().clone())) {
					ids.add(e.getKey());
				}
			}
			if (comparator != null) {
				Collections.sort(ids, new Comparator<Integer>() {
					public int compare(Integer a, Integer b) {
						return comparator.compare(records.get(a).clone(), records.get(b).clone());
					}
				});
			}
			int[] result = new int[ids.size()];
			for (int i = 0; i < result.length; i++) {
				result[i] = ids.get(i);
			}
			return new RecordEnumeration(result);
		}
	}

	private void checkOpen() throws RecordStoreNotOpenException {
		if (openCount <= 0) {
			throw new RecordStoreNotOpenException(name);
		}
	}

	private void checkId(int recordId) throws InvalidRecordIDException {
		if (!records.containsKey(recordId)) {
			throw new InvalidRecordIDException(name + ": no record " + recordId);
		}
	}

	private static byte[] copy(byte[] data, int offset, int numBytes) {
		byte[] r = new byte[numBytes];
		if (numBytes > 0) {
			System.arraycopy(data, offset, r, 0, numBytes);
		}
		return r;
	}

	/** The store's file; the name is kept readable, other characters become %XXXX. */
	private static File fileFor(String storeName) throws RecordStoreException {
		// MIDP rejects names longer than 32 characters with IllegalArgumentException, but this
		// stub accepts any non-empty length. The file name grows by five characters (a '%' and
		// four hex digits) for each character outside letters, digits, '_' and '-'.
		if (storeName == null || storeName.length() == 0) {
			throw new IllegalArgumentException("empty record store name");
		}
		if (AndroidUtil.context == null) {
			throw new RecordStoreException("AndroidUtil.context is not set");
		}
		File dir = new File(AndroidUtil.context.getFilesDir(), "rms");
		if (!dir.isDirectory() && !dir.mkdirs()) {
			throw new RecordStoreException("cannot create " + dir);
		}
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < storeName.length(); i++) {
			char ch = storeName.charAt(i);
			if ((ch >= 'a' && ch <= 'z') || (ch >= 'A' && ch <= 'Z') || (ch >= '0' && ch <= '9')
					|| ch == '_' || ch == '-') {
				sb.append(ch);
			} else {
				sb.append('%').append(String.format("%04X", (int) ch));
			}
		}
		return new File(dir, sb.append(".rs").toString());
	}

	/* File layout: next id, record count, then per record its id, length and bytes. */

	private void load() throws RecordStoreException {
		try {
			DataInputStream in = new DataInputStream(new BufferedInputStream(
					new FileInputStream(file)));
			try {
				nextId = in.readInt();
				int n = in.readInt();
				for (int i = 0; i < n; i++) {
					int id = in.readInt();
					byte[] r = new byte[in.readInt()];
					in.readFully(r);
					records.put(id, r);
				}
			} finally {
				in.close();
			}
		} catch (IOException e) {
			throw new RecordStoreException("cannot read " + file + ": " + e);
		}
	}

	private void save() throws RecordStoreException {
		File tmp = new File(file.getPath() + ".tmp");
		try {
			DataOutputStream out = new DataOutputStream(new BufferedOutputStream(
					new FileOutputStream(tmp)));
			try {
				out.writeInt(nextId);
				out.writeInt(records.size());
				for (Map.Entry<Integer, byte[]> e : records.entrySet()) {
					out.writeInt(e.getKey());
					out.writeInt(e.getValue().length);
					out.write(e.getValue());
				}
			} finally {
				out.close();
			}
		} catch (IOException e) {
			tmp.delete();
			throw new RecordStoreException("cannot write " + file + ": " + e);
		}
		if (!tmp.renameTo(file)) {
			tmp.delete();
			throw new RecordStoreException("cannot replace " + file);
		}
	}
}
