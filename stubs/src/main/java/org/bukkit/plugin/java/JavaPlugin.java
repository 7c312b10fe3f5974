// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {

    public void onEnable() {
    }

    public PluginCommand getCommand(String name) {
        // Unlike Bukkit, no owner check.
        return Bukkit.getServer().getPluginCommand(name);
    }
}
