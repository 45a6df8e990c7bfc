// Bukkit API stand-in (1.19): the sounds the plug-in plays.
package org.bukkit;

public enum Sound { BLOCK_ANVIL_FALL }
