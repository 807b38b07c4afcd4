/*
 * Resets the wrapped player to a fixed lobby state: level, experience, full health and food, an
 * empty inventory and armor, and three hotbar items in slots 0, 2 and 6.
 */
package de.Ixvadex.Utils;

import org.bukkit.Material;
import org.bukkit.entity.Player;

public class LobbyInventory
{
	Player p;
	
	public LobbyInventory(Player p)
	{
		this.p = p;
	}
	
	@SuppressWarnings("deprecation")
	public void setInventory()
	{
		p.setLevel(0);
		p.setExp(0);
		
		p.setHealth(20);
		// Displays health scaled to 6 points, three hearts, while the real 20 points remain.
		p.setHealthScale(6);
		p.setFoodLevel(20);
		
		p.getInventory().clear();
		p.getInventory().setArmorContents(null);
		
		p.getInventory().setItem(0, new ItemAPI("§e§lTeleporter", Material.COMPASS, (byte) 0, 1).build());
		p.getInventory().setItem(2, new ItemAPI("§6§lSpieler Verstecken", Material.STICK, (byte) 0, 1).build());
		p.getInventory().setItem(6, new ItemAPI("§a§lGadgets", Material.CHEST, (byte) 0, 1).build());

		p.updateInventory();
	}
}
