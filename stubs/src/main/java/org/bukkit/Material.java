// Bukkit API stand-in (1.19): the plug-in's materials, with their maximum durability and swords' default modifiers.
package org.bukkit;

import java.util.Map;
import java.util.UUID;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.inventory.EquipmentSlot;

public enum Material {
    WOODEN_SWORD(59, 3), STONE_SWORD(131, 4), IRON_SWORD(250, 5), GOLDEN_SWORD(32, 3), DIAMOND_SWORD(1561, 6), NETHERITE_SWORD(2031, 7),
    WOODEN_PICKAXE(59), STONE_PICKAXE(131), IRON_PICKAXE(250), GOLDEN_PICKAXE(32), DIAMOND_PICKAXE(1561), NETHERITE_PICKAXE(2031),
    WOODEN_AXE(59), STONE_AXE(131), IRON_AXE(250), GOLDEN_AXE(32), DIAMOND_AXE(1561), NETHERITE_AXE(2031),
    WOODEN_SHOVEL(59), STONE_SHOVEL(131), IRON_SHOVEL(250), GOLDEN_SHOVEL(32), DIAMOND_SHOVEL(1561), NETHERITE_SHOVEL(2031),
    BOW(384), CROSSBOW(465), AMETHYST_SHARD(0);

    private final short maxDurability;
    private final double attackDamage;

    Material(int maxDurability) {
        this(maxDurability, 0);
    }

    Material(int maxDurability, double attackDamage) {
        this.maxDurability = (short) maxDurability;
        this.attackDamage = attackDamage;
    }

    public short getMaxDurability() {
        return maxDurability;
    }

    /** What the item gives in the slot while its meta has no modifiers of its own. */
    public Map<Attribute, AttributeModifier> getDefaultAttributeModifiers(EquipmentSlot slot) {
        // Only swords get modifiers here. In the game, pickaxes, axes and shovels also have
        // default attack damage and attack speed modifiers, and the real method returns a
        // Multimap.
        if (attackDamage == 0 || slot != EquipmentSlot.HAND) return Map.of();
        return Map.of(Attribute.GENERIC_ATTACK_DAMAGE, new AttributeModifier(new UUID(0, 1), "Weapon modifier", attackDamage, AttributeModifier.Operation.ADD_NUMBER, slot),
                Attribute.GENERIC_ATTACK_SPEED, new AttributeModifier(new UUID(0, 2), "Weapon modifier", -2.4, AttributeModifier.Operation.ADD_NUMBER, slot));
    }
}
