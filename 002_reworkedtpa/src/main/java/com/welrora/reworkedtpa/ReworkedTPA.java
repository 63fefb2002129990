/*
 * Velocity proxy plugin entry point that keeps the injected ProxyServer and builds one
 * RequestStore in its constructor. On proxy initialization it registers the tpa, tpaccept and
 * tpdeny commands, all sharing that store, so a request made through one command is visible to the
 * others.
 */
package com.welrora.reworkedtpa;

import com.welrora.reworkedtpa.command.TpAcceptCommand;
import com.welrora.reworkedtpa.command.TpDenyCommand;
import com.welrora.reworkedtpa.command.TpaCommand;
import com.welrora.reworkedtpa.data.RequestStore;
import com.welrora.reworkedtpa.network.CrossServerBridge;
import com.velocitypowered.api.event.Subscribe;
import com.velocitypowered.api.event.proxy.ProxyInitializeEvent;
import com.velocitypowered.api.proxy.ProxyServer;

import javax.inject.Inject;

public class ReworkedTPA {

    private final ProxyServer server;
    private final RequestStore store;

    @Inject
    public ReworkedTPA(ProxyServer server) {
        this.server = server;
        // Only requests created through this single instance can later be accepted or denied.
        this.store = new RequestStore();
    }

    @Subscribe
    public void onInit(ProxyInitializeEvent event) {
        server.getCommandManager().register("tpa",
                new TpaCommand(store));

        // Only tpaccept gets a bridge, and the bridge is handed the same store.
        server.getCommandManager().register("tpaccept",
                new TpAcceptCommand(store, new CrossServerBridge(server, store)));

        server.getCommandManager().register("tpdeny",
                new TpDenyCommand(store));
    }
}
