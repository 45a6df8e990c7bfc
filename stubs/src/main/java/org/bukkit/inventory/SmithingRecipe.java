// Stand-in for the Bukkit server API (1.19): a smithing recipe: a base plus an addition gives the result.
package org.bukkit.inventory;

import org.bukkit.NamespacedKey;

public class SmithingRecipe {

    private final NamespacedKey key;
    private final ItemStack result;
    private final RecipeChoice.MaterialChoice base;
    private final RecipeChoice.MaterialChoice addition;

    public SmithingRecipe(NamespacedKey key, ItemStack result, RecipeChoice.MaterialChoice base, RecipeChoice.MaterialChoice addition) {
        this.key = key;
        this.result = result;
        this.base = base;
        this.addition = addition;
    }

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
