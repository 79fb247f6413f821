// Stand-in for the Bukkit API: a result crafted from rows of ingredient keys, a space for an empty slot.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;

public class ShapedRecipe implements Recipe
{
	private final ItemStack result;
	private String[] rows;
	private final Map<Character, Material> ingredients = new LinkedHashMap<Character, Material>();

	public ShapedRecipe(ItemStack result)
	{
		this.result = result;
	}

	public ShapedRecipe shape(String... rows)
	{
		this.rows = rows;
		return this;
	}

	public ShapedRecipe setIngredient(char key, Material ingredient)
	{
		ingredients.put(key, ingredient);
		return this;
	}

	public ItemStack getResult()
	{
		return result;
	}

	public String toString()
	{
		return result + " shaped " + Arrays.toString(rows) + " " + ingredients;
	}
}
