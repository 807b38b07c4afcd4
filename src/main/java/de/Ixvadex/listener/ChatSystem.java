/*
 * Formats each chat line with a per-rank template from the plugin config. On every chat event it
 * fills all thirteen templates with the sender's name and message, then picks one by the first
 * permission the sender holds and hands it to the event as its format. Templates use & for colour
 * codes and %player% and %message% as placeholders. Every Chatformat key must exist, since a
 * missing one comes back null and the first replace call on it throws.
 */
package de.Ixvadex.listener;

import de.Ixvadex.Main.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatSystem implements Listener{
	
	/**
	 * Fetched once in the constructor, so Main.getPlugin() must already return the running
	 * instance when this listener is created.
	 */
	private Main plugin;
	
	public ChatSystem() {
		this.plugin = Main.getPlugin();
	}
	
	@EventHandler
	public void on(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		
		String Admin = plugin.getConfig().getString("Chatformat.Admin");
		// Colour codes are swapped in before the message is inserted, so an & typed by the player
		// stays plain text instead of becoming a colour code. The name goes in before the message,
		// so a message containing %player% is left as typed. The message uses replace, not
		// replaceAll, so $ and \ in it are taken literally.
		Admin = Admin.replaceAll("&", "§");
		Admin = Admin.replaceAll("%player%", p.getName());
		Admin = Admin.replace("%message%", e.getMessage());
		
		String Owner = plugin.getConfig().getString("Chatformat.Owner");
		Owner = Owner.replaceAll("&", "§");
		Owner = Owner.replaceAll("%player%", p.getName());
		Owner = Owner.replace("%message%", e.getMessage());
		
		String build = plugin.getConfig().getString("Chatformat.Builder");
		build = build.replaceAll("&", "§");
		build = build.replaceAll("%player%", p.getName());
		build = build.replace("%message%", e.getMessage());
		
		String dev = plugin.getConfig().getString("Chatformat.Developer");
		dev = dev.replaceAll("&", "§");
		dev = dev.replaceAll("%player%", p.getName());
		dev = dev.replace("%message%", e.getMessage());
		
		String mod = plugin.getConfig().getString("Chatformat.Moderator");
		mod = mod.replaceAll("&", "§");
		mod = mod.replaceAll("%player%", p.getName());
		mod = mod.replace("%message%", e.getMessage());
		
		String supp = plugin.getConfig().getString("Chatformat.Supporter");
		supp = supp.replaceAll("&", "§");
		supp = supp.replaceAll("%player%", p.getName());
		supp = supp.replace("%message%", e.getMessage());
		
		String youtuber = plugin.getConfig().getString("Chatformat.YouTuber");
		youtuber = youtuber.replaceAll("&", "§");
		youtuber = youtuber.replaceAll("%player%", p.getName());
		youtuber = youtuber.replace("%message%", e.getMessage());
		
		String premium = plugin.getConfig().getString("Chatformat.Premium");
		premium = premium.replaceAll("&", "§");
		premium = premium.replaceAll("%player%", p.getName());
		premium = premium.replace("%message%", e.getMessage());
		
		String illuminati = plugin.getConfig().getString("Chatformat.Illuminati");
		illuminati = illuminati.replaceAll("&", "§");
		illuminati = illuminati.replaceAll("%player%", p.getName());
		illuminati = illuminati.replace("%message%", e.getMessage());
		
		String gold = plugin.getConfig().getString("Chatformat.Gold");
		gold = gold.replaceAll("&", "§");
		gold = gold.replaceAll("%player%", p.getName());
		gold = gold.replace("%message%", e.getMessage());
		
		String Iron = plugin.getConfig().getString("Chatformat.Iron");
		Iron = Iron.replaceAll("&", "§");
		Iron = Iron.replaceAll("%player%", p.getName());
		Iron = Iron.replace("%message%", e.getMessage());
		
		String wood = plugin.getConfig().getString("Chatformat.Wood");
		wood = wood.replaceAll("&", "§");
		wood = wood.replaceAll("%player%", p.getName());
		wood = wood.replace("%message%", e.getMessage());
		
		String spieler = plugin.getConfig().getString("Chatformat.Spieler");
		spieler = spieler.replaceAll("&", "§");
		spieler = spieler.replaceAll("%player%", p.getName());
		spieler = spieler.replace("%message%", e.getMessage());
		
		// The rank is picked by the same permission chain as the tab-list names in JoinListener.
		// The line is already complete, so every % is doubled to show as typed.
		String format = p.hasPermission("lobby.owner") ? Owner
				: p.hasPermission("lobby.admin") ? Admin
				: p.hasPermission("lobby.Builder") ? build
				: p.hasPermission("lobby.dev") ? dev
				: p.hasPermission("lobby.mod") ? mod
				: p.hasPermission("lobby.supp") ? supp
				: p.hasPermission("lobby.yter") ? youtuber
				: p.hasPermission("lobby.premium") ? premium
				: p.hasPermission("lobby.illuminati") ? illuminati
				: p.hasPermission("lobby.Gold") ? gold
				: p.hasPermission("lobby.Iron") ? Iron
				: p.hasPermission("lobby.Wood") ? wood
				: spieler;
		// Example: the template "&7%player%: %message%" for Steve saying "100%" becomes "§7Steve:
		// 100%", and setFormat receives "§7Steve: 100%%".
		e.setFormat(format.replace("%", "%%"));
	}

}
