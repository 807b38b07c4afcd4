/*
 * Broadcasts a chat announcement from a player holding lobby.broadcast or operator status. The
 * console gets a refusal, and a command with no words shows the usage.
 */
package de.Ixvadex.command;

import de.Ixvadex.Utils.Var;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Broadcast implements CommandExecutor
{
	public boolean onCommand(CommandSender cs, Command cmd, String label,String[] args)
	{
		if (cmd.getName().equalsIgnoreCase("broadcast"))
		{
			if (!(cs instanceof Player))
			{
				cs.sendMessage(Var.prefix + "§cDu musst ein Spieler sein!");
			} else
			{
				Player p = (Player) cs;
				if ((p.hasPermission("lobby.broadcast")) || (p.isOp()))
				{
					if (args.length != 0)
					{
						String msg = "";
						// Joins the arguments with a space after each, so /broadcast Hallo Welt
						// yields "Hallo Welt " with a trailing space.
						for (int i = 0; i < args.length; i++)
							msg = msg + args[i] + " ";

						Bukkit.broadcastMessage(Var.prefix + "§c§lBroadcast §8§l>> §a§l" + msg);
						return true;
					}
					p.sendMessage(Var.prefix + "§aBenutze: /broadcast <Nachricht>");
				} else
				{
					p.sendMessage(Var.fehler + "§cDu hast keine Berechtigung dazu");
				}
			}
		}
		return true;
	}
}
