/*
 * Gives players in survival or adventure mode in the lobby world a double jump. Standing on a
 * non-air block enables flight. The flight toggle that follows a jump in the air is cancelled and
 * replaced by a boost, which disables flight again until the player lands.
 */
package de.Ixvadex.listener;

import de.Ixvadex.Utils.Var;
import de.Ixvadex.command.CMD_Fly;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;

public class DoppelSprung implements Listener {

	// Players flying with /fly are left alone.
	private boolean applies(Player p) {
		return p.getWorld().getName().equals(Var.world)
				&& (p.getGameMode() == GameMode.SURVIVAL || p.getGameMode() == GameMode.ADVENTURE)
				&& !CMD_Fly.fly.contains(p);
	}

	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		if(applies(p))
		if(p.getLocation().clone().subtract(0, 1, 0).getBlock().getType() != Material.AIR) {
			p.setAllowFlight(true);
		}
	}

	@EventHandler
	public void onToggleFlight(PlayerToggleFlightEvent e) {
		Player p = e.getPlayer();
		if(applies(p)) {
			// Cancelling stops the player from actually starting to fly.
			e.setCancelled(true);
			p.setAllowFlight(false);
			p.setFlying(false);
			// For example, facing north on level ground gives a velocity of (0, 1, -1.5).
			p.setVelocity(p.getLocation().getDirection().multiply(1.5).setY(1));
		}
	}
}
