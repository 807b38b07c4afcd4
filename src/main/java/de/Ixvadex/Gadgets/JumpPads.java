/*
 * Launches any player standing on a gold pressure plate in the lobby world forward and up, and
 * plays a wing sound.
 */
package de.Ixvadex.Gadgets;

import de.Ixvadex.Utils.Var;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class JumpPads implements Listener {

	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		if(p.getWorld().getName().equals(Var.world))
		if(p.getLocation().getBlock().getType() == Material.GOLD_PLATE) {
			// The look direction is doubled and its vertical part replaced by 1. Facing straight
			// north on level ground gives (0, 1, -2).
			p.setVelocity(p.getLocation().getDirection().multiply(2).setY(1));
			p.playSound(p.getLocation(), Sound.ENDERDRAGON_WINGS, 1, 1);
		}
	}
}
