package com.welrora.reworkedtpa.network;

import com.welrora.reworkedtpa.data.RequestStore;
import com.velocitypowered.api.proxy.Player;
import com.velocitypowered.api.proxy.ProxyServer;

import java.util.Optional;
import java.util.UUID;

public class CrossServerBridge {

    private final ProxyServer server;
    private final RequestStore store;

    public CrossServerBridge(ProxyServer server, RequestStore store) {
        this.server = server;
        this.store = store;
    }

    public void sendTpa(Player from, Player to) {
        // This uses the same store, so it replaces any request "from" already had pending.
        store.createRequest(from.getUniqueId(), to.getUniqueId());
    }

    public Optional<Player> findPlayer(UUID uuid) {
        return server.getPlayer(uuid);
    }

    // Moves "sender" onto the server "target" is currently connected to
    public void teleport(Player target, Player sender) {
        Optional<Player> online = server.getPlayer(sender.getUniqueId());
        // This is empty when "sender" has disconnected since the Player object was obtained.
        if (online.isEmpty()) return;

        // fireAndForget starts the server switch without waiting for its result or reporting it.
        online.get().createConnectionRequest(
                target.getCurrentServer()
                        .map(s -> s.getServer())
                        .orElse(null)
        ).fireAndForget();
    }
}
