/*
 * Toggles whether a holder of lobby.vanish is hidden from the other online players.
 */
package de.Ixvadex.command;

import de.Ixvadex.Utils.Var;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Vanish implements CommandExecutor
{
	/**
	 * PlayerHideListener consults this list so that its show-all toggle does not reveal vanished
	 * players to viewers who lack lobby.vanish.see.
	 */
	public static ArrayList<Player> vanished = new ArrayList<>();

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		// Only players may run this. Any other sender fails at the cast.
		Player p = (Player) sender;

		if(p.hasPermission("lobby.vanish")) {
			if(vanished.contains(p)) {
				vanished.remove(p);
				for(Player all : Bukkit.getOnlinePlayers()) {
					// Showing p to every online player reverses the hide, whichever viewers it was
					// applied to.
					all.showPlayer(p);
				}
				p.sendMessage(Var.prefix + "§cDu bist nun nicht mehr unsichtbar!");
			} else {
				vanished.add(p);
				// Players with lobby.vanish.see keep seeing p.
				for(Player all : Bukkit.getOnlinePlayers()) {
					if(!all.hasPermission("lobby.vanish.see")) {
						all.hidePlayer(p);
					}
				}
				p.sendMessage(Var.prefix + "§aDu bist nun unsichtbar!");
			}
		} else {
			p.sendMessage(Var.fehler + "§cDu hast keine Berechtigung dazu");
		}

		return true;
	}
}
