// Stand-in for the Bukkit server API (1.19): the materials the plug-in names, with the game's maximum durability.
package org.bukkit;

public enum Material {
    WOODEN_SWORD(59), STONE_SWORD(131), IRON_SWORD(250), GOLDEN_SWORD(32), DIAMOND_SWORD(1561), NETHERITE_SWORD(2031),
    WOODEN_PICKAXE(59), STONE_PICKAXE(131), IRON_PICKAXE(250), GOLDEN_PICKAXE(32), DIAMOND_PICKAXE(1561), NETHERITE_PICKAXE(2031),
    WOODEN_AXE(59), STONE_AXE(131), IRON_AXE(250), GOLDEN_AXE(32), DIAMOND_AXE(1561), NETHERITE_AXE(2031),
    WOODEN_SHOVEL(59), STONE_SHOVEL(131), IRON_SHOVEL(250), GOLDEN_SHOVEL(32), DIAMOND_SHOVEL(1561), NETHERITE_SHOVEL(2031),
    BOW(384), CROSSBOW(465), AMETHYST_SHARD(0);

    private final short maxDurability;

    Material(int maxDurability) {
        this.maxDurability = (short) maxDurability;
    }

    public short getMaxDurability() {
        return maxDurability;
    }
}
