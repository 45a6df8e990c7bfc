// Bukkit API stand-in (1.19): the running server, reached statically.
package org.bukkit;

import org.bukkit.inventory.SmithingRecipe;

public final class Bukkit {

    private static Server server;

    public static Server getServer() {
        return server;
    }

    /**
     * This stub replaces any server already set, unlike Bukkit, which throws when a server is
     * already set.
     */
    public static void setServer(Server server) {
        Bukkit.server = server;
    }

    public static boolean addRecipe(SmithingRecipe recipe) {
        return server.addRecipe(recipe);
    }
}
