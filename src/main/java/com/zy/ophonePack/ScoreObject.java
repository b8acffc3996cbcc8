package com.zy.ophonePack;

/**
 * Tracks a score's current value, its previous value, and the value last marked as saved.
 */
public class ScoreObject {

	private String id = null;// 该数据的唯一标识符
	private long valueCur = 0L;// 该数据的当前值
	private long valueOld = 0L;

	/**
	 * Starts at 0, so a nonzero initial value counts as needing an update.
	 */
	private long valueSaved = 0L;

	protected ScoreObject(String id, long value) {
		this.id = id;
		valueCur = value;
		valueOld = value;
	}

	/**
	 * isAdd adds to the current value, otherwise replaces it; e.g. current 10 plus 5 gives 15 and
	 * returns true, while a later set to 15 returns false.
	 */
	protected boolean upDataValue(long newValue, boolean isAdd) {
		valueCur = isAdd ? (valueCur + newValue) : newValue;
		if (valueCur > valueOld) {
			valueOld = valueCur;
			return true;
		} else if (valueCur < valueOld) {
			valueOld = valueCur;
			return true;
		} else {
			return false;
		}
	}

	protected boolean isMe(String id) {
		return this.id.equals(id);
	}

	protected long getValue() {
		return valueCur;
	}

	protected String getId() {
		return id;
	}

	protected void setValueSaved(){
		valueSaved=valueCur;
	}
	
	/**
	 * True whenever the current value differs from the value last marked as saved.
	 */
	protected boolean isNeedUpdata(){
		return valueSaved!=valueCur;
	}
	
	protected long getValueSaved() {
		return valueSaved;
	}

	protected void setValueSaved(long valueSaved) {
		this.valueSaved = valueSaved;
	}
}
