// Bukkit API stand-in (1.19): the attributes the plug-in modifies.
package org.bukkit.attribute;

public enum Attribute { GENERIC_ATTACK_DAMAGE, GENERIC_ATTACK_SPEED }
