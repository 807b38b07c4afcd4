package de.Ixvadex.command;

import de.Ixvadex.Utils.Var;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CMD_Author implements CommandExecutor
{
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		// No cast, so the console can run this too.
		sender.sendMessage(Var.prefix + "§bPlugin by §4§lLumen");
		return true;
	}
}
