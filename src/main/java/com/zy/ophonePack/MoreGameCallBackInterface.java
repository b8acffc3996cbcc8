package com.zy.ophonePack;

/**
 * Declares one callback, moreGameCallBack, with no arguments.
 */
public interface MoreGameCallBackInterface {

	// 更多游戏 回调
	public void moreGameCallBack();
}
