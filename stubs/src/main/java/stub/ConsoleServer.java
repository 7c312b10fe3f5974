// Stand-in for a Minecraft server: loads a plugin jar, then reads what players do from standard
// input, one action a line (see the README), and prints what the plugin does to them.
package stub;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer implements PluginManager {

    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final Map<String, ConsolePlayer> players = new LinkedHashMap<>();
    private final PrintStream out;

    private ConsoleServer(PrintStream out) {
        this.out = out;
    }

    public static void main(String[] args) throws Exception {
        ClassLoader loader = new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()});
        PrintStream out = new PrintStream(System.out, true, "UTF-8");
        run(loader, new BufferedReader(new InputStreamReader(System.in, "UTF-8")), out);
    }

    /** Loads the plugin that plugin.yml in the loader names, then plays the input's actions. */
    public static void run(ClassLoader loader, BufferedReader in, PrintStream out) throws Exception {
        ConsoleServer server = new ConsoleServer(out);
        Bukkit.setServer(server);
        Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
            server.commands.put((String) name, new PluginCommand());
        }
        ((JavaPlugin) loader.loadClass((String) description.get("main")).newInstance()).onEnable();
        for (String line; (line = in.readLine()) != null; ) {
            if (!line.trim().isEmpty()) {
                server.act(line.trim());
            }
        }
    }

    private void act(String line) throws Exception {
        String[] words = line.split(" +");
        if (words[0].equals("join")) {
            ConsolePlayer player = new ConsolePlayer(words[1]);
            players.put(words[1], player);
            PlayerJoinEvent event = new PlayerJoinEvent(player, words[1] + " joined the game");
            fire(event);
            out.println(event.getJoinMessage());
        } else if (words[0].equals("perm")) {
            players.get(words[1]).permissions.add(words[2].toLowerCase(Locale.ROOT));
        } else if (words[1].startsWith("/")) {
            String label = words[1].substring(1);
            PluginCommand command = commands.get(label);
            if (command == null) {
                out.println("Unknown command");
            } else {
                command.execute(players.get(words[0]), label, Arrays.copyOfRange(words, 2, words.length));
            }
        } else {
            Player player = players.get(words[0]);
            // Fired synchronously on the reading thread, whereas Bukkit normally fires this event
            // asynchronously.
            AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, line.substring(words[0].length() + 1));
            fire(event);
            out.println(String.format(event.getFormat(), player.getName(), event.getMessage()));
        }
    }

    private void fire(Object event) throws Exception {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                // Unlike Bukkit, event priorities are ignored: handlers run in listener
                // registration order.
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
        }
    }

    public Player getPlayer(String name) {
        Player found = null;
        for (Player player : players.values()) {
            if (player.getName().equalsIgnoreCase(name)) {
                return player;
            }
            // The standard Bukkit server prefers the prefix match closest in length; this keeps
            // the first match in join order.
            if (found == null && player.getName().toLowerCase(Locale.ROOT).startsWith(name.toLowerCase(Locale.ROOT))) {
                found = player;
            }
        }
        return found;
    }

    /**
     * The owner is ignored and the size unchecked, while Bukkit throws for a size that is not a
     * multiple of 9.
     */
    public Inventory createInventory(InventoryHolder owner, int size, String title) {
        return new Inventory() {
            @Override
            public String toString() {
                return title + " (" + size + " slots)";
            }
        };
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    @Override
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    private class ConsolePlayer implements Player {

        private final String name;
        private final Set<String> permissions = new HashSet<>();

        ConsolePlayer(String name) {
            this.name = name;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public boolean hasPermission(String permission) {
            return permissions.contains(permission.toLowerCase(Locale.ROOT));
        }

        @Override
        public void sendMessage(String message) {
            out.println("[" + name + "] " + message);
        }

        @Override
        public void setFoodLevel(int value) {
            out.println(name + "'s food level set to " + value);
        }

        @Override
        public void openInventory(Inventory inventory) {
            out.println(name + " opened inventory " + inventory);
        }
    }
}
