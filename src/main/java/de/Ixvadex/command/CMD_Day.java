/*
 * Sets the sender's current world to time 200 for players with lobby.world, plays a sound and
 * reports the time; console senders are ignored silently.
 */
package de.Ixvadex.command;

import de.Ixvadex.Utils.Var;

import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Day implements CommandExecutor
{
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args)
	{
		if (!(sender instanceof Player))
		{
			return true;
		}
		Player p = (Player) sender;
		World w = p.getWorld();
		if (p.hasPermission("lobby.world"))
		{
			// The usage branch is reached only if this executor is also registered for a command
			// other than day.
			if (cmd.getName().equalsIgnoreCase("day"))
			{
				w.setTime(200);
				p.playSound(p.getLocation(), Sound.CAT_HISS, 1, 1);
				p.sendMessage(Var.prefix + "§bUhrzeit: 200");
			} else
			{
				p.sendMessage(Var.fehler + "§aBenutze: /day");
			}
		} else
		{
			p.sendMessage(Var.fehler + "§cDu hast keine Berechtigung dazu");
		}
		return true;
	}
}
