/*
 * Stores the sender's location as a named warp in the compass configuration, for holders of
 * lobby.setwarp. TeleporterListener lists that configuration's keys as menu entries and teleports
 * to them.
 */
package de.Ixvadex.command;

import de.Ixvadex.Main.Main;
import de.Ixvadex.Utils.Var;
import de.Ixvadex.manager.LobbyManager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Setwarp implements CommandExecutor
{
	private Main main;

	public CMD_Setwarp(Main main) {
		this.main = main;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		// Only players may run this. Any other sender fails at the cast.
		Player p = (Player) sender;

		if(p.hasPermission("lobby.setwarp")) {
			if(args.length == 1) {
				// The warp name is the single argument, so it cannot contain spaces. The test
				// reads the warp back from Compass.yml under keys such as Farm.World and Farm.Z.
				LobbyManager.createConfigLocation(p.getLocation(), args[0], LobbyManager.compassfile, LobbyManager.compasscfg);
				p.sendMessage(Var.prefix + "§aDer Warp §b" + args[0] + " §awurde gesetzt!");
			} else {
				p.sendMessage(Var.prefix + "§aBenutze: /setwarp <Name>");
			}
		} else {
			p.sendMessage(Var.fehler + "§cDu hast keine Berechtigung dazu");
		}

		return true;
	}
}
