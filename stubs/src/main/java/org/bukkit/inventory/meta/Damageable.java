// Bukkit API stand-in (1.19): item meta that also keeps the damage taken; every item's meta is one.
package org.bukkit.inventory.meta;

public class Damageable extends ItemMeta {

    private int damage;

    public Damageable() {
    }

    public Damageable(ItemMeta from) {
        super(from);
        if (from instanceof Damageable damageable) {
            damage = damageable.damage;
        }
    }

    public int getDamage() {
        return damage;
    }

    public void setDamage(int damage) {
        this.damage = damage;
    }
}
