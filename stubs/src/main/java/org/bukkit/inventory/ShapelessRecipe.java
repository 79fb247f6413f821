// Stand-in for the Bukkit API: a result crafted from ingredients in any layout.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;

public class ShapelessRecipe implements Recipe
{
	private final ItemStack result;
	private final List<ItemStack> ingredients = new ArrayList<ItemStack>();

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
		return addIngredient(count, ingredient, 0);
	}

	// rawdata is the item's data value, such as 3 for brown dye.
	public ShapelessRecipe addIngredient(int count, Material ingredient, int rawdata)
	{
		for (int i = 0; i < count; i++)
		{
			ingredients.add(new ItemStack(ingredient, 1, (short) rawdata));
		}
		return this;
	}

	public ItemStack getResult()
	{
		return result;
	}

	public List<ItemStack> getIngredientList()
	{
		return ingredients;
	}

	public String toString()
	{
		return result + " shapeless " + ingredients;
	}
}
