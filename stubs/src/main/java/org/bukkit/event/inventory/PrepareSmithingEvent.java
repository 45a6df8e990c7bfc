// Bukkit API stand-in (1.19): fired when a smithing table's result is prepared; listeners may change it.
package org.bukkit.event.inventory;

import java.util.List;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.SmithingInventory;

public record PrepareSmithingEvent(SmithingInventory inventory, ItemStack result) {

    public SmithingInventory getInventory() {
        return inventory;
    }

    public List<Player> getViewers() {
        return inventory.getViewers();
    }

    public ItemStack getResult() {
        return result;
    }
}
