/*
 * Saves the sender's current location, including yaw and pitch, as the lobby spawn through
 * Main.lm, for holders of lobby.setspawn. CMD_Spawn later teleports to that location.
 */
package de.Ixvadex.command;

import de.Ixvadex.Main.Main;
import de.Ixvadex.Utils.Var;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Setspawn implements CommandExecutor
{
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		// Only players may run this. Any other sender fails at the cast.
		Player p = (Player) sender;

		if(p.hasPermission("lobby.setspawn")) {
			Main.lm.setSpawn(p.getLocation());
			p.sendMessage(Var.prefix + "§aDer Spawn wurde gesetzt!");
		} else {
			p.sendMessage(Var.fehler + "§cDu hast keine Berechtigung dazu");
		}

		return true;
	}
}
