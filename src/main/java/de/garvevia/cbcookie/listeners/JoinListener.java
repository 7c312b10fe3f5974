/*
 * Replaces the server's join broadcast with a gray-bracketed green plus followed by the joining
 * player's name.
 */
package de.garvevia.cbcookie.listeners;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener {

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
        //Get Player
        Player player = event.getPlayer();
        event.setJoinMessage("§7[§a+§7] " + player.getName());
    }
}
