// Stand-in for Velocity's CommandManager.
package com.velocitypowered.api.command;

import java.util.HashMap;
import java.util.Map;

public class CommandManager {

    private final Map<String, SimpleCommand> commands = new HashMap<>();

    public void register(String alias, SimpleCommand command) {
        commands.put(alias, command);
    }

    public void execute(CommandSource source, String alias, String[] args) {
        // An unknown alias throws here, while Velocity's executeAsync completes with false.
        commands.get(alias).execute(new SimpleCommand.Invocation(source, args));
    }
}
