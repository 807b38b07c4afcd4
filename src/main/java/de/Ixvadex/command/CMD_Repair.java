/*
 * Resets the damage of the held item, for holders of lobby.repair.
 */
package de.Ixvadex.command;

import de.Ixvadex.Utils.Var;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class CMD_Repair implements CommandExecutor
{
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		// Only players may run this. Any other sender fails at the cast.
		Player p = (Player) sender;

		if(p.hasPermission("lobby.repair")) {
			ItemStack item = p.getItemInHand();
			// An empty hand reports as AIR, which gets its own message instead of a repair.
			if(item.getType() == Material.AIR) {
				p.sendMessage(Var.prefix + "§cDu hast kein Item in der Hand!");
			} else {
				// Durability here counts damage taken, so 0 means undamaged; a helmet at 40 goes
				// back to 0.
				item.setDurability((short) 0);
				p.sendMessage(Var.prefix + "§aDein Item wurde repariert!");
			}
		} else {
			p.sendMessage(Var.fehler + "§cDu hast keine Berechtigung dazu");
		}

		return true;
	}
}
