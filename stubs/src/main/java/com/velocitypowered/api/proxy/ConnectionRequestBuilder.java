// Stand-in for Velocity's ConnectionRequestBuilder: the switch happens at once.
package com.velocitypowered.api.proxy;

public interface ConnectionRequestBuilder {

    void fireAndForget();
}
