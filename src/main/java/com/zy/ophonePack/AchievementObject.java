/*
 * Holds one achievement's id and whether it has been opened, where isMe matches by string equality
 * against the stored id.
 */
package com.zy.ophonePack;

public class AchievementObject {

	private String id = null;
	private boolean opened = false;

	protected AchievementObject(String id) {
		this.id = id;
	}

	protected boolean isMe(String id) {
		return this.id.equals(id);
	}

	protected void setOpened(boolean isOpened) {
		opened = isOpened;
	}

	protected String getId() {
		return id;
	}

	protected boolean isOpened() {
		return opened;
	}
}
