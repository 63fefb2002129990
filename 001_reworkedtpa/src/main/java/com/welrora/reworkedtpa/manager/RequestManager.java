/*
 * Keeps pending teleport requests as a map from target UUID to requester UUID, so each target
 * holds at most one request. sendRequest stores the pair, messages both players and schedules an
 * expiry check. accept and deny remove the target's entry, then teleport the requester or just
 * notify.
 */
package com.welrora.reworkedtpa.manager;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class RequestManager {

    private final JavaPlugin plugin;
    private final Map<UUID, UUID> requests = new HashMap<>();

    public RequestManager(JavaPlugin plugin) {
        this.plugin = plugin;
    }

    public void sendRequest(Player from, Player to) {
        // A later request to the same target overwrites the earlier one; the earlier timer then
        // finds another requester and leaves it alone.
        requests.put(to.getUniqueId(), from.getUniqueId());

        from.sendMessage("§aTPA sent to " + to.getName());
        to.sendMessage("§e" + from.getName() + " wants to teleport to you.");
        to.sendMessage("§7Use /tpaccept or /tpdeny");

        // Expire após 60 segundos
        Bukkit.getScheduler().runTaskLater(plugin, () -> {
            UUID req = requests.get(to.getUniqueId());
            if (req != null && req.equals(from.getUniqueId())) {
                requests.remove(to.getUniqueId());
                from.sendMessage("§cYour TPA request expired.");
            }
        }, 20 * 60);
    }

    public boolean accept(Player target) {
        // The request is taken out before the online check, so if the requester has gone it is
        // dropped and false is returned.
        UUID requesterId = requests.remove(target.getUniqueId());
        if (requesterId == null) return false;

        Player requester = Bukkit.getPlayer(requesterId);
        if (requester == null) return false;

        requester.teleport(target.getLocation());
        requester.sendMessage("§aTeleport accepted!");
        target.sendMessage("§aYou accepted the request.");

        return true;
    }

    public boolean deny(Player target) {
        UUID requesterId = requests.remove(target.getUniqueId());
        if (requesterId == null) return false;

        Player requester = Bukkit.getPlayer(requesterId);
        // The requester may be offline, but the target is told either way.
        if (requester != null) requester.sendMessage("§cTeleport request denied.");
        target.sendMessage("§7Request denied.");

        return true;
    }
}
