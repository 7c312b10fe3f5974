/*
 * When enabled, binds the cbc, feed and rubish commands to their executors and registers the join
 * and chat listeners.
 */
package de.garvevia.cbcookie;

import de.garvevia.cbcookie.commands.CbcookieCommand;
import de.garvevia.cbcookie.commands.FeedCommand;
import de.garvevia.cbcookie.commands.RubishCommand;
import de.garvevia.cbcookie.listeners.JoinListener;
import de.garvevia.cbcookie.listeners.PlayerChatEvent;
import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class CbCookie extends JavaPlugin {

    @Override
    public void onEnable() {
        // Each name must be declared under commands in plugin.yml, or getCommand returns null and
        // this line throws.
        getCommand("cbc").setExecutor(new CbcookieCommand());
        getCommand("feed").setExecutor(new FeedCommand());
        getCommand("rubish").setExecutor(new RubishCommand());
        Bukkit.getPluginManager().registerEvents(new JoinListener(), this);
        Bukkit.getPluginManager().registerEvents(new PlayerChatEvent(), this);
    }
}
