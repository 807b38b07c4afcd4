/*
 * Sends the TeamSpeak text from the plugin config to any sender, including the console, after
 * colour and prefix substitution.
 */
package de.Ixvadex.command;

import de.Ixvadex.Main.Main;
import de.Ixvadex.manager.LobbyManager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CMD_Teamspeak implements CommandExecutor
{
	private Main plugin = Main.getPlugin();

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		String ts = plugin.getConfig().getString("Lobby.Command.TeamSpeak");
		ts = ts.replaceAll("&", "§");
		// & is converted before %pr% is inserted, so any & inside the prefix stays as written.
		ts = ts.replaceAll("%pr%", LobbyManager.getPrefix());
		sender.sendMessage(ts);

		return true;
	}
}
