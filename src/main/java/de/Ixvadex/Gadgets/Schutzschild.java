/*
 * Toggles a repelling shield for the holder of the named eye of ender in the lobby world. Turning
 * it on adds the name to Main.shieldPlayers and stores a repeating task under that name in
 * Main.shieldTasks. Turning it off cancels that task and removes both entries, so the set and the
 * map must always change together.
 */
package de.Ixvadex.Gadgets;

import de.Ixvadex.Main.Main;
import de.Ixvadex.Utils.Var;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

public class Schutzschild implements Listener {

	/**
	 * The plugin instance that owns the repeating shield task.
	 */
	private Main main;

	public Schutzschild(Main main) {
		this.main = main;
	}

	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		final Player p = e.getPlayer();
		ItemStack item = p.getItemInHand();
		if(p.getWorld().getName().equals(Var.world))
		if(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK)
			if(item.getType() == Material.EYE_OF_ENDER)
				if(item.hasItemMeta() && item.getItemMeta().hasDisplayName() && item.getItemMeta().getDisplayName().equals("§4§lSchutzschild")) {
					// Cancelling keeps the item's normal right-click use from running.
					e.setCancelled(true);
					String name = p.getName();
					if(Main.shieldPlayers.contains(name)) {
						// This relies on a task having been stored under the same name when the
						// name was added to the set.
						Main.shieldTasks.get(name).cancel();
						Main.shieldTasks.remove(name);
						Main.shieldPlayers.remove(name);
						p.sendMessage(Var.prefix + "§cDein Schutzschild ist nun aus!");
					} else {
						Main.shieldPlayers.add(name);
						BukkitRunnable runnable = new BukkitRunnable() {
							@Override
							public void run() {
								// Pushes every other player within 3 blocks away from the holder.
								for(Player all : Bukkit.getOnlinePlayers()) {
									// The world check comes first because Location.distance throws
									// for locations in different worlds.
									if(all != p && all.getWorld().getName().equals(p.getWorld().getName()) && all.getLocation().distance(p.getLocation()) <= 3) {
										// normalize gives a unit vector from the holder to the
										// other player. A player 2 blocks east is pushed with (1,
										// 0.5, 0) whatever their exact distance.
										all.setVelocity(all.getLocation().toVector().subtract(p.getLocation().toVector()).normalize().multiply(1).setY(0.5));
									}
								}
							}
						};
						Main.shieldTasks.put(name, runnable);
						// Starts with no delay, then repeats every 5 ticks until the task is
						// cancelled on toggle-off.
						runnable.runTaskTimer(main, 0, 5);
						p.sendMessage(Var.prefix + "§aDein Schutzschild ist nun an!");
					}
				}
	}
}
