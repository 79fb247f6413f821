// Stand-in for the Bukkit API: a result crafted from ingredients in any layout.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;

public class ShapelessRecipe implements Recipe
{
	private final ItemStack result;
	private final List<Material> ingredients = new ArrayList<Material>();

	public ShapelessRecipe(ItemStack result)
	{
		this.result = result;
	}

	public ShapelessRecipe addIngredient(Material ingredient)
	{
		return addIngredient(1, ingredient);
	}

	public ShapelessRecipe addIngredient(int count, Material ingredient)
	{
		for (int i = 0; i < count; i++)
		{
			ingredients.add(ingredient);
		}
		return this;
	}

	public String toString()
	{
		return result + " shapeless " + ingredients;
	}
}
