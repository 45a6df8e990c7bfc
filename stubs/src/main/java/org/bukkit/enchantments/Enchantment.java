// Bukkit API stand-in (1.19): the enchantments the plug-in adds.
package org.bukkit.enchantments;

public enum Enchantment { DIG_SPEED, ARROW_DAMAGE }
