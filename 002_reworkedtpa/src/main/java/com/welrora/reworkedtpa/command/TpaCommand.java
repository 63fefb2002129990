/*
 * Handles /tpa <player> for player sources. The target's name is matched case-insensitively among
 * players on the sender's own backend server. When a match is found, a sender-to-target request is
 * stored and both players are told. Nothing moves here; teleporting waits for the target's
 * /tpaccept.
 */
package com.welrora.reworkedtpa.command;

import com.welrora.reworkedtpa.data.RequestStore;
import com.velocitypowered.api.command.CommandSource;
import com.velocitypowered.api.command.SimpleCommand;
import com.velocitypowered.api.proxy.Player;

import java.util.Optional;

import net.kyori.adventure.text.Component;

public class TpaCommand implements SimpleCommand {

    private final RequestStore store;

    public TpaCommand(RequestStore store) {
        this.store = store;
    }

    @Override
    public void execute(Invocation invocation) {
        CommandSource source = invocation.source();
        if (!(source instanceof Player player)) {
            source.sendMessage(Component.text("Only players can use this command."));
            return;
        }
        String[] args = invocation.arguments();
        // Exactly one argument is required, so both a missing name and extra words print the usage
        // line.
        if (args.length != 1) {
            player.sendMessage(Component.text("Usage: /tpa <player>"));
            return;
        }
        // Only players on the sender's current server are searched
        Optional<Player> targetOpt = player.getCurrentServer()
                .flatMap(server ->
                        server.getServer().getPlayersConnected().stream()
                                .filter(p -> p.getUsername().equalsIgnoreCase(args[0]))
                                .findFirst()
                );
        // This is also empty when the sender has no current server, because the empty Optional
        // skips the search entirely.
        if (targetOpt.isEmpty()) {
            player.sendMessage(Component.text("Player not found."));
            return;
        }
        Player target = targetOpt.get();
        // Entries are keyed by sender, so a second /tpa from the same player replaces the earlier
        // target instead of adding a request.
        store.createRequest(player.getUniqueId(), target.getUniqueId());
        player.sendMessage(Component.text("Teleport request sent to " + target.getUsername()));
        target.sendMessage(Component.text(player.getUsername() + " sent you a teleport request."));
    }
}
