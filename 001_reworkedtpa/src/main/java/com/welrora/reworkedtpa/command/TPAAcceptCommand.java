/*
 * Handles the accept command. Anything but a player is turned away, and a player's acceptance goes
 * to the shared request manager; a false result from it is reported as having no pending request.
 */
package com.welrora.reworkedtpa.command;

import com.welrora.reworkedtpa.manager.RequestManager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TPAAcceptCommand implements CommandExecutor {

    private final RequestManager requestManager;

    public TPAAcceptCommand(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player player)) {
            sender.sendMessage("§cOnly players can use this command.");
            return true;
        }
        if (!requestManager.accept(player)) {
            player.sendMessage("§cYou have no pending teleport requests.");
        }
        // Returning true on every path keeps Bukkit from printing the command's usage text.
        return true;
    }
}
