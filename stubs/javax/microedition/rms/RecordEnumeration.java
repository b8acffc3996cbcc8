/*
 * Stand-in for MIDP's javax.microedition.rms.RecordEnumeration: a snapshot of record ids taken by
 * RecordStore.enumerateRecords (it does not follow later changes).
 */
package javax.microedition.rms;

/**
 * MIDP's hasNextElement, numRecords and nextRecord are absent here.
 */
public final class RecordEnumeration {

	private final int[] ids;
	private int next;

	RecordEnumeration(int[] ids) {
		this.ids = ids;
	}

	public void reset() {
		next = 0;
	}

	public int nextRecordId() throws InvalidRecordIDException {
		if (next >= ids.length) {
			throw new InvalidRecordIDException("no more records");
		}
		return ids[next++];
	}

	public void destroy() {
	}
}
