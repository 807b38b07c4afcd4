/*
 * Opens a warp menu from the named compass in the lobby world and teleports the player on a click.
 * onInteract builds a 9-slot inventory with one named paper per top-level key of
 * LobbyManager.compasscfg. onClick recognises that menu by its title and uses the clicked item's
 * display name as the warp key for getConfigLocation.
 */
package de.Ixvadex.listener;

import de.Ixvadex.Main.Main;
import de.Ixvadex.Utils.Var;
import de.Ixvadex.manager.LobbyManager;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class TeleporterListener implements Listener {

	public TeleporterListener(Main main) {
		Bukkit.getPluginManager().registerEvents(this, main);
	}

	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		ItemStack item = p.getItemInHand();
		if(p.getWorld().getName().equals(Var.world))
		if(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK)
			if(item.getType() == Material.COMPASS)
				if(item.hasItemMeta() && item.getItemMeta().hasDisplayName() && item.getItemMeta().getDisplayName().equals("§e§lTeleporter")) {
					// The title must match the one onClick compares against, because that is how
					// the menu is recognised.
					Inventory inv = Bukkit.createInventory(null, 9, "§e§lTeleporter");
					// One paper per warp in Compass.yml, named after the warp.
					int slot = 0;
					// false limits this to top-level keys, so a warp's World, Z and Yaw entries
					// add no papers. Slots fill from 0 in key order.
					for(String warp : LobbyManager.compasscfg.getKeys(false)) {
						ItemStack paper = new ItemStack(Material.PAPER);
						ItemMeta meta = paper.getItemMeta();
						meta.setDisplayName(warp);
						paper.setItemMeta(meta);
						inv.setItem(slot, paper);
						slot++;
					}
					p.openInventory(inv);
				}
	}

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		// The cast assumes the clicker is a player.
		Player p = (Player) e.getWhoClicked();
		if(p.getWorld().getName().equals(Var.world))
		if(e.getInventory().getName().equals("§e§lTeleporter"))
			if(e.getCurrentItem() != null && e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getItemMeta().hasDisplayName()) {
				// Cancelling keeps the paper from being taken out of the menu.
				e.setCancelled(true);
				p.closeInventory();
				String name = e.getCurrentItem().getItemMeta().getDisplayName();
				// The teleport goes through TeleportUtils, which also plays the teleport sound.
				Main.getTeleportUtils().teleport(p, LobbyManager.getConfigLocation(name, LobbyManager.compasscfg));
			}
	}
}
