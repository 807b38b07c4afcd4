// Stand-in for the Bukkit/CraftBukkit 1.8 server API: only what the Lobby plugin calls.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
	private long next;
	private long period;
	private boolean cancelled;

	public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
		this.period = period;
		next = Bukkit.getServer().schedule(this) + Math.max(1, delay);
	}

	public void cancel() {
		cancelled = true;
	}

	/** Called by the server on every tick; runs the task when due and answers whether it stays scheduled. */
	public boolean tick(long currentTick) {
		if (!cancelled && currentTick >= next) {
			run();
			next = currentTick + period;
			return period > 0 && !cancelled;
		}
		return !cancelled;
	}
}
