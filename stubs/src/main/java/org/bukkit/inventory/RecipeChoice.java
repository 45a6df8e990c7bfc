// Bukkit API stand-in (1.19): what a recipe accepts in one of its slots.
package org.bukkit.inventory;

import org.bukkit.Material;

public class RecipeChoice {

    /** Accepts an item of its material. */
    public static class MaterialChoice {

        private final Material material;

        public MaterialChoice(Material material) {
            this.material = material;
        }

        public boolean test(ItemStack item) {
            return item.getType() == material;
        }
    }
}
