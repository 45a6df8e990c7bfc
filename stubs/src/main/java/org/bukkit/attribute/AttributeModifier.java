// Bukkit API stand-in (1.19): a named change to an attribute while the item is in a slot.
package org.bukkit.attribute;

import java.util.UUID;
import org.bukkit.inventory.EquipmentSlot;

public record AttributeModifier(UUID uuid, String name, double amount, Operation operation, EquipmentSlot slot) {

    public enum Operation { ADD_NUMBER }

    public double getAmount() {
        return amount;
    }

    public EquipmentSlot getSlot() {
        return slot;
    }

    @Override
    public String toString() {
        return name + " " + operation + " " + amount + " in " + slot;
    }
}
