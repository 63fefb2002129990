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

    // Moves "to" onto the server "from" is currently connected to
    public void teleport(Player from, Player to) {
        Optional<Player> target = server.getPlayer(to.getUniqueId());
        // This is empty when "to" has disconnected since the Player object was obtained.
        if (target.isEmpty()) return;

        // fireAndForget starts the server switch without waiting for its result or reporting it.
        target.get().createConnectionRequest(
                from.getCurrentServer()
                        .map(s -> s.getServer())
                        .orElse(null)
        ).fireAndForget();
    }
}
