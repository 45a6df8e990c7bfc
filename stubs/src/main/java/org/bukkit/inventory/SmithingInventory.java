// Bukkit API stand-in (1.19): one player's smithing table, slot 0 the tool and slot 1 the addition.
package org.bukkit.inventory;

import java.util.List;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class SmithingInventory {

    private final Player viewer;
    private final ItemStack[] items = new ItemStack[2];
    private ItemStack result;

    public SmithingInventory(Player viewer) {
        this.viewer = viewer;
    }

    public List<Player> getViewers() {
        return List.of(viewer);
    }

    public ItemStack getItem(int slot) {
        return items[slot];
    }

    /** Placing an item makes the server prepare the table's result again. */
    public void setItem(int slot, ItemStack item) {
        items[slot] = item;
        Bukkit.getServer().prepareSmithing(this);
    }

    public ItemStack getResult() {
        return result;
    }

    public void setResult(ItemStack result) {
        this.result = result;
    }
}
