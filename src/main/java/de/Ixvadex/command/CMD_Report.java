/*
 * Sends a report about an online player to every online holder of lobby.report.see. Any player may
 * report, since no permission is checked.
 */
package de.Ixvadex.command;

import de.Ixvadex.Utils.Var;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Report implements CommandExecutor
{
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		// Only players may run this. Any other sender fails at the cast.
		Player p = (Player) sender;

		// At least a target name and one word of reason are needed.
		if(args.length >= 2) {
			Player target = Bukkit.getPlayer(args[0]);
			if(target != null) {
				String reason = args[1];
				// Rejoins the remaining arguments with single spaces, so "spammt", "im", "Chat"
				// becomes "spammt im Chat".
				for(int i = 2; i < args.length; i++) {
					reason = reason + " " + args[i];
				}
				for(Player all : Bukkit.getOnlinePlayers()) {
					if(all.hasPermission("lobby.report.see")) {
						all.sendMessage(Var.prefix + "§c" + p.getName() + " §7hat §c" + target.getName() + " §7gemeldet. Grund: §e" + reason);
					}
				}
				// The confirmation is sent even when no online player holds the see permission.
				p.sendMessage(Var.prefix + "§aDein Report wurde gesendet!");
			} else {
				p.sendMessage(Var.prefix + "Der Spieler ist nicht online");
			}
		} else {
			p.sendMessage(Var.prefix + "§aBenutze: /report <Spieler> <Grund>");
		}

		return true;
	}
}
