// Stand-in for Velocity's RegisteredServer: a backend server known by its name.
package com.velocitypowered.api.proxy.server;

import com.velocitypowered.api.proxy.Player;

import java.util.ArrayList;
import java.util.Collection;

public class RegisteredServer {

    private final String name;
    private final Collection<Player> players = new ArrayList<>();

    public RegisteredServer(String name) {
        this.name = name;
    }

    public Collection<Player> getPlayersConnected() {
        return players;
    }

    @Override
    public String toString() {
        return name;
    }
}
