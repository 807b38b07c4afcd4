/*
 * Opens a crafting window for senders holding lobby.workbench, or else sends them a refusal after
 * the error prefix; the command reports itself handled either way.
 */
package de.Ixvadex.command;

import de.Ixvadex.Utils.Var;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Workbench implements CommandExecutor
{
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		Player p = (Player) sender;

		if(p.hasPermission("lobby.workbench")) {
			// A null location with force true opens the window without needing a crafting table
			// block.
			p.openWorkbench(null, true);
		} else {
			p.sendMessage(Var.fehler + "§cDu hast keine Berechtigung dazu");
		}

		return true;
	}
}
