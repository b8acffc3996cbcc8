package com.zy.ophonePack;

/**
 * Submits one achievement and reports back through AchievementUpdata, then receives the success
 * total.
 */
public interface AchievementUpdataSubmitInterface {

	// 上传一个
	public void submitOne(AchievementUpdata mAchievementUpdata,
			AchievementObject one);

	// 上传完了
	public void AchievementUpDataAllResult(int successNumber);
}
