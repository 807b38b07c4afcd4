/*
 * Sends a private message from one player to a named online player and echoes it to the sender in
 * an arrow layout. The first argument names the target and the rest form the text.
 */
package de.Ixvadex.command;

import de.Ixvadex.Utils.Var;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Msg implements CommandExecutor
{
	public boolean onCommand(CommandSender sender, Command cmd, String label,String[] args)
	{
		if (!(sender instanceof Player))
		{
			return true;
		}
		Player p = (Player) sender;

		String msg = "";

		// Starts at index 1 to skip the target name and puts a space before each word, so /msg Max
		// hi du gives " hi du".
		for (int i = 1; i < args.length; i++)
		{
			msg = msg + " " + args[i];
		}

		if (args.length == 1)
		{
			p.sendMessage(Var.prefix + "§aBenutze /msg <Spieler> <Nachricht>");
			return true;
		} else if (args.length >= 1)
		{
			// Reached only with two or more arguments, since exactly one is handled above and zero
			// falls to the final else.
			@SuppressWarnings("deprecation")
			Player t = Bukkit.getPlayer(args[0]);

			if (t == null)
			{
				p.sendMessage(Var.prefix + "§fDieser Spieler §c" + args[0] + " §fist nicht Online!");
				return true;
			}

			if (t instanceof Player)
			{
				p.sendMessage(Var.msg + "§7[§aDu§7] §8--> §7[§c" + t.getName() + "§7] §8>> §7" + msg);
				t.sendMessage(Var.msg + "§7[§a" + p.getName() + " §8--> §7[§cDir§7] §8>> §7" + msg);
			}
		} else
		{
			p.sendMessage(Var.prefix + "§aBenutze /msg <Spieler> <Nachricht>");
		}
		return true;
	}
}
