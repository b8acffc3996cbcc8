package com.obberex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.playphone.assaulterspecial.J2meRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A stage finished saves the game; the app opened again continues it with the same progress,
 * cash and countdown to the next energy point.
 */
@RunWith(J2meRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w540dp-h320dp-land-mdpi")
public class ContinueTest {

	private GameDriver game;

	@After
	public void stop() {
		game.stop();
	}

	@Test
	public void aGameSavedAfterAStageContinuesWithTheSameProgressAndCash() {
		game = new GameDriver();
		game.toMainMenu();
		game.newGame();
		GameLogic g = game.game();
		game.hold("the end of stage 0", 480, 200, 600,
				() -> g.worldCameraCoord[0] >= g.mapWidths - 540 && g.allenemyisdead());
		game.tapThroughLoading("the result", () -> game.state() == 4 && game.menu() == 23);
		// the result leads to the hero screen, whose loading saves the game
		game.tapUntil("the hero screen's loading", 269, 290, 200, () -> game.state() == 14);
		game.tapThroughLoading("the hero screen", () -> game.state() == 4 && game.menu() == 12);
		int cash = GameLogic.money;
		// Read after the hero screen's loading, which saves the game, so these values are what the
		// save holds.
		int score = g.allscore[0];
		int opened = g.cur_map_num[0][0][1];
		int exp = g.player.exp[0];
		int camp = g.mapC;
		// Copied, because the array is part of the live game object.
		int[] gun = g.tote_Gun[0][0].clone();
		assertTrue(score > 0);
		assertEquals(1, opened);                 // stage 0 done: stage 1 of chapter 0 open
		assertEquals(40, camp);                  // a finished stage returns to its scene's camp
		// the stage took energy, so the seconds to the next point run on after the save
		assertTrue(g.player.energy[0][0] < g.player.energy[0][1]);
		long secondsLeft = g.player.energyTime[0][2];
		// The countdown has already started when the game is saved.
		assertTrue(secondsLeft < 600);
		game.stop();

		// money is a static field, which the JVM keeps across activities; a new process starts
		// without it, so it is cleared here as a reopened app would have it
		GameLogic.money = 0;
		game = new GameDriver(false);
		game.toMainMenu();
		GameLogic h = game.game();
		// A new GameLogic, so the checks below read the reloaded save and not the old object.
		assertTrue(h != g);
		// (140, 130) is Continue on the main menu.
		game.tapUntil("Continue's hero screen", 140, 130, 300, () -> game.state() == 4 && game.menu() == 12);
		assertEquals(cash, GameLogic.money);
		assertEquals(score, h.allscore[0]);
		assertEquals(opened, h.cur_map_num[0][0][1]);
		assertEquals(exp, h.player.exp[0]);
		assertEquals(camp, h.mapC);
		assertArrayEquals(gun, h.tote_Gun[0][0]);
		// the countdown goes on from the saved seconds rather than starting again
		assertTrue(h.player.energyTime[0][2] > 0 && h.player.energyTime[0][2] <= secondsLeft);
	}
}
