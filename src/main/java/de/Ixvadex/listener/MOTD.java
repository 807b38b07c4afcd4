/*
 * Replaces the server-list message with Lobby.MOTD from the config on each ping, turning & into §
 * colour codes.
 */
package de.Ixvadex.listener;

import de.Ixvadex.Main.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

public class MOTD implements Listener{

	private Main plugin;
	
	public MOTD() {
		this.plugin = Main.getPlugin();
	}
	
	@EventHandler
	public void on(ServerListPingEvent e) {
		String motd = plugin.getConfig().getString("Lobby.MOTD");
		motd = motd.replaceAll("&", "§");
		e.setMotd(motd);
	}
	
}
