package com.obberex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.playphone.assaulterspecial.J2meRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * What the hero screen and the map sell: the cash shop and the energy offer. A PlayPhone checkout
 * answers unpaid here (PlayPhoneTool reports it with the toast "Purchase Failed"); food bought
 * with the game's cash works.
 */
@RunWith(J2meRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w540dp-h320dp-land-mdpi")
public class PurchaseTest {

	static final int ENERGY_LEFT = 4;   // a stage takes 5

	private GameDriver game;
	private GameLogic g;

	/** A new game's data (resetData) with little energy left, continued to the hero screen. */
	@Before
	public void toTheHeroScreen() {
		game = new GameDriver();
		game.toMainMenu();
		g = game.game();
		g.resetData();
		g.shortRecord[0] = 1;
		g.player.energy[0][0] = ENERGY_LEFT;
		game.tapUntil("the hero screen", 140, 130, 300, () -> game.state() == 4 && game.menu() == 12);
	}

	@After
	public void stop() {
		game.stop();
	}

	@Test
	public void theCashShopsPurchaseAnswersUnpaidAndTheCashStays() {
		int cash = GameLogic.money;
		game.tapUntil("the cash shop", 500, 210, 100, () -> g.uiflag0 == 3);
		game.tapUntil("5000 cash bought", 140, 125, 50, () -> g.uiflag0 != 3);   // its first offer
		game.idle();
		assertTrue(ShadowToast.showedToast("Purchase Failed"));
		assertEquals(cash, GameLogic.money);
		game.waitFor("the hero screen again", 100, () -> g.uiflag0 == 0);
	}

	@Test
	public void lowEnergyRefusesTheStageTheEnergyPackAnswersUnpaidAndFoodRefills() {
		game.tapUntil("the map", 480, 300, 100, () -> game.state() == 4 && game.menu() == 6);
		// chapter 1's point (a first visit of the day shows the daily reward first)
		game.tapUntil("the energy offer", 309, 150, 200, () -> g.uiflag1 == 2);
		assertEquals(6, game.menu());                     // not the chapter's stages
		game.tapUntil("the energy pack bought", 272, 188, 50, () -> g.uiflag1 != 2);
		game.idle();
		assertTrue(ShadowToast.showedToast("Purchase Failed"));
		assertEquals(ENERGY_LEFT, g.player.energy[0][0]);
		game.waitFor("the offer gone", 100, () -> g.uiflag1 == 0);

		game.tapUntil("the energy offer again", 309, 150, 100, () -> g.uiflag1 == 2);
		int price = g.getHamburgPrice();
		GameLogic.money = price + 1;
		game.tapUntil("food bought", 142, 188, 50, () -> g.uiflag1 != 2);
		assertEquals(1, GameLogic.money);
		assertEquals(g.player.energy[0][1], g.player.energy[0][0]);
		game.waitFor("the offer gone", 100, () -> g.uiflag1 == 0);
		game.tapUntil("chapter 1's stages", 309, 150, 100, () -> game.menu() == 24);
	}
}
