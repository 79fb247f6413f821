// Stand-in for the Bukkit API: a stack of one material, with a data value.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack
{
	private Material type;
	private final int amount;
	private final short data;

	public ItemStack(Material type, int amount)
	{
		this(type, amount, (short) 0);
	}

	public ItemStack(Material type, int amount, short data)
	{
		this.type = type;
		this.amount = amount;
		this.data = data;
	}

	public Material getType()
	{
		return type;
	}

	public void setType(Material type)
	{
		this.type = type;
	}

	public int getAmount()
	{
		return amount;
	}

	public String toString()
	{
		return type + ":" + data + " x" + amount;
	}
}
