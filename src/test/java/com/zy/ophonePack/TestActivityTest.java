/*
 * Presses each of TestActivity's buttons and checks the result through MNDirect, MNDirectButton,
 * Galaxy, the toasts and dialogs Robolectric records, and the text the activity prints. Before
 * each test stdout is redirected into console, the score manager's list is replaced by an empty
 * Vector and the achievement list cleared, as both managers are singletons whose state would carry
 * over; after each, stdout is restored and the session logged out. Work posted from other threads
 * is brought in by waitFor, which sleeps and idles the main looper in turn.
 */
package com.zy.ophonePack;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.Gravity;

import com.playphone.galaxy.Galaxy;
import com.playphone.multinet.MNDirect;
import com.playphone.multinet.MNDirectButton;
import com.zy.test.playphonetext.R;
import com.zy.test.playphonetext.TestActivity;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Each of TestActivity's jobs, through the activity as the app creates it. */
@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

	/**
	 * A new buffer for each test, as JUnit makes a new instance per test method.
	 */
	private final ByteArrayOutputStream console = new ByteArrayOutputStream();
	private PrintStream realOut;
	private TestActivity activity;

	@Before
	public void start() {
		realOut = System.out;
		System.setOut(new PrintStream(console, true));
		// The private scoreOV field is set by reflection so scores from earlier tests are gone.
		ReflectionHelpers.setField(ScoreObjectManager.getIntence(), "scoreOV", new Vector<ScoreObject>());
		AchievementObjectManager.getIntence().getAllObjects().clear();
		activity = Robolectric.buildActivity(TestActivity.class).setup().get();
		// Runs what the activity's setup posted to the main thread before any check.
		idle();
	}

	@After
	public void restore() {
		System.setOut(realOut);
		// Logging out lets each test begin signed out, which the sign-in test asserts first.
		MNDirect.getSession().logout();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Lets worker threads run, handling what they post to the main thread, for up to 5 s. */
	static void waitFor(java.util.concurrent.Callable<Boolean> done) throws Exception {
		// At most 100 rounds of 50 ms, about 5 s; the final assert fails the test if the condition
		// never holds.
		for (int i = 0; i < 100 && !done.call(); i++) {
			Thread.sleep(50);
			idle();
		}
		assertTrue(done.call());
	}

	private void click(int id) {
		activity.findViewById(id).performClick();
		// Idling after each click runs what the click posted before the caller asserts.
		idle();
	}

	private String console() {
		return console.toString();
	}

	@Test
	public void onCreateSeedsTheStartCountAndHidesTheButton() {
		// The default -1 tells a missing key apart from the 1 the activity writes at creation.
		assertEquals(1, activity.getPreferences(0).getInt("startDoMumber", -1));
		assertFalse(MNDirectButton.isVisible());
	}

	@Test
	public void signInButtonOpensTheDashboardAndSignsIn() {
		assertFalse(MNDirect.isUserLoggedIn());
		click(R.id.button1);
		assertTrue(MNDirect.isUserLoggedIn());
		assertTrue(ShadowToast.showedToast("login"));
	}

	@Test
	public void achievementButtonUnlocksAndKeepsItLocally() {
		// The private static achitStatic is read by reflection to learn which achievement button2
		// unlocks.
		int id = ReflectionHelpers.getStaticField(TestActivity.class, "achitStatic");
		click(R.id.button2);
		assertTrue(MNDirect.getAchievementsProvider().isPlayerAchievementUnlocked(id));
		// With the local list cleared, button8 must bring the achievement back under its id as a
		// string.
		AchievementObjectManager.getIntence().getAllObjects().clear();
		click(R.id.button8);
		assertNotNull(AchievementObjectManager.getIntence().getAchievementObjectById(String.valueOf(id)));
	}

	@Test
	public void scoreButtonPostsTheScore() {
		click(R.id.button3);
		List<Long> scores = MNDirect.getPostedScores();
		// Only the last posted score is checked, since earlier tests may have posted others.
		assertEquals(Long.valueOf(10), scores.get(scores.size() - 1));
	}

	@Test
	public void exitButtonSaysSo() {
		click(R.id.button4);
		assertTrue(console().contains("退出游戏"));
	}

	@Test
	public void buyingAPackIsNotPaid() {
		click(R.id.button5);
		// The purchase of pack 0 reports failure both on the console and in a toast.
		assertTrue(console().contains("payCallBack isSuccess= false id= 0"));
		assertTrue(ShadowToast.showedToast("Purchase Failed"));
	}

	@Test
	public void moreGamesTipShowsADialog() {
		click(R.id.button6);
		ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("tips", dialog.getTitle().toString());
		assertEquals("更多游戏提示", dialog.getMessage().toString());
	}

	@Test
	public void uploadWithNothingPendingOnlySaysSo() {
		// With no achievement pending, only a toast appears and no dialog opens.
		click(R.id.button7);
		assertTrue(ShadowToast.showedToast("no achievement to upload"));
	}

	@Test
	public void uploadConfirmedWhileSignedInMarksTheAchievementUploaded() throws Exception {
		// Signing in first and unlocking second leaves one pending, unopened achievement to
		// upload.
		click(R.id.button1);
		click(R.id.button2);
		final AchievementObject pending = AchievementObjectManager.getIntence().getAllObjects().get(0);
		assertFalse(pending.isOpened());
		click(R.id.button7);
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("upload Achievement", shadowOf(ask).getTitle().toString());
		// The upload runs off the main thread, so waitFor polls until the achievement is marked
		// opened.
		ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		waitFor(() -> pending.isOpened());
	}

	@Test
	public void uploadConfirmedWhileSignedOutOpensTheDashboard() {
		click(R.id.button2);
		click(R.id.button7);
		// Signed out, confirming opens the dashboard, which signs in, but the achievement stays
		// unopened.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(MNDirect.isUserLoggedIn());
		assertFalse(AchievementObjectManager.getIntence().getAllObjects().get(0).isOpened());
	}

	@Test
	public void uploadedSlotsComeBackOnDownload() throws Exception {
		click(R.id.button9);
		// The printed callback for key 2 is awaited before reading slots 1, 0 and 2 back.
		waitFor(() -> console().contains("uploadAllCloudStoreCallback 上传云数据成功 key= 2"));
		byte[] expected = new byte[4000];
		Arrays.fill(expected, (byte) 2);
		assertArrayEquals(expected, PlayPhoneTool.getInstence().downloadGameData(1));
		assertEquals(3000, PlayPhoneTool.getInstence().downloadGameData(0).length);
		assertEquals(5000, PlayPhoneTool.getInstence().downloadGameData(2).length);
	}

	@Test
	public void downloadButtonPrintsSlotOne() throws Exception {
		byte[] data = new byte[1500];
		Arrays.fill(data, (byte) 7);
		// Slot 1 is filled directly, so button10's download has 1500 bytes of 7 to print.
		PlayPhoneTool.getInstence().upLoadGameData(1, data);
		click(R.id.button10);
		waitFor(() -> console().contains("7, 7, "));
	}

	@Test
	public void buttonShowsOnTheChosenSide() {
		click(R.id.button11);
		assertTrue(MNDirectButton.isVisible());
		// Gravity.LEFT + TOP is 3 + 48 = 51; RIGHT + TOP below is 5 + 48 = 53.
		assertEquals(Gravity.LEFT + Gravity.TOP, MNDirectButton.getLocation());
		click(R.id.button12);
		assertTrue(MNDirectButton.isVisible());
		assertEquals(Gravity.RIGHT + Gravity.TOP, MNDirectButton.getLocation());
	}

	@Test
	public void galaxyMenuActionIsDone() {
		click(R.id.button13);
		List<String> actions = Galaxy.getActions();
		// Only the last recorded action is checked, since actions from earlier tests may remain.
		assertEquals("GAME_MENU", actions.get(actions.size() - 1));
	}

	@Test
	public void galaxyStorePurchaseIsCancelledWithTheItem() {
		click(R.id.button14);
		// The cancel line and the item id line must be printed one right after the other.
		assertTrue(console().contains("onCancel\nitemId= GAME_STORE"));
	}
}
