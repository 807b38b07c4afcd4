/*
 * Clears everyone's visible chat for a player with lobby.cc by flooding it with empty lines, then
 * broadcasts the configured clear message naming that player.
 */
package de.Ixvadex.command;

import de.Ixvadex.Main.Main;
import de.Ixvadex.Utils.Var;
import de.Ixvadex.manager.LobbyManager;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class CMD_ClearChat implements CommandExecutor
{
	public boolean onCommand(CommandSender sender, Command cmd, String label, String args[])
	{
		Player p = (Player) sender;

		if (cmd.getName().equalsIgnoreCase("clearchat"))
		{
			if (p.hasPermission("lobby.cc"))
			{
				// 160 blank lines push earlier messages out of the visible chat window.
				for (int i = 0; i < 160; i++)
				{
					Bukkit.broadcastMessage("");
				}
				String msg = JavaPlugin.getPlugin(Main.class).getConfig().getString("Config.ClearMessage");
				msg = msg.replace("%player%", p.getPlayerListName());
				msg = msg.replaceAll("%pr%", LobbyManager.getPrefix());
				// Colors are translated after the placeholders are filled, so & codes inside the
				// player list name or the prefix are converted too.
				Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', msg));

			} else
			{
				p.sendMessage(Var.fehler + "§cDu hast keine Berechtigung dazu");
			}
		}
		return true;
	}
}
