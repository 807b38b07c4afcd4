/*
 * Sets the sender's game mode from a single numeric argument, for holders of lobby.gm.
 */
package de.Ixvadex.command;

import de.Ixvadex.Utils.Var;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Gm implements CommandExecutor
{
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		// Only players may run this. Any other sender fails at the cast.
		Player p = (Player) sender;

		if(p.hasPermission("lobby.gm")) {
			// mode stays null for anything other than exactly one argument from "0" to "3", such
			// as "/gm 7" or "/gm creative". That null leads to the usage message.
			GameMode mode = null;
			if(args.length == 1) {
				switch(args[0]) {
				case "0": mode = GameMode.SURVIVAL; break;
				case "1": mode = GameMode.CREATIVE; break;
				case "2": mode = GameMode.ADVENTURE; break;
				case "3": mode = GameMode.SPECTATOR; break;
				}
			}
			if(mode != null) {
				p.setGameMode(mode);
				// The enum name is printed, for example CREATIVE for the argument "1".
				p.sendMessage(Var.prefix + "§aDein Spielmodus ist nun §b" + mode);
			} else {
				p.sendMessage(Var.prefix + "§aBenutze: /gm <0|1|2|3>");
			}
		} else {
			p.sendMessage(Var.fehler + "§cDu hast keine Berechtigung dazu");
		}

		return true;
	}
}
