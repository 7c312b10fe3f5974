/*
 * Gives players with cbcookie.rubish a disposal inventory: running the command without arguments
 * opens a fresh, empty 54-slot window with a yellow bold title.
 */
package de.garvevia.cbcookie.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class RubishCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String lbl, String[] args) {
        if (sender instanceof Player) {
            Player p = (Player) sender;
            if (p.hasPermission("cbcookie.rubish")) {
                if (args.length == 0) {
                    // The null owner and local variable mean no code here keeps the inventory, so
                    // items put in are not saved anywhere once it closes; each call builds a new
                    // one.
                    Inventory inventory = Bukkit.createInventory(null, 54, "§e§lMulleimer");
                    p.openInventory(inventory);
                    p.sendMessage("§eDu hast erfolgreich einen Mulleimer geöffnet!");
                } else {
                    p.sendMessage("§4Bitte benutze §e/rubish");
                }
            } else {
                p.sendMessage("§4Dazu hast du keine Rechte!");
            }
        }
        return false;
    }
}
