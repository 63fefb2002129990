// Stand-in for Velocity's ServerConnection: a player's link to its backend server.
package com.velocitypowered.api.proxy;

import com.velocitypowered.api.proxy.server.RegisteredServer;

public interface ServerConnection {

    RegisteredServer getServer();
}
