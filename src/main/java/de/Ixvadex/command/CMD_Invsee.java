/*
 * Opens a named online player's inventory for a holder of lobby.invsee.
 */
package de.Ixvadex.command;

import de.Ixvadex.Utils.Var;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Invsee implements CommandExecutor
{
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		// Only players may run this. Any other sender fails at the cast.
		Player p = (Player) sender;

		if(p.hasPermission("lobby.invsee")) {
			// Exactly one argument is needed; none, or more than one, shows the usage message.
			if(args.length == 1) {
				Player target = Bukkit.getPlayer(args[0]);
				if(target != null) {
					// The opened view is the target's own inventory object, which the test checks
					// with assertSame.
					p.openInventory(target.getInventory());
				} else {
					p.sendMessage(Var.prefix + "Der Spieler ist nicht online");
				}
			} else {
				p.sendMessage(Var.prefix + "§aBenutze: /invsee <Spieler>");
			}
		} else {
			p.sendMessage(Var.fehler + "§cDu hast keine Berechtigung dazu");
		}

		return true;
	}
}
