/*
 * Formats every chat line with a colored rank tag taken from the player's permissions, followed by
 * the name and gray message text. The permissions are tested from owner down to premium and the
 * first match wins, so a player holding several gets the highest listed rank; anyone with none is
 * shown as Spieler.
 */
package de.garvevia.cbcookie.listeners;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class PlayerChatEvent implements Listener {

    @EventHandler
    public void onChat(AsyncPlayerChatEvent event) {
        Player player = event.getPlayer();
        String message = event.getMessage();
        // setFormat treats its argument as a String.format pattern and Bukkit rejects an invalid
        // one, so a raw percent sign copied into the format could break it; spelling it out as
        // Prozent avoids that.
        message = message.replace("%", "Prozent");
        if (player.hasPermission("cbcookie.owner")) {
            // Name and message are baked into the format itself rather than passed as %1$s and
            // %2$s placeholders, so the event's own message and display name are not used when the
            // line is rendered.
            event.setFormat("§4§lOwner | " + player.getName() + " >> §7" + message);
        } else if (player.hasPermission("cbcookie.Administrator")) {
            event.setFormat("§4§lAdmin | " + player.getName() + " >> §7" + message);
        } else if (player.hasPermission("cbcookie.srmod")) {
            event.setFormat("§6§lSrMod | " + player.getName() + " >> §7" + message);
        } else if (player.hasPermission("cbcookie.srdev")) {
            event.setFormat("§9§lSrDev | " + player.getName() + " >> §7" + message);
        } else if (player.hasPermission("cbcookie.srbuilder")) {
            event.setFormat("§a§lSrBuilder | " + player.getName() + " >> §7" + message);
        } else if (player.hasPermission("cbcookie.srcontent")) {
            event.setFormat("§9§lSrContent | " + player.getName() + " >> §7" + message);
        } else if (player.hasPermission("cbcookie.mod")) {
            event.setFormat("§6Mod | " + player.getName() + " >> §7" + message);
        } else if (player.hasPermission("cbcookie.dev")) {
            event.setFormat("§9§lDev | " + player.getName() + " >> §7" + message);
        } else if (player.hasPermission("cbcookie.builder")) {
            event.setFormat("§aBuilder | " + player.getName() + " >> §7" + message);
        } else if (player.hasPermission("cbcookie.content")) {
            event.setFormat("§9§lContent | " + player.getName() + " >> §7" + message);
        } else if (player.hasPermission("cbcookie.supporter")) {
            event.setFormat("§3Sup | " + player.getName() + " >> §7" + message);
        } else if (player.hasPermission("cbcookie.youtuber")) {
            event.setFormat("§5Yt | " + player.getName() + " >> §7" + message);
        } else if (player.hasPermission("cbcookie.premiumplus")) {
            event.setFormat("§6premiumplus | " + player.getName() + " >> §7" + message);
        } else if (player.hasPermission("cbcookie.premium")) {
            event.setFormat("§6premium | " + player.getName() + " >> §7" + message);
        } else {
            event.setFormat("§7Spieler | " + player.getName() + " >> §7" + message);
        }

    }
}
