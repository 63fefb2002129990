// Stand-in for Velocity's SimpleCommand.
package com.velocitypowered.api.command;

public interface SimpleCommand {

    void execute(Invocation invocation);

    /**
     * Unlike Velocity's Invocation, this one has no alias().
     */
    record Invocation(CommandSource source, String[] arguments) {
    }
}
