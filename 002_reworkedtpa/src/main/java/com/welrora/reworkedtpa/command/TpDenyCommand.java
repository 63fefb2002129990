/*
 * Handles /tpdeny for player sources by removing the pending request aimed at the player from the
 * shared store and telling them whether one existed; the requester receives no message.
 */
package com.welrora.reworkedtpa.command;

import com.welrora.reworkedtpa.data.RequestStore;
import com.velocitypowered.api.command.CommandSource;
import com.velocitypowered.api.command.SimpleCommand;
import com.velocitypowered.api.proxy.Player;

import java.util.UUID;

import net.kyori.adventure.text.Component;

public class TpDenyCommand implements SimpleCommand {

    private final RequestStore store;

    public TpDenyCommand(RequestStore store) {
        this.store = store;
    }

    @Override
    public void execute(Invocation invocation) {
        CommandSource source = invocation.source();
        if (!(source instanceof Player player)) {
            source.sendMessage(Component.text("Only players can use this command."));
            return;
        }
        // The returned sender only serves as a found/not-found flag; null means no stored entry
        // had this player as its target.
        UUID sender = store.deny(player.getUniqueId());
        if (sender == null) {
            player.sendMessage(Component.text("You have no pending teleport requests."));
            return;
        }

        player.sendMessage(Component.text("Teleport request denied."));
    }
}
