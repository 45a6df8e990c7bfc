// Bukkit API stand-in (1.19): a player who keeps what happened to them, so that it can be shown and checked.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.Sound;

public class Player {

    public boolean inventoryClosed;
    public final List<String> messages = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();

    public void closeInventory() {
        inventoryClosed = true;
    }

    public void sendMessage(String message) {
        messages.add(message);
    }

    public void playSound(Player at, Sound sound, float volume, float pitch) {
        sounds.add(sound);
    }
}
