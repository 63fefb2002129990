/*
 * Bukkit plugin entry point: on enable it keeps itself in a static field and builds one
 * RequestManager. It passes that same manager to the tpa, tpaccept and tpdeny executors, so all
 * three commands share one pending-request table.
 */
package com.welrora.reworkedtpa;

import com.welrora.reworkedtpa.command.TPAAcceptCommand;
import com.welrora.reworkedtpa.command.TPACommand;
import com.welrora.reworkedtpa.command.TPADenyCommand;
import com.welrora.reworkedtpa.manager.RequestManager;

import org.bukkit.plugin.java.JavaPlugin;

public class ReworkedTPA extends JavaPlugin {

    private static ReworkedTPA instance;
    private RequestManager requestManager;

    @Override
    public void onEnable() {
        instance = this;
        this.requestManager = new RequestManager(this);

        // Each command name must be declared in the plugin's plugin.yml, or getCommand returns
        // null and enabling fails here.
        getCommand("tpa").setExecutor(new TPACommand(requestManager));
        getCommand("tpaccept").setExecutor(new TPAAcceptCommand(requestManager));
        getCommand("tpdeny").setExecutor(new TPADenyCommand(requestManager));

        getLogger().info("[Reworked TPA 3.2.01] Reworked TPA enabled!");
    }

    /**
     * Returns null until onEnable has run.
     */
    public static ReworkedTPA getInstance() {
        return instance;
    }
}
