package com.obberex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.obberex.fk.Enemy;
import com.playphone.assaulterspecial.J2meRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The first stage, reached as a person reaches it: main menu, new game (signing in through the
 * dashboard), stage 0 with the hero; then its fights, the hero's controls, the pause menu, the
 * system screens and the stage's end.
 */
@RunWith(J2meRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w540dp-h320dp-land-mdpi")
public class StageZeroTest {

	static final int HERO_BLUE = 0x2F6FE0;     // the first hero's body (data/img/260.mid)
	static final int RESULT_PANEL = 0x3D1C3E;  // the result screen's panel (actor 168, action 1)

	private GameDriver game;
	private GameLogic g;

	@Before
	public void enterStageZero() {
		game = new GameDriver();
		game.toMainMenu();
		game.newGame();
		g = game.game();
	}

	@After
	public void stop() {
		game.stop();
	}

	@Test
	public void newGameEntersStageZeroWhereATappedEnemyDiesAndEachControlWorks() {
		assertEquals(0, g.mapC);
		assertEquals(0, g.player.kind);
		Enemy enemy = g.enemy[0];
		game.waitFor("the first enemy in sight", 100, () -> enemy.boolState[2]);
		game.tap(game.screenX(enemy.x), game.screenY(enemy.y) - 20);
		game.waitFor("the enemy hit", 200, () -> enemy.blood[0] < enemy.blood[1]);
		game.waitFor("the enemy dead", 200, () -> enemy.boolState[0]);
		// one kill in five bursts at once (the game's roll); the others play the dying chain,
		// are counted and drop what the drop table gives: money, grenades or health
		if (g.enemy_num == 1) {
			assertNotNull(enemy.prop);
			assertTrue(enemy.prop.propType >= 11 && enemy.prop.propType <= 14);
		}
		// the hero stands on the ground, drawn in its colour
		game.waitFor("the hero at rest", 100, () -> g.player.boolState[6] && !g.player.fire);
		int x = game.screenX(g.player.x), y = game.screenY(g.player.y);
		assertTrue(game.seen(HERO_BLUE, x - 10, y - 40, 20, 40));

		// the controls, on the touch pad round the hero (key 7 switches the gun)
		int x0 = g.player.x;
		game.hold("a walk", g.screenX + 120, feet() - 40, 30, () -> g.player.x > x0 + 40);
		game.waitFor("a stop", 50, () -> (g.player.move & 0xC) == 0);
		int ground = g.player.y;
		game.tap(g.screenX, feet() - 90);
		game.waitFor("a jump", 30, () -> g.player.boolState[5] && g.player.y > ground + 30);
		game.tap(g.screenX, feet() - 90);
		game.waitFor("a double jump", 30, () -> g.player.boolState[11]);
		game.waitFor("the landing", 100, () -> g.player.boolState[6]);
		game.hold("a crouch", g.screenX, feet() - 10, 30, () -> g.player.action[0] == 2 && g.player.isPickUp);
		game.waitFor("standing up", 30, () -> g.player.action[0] != 2);
		int grenades = g.tote_Equip[0][0][8];
		game.tap(500, 40);
		game.waitFor("a grenade thrown", 30, () -> g.tote_Equip[0][0][8] == grenades - 1);
		game.waitFor("the throw done", 30, () -> !g.player.jaculate);
		game.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_7));
		game.waitFor("a gun switch", 20, () -> g.player.action[0] == 88);
		game.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_7));
		game.waitFor("the switch done", 30, () -> !g.player.boolState[19]);
		game.swipe(g.screenX + 50, feet() + 5, 90);
		game.waitFor("a dodge roll", 20, () -> g.player.action[0] == 5);
	}

	@Test
	public void aBurstAtAPitsEdgeHitsTheGroundBesideThePit() {
		// stage 0's ground is two rows of solid 20-pixel tiles; a pit one tile wide at column 10
		GameLogic.worldData[0][10][1] = -1;
		// the burst's first frame (image 95) is an 8 by 8 box; here it spans x 219..226 and
		// y 39..46, over the pit and the ground's top row beside it (x 220..239, y 20..39)
		assertEquals(0, g.bormOnMap(2, 223, 50, 95, 0, 0));
	}

	@Test
	public void theMenuKeyOpensTheSystemScreensWhoseTabsPageAndWhoseBackReturnsToPlay() {
		game.holdKey("the system screen", KeyEvent.KEYCODE_MENU, 20, () -> game.state() == 4 && game.menu() == 18);
		assertEquals(36, GameLogic.GameSystemOrder[g.buttonState[2]]);   // the bag
		// the tab right of the bag (the Back button's area ends above y 41)
		game.tapUntil("the rank entry", 515, 48, 50, () -> GameLogic.GameSystemOrder[g.buttonState[2]] == 37);
		assertEquals(4, game.state());
		game.tapUntil("play again", 495, 15, 50, () -> game.state() == 7);
		assertFalse(g.gamePause);
	}

	@Test
	public void pauseResumesOrLeavesTheStageForTheHeroScreen() {
		game.tapUntil("the pause menu", 40, 40, 50, () -> game.state() == 4 && game.menu() == 1);
		assertTrue(g.gamePause);
		game.tapUntil("play again", 269, 105, 50, () -> game.state() == 7);      // Resume
		assertFalse(g.gamePause);
		game.tapUntil("the pause menu", 40, 40, 50, () -> game.state() == 4 && game.menu() == 1);
		game.tapUntil("the question", 269, 225, 50, () -> g.shortRecord[37] == 1);  // Main menu
		game.tapUntil("the hero screen's loading", 269, 290, 50, () -> game.state() == 14);  // Confirm
		game.tapThroughLoading("the hero screen", () -> game.state() == 4 && game.menu() == 12);
	}

	/** Screen y of the hero's feet, as the touch pad measures it. */
	private int feet() {
		return 290 - g.screenY;
	}

	@Test
	public void stageZeroEndsInTheResultScreenAndTheMenuFollows() {
		// hold a touch ahead of the hero: it walks to the end, shooting every enemy on its way
		game.hold("the end of the stage", 480, 200, 600,
				() -> g.worldCameraCoord[0] >= g.mapWidths - 540 && g.allenemyisdead());
		int dead = 0;
		for (Enemy e : g.enemy) {
			dead += e.boolState[0] ? 1 : 0;
		}
		game.waitFor("the result's loading", 400, () -> game.state() == 27 && game.loaded());
		game.tapUntil("the result screen", 270, 160, 100, () -> game.state() == 4 && game.menu() == 23);
		// the kills and the stage's score are counted
		assertTrue(dead > 0 && g.enemy_num <= dead);
		assertTrue(g.allscore[0] > 0);
		assertEquals(g.allscore[0], g.shortRecord[51]);
		game.waitFor("the result panel", 50, () -> game.pixel(270, 160) == RESULT_PANEL);
		// the result leads to the hero screen, whose back button returns to the main menu
		game.tapUntil("the hero screen's loading", 269, 290, 100, () -> game.state() == 14);
		game.waitFor("the hero screen loaded", 400, () -> game.loaded());
		game.tapUntil("the hero screen", 270, 160, 100, () -> game.state() == 4 && game.menu() == 12);
		game.tapUntil("the main menu", 500, 16, 100, () -> game.state() == 4 && game.menu() == 0);
	}
}
