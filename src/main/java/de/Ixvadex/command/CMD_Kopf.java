/*
 * Swaps the item in the sender's hand with their helmet for players with lobby.hat and reports the
 * new headwear; any argument shows the usage instead.
 */
package de.Ixvadex.command;

import de.Ixvadex.Utils.Var;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class CMD_Kopf implements CommandExecutor
{
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		Player p = (Player) sender;
		
		if(p.hasPermission("lobby.hat")) {
			if(args.length == 0) {
				// The hand item is saved first because the next line overwrites the hand. Holding
				// a block under an iron helmet puts the block on the head and the helmet in hand.
				ItemStack item = p.getItemInHand();
				p.getInventory().setItemInHand(p.getInventory().getHelmet());
				p.getInventory().setHelmet(item);
				p.sendMessage(Var.prefix + "Du hast nun das Item§b§l " + item.getType() + "§c als Kopf.");
			} else {
				p.sendMessage(Var.prefix + "§aBenutze: /hat");
			}
		} else {
			p.sendMessage(Var.fehler + "§cDu hast keine Berechtigung dazu");
		}
		
		return true;
	}
}
