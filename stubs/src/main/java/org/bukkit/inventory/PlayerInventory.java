// Stand-in for the Bukkit API: only the held stack.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory
{
	private ItemStack hand = new ItemStack(Material.AIR, 0);

	public ItemStack getItemInHand()
	{
		return hand;
	}

	public void setItemInHand(ItemStack hand)
	{
		this.hand = hand;
	}
}
