/*
 * Static factory methods that build a named item stack, or a named and dyed leather armour piece.
 * Each call creates a new stack, sets its meta and returns it.
 */
package de.Ixvadex.Gadgets;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class Items {

	public static ItemStack createItem(Material material, int amount, int subId, String displayName) {
		ItemStack item = new ItemStack(material, amount, (short) subId);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(displayName);
		// The edited meta only takes effect on the stack once it is written back with setItemMeta.
		item.setItemMeta(meta);
		return item;
	}

	// Only for leather armour, whose meta is a LeatherArmorMeta.
	public static ItemStack createItems(Material material, int amount, int subId, String displayName, Color colour) {
		ItemStack item = new ItemStack(material, amount, (short) subId);
		// For any material whose meta is not a LeatherArmorMeta, this cast throws
		// ClassCastException.
		LeatherArmorMeta meta = (LeatherArmorMeta) item.getItemMeta();
		meta.setDisplayName(displayName);
		meta.setColor(colour);
		item.setItemMeta(meta);
		return item;
	}
}
