/*
 * Runs the HorseCraftables plug-in inside Server.start and checks both what it prints and the
 * config.yml it writes. Each test gets a fresh TemporaryFolder as the server root, so no config
 * carries over from another test. A test that needs a second enable calls start twice on the same
 * folder. The reader ends after the last typed line, so run then disables the plug-in and prints
 * the recipes left without a stop line. Expected text is matched exactly as printed, with colour
 * codes already stripped by Player.sendMessage.
 */
package com.gmail.zahzidog.HorseCraftables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Starts the stand-in server with the plug-in, loaded from its plugin.yml as the start does, and types
 * lines for its player.
 */
public class HorseCraftablesTest
{
	// The stand-in server's own recipe, which disabling the plug-in leaves in place.
	private static final String STEW = "MUSHROOM_SOUP:0 x1 shapeless [BROWN_MUSHROOM:0 x1, RED_MUSHROOM:0 x1, BOWL:0 x1]\n";

	/**
	 * JUnit makes a new folder before each test and deletes it after, so every test begins with no
	 * plugins/HorseCraftables/config.yml.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private String start(String... lines) throws Exception
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// target/classes is loaded as the plug-in's jar, so plugin.yml and the default config.yml
		// come from the built resources; the stream autoflushes, so out holds everything once
		// start returns.
		Server.start(folder.getRoot(), new PrintStream(out, true), new BufferedReader(new StringReader(String.join("\n", lines))), "target/classes");
		return out.toString();
	}

	private String config() throws Exception
	{
		// Throws NoSuchFileException if the plug-in never wrote the file.
		return new String(Files.readAllBytes(new File(folder.getRoot(), "plugins/HorseCraftables/config.yml").toPath()), StandardCharsets.UTF_8);
	}

	@Test
	public void enableRegistersSixRecipesAndDisableRemovesOnlyThem() throws Exception
	{
		String out = start("recipes");
		// Seven recipes: the server's stew first, then the six the plug-in added, in this order; a
		// space in a shaped row is an empty slot.
		assertTrue(out, out.contains("7 recipes\n" + STEW
			+ "DIAMOND_BARDING:0 x1 shaped [  *, *^*, ***] {*=DIAMOND, ^=WOOL}\n"
			+ "IRON_BARDING:0 x1 shaped [  *, *^*, ***] {*=IRON_INGOT, ^=WOOL}\n"
			+ "GOLD_BARDING:0 x1 shaped [  *, *^*, ***] {*=GOLD_INGOT, ^=WOOL}\n"
			+ "SADDLE:0 x1 shaped [***, &*&, ^ ^] {*=LEATHER, ^=IRON_INGOT, &=STRING}\n"
			+ "NAME_TAG:0 x1 shaped [ *, ^ ] {*=STRING, ^=PAPER}\n"
			+ "MONSTER_EGG:100 x1 shaped [ * , ^&^] {*=SADDLE, ^=DIAMOND_BARDING, &=EGG}\n"));
		// Only the stew is left after onDisable, so disabling took out exactly the plug-in's six
		// recipes.
		assertTrue(out, out.endsWith("1 recipes left\n"));
		// With no file beforehand, enabling copied the jar's default config, which has diamond
		// armour on.
		assertTrue(config().contains("DiamondHorseArmor: true"));
	}

	@Test
	public void falseOrMissingKeysLeaveTheirRecipesOut() throws Exception
	{
		File data = new File(folder.getRoot(), "plugins/HorseCraftables");
		data.mkdirs();
		// Written before start, so saveDefaultConfig finds a file and leaves it; any key not
		// written here reads false through getBoolean.
		Files.write(new File(data, "config.yml").toPath(), "DiamondHorseArmor: false\nIronHorseArmor: true\nNameTag: false\n".getBytes(StandardCharsets.UTF_8));
		String out = start("recipes");
		// Only IronHorseArmor is true, so the count is 2: the stew and the iron barding.
		assertTrue(out, out.contains("2 recipes\n" + STEW + "IRON_BARDING:0 x1"));
	}

	@Test
	public void horseShowsHelpRecipesAndInfo() throws Exception
	{
		// op comes first, so every permission check passes; a bare /horse prints the same help as
		// /horse help, which is why the help text appears twice below.
		String out = start("op", "/horse", "/horse help", "/horse recipe", "/horse recipe saddle", "/horse info");
		String help = "[HorseCraftbles] Help page for horsecraftables:\n"
			+ "[HorseCraftbles] /horse help - Shows this page\n"
			+ "[HorseCraftbles] /horse recipe - Shows the crafting recipes\n"
			+ "[HorseCraftbles] /horse info - Displays the info page for HorseCraftables\n";
		// With no name, /horse recipe prints its usage and the list; the lower-case saddle still
		// matches, and the grid prints row by row.
		assertTrue(out, out.contains(help + help + "[HorseCraftables] Usage: /horse recipe <recipe>\n"
			+ "[HorseCraftables] Availible recipes are: HorseDiamondArmor, HorseIronArmor, HorseGoldArmor, Saddle, NameTag, HorseEgg.\n"
			+ "[HorseCraftables] I = IRON_INGOT\n"
			+ "[HorseCraftables] L = LEATHER\n"
			+ "[HorseCraftables] A = AIR\n"
			+ "[HorseCraftables] S = String\n"
			+ "[HorseCraftables] L L L\n"
			+ "[HorseCraftables] S L S\n"
			+ "[HorseCraftables] I A I\n"
			+ "[HorseCraftables] HorseCraftables v3.2.1 by Quillbrook\n"));
	}

	@Test
	public void horseRefusesWrongInput() throws Exception
	{
		// The first /horse help comes before op and is refused; after op, the unknown name and the
		// extra word are each refused.
		String out = start("/horse help", "op", "/horse recipe Zebra", "/horse recipe Saddle now");
		// assertEquals pins the whole transcript, so no other line may appear, and no refusal
		// changed the recipe count left at disable.
		assertEquals("Enabled HorseCraftables 3.2.1\n"
			+ "[HorseCraftables] Sorry, you don't have permission to use this command\n"
			+ "[HorseCraftables] Unrecognized argument. Try /horse help.\n"
			+ "[HorseCraftables] Unrecognized number of arguments. Try /horse help.\n"
			+ "1 recipes left\n", out);
	}

	@Test
	public void horseadminConfigSavesTheOptionForTheNextEnable() throws Exception
	{
		// Bare, config alone, option without a value, then option and value; only the last line
		// changes the config.
		String out = start("op", "/horseadmin", "/horseadmin config", "/horseadmin config IronHorseArmor", "/horseadmin config IronHorseArmor false");
		assertTrue(out, out.contains("[HorseCraftbles] Admin help page for horsecraftables:\n"
			+ "[HorseCraftbles] Config - Edits the config. \n"
			+ "[HorseCraftables] Usage: /horseadmin config <option> <value>\n"
			+ "[HorseCraftables] Unrecognized number of arguments. Try /horse help.\n1 recipes left\n"));
		assertTrue(config().contains("IronHorseArmor: false"));
		// A second start on the same folder reads the saved file, so the iron barding is gone and
		// 7 minus 1 gives 6 recipes.
		out = start("recipes");
		assertTrue(out, out.contains("6 recipes") && !out.contains("IRON_BARDING"));
	}

	@Test
	public void horseadminConfigRefusesASenderWithoutTheOptionNode() throws Exception
	{
		// The player is not op and holds the admin and admin.config nodes but not the one for this
		// option, so usage is shown but setting GoldHorseArmor is refused.
		String out = start("perm horsecraftables.cmd.admin", "perm horsecraftables.cmd.admin.config", "/horseadmin config", "/horseadmin config GoldHorseArmor false");
		assertTrue(out, out.contains("[HorseCraftables] Usage: /horseadmin config <option> <value>\n"
			+ "[HorseCraftables] Sorry, you don't have permission to use this command.\n"));
		// No key reads false, so the refused command left the copied default config unchanged.
		assertFalse(config().contains("false"));
	}
}
