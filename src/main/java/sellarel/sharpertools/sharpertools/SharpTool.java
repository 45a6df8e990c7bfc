package sellarel.sharpertools.sharpertools;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.RecipeChoice;
import org.bukkit.inventory.SmithingRecipe;
import org.bukkit.inventory.meta.ItemMeta;

public class SharpTool {

    /**
     * Registers a smithing recipe where item plus reinforcement yields a plain result stack.
     */
    public SharpTool(Material item, Material reinforcement, Material result, String name){
        // Base of the smithing recipe
        ItemStack newItem = new ItemStack(result, 1);

        // Give it meta
        ItemMeta newItemMeta = newItem.getItemMeta();

        // Add meta to new item
        newItem.setItemMeta(newItemMeta);

        // Key from name: "Wooden sword" gives minecraft:recipewooden_sword, so names must differ
        // for keys to differ.
        String formatName = name.replace(" ", "_");

        // Create the recipe data
        SmithingRecipe recipe = new SmithingRecipe(NamespacedKey.minecraft("recipe" + formatName.toLowerCase()), newItem, new RecipeChoice.MaterialChoice(item), new RecipeChoice.MaterialChoice(reinforcement));

        // Add the recipe to the server
        Bukkit.addRecipe(recipe);
    }
}
