/*
 * Submits score records one at a time through a listener and counts successes. Each submitOne must
 * be answered by upDataOneSuccess or upDataOneFail, which save the scores and move to the next
 * record; after the last, ScoreUpDataAllResult receives the count, e.g. 2 when two of three
 * succeed.
 */
package com.zy.ophonePack;

import java.util.Enumeration;
import java.util.Vector;

public class ScoreUpdata {
	private Enumeration<ScoreObject> pendingObjects = null;
	ScoreUpdataSubmitInterface submitListener = null;
	private int successNumber = 0;

	protected ScoreUpdata(Vector<ScoreObject> v,
			ScoreUpdataSubmitInterface submitListener) {
		// v must not be null; the enumeration reads it live rather than a copy.
		this.pendingObjects = v.elements();
		this.submitListener = submitListener;
	}

	protected void upDataScoreObject() {
		System.out.println("将要上传一个");
		if (pendingObjects.hasMoreElements()) {
			if (submitListener != null) {
				ScoreObject one = pendingObjects.nextElement();
				this.submitListener.submitOne(this, one);
			} else {
				System.out.println("上传 没有注册上传监听");
				// Without a listener the walk stops here and no result callback is made.
				return;
			}
		} else {
			if (submitListener != null) {
				System.out.println("都尝试上传完了 成功了 " + this.successNumber + " 个");
				this.submitListener
						.ScoreUpDataAllResult(this.successNumber);
				return;
			} else {
				System.out.println("回调 没有注册上传监听");
				return;
			}
		}
	}

	protected void upDataOneSuccess(ScoreObject one) {
		// Marked saved before persisting, so the file stores the new saved value.
		one.setValueSaved();
		ScoreObjectManager.getIntence().saveToLoction();
		successNumber++;
		System.out.println("成功一个 successNumber= " + successNumber);
		upDataScoreObject();
	}

	protected void upDataOneFail(ScoreObject one) {
		System.out.println("失败一个");
		ScoreObjectManager.getIntence().saveToLoction();
		upDataScoreObject();
	}

}
