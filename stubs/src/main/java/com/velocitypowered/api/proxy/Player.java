// Stand-in for Velocity's Player: prints what it is sent and each change of server.
package com.velocitypowered.api.proxy;

import com.velocitypowered.api.command.CommandSource;
import com.velocitypowered.api.proxy.server.RegisteredServer;

import java.util.Optional;
import java.util.UUID;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.serializer.plain.PlainTextComponentSerializer;

public class Player implements CommandSource {

    /**
     * Each object gets a fresh random UUID, whereas Velocity reports the account's id.
     */
    private final UUID uniqueId = UUID.randomUUID();
    private final String username;
    private RegisteredServer server;

    public Player(String username) {
        this.username = username;
    }

    public UUID getUniqueId() {
        return uniqueId;
    }

    public String getUsername() {
        return username;
    }

    public Optional<ServerConnection> getCurrentServer() {
        return Optional.ofNullable(server).map(s -> () -> s);
    }

    public ConnectionRequestBuilder createConnectionRequest(RegisteredServer target) {
        return () -> connect(target);
    }

    void connect(RegisteredServer target) {
        if (target == server) return;
        if (server != null) server.getPlayersConnected().remove(this);
        target.getPlayersConnected().add(this);
        server = target;
        System.out.println("[" + username + "] now on " + target);
    }

    @Override
    public void sendMessage(Component message) {
        print(username, message);
    }

    static void print(String name, Component message) {
        System.out.println("[" + name + "] " + PlainTextComponentSerializer.plainText().serialize(message));
    }
}
