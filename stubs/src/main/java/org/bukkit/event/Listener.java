// Bukkit API stand-in (1.19): marks a class whose @EventHandler methods the plugin manager calls.
package org.bukkit.event;

public interface Listener {
}
