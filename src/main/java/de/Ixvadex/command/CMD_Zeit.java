/*
 * Sets the time of the sender's world to a given tick count, for holders of lobby.world.
 */
package de.Ixvadex.command;

import de.Ixvadex.Utils.Var;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Zeit implements CommandExecutor
{
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		// Only players may run this. Any other sender fails at the cast.
		Player p = (Player) sender;

		if(p.hasPermission("lobby.world")) {
			if(args.length == 1) {
				try {
					// Any text that Long.parseLong rejects, such as "abc", lands in the catch and
					// shows usage, the same as a wrong argument count.
					long n = Long.parseLong(args[0]);
					// Only the sender's current world changes.
					p.getWorld().setTime(n);
					p.sendMessage(Var.prefix + "§bUhrzeit: " + n);
				} catch(NumberFormatException e) {
					p.sendMessage(Var.prefix + "§aBenutze: /zeit <Ticks>");
				}
			} else {
				p.sendMessage(Var.prefix + "§aBenutze: /zeit <Ticks>");
			}
		} else {
			p.sendMessage(Var.fehler + "§cDu hast keine Berechtigung dazu");
		}

		return true;
	}
}
