package com.obberex;

import static org.junit.Assert.assertEquals;

import com.playphone.assaulterspecial.J2meRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The game started as the program is, from ObbeRexActivity, reaches its main menu. */
@RunWith(J2meRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w540dp-h320dp-land-mdpi")
public class MainMenuTest {

	@Test
	public void startReachesTheMainMenu() {
		GameDriver game = new GameDriver();
		game.toMainMenu();
		game.frames(5);
		assertEquals(4, game.state());
		assertEquals(0, game.menu());
		// the menu's picture: the "new game" button where its touch area is
		assertEquals(0x304870, game.pixel(140, 170));
		game.stop();
	}
}
