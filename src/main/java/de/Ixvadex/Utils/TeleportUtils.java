/*
 * Teleports a player and then plays the enderman teleport sound at the destination, so it is heard
 * where the player arrives.
 */
package de.Ixvadex.Utils;

import de.Ixvadex.Main.Main;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Player;

public class TeleportUtils {

	private Main main;

	public TeleportUtils(Main main) {
		this.main = main;
	}

	public void teleport(Player p, Location loc) {
		p.teleport(loc);
		p.playSound(loc, Sound.ENDERMAN_TELEPORT, 1, 1);
	}
}
