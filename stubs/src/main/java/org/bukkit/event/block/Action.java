// Stand-in for the Bukkit API: the clicks the stand-in server fires.
package org.bukkit.event.block;

public enum Action
{
	RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK
}
