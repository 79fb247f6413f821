// Stand-in for the Bukkit API: the base of a plug-in that the stand-in server loads from its jar.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin
{
	private Server server;
	private File dataFolder;
	private URLClassLoader loader;
	private Map<String, PluginCommand> commands;
	private FileConfiguration config;

	// Called by the server before onEnable.
	public void init(Server server, File dataFolder, URLClassLoader loader, Map<String, PluginCommand> commands)
	{
		this.server = server;
		this.dataFolder = dataFolder;
		this.loader = loader;
		this.commands = commands;
	}

	public void onEnable()
	{
	}

	public void onDisable()
	{
	}

	public Server getServer()
	{
		return server;
	}

	// The command that this plug-in's plugin.yml declares, else null.
	public PluginCommand getCommand(String name)
	{
		return commands.get(name.toLowerCase());
	}

	// Copies the jar's config.yml only when no file is there.
	public void saveDefaultConfig()
	{
		File file = new File(dataFolder, "config.yml");
		if (!file.exists())
		{
			try (InputStream in = loader.findResource("config.yml").openStream())
			{
				dataFolder.mkdirs();
				Files.copy(in, file.toPath());
			}
			catch (IOException e)
			{
				throw new UncheckedIOException(e);
			}
		}
	}

	public FileConfiguration getConfig()
	{
		if (config == null)
		{
			config = new FileConfiguration();
			File file = new File(dataFolder, "config.yml");
			try
			{
				if (file.exists())
				{
					config.load(file);
				}
			}
			catch (IOException e)
			{
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}

	public void saveConfig()
	{
		try
		{
			dataFolder.mkdirs();
			getConfig().save(new File(dataFolder, "config.yml"));
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}
}
