// Stand-in for the Bukkit API: a declared command and the executor a plug-in sets on it.
package org.bukkit.command;

public class PluginCommand extends Command
{
	private CommandExecutor executor;

	public void setExecutor(CommandExecutor executor)
	{
		this.executor = executor;
	}

	public CommandExecutor getExecutor()
	{
		return executor;
	}
}
