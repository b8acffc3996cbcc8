/*
 * Stand-in for PlayPhone MultiNet's MNDirectEventHandlerAbstract: the session events a game may
 * override; each does nothing by default.
 */
package com.playphone.multinet;

public class MNDirectEventHandlerAbstract {

	public void mnDirectSessionStatusChanged(int newStatus) {
	}

	public void mnDirectDoStartGameWithParams(MNGameParams params) {
	}

	public void mnDirectDoFinishGame() {
	}

	public void mnDirectDoCancelGame() {
	}

	public void mnDirectViewDoGoBack() {
	}
}
