// Stand-in for the Bukkit API: the colours the plug-ins send.
package org.bukkit;

public enum ChatColor
{
	YELLOW('e'), GRAY('7'), DARK_GRAY('8'), RED('c');

	private final char code;

	ChatColor(char code)
	{
		this.code = code;
	}

	public String toString()
	{
		return "\u00a7" + code;
	}
}
