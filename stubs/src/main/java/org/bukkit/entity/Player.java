// Stand-in for the Bukkit API: the one player online on the stand-in server.
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender
{
	private final PrintStream out;
	private final PlayerInventory inventory = new PlayerInventory();
	private final Set<String> permissions = new HashSet<String>();
	private boolean op;
	private double health = 20;
	private int food = 20;

	public Player(PrintStream out)
	{
		this.out = out;
	}

	// What is sent to the player is printed without colour codes.
	public void sendMessage(String message)
	{
		out.println(message.replaceAll("\u00a7.", ""));
	}

	// An operator has every node; nodes compare without case.
	public boolean hasPermission(String node)
	{
		return op || permissions.contains(node.toLowerCase());
	}

	public void addPermission(String node)
	{
		permissions.add(node.toLowerCase());
	}

	public void setOp(boolean op)
	{
		this.op = op;
	}

	public double getHealth()
	{
		return health;
	}

	public void setHealth(double health)
	{
		if (health < 0 || health > getMaxHealth())
		{
			throw new IllegalArgumentException("Health must be between 0 and " + getMaxHealth());
		}
		this.health = health;
	}

	public double getMaxHealth()
	{
		return 20;
	}

	public int getFoodLevel()
	{
		return food;
	}

	public void setFoodLevel(int food)
	{
		this.food = food;
	}

	public ItemStack getItemInHand()
	{
		return inventory.getItemInHand();
	}

	public PlayerInventory getInventory()
	{
		return inventory;
	}
}
