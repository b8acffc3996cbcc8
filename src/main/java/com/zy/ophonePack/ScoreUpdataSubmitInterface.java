/*
 * Callback that submits each record and receives the final success count.
 */
package com.zy.ophonePack;

public interface ScoreUpdataSubmitInterface {
	public void submitOne(ScoreUpdata scoreUpdata, ScoreObject one);

	public void ScoreUpDataAllResult(int success);
}
