/*
 * Drives the SharperTools plug-in through the stub server. Each test enables it on a fresh Server,
 * puts a tool and an addition into a smithing table viewed by one stub Player, and checks the
 * prepared result's meta and what the player got. Every placement calls Server.prepareSmithing,
 * which matches the registered recipes and hands a PrepareSmithingEvent to the plug-in's
 * listeners, so the result can be read right after the last setItem. A sharpened result must keep
 * the tool's display name, carry exactly the SHARPENED lore and have only the HIDE_ENCHANTS flag.
 */
package sellarel.sharpertools.sharpertools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.SmithingInventory;
import org.bukkit.inventory.SmithingRecipe;
import org.bukkit.inventory.meta.Damageable;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SharperToolsTest {

    /**
     * The exact lore a sharpened result must have, with § colour codes; the already-sharpened test
     * puts this same string on a tool.
     */
    private static final List<String> SHARPENED = List.of("§8S§7harpened Tool");

    /**
     * JUnit Jupiter makes a new test instance for each test method by default, so the messages and
     * sounds recorded on this player start empty in every test.
     */
    private final Player player = new Player();

    @BeforeEach
    void enable() {
        // The server must be set before onEnable, because the recipes checked below are read back
        // from Bukkit's static server; a new Server per test also drops the previous test's
        // recipes and listeners.
        Bukkit.setServer(new Server());
        new SharperTools().onEnable();
    }

    /**
     * Passing null for lore leaves the tool with no lore. The meta is edited on a copy, so it only
     * takes effect once it is written back with setItemMeta.
     */
    private static ItemStack tool(Material type, int damage, String lore) {
        ItemStack tool = new ItemStack(type, 1);
        Damageable meta = (Damageable) tool.getItemMeta();
        meta.setDamage(damage);
        meta.setDisplayName("Old faithful");
        meta.setLore(lore == null ? null : List.of(lore));
        tool.setItemMeta(meta);
        return tool;
    }

    /**
     * Each setItem prepares the result again, so only the state after the last placement counts; a
     * null item leaves its slot empty. Returns null when the table shows no result.
     */
    private ItemMeta smith(ItemStack tool, ItemStack addition) {
        SmithingInventory table = new SmithingInventory(player);
        if (tool != null) table.setItem(0, tool);
        if (addition != null) table.setItem(1, addition);
        return table.getResult() == null ? null : table.getResult().getItemMeta();
    }

    private ItemMeta sharpen(Material type, int damage, String lore) {
        return smith(tool(type, damage, lore), new ItemStack(Material.AMETHYST_SHARD, 1));
    }

    private static void assertSharpened(ItemMeta meta) {
        assertEquals("Old faithful", meta.getDisplayName());
        assertEquals(SHARPENED, meta.getLore());
        assertEquals(Set.of(ItemFlag.HIDE_ENCHANTS), meta.getItemFlags());
    }

    @Test
    void enableRegistersAShardRecipeForEachToolAndTheListener() {
        Set<String> keys = new HashSet<>();
        for (var recipes = Bukkit.getServer().recipeIterator(); recipes.hasNext(); ) {
            SmithingRecipe recipe = recipes.next();
            Material type = recipe.getResult().getType();
            // Each result must be a tool of one of the four families, a bow or a crossbow; for
            // example, GOLDEN_AXE matches and AMETHYST_SHARD does not.
            assertTrue(type.name().matches(".*_(SWORD|PICKAXE|AXE|SHOVEL)|BOW|CROSSBOW"), type.name());
            // The base accepts the same material as the result, so a recipe keeps the tool's type.
            assertTrue(recipe.getBase().test(new ItemStack(type, 1)));
            assertTrue(recipe.getAddition().test(new ItemStack(Material.AMETHYST_SHARD, 1)));
            // add returns false for a key already seen, so this fails on any duplicate recipe key.
            assertTrue(keys.add(recipe.getKey().toString()));
        }
        // 26 recipes come from 6 materials times 4 tool families, plus the bow and the crossbow.
        assertEquals(26, keys.size());
        assertTrue(keys.contains("minecraft:recipewooden_sword"), keys.toString());
        assertEquals(SHARPENED, sharpen(Material.WOODEN_SWORD, 0, null).getLore());
    }

    @Test
    void sharpenedSwordGetsAnAttackDamageModifierForTheHand() {
        ItemMeta meta = sharpen(Material.DIAMOND_SWORD, 0, null);
        assertSharpened(meta);
        assertEquals(Map.of(), meta.getEnchants());
        // The first modifier matches the diamond sword's default of 6 in the hand, paired with the
        // -2.4 speed. The second one is the added bonus, expected in the hand and in the range
        // from 3 (inclusive) to 7 (exclusive).
        List<AttributeModifier> modifiers = meta.getAttributeModifiers().get(Attribute.GENERIC_ATTACK_DAMAGE);
        assertEquals(2, modifiers.size());
        assertEquals(6, modifiers.get(0).getAmount());
        assertEquals(-2.4, meta.getAttributeModifiers().get(Attribute.GENERIC_ATTACK_SPEED).get(0).getAmount());
        assertEquals(EquipmentSlot.HAND, modifiers.get(1).getSlot());
        double amount = modifiers.get(1).getAmount();
        assertTrue(amount >= 3 && amount < 7, "amount " + amount);
    }

    @Test
    void sharpenedPickaxeAxeAndShovelGetEfficiencyOne() {
        for (Material type : List.of(Material.STONE_PICKAXE, Material.GOLDEN_AXE, Material.NETHERITE_SHOVEL)) {
            ItemMeta meta = sharpen(type, 0, null);
            assertSharpened(meta);
            assertEquals(Map.of(Enchantment.DIG_SPEED, 1), meta.getEnchants(), type.name());
            assertEquals(Map.of(), meta.getAttributeModifiers(), type.name());
        }
    }

    @Test
    void sharpenedBowAndCrossbowGetPowerOne() {
        for (Material type : List.of(Material.BOW, Material.CROSSBOW)) {
            ItemMeta meta = sharpen(type, 0, null);
            assertSharpened(meta);
            assertEquals(Map.of(Enchantment.ARROW_DAMAGE, 1), meta.getEnchants(), type.name());
        }
    }

    @Test
    void aHigherEfficiencyOrPowerLevelStays() {
        // A level 4 enchantment placed before smithing must still be 4 afterwards, not lowered to
        // the level 1 the plug-in would otherwise add.
        Map.of(Material.IRON_PICKAXE, Enchantment.DIG_SPEED, Material.BOW, Enchantment.ARROW_DAMAGE).forEach((type, enchantment) -> {
            ItemStack tool = tool(type, 0, null);
            ItemMeta meta = tool.getItemMeta();
            meta.addEnchant(enchantment, 4, false);
            tool.setItemMeta(meta);
            assertEquals(Map.of(enchantment, 4), smith(tool, new ItemStack(Material.AMETHYST_SHARD, 1)).getEnchants(), type.name());
        });
    }

    @Test
    void alreadySharpenedToolIsRefusedWithAMessageAndASound() {
        // The tool already carries the sharpened lore, so refusal is expected: the inventory is
        // closed, one message is sent and the anvil sound is played.
        sharpen(Material.IRON_AXE, 0, "§8S§7harpened Tool");
        assertTrue(player.inventoryClosed);
        assertEquals(List.of("§8S§7harpened Tool - This tool is already sharpened"), player.messages);
        assertEquals(List.of(Sound.BLOCK_ANVIL_FALL), player.sounds);
    }

    @Test
    void sharpeningSpendsAQuarterOfTheRemainingDurability() {
        // Iron pickaxe maximum durability is 250. Damage 100 leaves 150, a quarter is 37.5,
        // rounded down to 37, giving 137. From damage 0, a quarter of 250 is 62.5, giving 62.
        assertEquals(137, ((Damageable) sharpen(Material.IRON_PICKAXE, 100, null)).getDamage());
        assertEquals(62, ((Damageable) sharpen(Material.IRON_PICKAXE, 0, null)).getDamage());
    }

    @Test
    void toolWithOtherLoreIsStillSharpened() {
        // Other lore is replaced outright, since assertSharpened expects exactly the SHARPENED
        // lore, and no refusal message is sent.
        assertSharpened(sharpen(Material.IRON_SHOVEL, 0, "Forged by Ann"));
        assertEquals(List.of(), player.messages);
    }

    @Test
    void shardInTheToolSlotOrAnEmptySlotGivesNoResult() {
        ItemStack shard = new ItemStack(Material.AMETHYST_SHARD, 1);
        // The shard in the tool slot matches no recipe's base.
        assertNull(smith(shard, tool(Material.IRON_SWORD, 0, null)));
        // Server.prepareSmithing needs both slots filled, so an empty addition slot gives no
        // result, and the same holds for an empty tool slot.
        assertNull(smith(tool(Material.IRON_SWORD, 0, null), null));
        assertNull(smith(null, shard));
        assertEquals(List.of(), player.messages);
    }
}
