/*
 * Replies to any sender with the configured Lobby.Command.YouTube text, with & turned into § color
 * codes and %pr% replaced by the lobby prefix.
 */
package de.Ixvadex.command;

import de.Ixvadex.Main.Main;
import de.Ixvadex.manager.LobbyManager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CMD_YouTube implements CommandExecutor
{
	private Main plugin = Main.getPlugin();

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		String yt = plugin.getConfig().getString("Lobby.Command.YouTube");
		yt = yt.replaceAll("&", "§");
		// This runs after the & step, so any & inside the prefix stays as it is.
		yt = yt.replaceAll("%pr%", LobbyManager.getPrefix());
		sender.sendMessage(yt);

		return true;
	}
}
