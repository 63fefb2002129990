// Stand-in for Bukkit's JavaPlugin: its commands are those that the plug-in's plugin.yml declares.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.PluginCommand;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

    private final Map<String, PluginCommand> commands = new HashMap<>();

    public void onEnable() {
    }

    public PluginCommand getCommand(String name) {
        Map<String, Map<?, ?>> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        return description.get("commands").containsKey(name) ? commands.computeIfAbsent(name, n -> new PluginCommand()) : null;
    }

    public Logger getLogger() {
        // Named after the class, whereas Bukkit gives each plug-in its own prefixed logger.
        return Logger.getLogger(getClass().getName());
    }
}
