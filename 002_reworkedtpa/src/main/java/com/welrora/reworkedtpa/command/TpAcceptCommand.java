/*
 * Handles /tpaccept for player sources. It removes the pending request aimed at the player and, if
 * the requester is still online on the proxy, moves the requester to the accepting player's
 * current server and notifies them.
 */
package com.welrora.reworkedtpa.command;

import com.welrora.reworkedtpa.data.RequestStore;
import com.welrora.reworkedtpa.network.CrossServerBridge;
import com.velocitypowered.api.command.CommandSource;
import com.velocitypowered.api.command.SimpleCommand;
import com.velocitypowered.api.proxy.Player;

import java.util.UUID;

import net.kyori.adventure.text.Component;

public class TpAcceptCommand implements SimpleCommand {

    private final RequestStore store;
    private final CrossServerBridge bridge;

    public TpAcceptCommand(RequestStore store, CrossServerBridge bridge) {
        this.store = store;
        this.bridge = bridge;
    }

    @Override
    public void execute(Invocation invocation) {
        CommandSource source = invocation.source();
        if (!(source instanceof Player player)) {
            source.sendMessage(Component.text("Only players can use this command."));
            return;
        }
        // The request is removed here, before the requester is looked up, so it is used up even
        // when the requester has since gone offline.
        UUID sender = store.accept(player.getUniqueId());
        if (sender == null) {
            player.sendMessage(Component.text("You have no pending teleport requests."));
            return;
        }
        // If the requester is not found, nobody is moved, yet the accepting player still gets the
        // confirmation below.
        bridge.findPlayer(sender).ifPresent(requester -> {
            bridge.teleport(player, requester);
            requester.sendMessage(Component.text(player.getUsername() + " accepted your teleport request."));
        });

        player.sendMessage(Component.text("Teleport request accepted."));
    }
}
