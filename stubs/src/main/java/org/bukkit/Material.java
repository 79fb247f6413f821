// Stand-in for the Bukkit API: the materials the plug-ins name.
package org.bukkit;

public enum Material
{
	AIR, DIAMOND, IRON_INGOT, GOLD_INGOT, WOOL, LEATHER, STRING, PAPER, EGG, SADDLE, NAME_TAG, MONSTER_EGG,
	DIAMOND_BARDING, IRON_BARDING, GOLD_BARDING, MUSHROOM_SOUP, BOWL, COCOA, CACTUS
}
