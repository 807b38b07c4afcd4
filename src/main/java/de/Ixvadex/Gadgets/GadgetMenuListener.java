/*
 * Gives players in the lobby world a gadget menu and a villager-run boots menu. Right-clicking
 * while holding a chest whose display name is exactly "§a§lGadgets" opens a 9-slot inventory with
 * the same title. A later click in an inventory with that title is matched by item type, and the
 * chosen gadget goes into slot 5 of the player's own inventory. Right-clicking a villager whose
 * custom name equals "§7Boots", ignoring case, opens a separate 9-slot boots menu. Only the title
 * strings link the menu to its click handler, so the title set in onClick must stay identical to
 * the one compared in onUse.
 */
package de.Ixvadex.Gadgets;

import de.Ixvadex.Main.Main;
import de.Ixvadex.Utils.Var;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GadgetMenuListener implements Listener{
	
	private Main main;
	
	/**
	 * The constructor registers this listener itself, so callers only construct it. Registering it
	 * again elsewhere would make every handler here fire twice per event.
	 */
	public GadgetMenuListener(Main main) {
		this.main = main;
		Bukkit.getPluginManager().registerEvents(this, main);
	}

	public HashMap<String, Location> LocationHashMap = new HashMap<String, Location>();
	
	/**
	 * The three menu items are built on every interact event, before any filtering, so each opened
	 * menu gets new stacks.
	 */
	@EventHandler
	public void onClick(PlayerInteractEvent e){
		
		//Gadget-Items fuer das Menue
		ItemStack enderperle = new ItemStack(Material.ENDER_PEARL);
		ItemMeta enderperlemeta = enderperle.getItemMeta();
		enderperlemeta.setDisplayName("§5§lEnderperle");
		enderperle.setItemMeta(enderperlemeta);
		
		ItemStack enterhaken = new ItemStack(Material.FISHING_ROD);
		ItemMeta enterhakenmeta = enterhaken.getItemMeta();
		enterhakenmeta.setDisplayName("§c§lEnterhaken");
		enterhaken.setItemMeta(enterhakenmeta);

		ItemStack schutzschild = new ItemStack(Material.EYE_OF_ENDER);
		ItemMeta schutzschildmeta = schutzschild.getItemMeta();
		schutzschildmeta.setDisplayName("§4§lSchutzschild");
		schutzschild.setItemMeta(schutzschildmeta);


		
		Player p = e.getPlayer();
		// All four checks must pass in order: the lobby world, an item involved in the event, a
		// held chest, and a display name that matches exactly, formatting codes included. A chest
		// with no meta or no name stops at hasItemMeta or hasDisplayName, before getDisplayName is
		// read.
		if(p.getWorld().getName().equals(Var.world))
		if(e.getItem() != null)
			if(p.getItemInHand().getType() == Material.CHEST)
				if(p.getItemInHand().hasItemMeta() && p.getItemInHand().getItemMeta().hasDisplayName() && p.getItemInHand().getItemMeta().getDisplayName().equals("§a§lGadgets")){
					// Slots 2, 4 and 6 hold the grappling hook, the shield and the pearl, with
					// gaps between them. onUse identifies the choice by material, not by slot.
					Inventory inv = Bukkit.createInventory(null, 9, "§a§lGadgets");
					inv.setItem(2, enterhaken);
					inv.setItem(4, schutzschild);
					inv.setItem(6, enderperle);
					e.getPlayer().openInventory(inv);
				}
	}
	
	@EventHandler
	public void onInteract(PlayerInteractEntityEvent e){
		Player p = e.getPlayer();
		// The instanceof test comes before getCustomName. Calling equalsIgnoreCase on the literal
		// also lets unnamed villagers, whose name is null, fall through. Cancelling the event
		// stops the normal villager trade window from opening instead of this menu.
		if(e.getRightClicked() instanceof Villager)
		if("§7Boots".equalsIgnoreCase(e.getRightClicked().getCustomName())){
			e.setCancelled(true);
			Inventory inv = Bukkit.createInventory(null, 9, "§7Boots");
			
			// Six leather boots fill slots 1 to 6, each with the display name and dye colour
			// passed as the last two arguments.
			inv.setItem(1, Items.createItems(Material.LEATHER_BOOTS, 1, 0, "§4Love Boots", Color.RED));
			inv.setItem(2, Items.createItems(Material.LEATHER_BOOTS, 1, 0, "§cFire Boots", Color.ORANGE));
			inv.setItem(3, Items.createItems(Material.LEATHER_BOOTS, 1, 0, "§aSlime Boots", Color.LIME));
			inv.setItem(4, Items.createItems(Material.LEATHER_BOOTS, 1, 0, "§5Psycho Boots", Color.PURPLE));
			inv.setItem(5, Items.createItems(Material.LEATHER_BOOTS, 1, 0, "§bWater Boots", Color.AQUA));
			inv.setItem(6, Items.createItems(Material.LEATHER_BOOTS, 1, 0, "§fSnow Boots", Color.WHITE));
			p.openInventory(inv);
		}
	}
	
	@EventHandler
	public void onUse(InventoryClickEvent e){
		Player p = (Player)e.getWhoClicked();
		
		if(p.getWorld().getName().equals(Var.world))
		if(e.getCurrentItem() != null && e.getCurrentItem().getType() != Material.AIR)
			if(e.getInventory().getName().equals("§a§lGadgets"))
				if(e.getCurrentItem() != null)
					if(e.getClickedInventory() != null){
						// Each branch closes the menu first and then overwrites slot 5 of the
						// player inventory, so a new choice replaces the previous gadget. This
						// handler does not cancel the click; Main.invClick cancels it for non-ops
						// in the lobby world.
						if(e.getCurrentItem().getType() == Material.ENDER_PEARL){
							p.closeInventory();
							p.getInventory().setItem(5, Items.createItem(Material.ENDER_PEARL, 1, 0, "§5§lEnderperle"));
						}
						if(e.getCurrentItem().getType() == Material.FISHING_ROD){
							p.closeInventory();
							p.getInventory().setItem(5, Items.createItem(Material.FISHING_ROD, 1, 0, "§c§lEnterhaken"));
						}
						if(e.getCurrentItem().getType() == Material.EYE_OF_ENDER){
							p.closeInventory();
							p.getInventory().setItem(5, Items.createItem(Material.EYE_OF_ENDER, 1, 0, "§4§lSchutzschild"));
						}
					}
	}

}
