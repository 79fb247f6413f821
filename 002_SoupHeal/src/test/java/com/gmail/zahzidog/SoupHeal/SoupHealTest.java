/*
 * Runs the SoupHeal plug-in through Server.start and checks the recipes it registers and what a
 * right-click with soup does to health, food and the held stack. After each click line the server
 * prints the event's cancelled flag and the player's state, and the assertions compare these
 * lines.
 */
package com.gmail.zahzidog.SoupHeal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Starts the stand-in server with the plug-in, loaded from its plugin.yml as the start does, and types
 * lines for its player, who starts with 20 health and 20 food.
 */
public class SoupHealTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private String start(String... lines) throws Exception
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Server.start(folder.getRoot(), new PrintStream(out, true), new BufferedReader(new StringReader(String.join("\n", lines))), "target/classes");
		return out.toString();
	}

	@Test
	public void enableRegistersTwoSoupRecipesAndDisableRemovesOnlyThem() throws Exception
	{
		String out = start("recipes");
		// Two recipes follow the stew; INK_SACK:3 shows the data value given with that ingredient,
		// and the cactus recipe takes two cactus.
		assertTrue(out, out.contains("3 recipes\n"
			+ "MUSHROOM_SOUP:0 x1 shapeless [BROWN_MUSHROOM:0 x1, RED_MUSHROOM:0 x1, BOWL:0 x1]\n"
			+ "MUSHROOM_SOUP:0 x1 shapeless [INK_SACK:3 x1, BOWL:0 x1]\n"
			+ "MUSHROOM_SOUP:0 x1 shapeless [CACTUS:0 x1, CACTUS:0 x1, BOWL:0 x1]\n"
			+ "1 recipes left\n"));
	}

	@Test
	public void soupHealsUpToMaximumHealth() throws Exception
	{
		String out = start("health 10", "hand MUSHROOM_SOUP 1", "click air", "health 16", "hand MUSHROOM_SOUP 1", "click block");
		// Heals 7, capped at the maximum of 20: 10 gives 17 and 16 gives 20; the bowl replaces the
		// soup for air and block clicks alike.
		assertTrue(out, out.contains("cancelled: true, health: 17.0, food: 20, hand: BOWL:0 x1\n"
			+ "cancelled: true, health: 20.0, food: 20, hand: BOWL:0 x1\n"));
	}

	@Test
	public void soupFeedsAtFullHealthUpTo20() throws Exception
	{
		String out = start("food 10", "hand MUSHROOM_SOUP 1", "click air", "food 18", "hand MUSHROOM_SOUP 1", "click air");
		// At full health the soup feeds 7 instead, capped at 20: 10 gives 17 and 18 gives 20.
		assertTrue(out, out.contains("cancelled: true, health: 20.0, food: 17, hand: BOWL:0 x1\n"
			+ "cancelled: true, health: 20.0, food: 20, hand: BOWL:0 x1\n"));
	}

	@Test
	public void twoSoupsNoSoupOrAFullPlayerAreLeftAlone() throws Exception
	{
		// A stack of two soups, a bowl, and a player at full health each leave the event
		// uncancelled and the player's state unchanged.
		String out = start("health 10", "hand MUSHROOM_SOUP 2", "click air", "hand BOWL 1", "click block", "health 20", "hand MUSHROOM_SOUP 1", "click block");
		assertEquals("Enabled SoupHeal 1.0\n"
			+ "cancelled: false, health: 10.0, food: 20, hand: MUSHROOM_SOUP:0 x2\n"
			+ "cancelled: false, health: 10.0, food: 20, hand: BOWL:0 x1\n"
			+ "cancelled: false, health: 20.0, food: 20, hand: MUSHROOM_SOUP:0 x1\n"
			+ "1 recipes left\n", out);
	}
}
