package de.Ixvadex.command;

import de.Ixvadex.Main.Main;
import de.Ixvadex.manager.LobbyManager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_YouTube implements CommandExecutor
{
	private Main plugin = Main.getPlugin();

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		// Only players may run this. Any other sender fails at the cast.
		Player p = (Player) sender;

		String yt = plugin.getConfig().getString("Lobby.Command.YouTube");
		yt = yt.replaceAll("&", "§");
		yt = yt.replaceAll("%pr%", LobbyManager.getPrefix());
		p.sendMessage(yt);

		return true;
	}
}
