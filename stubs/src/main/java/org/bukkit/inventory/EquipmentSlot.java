// Bukkit API stand-in (1.19): the slots the plug-in names.
package org.bukkit.inventory;

public enum EquipmentSlot { HAND }
