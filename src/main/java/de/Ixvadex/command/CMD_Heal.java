/*
 * Restores health and food to 20 for the sender or for a named online player, for holders of
 * lobby.heal.
 */
package de.Ixvadex.command;

import de.Ixvadex.Utils.Var;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Heal implements CommandExecutor
{
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		// Only players may run this. Any other sender fails at the cast.
		Player p = (Player) sender;

		if(p.hasPermission("lobby.heal")) {
			// The argument count picks the target: none heals the sender, one names an online
			// player, and two or more show the usage message.
			if(args.length == 0) {
				p.setHealth(20);
				p.setFoodLevel(20);
				p.sendMessage(Var.prefix + "§aDu wurdest geheilt!");
			}
			else if(args.length == 1) {
				// getPlayer returns null when no online player matches, which leads to the offline
				// message.
				Player target = Bukkit.getPlayer(args[0]);
				if(target != null) {
					target.setHealth(20);
					target.setFoodLevel(20);
					p.sendMessage(Var.prefix + "§aDu hast §b" + target.getName() + " §ageheilt!");
				} else {
					p.sendMessage(Var.prefix + "Der Spieler ist nicht online");
				}
			} else {
				p.sendMessage(Var.prefix + "§aBenutze: /heal [Spieler]");
			}
		} else {
			p.sendMessage(Var.fehler + "§cDu hast keine Berechtigung dazu");
		}

		return true;
	}
}
