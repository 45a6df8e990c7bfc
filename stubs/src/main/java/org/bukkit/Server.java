// Bukkit API stand-in (1.19): the game server's recipes, plugin manager and smithing table.
package org.bukkit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.bukkit.event.inventory.PrepareSmithingEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.SmithingInventory;
import org.bukkit.inventory.SmithingRecipe;
import org.bukkit.plugin.PluginManager;

public class Server {

    private final PluginManager pluginManager = new PluginManager();
    private final List<SmithingRecipe> recipes = new ArrayList<>();

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public boolean addRecipe(SmithingRecipe recipe) {
        return recipes.add(recipe);
    }

    public Iterator<SmithingRecipe> recipeIterator() {
        return List.copyOf(recipes).iterator();
    }

    /** The recipe that takes both items gives its result with the tool's meta; listeners may change it. */
    public void prepareSmithing(SmithingInventory inventory) {
        ItemStack tool = inventory.getItem(0);
        ItemStack addition = inventory.getItem(1);
        ItemStack result = null;
        for (SmithingRecipe recipe : recipes) {
            if (tool != null && addition != null && recipe.getBase().test(tool) && recipe.getAddition().test(addition)) {
                result = new ItemStack(recipe.getResult().getType(), recipe.getResult().getAmount());
                result.setItemMeta(tool.getItemMeta());
                break;
            }
        }
        PrepareSmithingEvent event = new PrepareSmithingEvent(inventory, result);
        pluginManager.callEvent(event);
        // This stub's event has no setResult, unlike Bukkit's PrepareSmithingEvent, so listeners
        // can only alter the given stack, never swap or clear it.
        inventory.setResult(event.getResult());
    }
}
