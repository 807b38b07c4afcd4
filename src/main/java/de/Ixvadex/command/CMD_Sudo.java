/*
 * Makes an online player send a text as if they had typed it, for holders of lobby.sudo.
 */
package de.Ixvadex.command;

import de.Ixvadex.Utils.Var;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Sudo implements CommandExecutor
{
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		// Only players may run this. Any other sender fails at the cast.
		Player p = (Player) sender;

		if(p.hasPermission("lobby.sudo")) {
			if(args.length >= 2) {
				Player target = Bukkit.getPlayer(args[0]);
				if(target != null) {
					String text = args[1];
					// The words after the target name are rejoined with single spaces.
					for(int i = 2; i < args.length; i++) {
						text = text + " " + args[i];
					}
					// Player.chat runs text that starts with a slash as a command of the target,
					// so "/position" shows the target their own position. Any other text becomes a
					// chat message from the target.
					target.chat(text);
					p.sendMessage(Var.prefix + "§b" + target.getName() + " §ahat §7" + text + " §aausgefuehrt!");
				} else {
					p.sendMessage(Var.prefix + "Der Spieler ist nicht online");
				}
			} else {
				p.sendMessage(Var.prefix + "§aBenutze: /sudo <Spieler> <Text>");
			}
		} else {
			p.sendMessage(Var.fehler + "§cDu hast keine Berechtigung dazu");
		}

		return true;
	}
}
