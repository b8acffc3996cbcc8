/*
 * Checks CloudStoreManager's chunked upload and download against the in-memory Store, the local
 * saving of scores and achievements, and PlayPhoneTool's once-only start action. Store registers
 * with the shared manager and answers each per-key request at once, succeeding or failing by its
 * failing set, and the tests read the all-done callback it keeps in result right after each call.
 * A slot k keeps its count under key k*10+9 and its chunks under k*10+0, k*10+1 and so on. The
 * activity tests build TestActivity before using PlayPhoneTool or the managers.
 */
package com.zy.ophonePack;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zy.test.playphonetext.TestActivity;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The rules the PlayPhone jobs rest on: cloud chunking, local saving, the one-shot start. */
@RunWith(RobolectricTestRunner.class)
public class PlayPhoneRulesTest {

	/** A cloud store that keeps what it is given and fails the keys it is told to fail. */
	static class Store implements CloudStoreUpAndDownLoadInterface {
		/**
		 * The manager is a singleton, so every Store talks to the same one.
		 */
		final CloudStoreManager manager = CloudStoreManager.getInstence();
		/**
		 * Stands for the cloud: each stored string under its key.
		 */
		final java.util.Map<Integer, String> cookies = new java.util.HashMap<Integer, String>();
		/**
		 * Holds every key asked for, failing ones too, in call order, so a test can check the
		 * order and that a chunk was never tried.
		 */
		final List<Integer> uploadOrder = new ArrayList<Integer>();
		/**
		 * A key here fails both its upload and its download.
		 */
		final Set<Integer> failing = new HashSet<Integer>();
		String result;
		byte[] data;

		Store() {
			CloudStoreManager.addCloudStoreUpAndDownLoadInterface(this);
		}

		public void uploadOneCloudStore(int key, String cookie) {
			uploadOrder.add(key);
			if (failing.contains(key)) {
				manager.uploadOneFail(key);
			} else {
				cookies.put(key, cookie);
				manager.uploadOneSuccess(key);
			}
		}

		public void downloadOneCloudStore(int key) {
			// A key never stored fails too, so a slot never uploaded fails at its count key.
			if (failing.contains(key) || !cookies.containsKey(key)) {
				manager.downloadOneFail(key);
			} else {
				manager.downloadOneSuccess(key, cookies.get(key));
			}
		}

		public void uploadAllCloudStoreCallback(boolean isSuccess, int key) {
			// Kept as "upload <isSuccess> <key>" so one string compare checks both.
			result = "upload " + isSuccess + " " + key;
		}

		public void downloadAllCloudStoreCallback(boolean isSuccess, int key, byte[] data) {
			result = "download " + isSuccess + " " + key;
			this.data = data;
		}
	}

	@Test
	public void dataIsCutInto1024ByteChunksAfterItsCount() {
		Store store = new Store();
		byte[] data = new byte[2500];
		for (int i = 0; i < data.length; i++) {
			// Bytes cycle with the index, so chunks joined in the wrong order would not match.
			data[i] = (byte) i;
		}
		store.manager.uploadData(3, data);
		assertEquals("upload true 3", store.result);
		// 2500 bytes make 3 chunks (1024 + 1024 + 452); the count key 39 is written first, then
		// chunks 30, 31, 32, and its value is "3".
		assertEquals(List.of(39, 30, 31, 32), store.uploadOrder);
		assertEquals("3", store.cookies.get(39));
		// The last chunk's string has one character per byte: 2500 - 2048 = 452.
		assertEquals(452, store.cookies.get(32).length());
		store.manager.downloadData(3);
		assertEquals("download true 3", store.result);
		assertArrayEquals(data, store.data);
	}

	@Test
	public void uploadFailsWithoutDataOrWhenAChunkFails() {
		Store store = new Store();
		// Null and empty data both fail at once, the callback still naming the slot.
		store.manager.uploadData(4, null);
		assertEquals("upload false 4", store.result);
		store.manager.uploadData(4, new byte[0]);
		assertEquals("upload false 4", store.result);
		// 2000 bytes of slot 4 go to chunks 40 and 41; failing the second fails the whole upload.
		store.failing.add(41);
		store.manager.uploadData(4, new byte[2000]);
		assertEquals("upload false 4", store.result);
		// Failing slot 5's count key 59 stops the upload before any chunk: chunk 50 is never asked
		// for.
		store.failing.add(59);
		store.manager.uploadData(5, new byte[10]);
		assertEquals("upload false 5", store.result);
		assertFalse(store.uploadOrder.contains(50));
	}

	@Test
	public void downloadFailsForAMissingCountOrChunk() {
		Store store = new Store();
		// Slot 6 has no count under key 69 yet, so the download fails and gives null data.
		store.manager.downloadData(6);
		assertEquals("download false 6", store.result);
		assertNull(store.data);
		store.manager.uploadData(6, new byte[1500]);
		// 1500 bytes are chunks 60 and 61; with 61 failing the download fails and still gives no
		// data.
		store.failing.add(61);
		store.manager.downloadData(6);
		assertEquals("download false 6", store.result);
		assertNull(store.data);
		// An empty count string also makes the download fail.
		store.cookies.put(69, "");
		store.failing.clear();
		store.manager.downloadData(6);
		assertEquals("download false 6", store.result);
	}

	@Test
	public void downloadOfASlotNeverUploadedGivesNull() {
		Robolectric.buildActivity(TestActivity.class).setup();
		assertNull(PlayPhoneTool.getInstence().downloadGameData(8));
	}

	@Test
	public void scoresAndAchievementsSurviveSavingAndLoading() {
		Robolectric.buildActivity(TestActivity.class).setup();
		ScoreObjectManager scores = ScoreObjectManager.getIntence();
		// With true the new value adds to the board's kept one: 120 then 80 gives the 200 read
		// after loading.
		scores.doNewScore("board", 120, false);
		scores.doNewScore("board", 80, true);
		assertTrue(scores.saveToLoction());
		AchievementObjectManager achievements = AchievementObjectManager.getIntence();
		// Cleared so "5" is the only achievement; a second add of the same id returns false.
		achievements.getAllObjects().clear();
		achievements.doNewAchievement("5");
		assertFalse(achievements.doNewAchievement("5"));
		achievements.getAchievementObjectById("5").setOpened(true);
		assertTrue(achievements.saveToLoction());

		// Changes made after saving are replaced by what loading reads back: the score 1 does not
		// show.
		scores.doNewScore("board", 1, false);
		achievements.getAllObjects().clear();
		assertTrue(scores.loadAtLoction());
		assertTrue(achievements.loadAtLoction());
		assertEquals(200, scores.getNeedUpdataObjects().get(0).getValue());
		assertTrue(achievements.getAchievementObjectById("5").isOpened());
		// An achievement saved as opened is not among those waiting for upload.
		assertEquals(0, achievements.getNeedUpdataObjects().size());
	}

	@Test
	public void startActionRunsOnceAcrossRestarts() {
		PrintStream realOut = System.out;
		ByteArrayOutputStream console = new ByteArrayOutputStream();
		// Autoflush makes each println reach the buffer before it is read below.
		System.setOut(new PrintStream(console, true));
		try {
			ActivityController<TestActivity> first = Robolectric.buildActivity(TestActivity.class).setup();
			// Three calls over two activities, the first destroyed between them, must print
			// "startDoOnce" just once.
			PlayPhoneTool.getInstence().notifyStartDoOnce();
			PlayPhoneTool.getInstence().notifyStartDoOnce();
			first.pause().stop().destroy();
			Robolectric.buildActivity(TestActivity.class).setup();
			PlayPhoneTool.getInstence().notifyStartDoOnce();
		} finally {
			// Restored in finally so a failing step does not leave stdout captured for later
			// tests.
			System.setOut(realOut);
		}
		String out = console.toString();
		// Equal first and last positions allow at most one line; the next check requires at least
		// one.
		assertEquals(out.indexOf("startDoOnce\n"), out.lastIndexOf("startDoOnce\n"));
		assertTrue(out.contains("startDoOnce\n"));
	}
}
