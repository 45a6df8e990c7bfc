/*
 * Reacts to the smithing table preparing a result once both slots are filled. A tool whose first
 * lore line, with colours stripped, contains "Sharpened Tool" is refused: the viewer's screen is
 * closed, a message is sent and an anvil sound plays. A supported tool with an amethyst shard
 * instead goes to applySharpEffect, which rewrites the event's result. It copies the tool's name,
 * writes the lore marker, adds wear, and grants Efficiency, Power or extra attack damage. The
 * marker it writes is the same text the refusal check looks for, which keeps the same tool from
 * being sharpened a second time.
 */
package sellarel.sharpertools.sharpertools.listeners;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.PrepareSmithingEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.SmithingInventory;
import org.bukkit.inventory.meta.Damageable;
import org.bukkit.inventory.meta.ItemMeta;

public class PrepareSmithingListener implements Listener {

    /**
     * Edits a copy of the prepared result's meta and stores it back on e.getResult() at the end.
     * resultItem is always the tool's own type, passed in from the switch in onPrepareSmithing.
     */
    public void applySharpEffect(SmithingInventory inv, Material resultItem, PrepareSmithingEvent e) {

        ItemMeta meta = e.getResult().getItemMeta();

        // The name comes from the tool in slot 0, not from the result.
        meta.setDisplayName(inv.getItem(0).getItemMeta().getDisplayName());
        // Replaces any existing lore with one line. Once its colour codes are stripped, it reads
        // "Sharpened Tool", the text that onPrepareSmithing checks for.
        meta.setLore(Collections.singletonList(ChatColor.translateAlternateColorCodes('&', "&8S&7harpened Tool")));

        // These lists only choose the enchantment branch below. A type found in none of them, and
        // not a bow or crossbow, falls through to the attack damage branch.
        List<Material> pickaxes = Arrays.asList(Material.WOODEN_PICKAXE, Material.STONE_PICKAXE, Material.IRON_PICKAXE, Material.GOLDEN_PICKAXE, Material.DIAMOND_PICKAXE, Material.NETHERITE_PICKAXE);
        List<Material> shovels = Arrays.asList(Material.WOODEN_SHOVEL, Material.STONE_SHOVEL, Material.IRON_SHOVEL, Material.GOLDEN_SHOVEL, Material.DIAMOND_SHOVEL, Material.NETHERITE_SHOVEL);
        List<Material> axes = Arrays.asList(Material.WOODEN_AXE, Material.STONE_AXE, Material.IRON_AXE, Material.GOLDEN_AXE, Material.DIAMOND_AXE, Material.NETHERITE_AXE);

        // Worked example with a maximum of 100: an undamaged tool gets damage 25 (100 × 0.25). A
        // tool already at damage 40 gets 40 + (60 × 0.25) = 55. Casting to int drops any fraction.
        int maxDurability = resultItem.getMaxDurability();

        // This is the same meta object cast to Damageable, so setting damage here changes meta as
        // well.
        Damageable damage = (Damageable) meta;

        Random random = new Random();
        // Drawn from 3 (inclusive) to 7 (exclusive) on every call, so each prepare event can roll
        // a new bonus. Only the sword branch uses it.
        float rDamage = random.nextFloat(3f, 7f);

        // Sharpening costs a quarter of the remaining durability
        damage.setDamage(damage.getDamage() == 0 ? (int) (maxDurability * 0.25) : (int) (damage.getDamage() + ((maxDurability - damage.getDamage()) * 0.25)));

        // Pickaxes, axes and shovels get Efficiency I, bows and crossbows Power I (a higher level
        // stays), and the remaining types (swords) get attack damage.
        if(pickaxes.contains(resultItem) || axes.contains(resultItem) || shovels.contains(resultItem)) {
            // DIG_SPEED is Efficiency. getEnchantLevel gives 0 when the enchantment is missing, so
            // Math.max raises that to level 1.
            meta.addEnchant(Enchantment.DIG_SPEED, Math.max(1, meta.getEnchantLevel(Enchantment.DIG_SPEED)), false);
        } else if (resultItem == Material.BOW || resultItem == Material.CROSSBOW) {
            // ARROW_DAMAGE is Power, with the same rule that 0 becomes 1.
            meta.addEnchant(Enchantment.ARROW_DAMAGE, Math.max(1, meta.getEnchantLevel(Enchantment.ARROW_DAMAGE)), false);
        } else {

            // A fresh UUID each call gives every prepared result its own modifier. It adds rDamage
            // to attack damage while held in the main hand, on top of the sword's default damage
            // and speed, which the game drops once the item has a modifier of its own.
            if (!meta.hasAttributeModifiers()) resultItem.getDefaultAttributeModifiers(EquipmentSlot.HAND).forEach(meta::addAttributeModifier);
            // The modifier name is built from the material, for example "generic.IRON_SWORD".
            AttributeModifier modifier = new AttributeModifier(UUID.randomUUID(),
                    "generic." + resultItem.name(),
                    rDamage,
                    AttributeModifier.Operation.ADD_NUMBER,
                    EquipmentSlot.HAND);

            meta.addAttributeModifier(Attribute.GENERIC_ATTACK_DAMAGE, modifier);

        }

        // Hides the enchantment lines in the tooltip, so Efficiency or Power does not show and the
        // lore line stands as the visible sign.
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        // getItemMeta hands back a copy, so none of the edits above reach the result until this
        // call.
        e.getResult().setItemMeta(meta);
        e.getResult().setItemMeta(damage);
    }

    /**
     * Runs each time the smithing table works out its output, which can happen more than once
     * while the player changes the slots.
     */
    @EventHandler
    public void onPrepareSmithing(PrepareSmithingEvent e) {
        boolean isMessageSent = false;

        SmithingInventory inv = e.getInventory();

        // Slot 0 is read as the tool and slot 1 as the reinforcement.
        ItemStack tool = inv.getItem(0);
        ItemStack reinforcement = inv.getItem(1);

        // Goes on only when both slots hold items and the event carries a result. Otherwise the
        // event is left alone.
        if (inv.getItem(0) != null && inv.getItem(1) != null && e.getResult() != null) {
            // In effect, this passes only when the tool has lore and its first line, with colours
            // removed, contains "Sharpened Tool".
            if (tool.getItemMeta().getLore() != null && (tool.getItemMeta().getLore() == null || ChatColor.stripColor(tool.getItemMeta().getLore().get(0)).contains("Sharpened Tool"))) {

                // The first viewer is taken as the player. Closing their screen keeps them from
                // taking the result of a second sharpening.
                Player p = (Player) e.getViewers().get(0);
                p.closeInventory();

                if (!isMessageSent){
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8S&7harpened Tool - This tool is already sharpened"));
                    isMessageSent = true;
                }

                // Played at the player's position with volume 1 and pitch 1.
                p.playSound(p, Sound.BLOCK_ANVIL_FALL, 1f , 1f);

            } else if (reinforcement.getType() == Material.AMETHYST_SHARD) {

                // Maps each of the 26 supported types to itself. These are the same types
                // SharperTools registers recipes for.
                switch (tool.getType()) {
                    case WOODEN_SWORD:
                        applySharpEffect(inv, Material.WOODEN_SWORD, e);
                        break;
                    case STONE_SWORD:
                        applySharpEffect(inv, Material.STONE_SWORD, e);
                        break;
                    case IRON_SWORD:
                        applySharpEffect(inv, Material.IRON_SWORD, e);
                        break;
                    case GOLDEN_SWORD:
                        applySharpEffect(inv, Material.GOLDEN_SWORD, e);
                        break;
                    case DIAMOND_SWORD:
                        applySharpEffect(inv, Material.DIAMOND_SWORD, e);
                        break;
                    case NETHERITE_SWORD:
                        applySharpEffect(inv, Material.NETHERITE_SWORD, e);
                        break;
                    case WOODEN_PICKAXE:
                        applySharpEffect(inv, Material.WOODEN_PICKAXE, e);
                        break;
                    case STONE_PICKAXE:
                        applySharpEffect(inv, Material.STONE_PICKAXE, e);
                        break;
                    case IRON_PICKAXE:
                        applySharpEffect(inv, Material.IRON_PICKAXE, e);
                        break;
                    case GOLDEN_PICKAXE:
                        applySharpEffect(inv, Material.GOLDEN_PICKAXE, e);
                        break;
                    case DIAMOND_PICKAXE:
                        applySharpEffect(inv, Material.DIAMOND_PICKAXE, e);
                        break;
                    case NETHERITE_PICKAXE:
                        applySharpEffect(inv, Material.NETHERITE_PICKAXE, e);
                        break;
                    case WOODEN_AXE:
                        applySharpEffect(inv, Material.WOODEN_AXE, e);
                        break;
                    case STONE_AXE:
                        applySharpEffect(inv, Material.STONE_AXE, e);
                        break;
                    case IRON_AXE:
                        applySharpEffect(inv, Material.IRON_AXE, e);
                        break;
                    case GOLDEN_AXE:
                        applySharpEffect(inv, Material.GOLDEN_AXE, e);
                        break;
                    case DIAMOND_AXE:
                        applySharpEffect(inv, Material.DIAMOND_AXE, e);
                        break;
                    case NETHERITE_AXE:
                        applySharpEffect(inv, Material.NETHERITE_AXE, e);
                        break;
                    case WOODEN_SHOVEL:
                        applySharpEffect(inv, Material.WOODEN_SHOVEL, e);
                        break;
                    case STONE_SHOVEL:
                        applySharpEffect(inv, Material.STONE_SHOVEL, e);
                        break;
                    case IRON_SHOVEL:
                        applySharpEffect(inv, Material.IRON_SHOVEL, e);
                        break;
                    case GOLDEN_SHOVEL:
                        applySharpEffect(inv, Material.GOLDEN_SHOVEL, e);
                        break;
                    case DIAMOND_SHOVEL:
                        applySharpEffect(inv, Material.DIAMOND_SHOVEL, e);
                        break;
                    case NETHERITE_SHOVEL:
                        applySharpEffect(inv, Material.NETHERITE_SHOVEL, e);
                        break;
                    case BOW:
                        applySharpEffect(inv, Material.BOW, e);
                        break;
                    case CROSSBOW:
                        applySharpEffect(inv, Material.CROSSBOW, e);
                        break;
                    // Any other tool type leaves the result exactly as the recipe made it.
                    default:
                        break;
                }
            }
        }
    }
}
