/*
 * Handles the admin command, which turns each of six recipe switches on or off in the plug-in's
 * config. A sender must pass several permission checks in turn: the base admin node, then the
 * config node, then a node for each option. Only then is the value written and the config saved.
 * The config is the state this class shares with the plug-in class, whose onEnable reads the same
 * six keys to decide which recipes to register, so a change made here affects recipes only when
 * the plug-in is next enabled.
 */
package com.gmail.zahzidog.HorseCraftables;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class HorseAdminCommand implements CommandExecutor
{

	/**
	 * Held so the command can reach the plug-in's config and save it; set once in the constructor.
	 */
	private HorseCraftables plugin;

	public HorseAdminCommand(HorseCraftables plugin)
	{
		this.plugin = plugin;
	}
	
	/**
	 * Always returns true, so Bukkit never falls back to printing the usage text from the plug-in
	 * description.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
	{
		// Tests the label the sender typed rather than cmd.getName(), so the body runs only when
		// the command is typed as horseadmin, in any case.
		if (commandLabel.equalsIgnoreCase("horseadmin"))
		{
			if (sender.hasPermission("horsecraftables.cmd.admin"))
			{
				if (args.length == 0)
				{
					sender.sendMessage(ChatColor.YELLOW + "[HorseCraftbles] " + ChatColor.GRAY + "Admin help page for horsecraftables:");
					sender.sendMessage(ChatColor.YELLOW + "[HorseCraftbles] " + ChatColor.DARK_GRAY + "Config " + ChatColor.GRAY + "- Edits the config. ");
				}
				else if (args.length == 1)
				{
					// With one argument, anything other than config gets no reply.
					if (args[0].equalsIgnoreCase("config"))
					{
						if (sender.hasPermission("horsecraftables.cmd.admin.config"))
						{
							sender.sendMessage(ChatColor.YELLOW + "[HorseCraftables] " + ChatColor.RED + "Usage: /horseadmin config <option> <value>");
						}
						else
						{
							sender.sendMessage(ChatColor.YELLOW + "[HorseCraftables] " + ChatColor.RED + "Sorry, you don't have permission to use this command.");
						}
					}
				}
				else if (args.length == 3)
				{
					if (args[0].equalsIgnoreCase("config"))
					{
						if (sender.hasPermission("horsecraftables.cmd.admin.config"))
						{
							// Option names match in any case and select the config key to write; a
							// third argument with an unmatched option name gets no reply.
							if (args[1].equalsIgnoreCase("DiamondHorseArmor"))
							{
								if (sender.hasPermission("horsecraftables.cmd.admin.config.diamondhorsearmor"))
								{
									// Boolean.valueOf yields true only for the text true in any
									// case, so a value such as yes or 1 stores false.
									this.plugin.getConfig().set("DiamondHorseArmor", Boolean.valueOf(args[2]));
									// Saving right away keeps the file on disk in step, so the
									// value survives a restart even though no recipe changes until
									// the next enable.
									this.plugin.saveConfig();
								}
								else
								{
									sender.sendMessage(ChatColor.YELLOW + "[HorseCraftables] " + ChatColor.RED + "Sorry, you don't have permission to edit this.");
								}
							}
							else if (args[1].equalsIgnoreCase("IronHorseArmor"))
							{
								if (!sender.hasPermission("horsecraftables.cmd.admin.config.ironhorsearmor"))
								{
									sender.sendMessage(ChatColor.YELLOW + "[HorseCraftables] " + ChatColor.RED + "Sorry, you don't have permission to use this command.");
								}
								else
								{
									this.plugin.getConfig().set("IronHorseArmor", Boolean.valueOf(args[2]));
									this.plugin.saveConfig();
								}
							}
							else if (args[1].equalsIgnoreCase("GoldHorseArmor"))
							{
								if (!sender.hasPermission("horsecraftables.cmd.admin.config.goldhorsearmor"))
								{
									sender.sendMessage(ChatColor.YELLOW + "[HorseCraftables] " + ChatColor.RED + "Sorry, you don't have permission to use this command.");
								}
								else
								{
									this.plugin.getConfig().set("GoldHorseArmor", Boolean.valueOf(args[2]));
									this.plugin.saveConfig();
								}
							}
							else if (args[1].equalsIgnoreCase("Saddle"))
							{
								if (!sender.hasPermission("horsecraftables.cmd.admin.config.saddle"))
								{
									sender.sendMessage(ChatColor.YELLOW + "[HorseCraftables] " + ChatColor.RED + "Sorry, you don't have permission to use this command.");
								}
								else
								{
									this.plugin.getConfig().set("Saddle", Boolean.valueOf(args[2]));
									this.plugin.saveConfig();
								}
							}
							else if (args[1].equalsIgnoreCase("NameTag"))
							{
								if (!sender.hasPermission("horsecraftables.cmd.admin.config.nametag"))
								{
									sender.sendMessage(ChatColor.YELLOW + "[HorseCraftables] " + ChatColor.RED + "Sorry, you don't have permission to use this command.");
								}
								else
								{
									this.plugin.getConfig().set("NameTag", Boolean.valueOf(args[2]));
									this.plugin.saveConfig();
								}
							}
							else if (args[1].equalsIgnoreCase("HorseEgg"))
							{
								if (!sender.hasPermission("horsecraftables.cmd.admin.config.horseegg"))
								{
									sender.sendMessage(ChatColor.YELLOW + "[HorseCraftables] " + ChatColor.RED + "Sorry, you don't have permission to use this command.");
								}
								else
								{
									this.plugin.getConfig().set("HorseEgg", Boolean.valueOf(args[2]));
									this.plugin.saveConfig();
								}
							}
						}
						else
						{
							sender.sendMessage(ChatColor.YELLOW + "[HorseCraftables] " + ChatColor.RED + "Sorry, you don't have permission to use this command.");
						}
					}
				}
				else
				{
					// Reached with two, or four or more arguments.
					sender.sendMessage(ChatColor.YELLOW + "[HorseCraftables] " + ChatColor.RED + "Unrecognized number of arguments. Try /horse help.");
				}
			}
			else
			{
				sender.sendMessage(ChatColor.YELLOW + "[HorseCraftables] " + ChatColor.RED + "Sorry, you don't have permission to use this command.");
			}
		}
		return true;
	}
	
}
