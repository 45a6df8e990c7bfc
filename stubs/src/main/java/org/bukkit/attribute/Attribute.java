// Stand-in for the Bukkit server API (1.19): the attributes the plug-in modifies.
package org.bukkit.attribute;

public enum Attribute { GENERIC_ATTACK_DAMAGE }
