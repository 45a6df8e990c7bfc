// Bukkit API stand-in (1.19): an item's name, lore, enchantments, attribute modifiers and flags.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

public class ItemMeta {

    private String displayName;
    private List<String> lore;
    private final Map<Enchantment, Integer> enchants = new LinkedHashMap<>();
    private final Map<Attribute, List<AttributeModifier>> modifiers = new LinkedHashMap<>();
    private final Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);

    ItemMeta() {
    }

    ItemMeta(ItemMeta from) {
        displayName = from.displayName;
        setLore(from.lore);
        enchants.putAll(from.enchants);
        modifiers.putAll(from.getAttributeModifiers());
        flags.addAll(from.flags);
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String name) {
        displayName = name;
    }

    public List<String> getLore() {
        return lore == null ? null : new ArrayList<>(lore);
    }

    /** As in the game, an empty lore is no lore. */
    public void setLore(List<String> lore) {
        this.lore = lore == null || lore.isEmpty() ? null : new ArrayList<>(lore);
    }

    public Map<Enchantment, Integer> getEnchants() {
        return new LinkedHashMap<>(enchants);
    }

    public int getEnchantLevel(Enchantment enchantment) {
        return enchants.getOrDefault(enchantment, 0);
    }

    /**
     * ignoreLevelRestriction is ignored here and any level is stored. The real meta refuses a
     * level outside the enchantment's allowed range unless that flag is true.
     */
    public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
        return !Integer.valueOf(level).equals(enchants.put(enchantment, level));
    }

    public boolean hasAttributeModifiers() {
        return !modifiers.isEmpty();
    }

    public Map<Attribute, List<AttributeModifier>> getAttributeModifiers() {
        Map<Attribute, List<AttributeModifier>> copy = new LinkedHashMap<>();
        modifiers.forEach((attribute, list) -> copy.put(attribute, new ArrayList<>(list)));
        return copy;
    }

    public boolean addAttributeModifier(Attribute attribute, AttributeModifier modifier) {
        return modifiers.computeIfAbsent(attribute, a -> new ArrayList<>()).add(modifier);
    }

    public Set<ItemFlag> getItemFlags() {
        return EnumSet.copyOf(flags);
    }

    public void addItemFlags(ItemFlag... itemFlags) {
        flags.addAll(List.of(itemFlags));
    }
}
