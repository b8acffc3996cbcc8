package com.obberex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.playphone.assaulterspecial.J2meRunner;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The camp, reached as a person reaches it after the first stage (result, hero screen, map, the
 * camp's point), and its four NPCs: the hero stops at each, its screen opens (after the hint the
 * game shows on a first visit) and spends a new game's cash there; walking off the camp's right
 * end leads back to the map.
 */
@RunWith(J2meRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w540dp-h320dp-land-mdpi")
public class CampTest {

	/**
	 * Screen points the game maps to the confirm and back keys.
	 */
	static final int CONFIRM_X = 269, CONFIRM_Y = 290;   // MainCanvas.touchData1: key -6
	static final int BACK_X = 495, BACK_Y = 15;           // MainCanvas.touchData1: key -7

	private GameDriver game;
	private GameLogic g;

	@After
	public void stop() {
		game.stop();
	}

	@Test
	public void eachNpcOpensItsScreenAndTakesANewGamesCash() {
		game = new GameDriver();
		game.toMainMenu();
		game.newGame();
		g = game.game();
		game.hold("the end of stage 0", 480, 200, 600,
				() -> g.worldCameraCoord[0] >= g.mapWidths - 540 && g.allenemyisdead());
		game.tapThroughLoading("the result", () -> game.state() == 4 && game.menu() == 23);
		game.tapUntil("the hero screen's loading", CONFIRM_X, CONFIRM_Y, 200, () -> game.state() == 14);
		game.tapThroughLoading("the hero screen", () -> game.state() == 4 && game.menu() == 12);
		game.tapUntil("the map", 480, 300, 100, () -> game.state() == 4 && game.menu() == 6);
		// the camp's point on the map (a first visit of the day shows the daily reward first)
		game.tapUntil("the camp's loading", 40, 236, 200, () -> game.state() == 13);
		game.tapThroughLoading("the camp", () -> game.state() == 7);
		assertEquals(40, g.mapC);
		int[] npcs = new int[g.npc.length];
		for (int i = 0; i < npcs.length; i++) {
			npcs[i] = g.npc[i].type;
		}
		// The NPCs in this order: upgrade, shop, gambling, arsenal.
		assertArrayEquals(new int[] { 154, 155, 156, 171 }, npcs);
		// the camp's welcome
		game.waitFor("the welcome", 100, () -> g.shortRecord[5] == 1);
		game.tapUntil("the welcome read", CONFIRM_X, CONFIRM_Y, 200, () -> g.shortRecord[5] == 0);

		// the upgrade NPC (154, x 180): a first visit explains it, then its screen opens
		int cash = GameLogic.money;
		int level = g.tote_Gun[0][0][18];
		// The price is taken at the current level, before the upgrade. The VIP factor is in
		// tenths, so a factor of 10 leaves it whole (500 * 10 / 10 = 500).
		int price = g.gunUpdateSpend[level] * GameLogic.VIPcardabate[g.player.Viplevel] / 10;
		game.walkTo(180);
		openAfterHint(15);
		// Stops at exactly one level up, so only one price is paid.
		game.tapUntil("a gun upgrade", CONFIRM_X, CONFIRM_Y, 100, () -> g.tote_Gun[0][0][18] == level + 1);
		assertEquals(cash - price, GameLogic.money);
		leave();

		// the gambling NPC (156, x 380) opens at once: pick a gun type, spin, stop, buy the gun
		cash = GameLogic.money;
		int stored = g.depot_num;
		game.walkTo(380);
		game.waitFor("the gambling screen", 100, () -> game.state() == 4 && game.menu() == 17);
		game.tapUntil("a gun type", 140, 100, 100, () -> g.shortRecord[99] == 4);
		game.tapUntil("the wheel", CONFIRM_X, CONFIRM_Y, 100, () -> g.shortRecord[99] == 5);
		game.waitFor("the wheel at full speed", 200, () -> g.shortRecord[95] == 2);
		game.tapUntil("the wheel slowing", CONFIRM_X, CONFIRM_Y, 100, () -> g.shortRecord[95] != 2);
		game.waitFor("the gun won", 400, () -> g.shortRecord[99] == 6);
		// Copied, so that later changes to the gambling table cannot change what is checked below.
		short[] won = g.gamblingGun[g.shortRecord[91]].clone();
		game.tapUntil("the gun bought", CONFIRM_X, CONFIRM_Y, 100, () -> g.shortRecord[99] == 7);
		// The won gun costs its [24] value times 100.
		assertEquals(cash - won[24] * 100, GameLogic.money);
		assertEquals(stored + 1, g.depot_num);
		// The new gun goes into the first free slot, the old depot_num.
		assertEquals(won[1], g.depot[stored][1]);
		game.tapUntil("the gambling screen again", CONFIRM_X, CONFIRM_Y, 100, () -> g.shortRecord[99] == 0);
		leave();

		// the shop NPC (155, x 280): its goods cost more than a new game's cash (for a level-1
		// hero the cheapest, a grenade, is 1980), so buying ends in the game's "not enough
		// money"; the gun won at the tables sells
		cash = GameLogic.money;
		game.walkTo(280);
		openAfterHint(16);
		assertTrue(g.shop_Equipment_num > 0);
		for (int i = 0; i < g.shop_Equipment_num; i++) {
			short[] goods = g.shop_Equipment[i];   // [10] kind (20.. are paid for in money), [11] price
			// Each goods item must either be of kind 20 or above, or cost more than the cash. For
			// example, a kind-5 item priced 300 costs 3000.
			assertTrue(goods[10] >= 20 || goods[11] * (goods[10] <= 10 ? 10 : 4) > cash);
		}
		game.tapUntil("a purchase tried", CONFIRM_X, CONFIRM_Y, 100, () -> g.shortRecord[101] == 6);
		assertEquals(cash, GameLogic.money);
		game.tapUntil("the goods again", CONFIRM_X, CONFIRM_Y, 100, () -> g.shortRecord[101] == 0);
		game.tapUntil("the selling tab", 360, 30, 100, () -> g.buttonState[2] == 1);
		// Index 0 holds the spare armour, so index 1 is the gun won at gambling.
		game.tapUntil("the gun chosen", 100, 152, 100, () -> GameLogic.showSellIndex == 1);
		int[] gun = g.depot[1].clone();
		assertEquals(won[1], gun[1]);
		game.tapUntil("a sale offered", CONFIRM_X, CONFIRM_Y, 100, () -> g.shortRecord[101] == 1);
		game.tapUntil("the gun sold", CONFIRM_X, CONFIRM_Y, 100, () -> g.shortRecord[101] == 2);
		// A sale pays the gun's [17] value.
		assertEquals(cash + gun[17], GameLogic.money);
		// Selling frees the slot the purchase took.
		assertEquals(stored, g.depot_num);
		game.tapUntil("the goods again", CONFIRM_X, CONFIRM_Y, 100, () -> g.shortRecord[101] == 0);
		leave();

		// the arsenal NPC (171, x 80): the stored tab, and the spare armour a new game keeps there
		// is put on (the worn one goes into the arsenal)
		int[] worn = g.tote_Equip[0][1].clone();
		int[] spare = g.depot[0].clone();
		assertEquals(9, spare[23]);
		game.walkTo(80);
		openAfterHint(25);
		game.tapUntil("the stored tab", 360, 30, 100, () -> g.shortRecord[100] == 1);
		game.tapUntil("the armour put on", CONFIRM_X, CONFIRM_Y, 100, () -> g.shortRecord[100] == 10);
		// Depot rows and equipment rows may differ in length, so only the first worn.length
		// entries are compared.
		assertArrayEquals(Arrays.copyOf(spare, worn.length), g.tote_Equip[0][1]);
		assertArrayEquals(worn, Arrays.copyOf(g.depot[0], worn.length));
		game.tapUntil("the arsenal again", CONFIRM_X, CONFIRM_Y, 100, () -> g.shortRecord[100] == 0);
		leave();

		// off the camp's right end: the map again, the camp's point still chosen
		game.holdKey("the camp left", KeyEvent.KEYCODE_DPAD_RIGHT, 400, () -> game.state() != 7);
		game.tapThroughLoading("the map", () -> game.state() == 4 && game.menu() == 6);
		assertEquals(40, g.mapC);
		// Leaving the camp keeps point 0 chosen on the map.
		assertEquals(0, g.point[0]);
	}

	/** The hint of a first visit shows; reading it opens the NPC's screen. */
	private void openAfterHint(int menu) {
		// shortRecord[5] is 1 while a hint is shown; the test also uses it for the camp's welcome.
		game.waitFor("the hint", 100, () -> g.shortRecord[5] == 1);
		game.tapUntil("screen " + menu, CONFIRM_X, CONFIRM_Y, 200, () -> game.state() == 4 && game.menu() == menu);
	}

	/** Back from an NPC's screen to the camp. */
	private void leave() {
		game.tapUntil("the camp", BACK_X, BACK_Y, 200, () -> game.state() == 7);
	}

}
