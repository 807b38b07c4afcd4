/*
 * Launches a player toward their fishing hook when they use the rod with this display name in the
 * lobby world.
 */
package de.Ixvadex.Gadgets;

import de.Ixvadex.Utils.Var;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

public class Enterhaken implements Listener {

	@EventHandler
	public void onFish(PlayerFishEvent e) {
		Player p = e.getPlayer();
		ItemStack item = p.getItemInHand();
		// The nested checks need four things: the lobby world, any fish state except FISHING
		// (which is the cast itself), a fishing rod, and this exact display name. So the pull
		// happens on a later state, such as reeling in.
		if(p.getWorld().getName().equals(Var.world))
		if(e.getState() != PlayerFishEvent.State.FISHING)
			if(item.getType() == Material.FISHING_ROD)
				if(item.hasItemMeta() && item.getItemMeta().hasDisplayName() && item.getItemMeta().getDisplayName().equals("§c§lEnterhaken")) {
					// Pulls the player towards the hook.
					Location hook = e.getHook().getLocation();
					Location player = p.getLocation();
					Vector v = hook.toVector().subtract(player.toVector());
					// Horizontal speed is 0.3 of the offset to the hook, and vertical speed is
					// forced to 1. For example, a hook 10 blocks east gives a velocity of (3, 1,
					// 0).
					p.setVelocity(v.multiply(0.3).setY(1));
				}
	}
}
