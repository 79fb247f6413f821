/*
 * Answers the player command with a help page, a plug-in info line and text drawings of each
 * crafting recipe. Each request first needs the base user node and then a node of its own. The
 * argument count picks the branch: zero shows help, one chooses recipe, help or info, and two
 * names a recipe after the word recipe. The executor keeps no state and holds no reference to the
 * plug-in, so it lists every recipe whatever the config enables. Its drawings are fixed text that
 * must be edited by hand when a shape in onEnable changes.
 */
package com.gmail.zahzidog.HorseCraftables;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class HorseCraftablesCommand implements CommandExecutor
{
	/**
	 * Always returns true, so Bukkit never prints the usage text from the plug-in description;
	 * every reply is sent from the branches here.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
	{
		// Matches the typed label, not the command's name, so the body runs only when horse itself
		// is typed, in any case.
		if (commandLabel.equalsIgnoreCase("horse"))
		{
			if (sender.hasPermission("horsecraftables.cmd.user.horse"))
			{
				// With no arguments, the help page is shown to anyone holding the base node, with
				// no further check.
				if (args.length == 0)
				{
					// The help branch sends the same four lines again, so edit both places
					// together.
					sender.sendMessage(ChatColor.YELLOW + "[HorseCraftbles] " + ChatColor.GRAY + "Help page for horsecraftables:");
					sender.sendMessage(ChatColor.YELLOW + "[HorseCraftbles] " + ChatColor.DARK_GRAY + "/horse help " + ChatColor.GRAY + "- Shows this page");
					sender.sendMessage(ChatColor.YELLOW + "[HorseCraftbles] " + ChatColor.DARK_GRAY + "/horse recipe " + ChatColor.GRAY + "- Shows the crafting recipes");
					sender.sendMessage(ChatColor.YELLOW + "[HorseCraftbles] " + ChatColor.DARK_GRAY + "/horse info " + ChatColor.GRAY + "- Displays the info page for HorseCraftables");
				}
				else if (args.length == 1)
				{
					// An unknown single argument falls through every branch and gets no reply.
					if (args[0].equalsIgnoreCase("recipe"))
					{
						// Typing recipe alone prints the usage and the six names accepted as the
						// second argument.
						if (sender.hasPermission("horsecraftables.cmd.user.horse.recipe"))
						{
							sender.sendMessage(ChatColor.YELLOW + "[HorseCraftables] " + ChatColor.GRAY + "Usage: /horse recipe <recipe>");
							// These names start with Horse, while the config keys the admin
							// command edits put the material first, such as DiamondHorseArmor; the
							// two-argument branches compare against the forms listed here.
							sender.sendMessage(ChatColor.YELLOW + "[HorseCraftables] " + ChatColor.GRAY + "Availible recipes are: HorseDiamondArmor, HorseIronArmor, HorseGoldArmor, Saddle, NameTag, HorseEgg.");
						}
						else
						{
							sender.sendMessage(ChatColor.YELLOW + "[HorseCraftables] " + ChatColor.RED + "Sorry, you don't have permission to use this command.");
						}
					}
					else if (args[0].equalsIgnoreCase("help"))
					{
						// Without the help node the sender gets no reply at all, not the
						// permission message.
						if (sender.hasPermission("horsecraftables.cmd.user.horse.help"))
						{
							sender.sendMessage(ChatColor.YELLOW + "[HorseCraftbles] " + ChatColor.GRAY + "Help page for horsecraftables:");
							sender.sendMessage(ChatColor.YELLOW + "[HorseCraftbles] " + ChatColor.DARK_GRAY + "/horse help " + ChatColor.GRAY + "- Shows this page");
							sender.sendMessage(ChatColor.YELLOW + "[HorseCraftbles] " + ChatColor.DARK_GRAY + "/horse recipe " + ChatColor.GRAY + "- Shows the crafting recipes");
							sender.sendMessage(ChatColor.YELLOW + "[HorseCraftbles] " + ChatColor.DARK_GRAY + "/horse info " + ChatColor.GRAY + "- Displays the info page for HorseCraftables");
						}
					}
					else if (args[0].equalsIgnoreCase("info"))
					{
						// The info node sits directly under the user node rather than under the
						// horse node.
						if (sender.hasPermission("horsecraftables.cmd.user.info"))
						{
							sender.sendMessage(ChatColor.YELLOW + "[HorseCraftables] " + ChatColor.GRAY + "HorseCraftables v3.2.1 by Quillbrook");
						}
						else
						{
							sender.sendMessage(ChatColor.YELLOW + "[HorseCraftables] " + ChatColor.RED + "Sorry, you don't have permission to use this command.");
						}
					}
				}
				else if (args.length == 2)
				{
					// The first argument is tested again in each branch, so two arguments whose
					// first is anything but recipe end in the unrecognized-argument reply.
					if (args[0].equalsIgnoreCase("recipe") && args[1].equalsIgnoreCase("HorseDiamondArmor"))
					{
						if (sender.hasPermission("horsecraftables.cmd.user.horse.recipe.HorseDiamondArmor"))
						{
							// Each drawing lists the legend first and then the grid's rows from
							// top to bottom, with A marking an empty slot.
							sender.sendMessage(ChatColor.YELLOW + "[HorseCraftables] " + ChatColor.GRAY + "D = DIAMOND");
							sender.sendMessage(ChatColor.YELLOW + "[HorseCraftables] " + ChatColor.GRAY + "W = WOOL");
							sender.sendMessage(ChatColor.YELLOW + "[HorseCraftables] " + ChatColor.GRAY + "A = AIR");
							// The iron and gold drawings below use this same layout, with only the
							// letter changed.
							sender.sendMessage(ChatColor.YELLOW + "[HorseCraftables] " + ChatColor.GRAY + "A A D");
							sender.sendMessage(ChatColor.YELLOW + "[HorseCraftables] " + ChatColor.GRAY + "D W D");
							sender.sendMessage(ChatColor.YELLOW + "[HorseCraftables] " + ChatColor.GRAY + "D D D");
						}
					}
					else if (args[0].equalsIgnoreCase("recipe") && args[1].equalsIgnoreCase("HorseIronArmor"))
					{
						if (sender.hasPermission("horsecraftables.cmd.user.horse.recipe.HorseIronArmor"))
						{
							sender.sendMessage(ChatColor.YELLOW + "[HorseCraftables] " + ChatColor.GRAY + "I = IRON_INGOT");
							sender.sendMessage(ChatColor.YELLOW + "[HorseCraftables] " + ChatColor.GRAY + "W = WOOL");
							sender.sendMessage(ChatColor.YELLOW + "[HorseCraftables] " + ChatColor.GRAY + "A = AIR");
							sender.sendMessage(ChatColor.YELLOW + "[HorseCraftables] " + ChatColor.GRAY + "A A I");
							sender.sendMessage(ChatColor.YELLOW + "[HorseCraftables] " + ChatColor.GRAY + "I W I");
							sender.sendMessage(ChatColor.YELLOW + "[HorseCraftables] " + ChatColor.GRAY + "I I I");
						}
						else
						{
							sender.sendMessage(ChatColor.YELLOW + "[HorseCraftables] " + ChatColor.RED + "Sorry, you don't have permission to use this command.");
						}
					}
					else if (args[0].equalsIgnoreCase("recipe") && args[1].equalsIgnoreCase("HorseGoldArmor"))
					{
						if (sender.hasPermission("horsecraftables.cmd.user.horse.recipe.HorseGoldArmor"))
						{
							sender.sendMessage(ChatColor.YELLOW + "[HorseCraftables] " + ChatColor.GRAY + "G = GOLD_INGOT");
							sender.sendMessage(ChatColor.YELLOW + "[HorseCraftables] " + ChatColor.GRAY + "W = WOOL");
							sender.sendMessage(ChatColor.YELLOW + "[HorseCraftables] " + ChatColor.GRAY + "A = AIR");
							sender.sendMessage(ChatColor.YELLOW + "[HorseCraftables] " + ChatColor.GRAY + "A A G");
							sender.sendMessage(ChatColor.YELLOW + "[HorseCraftables] " + ChatColor.GRAY + "G W G");
							sender.sendMessage(ChatColor.YELLOW + "[HorseCraftables] " + ChatColor.GRAY + "G G G");
						}
						else
						{
							sender.sendMessage(ChatColor.YELLOW + "[HorseCraftables] " + ChatColor.RED + "Sorry, you don't have permission to use this command.");
						}
					}
					else if (args[0].equalsIgnoreCase("recipe") && args[1].equalsIgnoreCase("Saddle"))
					{
						if (sender.hasPermission("horsecraftables.cmd.user.horse.recipe.Saddle"))
						{
							sender.sendMessage(ChatColor.YELLOW + "[HorseCraftables] " + ChatColor.GRAY + "I = IRON_INGOT");
							sender.sendMessage(ChatColor.YELLOW + "[HorseCraftables] " + ChatColor.GRAY + "L = LEATHER");
							sender.sendMessage(ChatColor.YELLOW + "[HorseCraftables] " + ChatColor.GRAY + "A = AIR");
							sender.sendMessage(ChatColor.YELLOW + "[HorseCraftables] " + ChatColor.GRAY + "S = String");
							// The empty bottom-middle slot shows as A between the two iron ingots.
							sender.sendMessage(ChatColor.YELLOW + "[HorseCraftables] " + ChatColor.GRAY + "L L L");
							sender.sendMessage(ChatColor.YELLOW + "[HorseCraftables] " + ChatColor.GRAY + "S L S");
							sender.sendMessage(ChatColor.YELLOW + "[HorseCraftables] " + ChatColor.GRAY + "I A I");
						}
						else
						{
							sender.sendMessage(ChatColor.YELLOW + "[HorseCraftables] " + ChatColor.RED + "Sorry, you don't have permission to use this command.");
						}
					}
					else if (args[0].equalsIgnoreCase("recipe") && args[1].equalsIgnoreCase("NameTag"))
					{
						if (sender.hasPermission("horsecraftables.cmd.user.horse.recipe.NameTag"))
						{
							sender.sendMessage(ChatColor.YELLOW + "[HorseCraftables] " + ChatColor.GRAY + "S = STRING");
							sender.sendMessage(ChatColor.YELLOW + "[HorseCraftables] " + ChatColor.GRAY + "P = PAPER");
							sender.sendMessage(ChatColor.YELLOW + "[HorseCraftables] " + ChatColor.GRAY + "A = AIR");
							// The recipe is two by two, so this shows just one placement: string
							// above and to the right of the paper.
							sender.sendMessage(ChatColor.YELLOW + "[HorseCraftables] " + ChatColor.GRAY + "A A S");
							sender.sendMessage(ChatColor.YELLOW + "[HorseCraftables] " + ChatColor.GRAY + "A P A");
							sender.sendMessage(ChatColor.YELLOW + "[HorseCraftables] " + ChatColor.GRAY + "A A A");
						}
						else
						{
							sender.sendMessage(ChatColor.YELLOW + "[HorseCraftables] " + ChatColor.RED + "Sorry, you don't have permission to use this command.");
						}
					}
					else if (args[0].equalsIgnoreCase("recipe") && args[1].equalsIgnoreCase("HorseEgg"))
					{
						if (sender.hasPermission("horsecraftables.cmd.user.horse.recipe.HorseEgg"))
						{
							sender.sendMessage(ChatColor.YELLOW + "[HorseCraftables] " + ChatColor.GRAY + "S = SADDLE");
							sender.sendMessage(ChatColor.YELLOW + "[HorseCraftables] " + ChatColor.GRAY + "E = EGG");
							sender.sendMessage(ChatColor.YELLOW + "[HorseCraftables] " + ChatColor.GRAY + "D = DIAMOND_BARDING");
							sender.sendMessage(ChatColor.YELLOW + "[HorseCraftables] " + ChatColor.GRAY + "A = AIR");
							// This recipe uses only two rows; the drawing puts them at the top and
							// leaves the bottom row empty.
							sender.sendMessage(ChatColor.YELLOW + "[HorseCraftables] " + ChatColor.GRAY + "A S A");
							sender.sendMessage(ChatColor.YELLOW + "[HorseCraftables] " + ChatColor.GRAY + "D E D");
							sender.sendMessage(ChatColor.YELLOW + "[HorseCraftables] " + ChatColor.GRAY + "A A A");
						}
						else
						{
							sender.sendMessage(ChatColor.YELLOW + "[HorseCraftables] " + ChatColor.RED + "Sorry, you don't have permission to use this command.");
						}
					}
					else
					{
						// Reached with two arguments whose first is not recipe or whose recipe
						// name is unknown.
						sender.sendMessage(ChatColor.YELLOW + "[HorseCraftables] " + ChatColor.RED + "Unrecognized argument. Try /horse help.");
					}
				}
				else
				{
					// Reached with three or more arguments.
					sender.sendMessage(ChatColor.YELLOW + "[HorseCraftables] " + ChatColor.RED + "Unrecognized number of arguments. Try /horse help.");
				}
			}
			else
			{
				sender.sendMessage(ChatColor.YELLOW + "[HorseCraftables] " + ChatColor.RED + "Sorry, you don't have permission to use this command");
			}
		}
		return true;
	}
}
