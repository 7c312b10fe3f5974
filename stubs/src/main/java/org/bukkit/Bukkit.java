// Stand-in for the Bukkit API.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import stub.ConsoleServer;

public final class Bukkit {

    private static ConsoleServer server;

    public static ConsoleServer getServer() {
        return server;
    }

    /**
     * Replaceable here on each run; Bukkit's setServer throws once a server is set.
     */
    public static void setServer(ConsoleServer server) {
        Bukkit.server = server;
    }

    public static Player getPlayer(String name) {
        return server.getPlayer(name);
    }

    public static Inventory createInventory(InventoryHolder owner, int size, String title) {
        return server.createInventory(owner, size, title);
    }

    public static PluginManager getPluginManager() {
        return server;
    }
}
