// Bukkit API stand-in (1.19): the item flags the plug-in sets.
package org.bukkit.inventory;

public enum ItemFlag { HIDE_ENCHANTS }
