/*
 * Restores the hunger bar for the sender, or for one named online player, if the sender is a
 * player with cbcookie.feed. The argument count picks the case: none feeds the sender, one feeds
 * the target and tells both sides, and more gets a usage hint.
 */
package de.garvevia.cbcookie.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FeedCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player) {
            Player p = (Player) sender;
            if (p.hasPermission("cbcookie.feed")) {
                if (args.length == 0) {
                    // 20 is a full hunger bar; only the food level is set, and saturation is left
                    // as it was.
                    p.setFoodLevel(20);
                    p.sendMessage("§eDein Essen wurde aufgefüllt!");
                } else if (args.length == 1) {
                    Player target = Bukkit.getPlayer(args[0]);
                    // Bukkit.getPlayer returns null for names that are not online.
                    if (target != null) {
                        target.setFoodLevel(20);
                        target.sendMessage("§eDu wurdest von §a" + p.getName() + "§e gefüttert!");
                        p.sendMessage("§eDu hast den Spieler §a" + target.getName() + "§e gefüttert!");
                    } else {
                        p.sendMessage("§4Dieser Spieler ist nicht auf dem Server!");
                    }
                } else {
                    p.sendMessage("§4Bitte benutze /feed <SPIELER>");
                }
            } else {
                p.sendMessage("§4Dazu hast du keine Rechte!");
            }
        }
        return false;
    }
}
