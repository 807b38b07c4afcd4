/*
 * Lets permitted players set up free-item signs. A sign whose first line reads [Free] needs an
 * item ID on the second line and an amount on the third, and is then relabelled with a coloured
 * header and footer. Right-clicking a sign that carries that coloured header parses both numbers
 * and opens an inventory in which every slot holds that stack.
 */
package de.Ixvadex.listener;

import de.Ixvadex.Utils.Var;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class FreeSigns implements Listener{
	
	@EventHandler
	public void onsignchange(SignChangeEvent e) {
		Player p = e.getPlayer();
		if(e.getLine(0).equalsIgnoreCase("[Free]")) {
			// Without the permission, or with an empty ID or amount line, the block becomes air,
			// so the unfinished sign disappears.
			if(!p.hasPermission("System.sign.create")) {
				e.getBlock().setType(Material.AIR);
				return;
			}
			if(e.getLine(1).equalsIgnoreCase("")) {
				p.sendMessage(Var.prefix + "Gib eine ID an!");
				e.getBlock().setType(Material.AIR);
				return;
			}
			if(e.getLine(2).equalsIgnoreCase("")) {
				p.sendMessage(Var.prefix + "Gib eine Maenge an!");
				e.getBlock().setType(Material.AIR);
				return;
			}
			// This exact text is what oninteract matches on, so any change here must be made there
			// too.
			e.setLine(0, "§cFree§8-§cItems");
			e.setLine(3, "§8--- §4System §8---");
			Sign s = (Sign) e.getBlock().getState();
			s.update(true);
		}
	}
	
	@EventHandler
	public void oninteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		// The action is checked first, so getClickedBlock is only used when a block was actually
		// clicked.
		if(e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && e.getClickedBlock().getState() instanceof Sign) {
			Sign s = (Sign) e.getClickedBlock().getState();
			if(s.getLine(0).equalsIgnoreCase("§cFree§8-§cItems")) {
				try {
					// Example: lines "1" and "64" give 36 slots that each hold 64 of item 1. A
					// non-numeric line lands in the catch, and no inventory opens.
					int itemid = Integer.parseInt(s.getLine(1));
					int amount = Integer.parseInt(s.getLine(2));
					p.openInventory(createinv(itemid, amount));
				}catch(NumberFormatException ex) {
					p.sendMessage(Var.prefix + "§cUngueltige zeichen enthalten!");
				}
			}
		}
	}
	
	/**
	 * Builds a new 36-slot inventory with no holder, four rows of nine, and puts a separate stack
	 * in each slot.
	 */
	public Inventory createinv(int id, int am) {
		Inventory inv = Bukkit.createInventory(null, 36, "System - Kostenlose Items");
		for(int i = 0; i < inv.getSize(); i++) {
			inv.setItem(i, new ItemStack (id, am));
		}
		return inv;
	}
	
	

}
