// Stand-in for Bukkit's scheduler: time passes only when the host says so.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

    private final List<Map.Entry<Long, Runnable>> tasks = new ArrayList<>();
    private long tick;

    /**
     * Returns no task handle, unlike Bukkit's, which returns a cancellable BukkitTask.
     */
    public void runTaskLater(JavaPlugin plugin, Runnable task, long delay) {
        tasks.add(Map.entry(tick + delay, task));
    }

    public void advance(long ticks) {
        tick += ticks;
        tasks.sort(Map.Entry.comparingByKey());
        while (!tasks.isEmpty() && tasks.get(0).getKey() <= tick) {
            tasks.remove(0).getValue().run();
        }
    }
}
