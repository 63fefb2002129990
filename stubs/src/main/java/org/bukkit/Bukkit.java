// Stand-in for the Bukkit server, with a console host that runs the plug-in named by plugin.yml.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {

    private static final Map<String, Player> players = new HashMap<>();
    private static BukkitScheduler scheduler;

    public static BukkitScheduler getScheduler() {
        return scheduler;
    }

    public static Player getPlayer(UUID id) {
        return players.values().stream().filter(p -> p.getUniqueId().equals(id)).findFirst().orElse(null);
    }

    public static Player getPlayerExact(String name) {
        return players.get(name.toLowerCase());
    }

    public static void main(String[] args) throws Exception {
        Map<String, String> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
        players.clear();
        scheduler = new BukkitScheduler();
        plugin.onEnable();
        CommandSender console = text -> System.out.println("[console] " + text);
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String[] words = in.nextLine().trim().split(" +");
            if (words[0].equals("join")) {
                players.put(words[1].toLowerCase(), new Player(words[1], new Location(
                        Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]))));
            } else if (words[0].equals("wait")) {
                // Time moves only here, at 20 ticks per waited second, whereas Bukkit's scheduler
                // follows the running server.
                scheduler.advance(20 * Long.parseLong(words[1]));
            } else {
                CommandSender sender = words[0].equals("console") ? console : getPlayerExact(words[0]);
                plugin.getCommand(words[1]).execute(sender, words[1], Arrays.copyOfRange(words, 2, words.length));
            }
        }
    }
}
