/*
 * Toggles flight permission for holders of lobby.fly, and records who has it switched on in a
 * shared static list.
 */
package de.Ixvadex.command;

import de.Ixvadex.Utils.Var;

import java.util.ArrayList;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Fly implements CommandExecutor
{
	/**
	 * DoppelSprung reads this list so that players using /fly are not given its jump boost.
	 */
	public static ArrayList<Player> fly = new ArrayList<>();

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		// Only players may run this. Any other sender fails at the cast.
		Player p = (Player) sender;

		if(p.hasPermission("lobby.fly")) {
			if(fly.contains(p)) {
				fly.remove(p);
				p.setAllowFlight(false);
				// Clearing flying as well drops a player who is in the air when flight is turned
				// off.
				p.setFlying(false);
				p.sendMessage(Var.prefix + "§cDu kannst nun nicht mehr fliegen!");
			} else {
				fly.add(p);
				// Flight is only allowed here; the player starts flying on their own.
				p.setAllowFlight(true);
				p.sendMessage(Var.prefix + "§aDu kannst nun fliegen!");
			}
		} else {
			p.sendMessage(Var.fehler + "§cDu hast keine Berechtigung dazu");
		}

		return true;
	}
}
