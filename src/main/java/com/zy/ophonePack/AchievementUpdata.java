/*
 * Walks a fixed enumeration of achievements and hands each one to the submit callback in turn,
 * then reports how many succeeded. The callback answers through upDataOneSuccess or upDataOneFail,
 * which set the opened flag and save the whole manager list.
 */
package com.zy.ophonePack;

import java.util.Enumeration;
import java.util.Vector;

public class AchievementUpdata {

	private Enumeration<AchievementObject> elements = null;
	AchievementUpdataSubmitInterface ausi = null;
	private int successNumber = 0;

	protected AchievementUpdata(Vector<AchievementObject> v,
			AchievementUpdataSubmitInterface ausi) {
		elements = v.elements();
		this.ausi = ausi;
	}

	/**
	 * Blocks the calling thread about one second per entry, e.g. three entries take about three
	 * seconds.
	 */
	protected void upDataAchievementObject() {
		while (elements.hasMoreElements()) {
			AchievementObject one = elements.nextElement();
			ausi.submitOne(this, one);
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		if (ausi != null) {
			System.out.println("都尝试上传完了 成功了 " + successNumber + " 个");
			ausi.AchievementUpDataAllResult(successNumber);
		} else {
			System.out.println("回调 没有注册上传监听");
		}
	}

	protected void upDataOneSuccess(AchievementObject one) {
		one.setOpened(true);
		AchievementObjectManager.getIntence().saveToLoction();
		// Counts successes reported before the final report is sent.
		successNumber++;
		System.out.println("成功一个 successNumber= " + successNumber);
	}

	protected void upDataOneFail(AchievementObject one) {
		System.out.println("失败一个");
		one.setOpened(false);
		AchievementObjectManager.getIntence().saveToLoction();
	}

}
