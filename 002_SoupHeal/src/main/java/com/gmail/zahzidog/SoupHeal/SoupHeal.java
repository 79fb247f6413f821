/*
 * Adds optional cocoa and cactus recipes that craft mushroom soup, and makes right-clicking with a
 * single soup heal the player or refill hunger. onEnable registers the plugin as its own listener,
 * writes the default config and adds each recipe whose config flag is true. onDisable walks the
 * server's recipe list and drops those soup recipes again. OnSoup reacts to each interact event
 * and turns the held soup into a bowl when it applies an effect.
 */
package com.gmail.zahzidog.SoupHeal;

import java.util.Iterator;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.plugin.java.JavaPlugin;

public class SoupHeal extends JavaPlugin implements Listener
{  
	public void onEnable() 
	{	
		// Registering this object as the listener is what lets OnSoup receive interact events.
		getServer().getPluginManager().registerEvents(this, this);
                
            // Writes the bundled config when none exists, so the Cocoa and Cacti flags below can
            // be read; a missing key reads as false and skips that recipe.
            saveDefaultConfig();
            
            if(getConfig().getBoolean("Cocoa"))
            {
                
                // One cocoa bean (brown dye, data 3) plus one bowl, in any layout, crafts one soup.
                ShapelessRecipe Cocoa = new ShapelessRecipe(new ItemStack(Material.MUSHROOM_SOUP, 1)).addIngredient(1, Material.INK_SACK, 3).addIngredient(Material.BOWL);
                getServer().addRecipe(Cocoa);
            }
            
            if(getConfig().getBoolean("Cacti"))
                        {
                            
                // Two cactus plus one bowl, in any layout, crafts one soup.
                ShapelessRecipe Cacti = new ShapelessRecipe(new ItemStack(Material.MUSHROOM_SOUP, 1)).addIngredient(2, Material.CACTUS).addIngredient(Material.BOWL);
                getServer().addRecipe(Cacti);
            }
            
            
	}
        
        @Override
    	public void onDisable(){
            // Removes only the soup recipes added in onEnable, so the server's own soup recipe stays.
            for (Iterator<Recipe> recipes = getServer().recipeIterator(); recipes.hasNext();)
            {
                Recipe recipe = recipes.next();
                if (recipe instanceof ShapelessRecipe && recipe.getResult().getType() == Material.MUSHROOM_SOUP)
                {
                    for (ItemStack ingredient : ((ShapelessRecipe) recipe).getIngredientList())
                    {
                        // Matching is by material type only, so any shapeless soup recipe
                        // containing any ink sack data value or cactus is removed, not just the
                        // two added here.
                        if (ingredient.getType() == Material.INK_SACK || ingredient.getType() == Material.CACTUS)
                        {
                            // Removing through the iterator keeps the loop valid; the break stops
                            // checking ingredients of a recipe already removed.
                            recipes.remove();
                            break;
                        }
                    }
                }
            }
            
	}
        
        // Right-clicking a single soup heals 7 health, or restores hunger when health is full, and leaves a bowl
        @EventHandler
    	public void OnSoup(PlayerInteractEvent event)
    	{
                Player player = event.getPlayer();
                // Only a stack of exactly one soup triggers the effect, so a stacked soup does
                // nothing.
                if ((event.getAction() == Action.RIGHT_CLICK_BLOCK || event.getAction() == Action.RIGHT_CLICK_AIR) && player.getItemInHand().getType() == Material.MUSHROOM_SOUP && player.getInventory().getItemInHand().getAmount() == 1)
                {
                    
                     // The branch is chosen against the fixed value 20, while the cap below uses
                     // getMaxHealth.
                     if (player.getHealth() != 20)
                        {
                            // For example, health 10 with max 20 gives 17; health 15 gives 22,
                            // which fails here and is capped to 20 by the next branch.
                            if(player.getHealth() + 7 <= player.getMaxHealth())
                            {
                                player.setHealth(player.getHealth()+7);
                                player.getItemInHand().setType(Material.BOWL);
                                // Cancelling stops the click's normal interaction once the soup
                                // has been used.
                                event.setCancelled(true);
                            }
                            else if(player.getHealth() + 7 >= player.getMaxHealth())
                            {
                                player.setHealth(player.getMaxHealth());
                                player.getItemInHand().setType(Material.BOWL);
                                event.setCancelled(true);
                            }
                            
                        }
                        else if(player.getHealth() == 20 && player.getFoodLevel() < 20)
                        {
                            int foodLevel = player.getFoodLevel();
                            
                            // For example, food 15 gives 22 and is capped to 20, while food 5
                            // rises to 12.
                            if(foodLevel + 7 >= 20)
                            {
                                
                                player.setFoodLevel(20);
                                player.getItemInHand().setType(Material.BOWL);
                                event.setCancelled(true);
                            }
                            else if(player.getFoodLevel() < 20)
                            {
                                
                                player.setFoodLevel(foodLevel+7);
                                player.getItemInHand().setType(Material.BOWL);
                                event.setCancelled(true);
                            }
                        }
                }
        }            
}
