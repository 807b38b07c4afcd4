/*
 * Teleports the sender to the spawn saved by /setspawn. No permission is checked.
 */
package de.Ixvadex.command;

import de.Ixvadex.Main.Main;
import de.Ixvadex.Utils.Var;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Spawn implements CommandExecutor
{
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		// Only players may run this. Any other sender fails at the cast.
		Player p = (Player) sender;

		// Checking for the Spawn entry first avoids reading a spawn that was never set.
		if(Var.cfg.contains("Spawn")) {
			p.teleport(Main.lm.getSpawn());
		} else {
			p.sendMessage(Var.prefix + "§cDer Spawn wurde noch nicht gesetzt!");
		}

		return true;
	}
}
