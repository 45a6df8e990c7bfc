/*
 * Registers a smithing recipe for every sword, pickaxe, axe and shovel tier plus the bow and
 * crossbow, then registers the listener that reshapes the prepared result. Each recipe takes the
 * tool in the base slot and an amethyst shard as the addition, and outputs a plain item of the
 * same type, so the recipe only makes the smithing table offer a result. The listener then turns
 * that result into the sharpened tool. It handles exactly the 26 types given here, so a new type
 * needs both a call here and a case there.
 */
package sellarel.sharpertools.sharpertools;

import sellarel.sharpertools.sharpertools.listeners.PrepareSmithingListener;

import org.bukkit.Material;
import org.bukkit.plugin.java.JavaPlugin;

public final class SharperTools extends JavaPlugin {

    @Override
    public void onEnable() {

        // Each constructor call adds its recipe to the server at once, and the object itself is
        // not kept. The recipe key comes from the name, lowercased with spaces turned into
        // underscores, so "Wooden sword" becomes recipewooden_sword. Names must therefore differ
        // between calls.
        new SharpTool(Material.WOODEN_SWORD, Material.AMETHYST_SHARD, Material.WOODEN_SWORD, "Wooden sword");
        new SharpTool(Material.STONE_SWORD, Material.AMETHYST_SHARD, Material.STONE_SWORD, "Stone sword");
        new SharpTool(Material.IRON_SWORD, Material.AMETHYST_SHARD, Material.IRON_SWORD, "Iron sword");
        new SharpTool(Material.GOLDEN_SWORD, Material.AMETHYST_SHARD, Material.GOLDEN_SWORD, "Golden sword");
        new SharpTool(Material.DIAMOND_SWORD, Material.AMETHYST_SHARD, Material.DIAMOND_SWORD, "Diamond sword");
        new SharpTool(Material.NETHERITE_SWORD, Material.AMETHYST_SHARD, Material.NETHERITE_SWORD, "Netherite sword");

        new SharpTool(Material.WOODEN_PICKAXE, Material.AMETHYST_SHARD, Material.WOODEN_PICKAXE, "Wooden pickaxe");
        new SharpTool(Material.STONE_PICKAXE, Material.AMETHYST_SHARD, Material.STONE_PICKAXE, "Stone pickaxe");
        new SharpTool(Material.IRON_PICKAXE, Material.AMETHYST_SHARD, Material.IRON_PICKAXE, "Iron pickaxe");
        // The name only shapes the key, so "Gold pickaxe" gives recipegold_pickaxe no matter how
        // the material is spelled.
        new SharpTool(Material.GOLDEN_PICKAXE, Material.AMETHYST_SHARD, Material.GOLDEN_PICKAXE, "Gold pickaxe");
        new SharpTool(Material.DIAMOND_PICKAXE, Material.AMETHYST_SHARD, Material.DIAMOND_PICKAXE, "Diamond pickaxe");
        new SharpTool(Material.NETHERITE_PICKAXE, Material.AMETHYST_SHARD, Material.NETHERITE_PICKAXE, "Netherite pickaxe");

        new SharpTool(Material.WOODEN_AXE, Material.AMETHYST_SHARD, Material.WOODEN_AXE, "Wooden axe");
        new SharpTool(Material.STONE_AXE, Material.AMETHYST_SHARD, Material.STONE_AXE, "Stone axe");
        new SharpTool(Material.IRON_AXE, Material.AMETHYST_SHARD, Material.IRON_AXE, "Iron axe");
        new SharpTool(Material.GOLDEN_AXE, Material.AMETHYST_SHARD, Material.GOLDEN_AXE, "Gold axe");
        new SharpTool(Material.DIAMOND_AXE, Material.AMETHYST_SHARD, Material.DIAMOND_AXE, "Diamond axe");
        new SharpTool(Material.NETHERITE_AXE, Material.AMETHYST_SHARD, Material.NETHERITE_AXE, "Netherite axe");

        new SharpTool(Material.WOODEN_SHOVEL, Material.AMETHYST_SHARD, Material.WOODEN_SHOVEL, "Wooden shovel");
        new SharpTool(Material.STONE_SHOVEL, Material.AMETHYST_SHARD, Material.STONE_SHOVEL, "Stone shovel");
        new SharpTool(Material.IRON_SHOVEL, Material.AMETHYST_SHARD, Material.IRON_SHOVEL, "Iron shovel");
        new SharpTool(Material.GOLDEN_SHOVEL, Material.AMETHYST_SHARD, Material.GOLDEN_SHOVEL, "Gold shovel");
        new SharpTool(Material.DIAMOND_SHOVEL, Material.AMETHYST_SHARD, Material.DIAMOND_SHOVEL, "Diamond shovel");
        new SharpTool(Material.NETHERITE_SHOVEL, Material.AMETHYST_SHARD, Material.NETHERITE_SHOVEL, "Netherite shovel");

        // The bow and crossbow use the same amethyst shard addition, and the listener gives them
        // Power instead of Efficiency.
        new SharpTool(Material.BOW, Material.AMETHYST_SHARD, Material.BOW, "Bow");
        new SharpTool(Material.CROSSBOW, Material.AMETHYST_SHARD, Material.CROSSBOW, "Crossbow");

        // Registered after the recipes, because the listener only acts on smithing events that
        // already carry a result.
        this.getServer().getPluginManager().registerEvents(new PrepareSmithingListener(), this);

    }

    @Override
    public void onDisable() {

    }
}
