/*
 * Gives a holder of lobby.skull a player head carrying the name passed as the only argument.
 */
package de.Ixvadex.command;

import de.Ixvadex.Utils.Var;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class CMD_Skull implements CommandExecutor
{
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		// Only players may run this. Any other sender fails at the cast.
		Player p = (Player) sender;

		if(p.hasPermission("lobby.skull")) {
			if(args.length == 1) {
				// Data value 3 is the player head.
				ItemStack item = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
				SkullMeta meta = (SkullMeta) item.getItemMeta();
				// The name is used as given, without checking that such a player exists.
				meta.setOwner(args[0]);
				item.setItemMeta(meta);
				// addItem puts the head in the first free slot. When slot 0 already holds an item,
				// that is slot 1.
				p.getInventory().addItem(item);
				p.sendMessage(Var.prefix + "§aDu hast den Kopf von §b" + args[0] + " §aerhalten!");
			} else {
				p.sendMessage(Var.prefix + "§aBenutze: /skull <Name>");
			}
		} else {
			p.sendMessage(Var.fehler + "§cDu hast keine Berechtigung dazu");
		}

		return true;
	}
}
