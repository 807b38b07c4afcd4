/*
 * Tells the sender their block coordinates and world name. No permission is checked.
 */
package de.Ixvadex.command;

import de.Ixvadex.Utils.Var;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Position implements CommandExecutor
{
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		// Only players may run this. Any other sender fails at the cast.
		Player p = (Player) sender;

		Location loc = p.getLocation();
		// The block coordinates floor the exact position, so an x of -2.5 is shown as -3.
		p.sendMessage(Var.prefix + "§aX: " + loc.getBlockX() + " Y: " + loc.getBlockY() + " Z: " + loc.getBlockZ() + " §7Welt: " + loc.getWorld().getName());

		return true;
	}
}
