package com.zy.ophonePack;

/**
 * Tallies a fixed number of operations: each success or failure advances the current count, and
 * both completion and full success are measured against the maximum.
 */
public class MyCount {

	private int countMax = 0;
	private int countCurrent = 0;
	private int countSuccess = 0;

	protected MyCount(int countMax) {
		this.countMax = countMax;
	}

	protected void successOne() {
		countCurrent++;
		countSuccess++;
	}

	protected void failOne() {
		countCurrent++;
	}

	/**
	 * With a maximum of 0 this is true at once.
	 */
	protected boolean isOver() {
		return countCurrent >= countMax;
	}

	protected boolean isAllSuccess() {
		return countSuccess >= countMax;
	}

	protected int getCountMax() {
		return countMax;
	}

}
