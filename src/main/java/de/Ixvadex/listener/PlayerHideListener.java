/*
 * Lets a player in the lobby world use the named stick to toggle whether they see other players.
 * Only the clicking player's own view changes. Players with the toggle on are kept in a
 * per-instance list, and CMD_Vanish.vanished is read when others are turned visible again.
 */
package de.Ixvadex.listener;

import de.Ixvadex.Main.Main;
import de.Ixvadex.Utils.Var;
import de.Ixvadex.command.CMD_Vanish;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class PlayerHideListener implements Listener {

	/**
	 * Players who currently have all other players hidden from their view.
	 */
	private ArrayList<Player> hidden = new ArrayList<Player>();

	public PlayerHideListener(Main main) {
		// Constructing the listener registers it, so it needs no separate registration.
		Bukkit.getPluginManager().registerEvents(this, main);
	}

	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		ItemStack item = p.getItemInHand();
		if(p.getWorld().getName().equals(Var.world))
		if(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK)
			if(item.getType() == Material.STICK)
				if(item.hasItemMeta() && item.getItemMeta().hasDisplayName() && item.getItemMeta().getDisplayName().equals("§6§lSpieler Verstecken")) {
					if(!hidden.contains(p)) {
						hidden.add(p);
						for(Player all : Bukkit.getOnlinePlayers()) {
							if(all != p) {
								// Called on p, so the others disappear from p's view while they
								// still see p.
								p.hidePlayer(all);
							}
						}
						p.sendMessage(Var.prefix + "§cAlle Spieler sind nun versteckt!");
					} else {
						hidden.remove(p);
						for(Player all : Bukkit.getOnlinePlayers()) {
							// Vanished players stay hidden unless p may see them.
							if(all != p && (!CMD_Vanish.vanished.contains(all) || p.hasPermission("lobby.vanish.see"))) {
								p.showPlayer(all);
							}
						}
						p.sendMessage(Var.prefix + "§aAlle Spieler sind nun sichtbar!");
					}
				}
	}
}
