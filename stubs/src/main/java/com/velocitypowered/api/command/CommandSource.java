// Stand-in for Velocity's CommandSource.
package com.velocitypowered.api.command;

import net.kyori.adventure.audience.Audience;
import net.kyori.adventure.text.Component;

/**
 * Unlike Velocity's CommandSource, this one is not a PermissionSubject.
 */
public interface CommandSource extends Audience {

    @Override
    void sendMessage(Component message);
}
