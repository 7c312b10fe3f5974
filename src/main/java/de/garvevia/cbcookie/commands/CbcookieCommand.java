/*
 * Shows players holding cbcookie.cbcookie a German overview of the plugin's commands when they run
 * it with no arguments, and a usage hint when they add any. The executor only acts for Player
 * senders; console or command-block senders get no reply.
 */
package de.garvevia.cbcookie.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CbcookieCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player) {
            Player p = (Player) sender;
            if (p.hasPermission("cbcookie.cbcookie")) {
                if (args.length == 0) {
                    // Blank lines and the §0 (black) separator rows frame the list so it stands
                    // apart from the surrounding chat.
                    p.sendMessage(" ");
                    p.sendMessage("§0------------------------------");
                    p.sendMessage(" ");
                    p.sendMessage("§e/cbc - Dieser Command zeigt eine Übersicht des Plugins CbCookie!");
                    p.sendMessage(" ");
                    p.sendMessage("§e/setspawn - Dieser Command setzt den Spawn!");
                    p.sendMessage(" ");
                    p.sendMessage("§e/spawn - Dieser Command teleportiert dich zum Spawn!");
                    p.sendMessage(" ");
                    p.sendMessage("§e/heal <PLAYER> - Dieser Command heilt dich oder einen Spieler!");
                    p.sendMessage(" ");
                    p.sendMessage("§e/feed <PLAYER> - Dieser Command füttert dich oder einen Spieler!");
                    p.sendMessage(" ");
                    p.sendMessage("§e/chatclear - Dieser Command leert den Chat!");
                    p.sendMessage(" ");
                    p.sendMessage("§e/rubish - Dieser Command oeffnet einen Muelleimer!");
                    p.sendMessage(" ");
                    p.sendMessage("§e/gm 1/2/3 - ändert deinen Gamemode!");
                    p.sendMessage(" ");
                    p.sendMessage("§e/jumpto <PLAYER> teleportiert dich zu einem anderen Spieler!");
                    p.sendMessage("§0------------------------------");
                    p.sendMessage(" ");
                } else {
                    // Any argument at all, for example /cbc help, lands here instead of showing
                    // the overview.
                    p.sendMessage("§4Bitte benutze §e/cbc");
                }
            } else {
                p.sendMessage("§4Dazu hast du keine Rechte!");
            }
        }
        // Returning false tells Bukkit the command was misused, so Bukkit also sends the usage
        // text registered for the command, if one is set.
        return false;
    }
}
