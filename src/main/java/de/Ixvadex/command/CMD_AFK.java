/*
 * Toggles the sender's AFK status in the shared LobbyManager.afkPlayers collection and announces
 * the change to everyone with a config text. The message is chosen by the current membership, and
 * then the membership flips. A first /afk broadcasts AFK_On and adds the player; a second
 * broadcasts AFK_Off and removes them.
 */
package de.Ixvadex.command;

import de.Ixvadex.Main.Main;
import de.Ixvadex.manager.LobbyManager;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_AFK implements CommandExecutor
{
	/**
	 * Fetched when the executor is created, so Main.getPlugin must already return the loaded
	 * plugin at that point.
	 */
	private Main plugin = Main.getPlugin();

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		Player p = (Player) sender;

		if (cmd.getName().equalsIgnoreCase("afk"))
		{
			if (LobbyManager.afkPlayers.contains(p))
			{
				String afkoff = plugin.getConfig().getString("Lobby.Command.AFK_Off");
				afkoff = afkoff.replaceAll("&", "§");
				afkoff = afkoff.replaceAll("%pr%", LobbyManager.getPrefix());
				afkoff = afkoff.replace("%p%", p.getDisplayName());
				Bukkit.broadcastMessage(afkoff);
				LobbyManager.afkPlayers.remove(p);
			} else
			{
				String afkon = plugin.getConfig().getString("Lobby.Command.AFK_On");
				afkon = afkon.replaceAll("&", "§");
				afkon = afkon.replaceAll("%pr%", LobbyManager.getPrefix());
				afkon = afkon.replace("%p%", p.getDisplayName());
				Bukkit.broadcastMessage(afkon);
				LobbyManager.afkPlayers.add(p);
			}
		}
		return true;
	}
}
