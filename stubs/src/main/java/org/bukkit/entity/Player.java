// Stand-in for Bukkit's Player: prints what it is sent and where it is moved.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

    private final UUID uniqueId = UUID.randomUUID();
    private final String name;
    private Location location;

    public Player(String name, Location location) {
        this.name = name;
        this.location = location;
    }

    public UUID getUniqueId() {
        return uniqueId;
    }

    public String getName() {
        return name;
    }

    public Location getLocation() {
        return location;
    }

    /**
     * Unlike Bukkit's teleport, which returns whether it succeeded, this one returns nothing and
     * always moves.
     */
    public void teleport(Location location) {
        this.location = location;
        System.out.println("[" + name + "] now at " + location);
    }

    @Override
    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }
}
