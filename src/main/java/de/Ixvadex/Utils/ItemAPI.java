package de.Ixvadex.Utils;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemAPI {

	private String displayName;
	private Material material;
	private byte subId;
	private int amount;

	public ItemAPI(String displayName, Material material, byte subId, int amount) {
		this.displayName = displayName;
		this.material = material;
		this.subId = subId;
		this.amount = amount;
	}

	public ItemStack build() {
		ItemStack item = new ItemStack(material, amount, subId);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(displayName);
		item.setItemMeta(meta);
		return item;
	}
}
