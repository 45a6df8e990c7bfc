// Bukkit API stand-in (1.19): a stack of one material whose meta goes in and out as a copy.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.Damageable;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

    private final Material type;
    private final int amount;
    private Damageable meta = new Damageable();

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public Material getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }

    public ItemMeta getItemMeta() {
        return new Damageable(meta);
    }

    public boolean setItemMeta(ItemMeta itemMeta) {
        meta = new Damageable(itemMeta);
        return true;
    }
}
