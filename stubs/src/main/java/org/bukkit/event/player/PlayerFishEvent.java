// Stand-in for the Bukkit/CraftBukkit 1.8 server API: only what the Lobby plugin calls.
package org.bukkit.event.player;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

/**
 * Only two fishing states exist here; Bukkit's enum has more, such as CAUGHT_FISH.
 */
public class PlayerFishEvent extends PlayerEvent implements Cancellable {
	public enum State {
		FISHING, IN_GROUND
	}

	private final Entity hook;
	private final State state;
	private boolean cancelled;

	public PlayerFishEvent(Player player, Entity hook, State state) {
		super(player);
		this.hook = hook;
		this.state = state;
	}

	public Entity getHook() {
		return hook;
	}

	public State getState() {
		return state;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
