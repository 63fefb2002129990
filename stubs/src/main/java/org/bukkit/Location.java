// Stand-in for Bukkit's Location: a spot in the one world that the stand-in host has.
package org.bukkit;

public record Location(double x, double y, double z) {

    @Override
    public String toString() {
        return x + " " + y + " " + z;
    }
}
