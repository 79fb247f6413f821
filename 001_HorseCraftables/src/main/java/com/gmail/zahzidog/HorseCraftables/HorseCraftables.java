/*
 * Registers shaped crafting recipes for horse items when the plug-in starts and removes them when
 * it stops. onEnable writes the default config if none exists, reads one boolean key per item and
 * adds a recipe only when that key is true. It then wires up the two command executors and hands
 * the admin executor this plug-in so it can edit those keys. onDisable walks the server's recipe
 * list and drops each recipe whose result is one of the six item types.
 */
package com.gmail.zahzidog.HorseCraftables;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.JavaPlugin;

public class HorseCraftables extends JavaPlugin
{
	public void onEnable()
	{
		saveDefaultConfig();

		if (this.getConfig().getBoolean("DiamondHorseArmor"))
		{
			// Six of the material surround one wool in the middle, and the top-left and top-middle
			// slots stay empty. The iron and gold recipes use the same shape.
			ShapedRecipe HorseArmorDiamond = new ShapedRecipe(new ItemStack(Material.DIAMOND_BARDING, 1)).shape("  *", "*^*", "***").setIngredient('*', Material.DIAMOND).setIngredient('^', Material.WOOL);

			getServer().addRecipe(HorseArmorDiamond);
		}
		if (this.getConfig().getBoolean("IronHorseArmor"))
		{
			ShapedRecipe HorseArmorIron = new ShapedRecipe(new ItemStack(Material.IRON_BARDING, 1)).shape("  *", "*^*", "***").setIngredient('*', Material.IRON_INGOT).setIngredient('^', Material.WOOL);

			getServer().addRecipe(HorseArmorIron);
		}
		if (this.getConfig().getBoolean("GoldHorseArmor"))
		{
			ShapedRecipe HorseArmorGold = new ShapedRecipe(new ItemStack(Material.GOLD_BARDING, 1)).shape("  *", "*^*", "***").setIngredient('*', Material.GOLD_INGOT).setIngredient('^', Material.WOOL);

			getServer().addRecipe(HorseArmorGold);
		}
		if (this.getConfig().getBoolean("Saddle"))
		{
			// Uses 4 leather, 2 string and 2 iron ingots. The bottom-middle slot is empty.
			ShapedRecipe Saddle = new ShapedRecipe(new ItemStack(Material.SADDLE, 1)).shape("***", "&*&", "^ ^").setIngredient('*', Material.LEATHER).setIngredient('^', Material.IRON_INGOT).setIngredient('&', Material.STRING);

			getServer().addRecipe(Saddle);
		}
		if (this.getConfig().getBoolean("NameTag"))
		{
			// A two-by-two shape with string top-right and paper bottom-left, so it also fits the
			// player's own two-by-two crafting grid.
			ShapedRecipe NameTag = new ShapedRecipe(new ItemStack(Material.NAME_TAG, 1)).shape(" *", "^ ").setIngredient('*', Material.STRING).setIngredient('^', Material.PAPER);

			getServer().addRecipe(NameTag);
		}
		if (this.getConfig().getBoolean("HorseEgg"))
		{
			// Takes two diamond horse armour items, which the diamond recipe above can make when
			// enabled, plus a saddle and an egg.
			ShapedRecipe HorseEgg = new ShapedRecipe(new ItemStack(Material.MONSTER_EGG, 1, (short)100)).shape(" * ", "^&^").setIngredient('*', Material.SADDLE).setIngredient('^', Material.DIAMOND_BARDING).setIngredient('&', Material.EGG);

			getServer().addRecipe(HorseEgg);
		}
		getCommand("horse").setExecutor(new HorseCraftablesCommand());
		getCommand("horseadmin").setExecutor(new HorseAdminCommand(this));
	}

	public void onDisable()
	{
		// Removes only this plug-in's recipes: none of their results has a recipe of the server's own.
		List<Material> results = Arrays.asList(Material.DIAMOND_BARDING, Material.IRON_BARDING, Material.GOLD_BARDING, Material.SADDLE, Material.NAME_TAG, Material.MONSTER_EGG);
		for (Iterator<Recipe> recipes = getServer().recipeIterator(); recipes.hasNext();)
		{
			// Matches on material type alone, so the data value on the egg is not checked.
			if (results.contains(recipes.next().getResult().getType()))
			{
				recipes.remove();
			}
		}
	}
}
