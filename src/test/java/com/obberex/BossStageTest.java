package com.obberex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.obberex.fk.ArrayManager;
import com.obberex.fk.Enemy;
import com.playphone.assaulterspecial.J2meRunner;
import com.playphone.multinet.MNDirect;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A boss stage finished as the code ends it: map 19, the last stage of chapter 5, where the
 * boss (type 56) comes out once its guards are dead; killing it clears the chapter (the result
 * says so and the chapter's total is posted to PlayPhone) and the map opens chapter 6. Every
 * chapter's last stage ends this way, a boss stage or not (map 2 ends chapter 1 so).
 */
@RunWith(J2meRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w540dp-h320dp-land-mdpi")
public class BossStageTest {

	private GameDriver game;

	@After
	public void stop() {
		game.stop();
	}

	@Test
	public void theLastBossOfChapterFiveOpensChapterSix() {
		// The precondition, a game that has come as far as map 19, is written with the game's
		// own methods: a new game's data (resetData), then chapters 0..5 reached, chapter 5's
		// stages open up to its last, a hero at the level the game advises for map 19 with a
		// well upgraded gun, saved (savePlayerData).
		game = new GameDriver();
		game.toMainMenu();
		GameLogic g = game.game();
		g.resetData();
		g.shortRecord[0] = 1;
		g.emprise = 5;
		for (int c = 0; c <= 5; c++) {
			// Flag [2] marks chapter c as reached; the test later reads the same flag for chapter
			// 6.
			g.mapPointCoord[0][c][2] = 1;
			// Opens every stage of the chapter. For chapter 5 this is 5 - 1 = 4, its last stage,
			// which is map 19.
			g.cur_map_num[0][c][1] = GameLogic.map_stage[c].length - 1;
		}
		g.player.level[0] = ArrayManager.AdviceLevel[19];
		g.tote_Gun[0][0][0] = 100;                      // its power level (gunAttack[100])
		g.savePlayerData(0);
		// Stopped here so that the next driver starts only from what savePlayerData wrote.
		game.stop();

		// the app opened again: Continue, the hero screen, the map, chapter 5, its last stage
		game = new GameDriver(false);
		game.toMainMenu();
		GameLogic h = game.game();
		assertEquals(0, h.mapPointCoord[0][6][2]);      // chapter 6 not reached yet
		game.tapUntil("the hero screen", 140, 130, 300, () -> game.state() == 4 && game.menu() == 12);
		game.tapUntil("the map", 480, 300, 100, () -> game.state() == 4 && game.menu() == 6);
		game.tapUntil("chapter 5's stages", 500, 170, 200, () -> game.state() == 4 && game.menu() == 24);
		game.tapUntil("map 19's loading", 270, 222, 100, () -> game.state() == 13);
		game.tapThroughLoading("map 19", () -> game.state() == 7);
		assertEquals(19, h.mapC);
		Enemy boss = null;
		// If more than one enemy had type 56, the last one found would be kept.
		for (Enemy e : h.enemy) {
			if (e.type == 56) {
				boss = e;
			}
		}
		assertNotNull(boss);
		// An effectively final copy, so the lambdas below can use it.
		Enemy theBoss = boss;
		// the hero fires by itself at what it sees: its guards fall, then the boss comes
		game.waitFor("the boss", 600, () -> h.isBossEnable && theBoss.enable);
		game.waitFor("the boss dead", 900, () -> theBoss.boolState[0]);
		// Counted before the stage ends, so only the post made by this clear is measured.
		int posted = MNDirect.getPostedScores().size();
		game.waitFor("the stage's end", 400, () -> game.state() != 7);
		game.tapThroughLoading("the result", () -> game.state() == 4 && game.menu() == 23);
		assertTrue(h.allscore[19] > 0);
		// the chapter-clear result, and the chapter's total posted to PlayPhone
		assertEquals(1, h.shortRecord[26]);
		assertTrue(h.taskallscore[5] > 0);
		assertEquals(posted + 1, MNDirect.getPostedScores().size());
		// The chapter total is the newest post, at the index that was the old size.
		assertEquals(h.taskallscore[5], (long) MNDirect.getPostedScores().get(posted));
		// confirm; a game never rated asks for a rating first, which the back button skips
		game.tapUntil("the rating asked", 269, 290, 100, () -> h.drawPingJia || game.state() == 29);
		game.tapUntil("the next chapter's loading", 495, 15, 100, () -> game.state() == 29);
		game.tapThroughLoading("the map", () -> game.state() == 4 && game.menu() == 6);
		assertEquals(6, h.emprise);
		assertEquals(1, h.mapPointCoord[0][6][2]);
		// map_stage[6][0] is map 20, the first stage of chapter 6.
		assertEquals(GameLogic.map_stage[6][0], h.mapC);
	}
}
