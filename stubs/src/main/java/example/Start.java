// The start, part of the Bukkit server API stand-in: plays the server's part for one smithing table.
package example;

import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;
import java.util.jar.JarFile;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.SmithingInventory;
import org.bukkit.inventory.meta.Damageable;
import org.bukkit.plugin.java.JavaPlugin;

public class Start {

    public static void main(String[] args) throws Exception {
        PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
        String main;
        try (JarFile jar = new JarFile(args[0])) {
            main = new String(jar.getInputStream(jar.getEntry("plugin.yml")).readAllBytes(), StandardCharsets.UTF_8)
                    .lines().filter(line -> line.startsWith("main:")).findFirst().orElseThrow()
                    .substring(5).trim();
        }
        // Bukkit's JavaPlugin constructor throws unless a PluginClassLoader loaded the class, but
        // this stub has no such check, so a plain URLClassLoader is enough here.
        ClassLoader loader = new URLClassLoader(new URL[] {Path.of(args[0]).toUri().toURL()}, Start.class.getClassLoader());
        Bukkit.setServer(new Server());
        ((JavaPlugin) loader.loadClass(main).getDeclaredConstructor().newInstance()).onEnable();

        Player player = new Player();
        SmithingInventory table = new SmithingInventory(player);
        ItemStack tool = new ItemStack(Material.valueOf(args[1]), 1);
        Damageable meta = (Damageable) tool.getItemMeta();
        if (args.length > 3) meta.setDamage(Integer.parseInt(args[3]));
        if (args.length > 4) meta.setDisplayName(args[4]);
        if (args.length > 5) meta.setLore(List.of(ChatColor.translateAlternateColorCodes('&', args[5])));
        tool.setItemMeta(meta);
        table.setItem(0, tool);
        table.setItem(1, new ItemStack(Material.valueOf(args[2]), 1));

        ItemStack result = table.getResult();
        if (result == null) {
            out.println("no result");
        } else {
            Damageable got = (Damageable) result.getItemMeta();
            out.println("result: " + result.getType() + " named " + got.getDisplayName() + ", lore " + got.getLore()
                    + ", damage " + got.getDamage() + " of " + result.getType().getMaxDurability());
            out.println("enchantments " + got.getEnchants() + ", flags " + got.getItemFlags() + ", modifiers " + got.getAttributeModifiers());
        }
        out.println("player: inventory closed " + player.inventoryClosed + ", messages " + player.messages + ", sounds " + player.sounds);
    }
}
