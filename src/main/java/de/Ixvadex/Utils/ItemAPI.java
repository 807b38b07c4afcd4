/*
 * Holds the settings for one named item and turns them into a stack through Items.createItem. Each
 * build call makes a new stack.
 */
package de.Ixvadex.Utils;

import de.Ixvadex.Gadgets.Items;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class ItemAPI {

	private String displayName;
	private Material material;
	private byte subId;
	private int amount;

	/**
	 * subId is a byte, so data values given here run from -128 to 127 before being widened.
	 */
	public ItemAPI(String displayName, Material material, byte subId, int amount) {
		this.displayName = displayName;
		this.material = material;
		this.subId = subId;
		this.amount = amount;
	}

	public ItemStack build() {
		return Items.createItem(material, amount, subId, displayName);
	}
}
