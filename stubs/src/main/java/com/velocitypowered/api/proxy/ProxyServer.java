// Stand-in for the Velocity proxy, with a console host that runs the plug-in named by
// velocity-plugin.json.
package com.velocitypowered.api.proxy;

import com.velocitypowered.api.command.CommandManager;
import com.velocitypowered.api.command.CommandSource;
import com.velocitypowered.api.event.Subscribe;
import com.velocitypowered.api.event.proxy.ProxyInitializeEvent;
import com.velocitypowered.api.proxy.server.RegisteredServer;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Scanner;
import java.util.UUID;

import javax.inject.Inject;
import org.yaml.snakeyaml.Yaml;

public class ProxyServer {

    private final CommandManager commandManager = new CommandManager();
    private final Map<String, Player> players = new HashMap<>();

    public CommandManager getCommandManager() {
        return commandManager;
    }

    public Optional<Player> getPlayer(UUID id) {
        return players.values().stream().filter(p -> p.getUniqueId().equals(id)).findFirst();
    }

    public static void main(String[] args) throws Exception {
        Map<String, String> description = new Yaml().load(ProxyServer.class.getResourceAsStream("/velocity-plugin.json"));
        Class<?> main = Class.forName(description.get("main"));
        ProxyServer proxy = new ProxyServer();
        Object plugin = null;
        for (Constructor<?> constructor : main.getConstructors()) {
            // Only the proxy is passed, so an @Inject constructor taking more fails here;
            // Velocity's injector can supply other parameters.
            if (constructor.isAnnotationPresent(Inject.class)) plugin = constructor.newInstance(proxy);
        }
        for (Method method : main.getMethods()) {
            // Each @Subscribe method gets an init event whatever it declares; Velocity matches
            // handlers by event type.
            if (method.isAnnotationPresent(Subscribe.class)) method.invoke(plugin, new ProxyInitializeEvent());
        }
        Map<String, RegisteredServer> servers = new HashMap<>();
        CommandSource console = message -> Player.print("console", message);
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String[] words = in.nextLine().trim().split(" +");
            if (words[0].equals("join")) {
                proxy.players.computeIfAbsent(words[1], Player::new)
                        .connect(servers.computeIfAbsent(words[2], RegisteredServer::new));
            } else {
                CommandSource source = words[0].equals("console") ? console : proxy.players.get(words[0]);
                proxy.commandManager.execute(source, words[1], Arrays.copyOfRange(words, 2, words.length));
            }
        }
    }
}
