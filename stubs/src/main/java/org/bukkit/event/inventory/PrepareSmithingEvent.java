// Stand-in for the Bukkit server API (1.19): fired when a smithing table's result is prepared; listeners may change it.
package org.bukkit.event.inventory;

import java.util.List;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.SmithingInventory;

public class PrepareSmithingEvent {

    private final SmithingInventory inventory;
    private final ItemStack result;

    public PrepareSmithingEvent(SmithingInventory inventory, ItemStack result) {
        this.inventory = inventory;
        this.result = result;
    }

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
