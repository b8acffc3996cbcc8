package com.playphone.assaulterspecial;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.android.Util.AndroidUtil;
import com.nokia.mid.ui.FullCanvas;
import com.obberex.GameMIDlet;
import com.playphone.galaxy.Galaxy;
import com.zy.ophonePack.PlayPhoneTool;

/**
 * The game's start: hosts GameMIDlet, whose canvas it shows, and passes the activity's lifecycle
 * on to the MIDlet and to PlayPhoneTool.
 */
public class ObbeRexActivity extends Activity {

	/**
	 * Null until onCreate runs. It is set there before anything that may ask for the context.
	 */
	private static ObbeRexActivity instance = null;
	private GameMIDlet midlet;

	public static Context getContextInstance() {
		return instance;
	}

	public static Activity getInstance() {
		return instance;
	}

	/**
	 * The J2ME layer and PlayPhone are set up before the MIDlet, whose constructor builds the
	 * canvas and starts the game's frame thread at once.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		// The J2ME layer reads its context and assets from these fields, so they are set before
		// the MIDlet exists.
		AndroidUtil.context = this;
		AndroidUtil.am = getAssets();
		PlayPhoneTool.getInstence().inOnCreate(this, "YOUR_GAME_SECRET", "YOUR_GAME_ID");
		Galaxy.init(this);
		// Built last, because its constructor starts the frame thread, which needs everything set
		// up above.
		midlet = new GameMIDlet();
	}

	@Override
	protected void onResume() {
		super.onResume();
		PlayPhoneTool.getInstence().inOnResume();
		// Runs on every resume, including the first one right after onCreate.
		midlet.startApp();
	}

	@Override
	protected void onPause() {
		super.onPause();
		PlayPhoneTool.getInstence().inOnPause();
		midlet.pauseApp();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The MIDlet is ended before PlayPhoneTool is shut down.
		midlet.destroyApp(true);
		PlayPhoneTool.getInstence().inOnDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the more-games request code is passed on; any other result is left to the base
		// class.
		if (requestCode == PlayPhoneTool.getInstence().getMoreGameRequestCode()) {
			PlayPhoneTool.getInstence().moreCameCallBack(requestCode);
		}
	}

	/** The volume keys change the music stream; the game then reads its new level. */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
			((FullCanvas) midlet.display.getCurrent()).setMusic();
		}
		// Calling the base class keeps the system's volume handling, which changes the level that
		// setMusic then reads.
		return super.onKeyUp(keyCode, event);
	}
}
