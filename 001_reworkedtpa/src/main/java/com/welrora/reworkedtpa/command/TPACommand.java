/*
 * Lets a player send a teleport request to one other online player, named by the single argument.
 * The sender, the argument count and the target are each checked in turn, and each failure ends
 * with its own message before anything reaches the shared request manager.
 */
package com.welrora.reworkedtpa.command;

import com.welrora.reworkedtpa.manager.RequestManager;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TPACommand implements CommandExecutor {

    private final RequestManager requestManager;

    public TPACommand(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player player)) {
            sender.sendMessage("§cOnly players can use this command.");
            return true;
        }
        if (args.length != 1) {
            player.sendMessage("§cUsage: /tpa <player>");
            return true;
        }
        // Matches the whole name with case ignored, so a partial or offline name gives null.
        Player target = Bukkit.getPlayerExact(args[0]);
        if (target == null) {
            player.sendMessage("§cPlayer not found.");
            return true;
        }
        requestManager.sendRequest(player, target);
        return true;
    }
}
