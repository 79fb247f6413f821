// Stand-in for a Minecraft server, not a rebuild of one: it loads plug-in jars from their plugin.yml,
// enables them and takes typed lines for one player. See the README for the lines it reads.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server
{
	private final File root;
	private final PrintStream out;
	private final Player player;
	private final PluginManager pluginManager = new PluginManager();
	private final List<Recipe> recipes = new ArrayList<>();
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();

	// Plug-in data folders go to plugins/<name>/ under root.
	public Server(File root, PrintStream out)
	{
		this.root = root;
		this.out = out;
		this.player = new Player(out);
		// The server's own recipes: the mushroom stew stands for them all.
		recipes.add(new ShapelessRecipe(new ItemStack(Material.MUSHROOM_SOUP, 1)).addIngredient(Material.BROWN_MUSHROOM).addIngredient(Material.RED_MUSHROOM).addIngredient(Material.BOWL));
	}

	/**
	 * Not part of Bukkit's Server: it starts the server from the command line, with the current
	 * folder as root and each argument taken as a jar or classes folder.
	 */
	public static void main(String[] args) throws Exception
	{
		start(new File("."), System.out, new BufferedReader(new InputStreamReader(System.in)), args);
	}

	// Loads and enables each plug-in jar, then reads the player's lines until stop.
	public static void start(File root, PrintStream out, BufferedReader in, String... jars) throws Exception
	{
		Server server = new Server(root, out);
		for (String jar : jars)
		{
			server.load(new File(jar));
		}
		server.run(in);
	}

	public boolean addRecipe(Recipe recipe)
	{
		return recipes.add(recipe);
	}

	public Iterator<Recipe> recipeIterator()
	{
		return recipes.iterator();
	}

	public PluginManager getPluginManager()
	{
		return pluginManager;
	}

	// Loads a plug-in jar (or classes folder) in a class loader of its own and enables it.
	public void load(File jar) throws Exception
	{
		// A jar or folder without plugin.yml fails here with a NullPointerException, where
		// Bukkit's loader reports an invalid description.
		URLClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, Server.class.getClassLoader());
		Map<String, Object> description;
		try (InputStream in = loader.findResource("plugin.yml").openStream())
		{
			description = new Yaml().load(in);
		}
		Map<String, PluginCommand> declared = new HashMap<>();
		if (description.get("commands") instanceof Map)
		{
			for (Object name : ((Map<?, ?>) description.get("commands")).keySet())
			{
				declared.put(name.toString().toLowerCase(), new PluginCommand());
			}
		}
		commands.putAll(declared);
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).newInstance();
		plugin.init(this, new File(root, "plugins/" + description.get("name")), loader, declared);
		plugins.add(plugin);
		plugin.onEnable();
		out.println("Enabled " + description.get("name") + " " + description.get("version"));
	}

	// Reads lines until stop or the end of input, then disables every plug-in.
	public void run(BufferedReader in) throws Exception
	{
		String line;
		while ((line = in.readLine()) != null && !line.trim().equals("stop"))
		{
			try
			{
				handle(line.trim().split(" +"));
			}
			catch (Exception e)
			{
				// Bukkit has no such loop: a line that throws, such as health 25 or an unknown
				// material, prints one Error line and reading goes on; for a listener's exception
				// the wrapped cause is shown.
				out.println("Error: " + (e.getCause() != null ? e.getCause() : e));
			}
		}
		for (JavaPlugin plugin : plugins)
		{
			plugin.onDisable();
		}
		out.println(recipes.size() + " recipes left");
	}

	private void handle(String[] words) throws Exception
	{
		if (words[0].startsWith("/"))
		{
			String label = words[0].substring(1);
			PluginCommand command = commands.get(label.toLowerCase());
			if (command == null || command.getExecutor() == null)
			{
				out.println("Unknown command: " + label);
				return;
			}
			command.getExecutor().onCommand(player, command, label, Arrays.copyOfRange(words, 1, words.length));
			return;
		}
		switch (words[0])
		{
			case "op":
			case "deop":
				player.setOp(words[0].equals("op"));
				break;
			case "perm":
				player.addPermission(words[1]);
				break;
			case "hand":
				player.getInventory().setItemInHand(new ItemStack(Material.valueOf(words[1].toUpperCase()), Integer.parseInt(words[2])));
				break;
			case "health":
				player.setHealth(Double.parseDouble(words[1]));
				break;
			case "food":
				player.setFoodLevel(Integer.parseInt(words[1]));
				break;
			case "click":
				PlayerInteractEvent event = new PlayerInteractEvent(player, Action.valueOf("RIGHT_CLICK_" + words[1].toUpperCase()));
				pluginManager.callEvent(event);
				out.println("cancelled: " + event.isCancelled() + ", health: " + player.getHealth() + ", food: " + player.getFoodLevel() + ", hand: " + player.getItemInHand());
				break;
			case "recipes":
				out.println(recipes.size() + " recipes");
				for (Recipe recipe : recipes)
				{
					out.println(recipe);
				}
				break;
			default:
				out.println("Lines: /<command> <args>, op, deop, perm <node>, hand <MATERIAL> <amount>, health <n>, food <n>, click air|block, recipes, stop");
		}
	}
}
