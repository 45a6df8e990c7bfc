// Bukkit API stand-in (1.19): a smithing recipe: a base plus an addition gives the result.
package org.bukkit.inventory;

import org.bukkit.NamespacedKey;

public record SmithingRecipe(NamespacedKey key, ItemStack result, RecipeChoice.MaterialChoice base, RecipeChoice.MaterialChoice addition) {

    public NamespacedKey getKey() {
        return key;
    }

    public ItemStack getResult() {
        return result;
    }

    public RecipeChoice.MaterialChoice getBase() {
        return base;
    }

    public RecipeChoice.MaterialChoice getAddition() {
        return addition;
    }
}
