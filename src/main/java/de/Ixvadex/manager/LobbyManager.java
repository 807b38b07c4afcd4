/*
 * Holds lobby-wide static state and config helpers. The message getters read texts from the plugin
 * config and substitute & colour codes and placeholders. The location pair writes and reads a
 * Location as six keys under a path in a YAML file. Spawns.yml and Compass.yml are loaded once,
 * when the class is first used, from paths relative to the server's working directory. The player
 * lists are shared by reference with whatever code fills them.
 */
package de.Ixvadex.manager;

import de.Ixvadex.Main.Main;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class LobbyManager {

	public static ArrayList<Player> PLAYER_ONLINE = new ArrayList<Player>();
	
	public static String getPrefix() {
		String pr = Main.getPlugin().getConfig().getString("Lobby.Prefix");
		pr = pr.replaceAll("&", "§");
		return pr;
	}
	
	public static World getLobbyWorld() {
		return Bukkit.getWorld(Main.getPlugin().getConfig().getString("Lobby.World"));
	}
	
	public static String getClearMessage(Player p) {
		String cc = Main.getPlugin().getConfig().getString("Lobby.Command.ChatClear");
		cc = cc.replaceAll("&", "§");
		// %pr% takes the coloured prefix from getPrefix, and %p% takes the player's display name.
		cc = cc.replaceAll("%pr%", getPrefix());
		cc = cc.replace("%p%", p.getDisplayName());
		return cc;
	}

	public static String getReloadMessage() {
		String reload = Main.getPlugin().getConfig().getString("Lobby.Command.Lobby_reload");
		reload = reload.replaceAll("&", "§");
		reload = reload.replaceAll("%pr%", getPrefix());
		return reload;
	}
	
	/**
	 * Writes World, X, Y, Z, Yaw and Pitch under path, e.g. "Spawn.X", and saves the whole file at
	 * once. A failed save is only printed, so the caller cannot tell, and the values stay only in
	 * memory.
	 */
	public static void createConfigLocation(Location loc, String path, File file, YamlConfiguration cfg) {
		cfg.set(path + ".World", loc.getWorld().getName());
		cfg.set(path + ".X", loc.getX());	
		cfg.set(path + ".Y", loc.getY());	
		cfg.set(path + ".Z", loc.getZ());	
		cfg.set(path + ".Yaw", loc.getYaw());	
		cfg.set(path + ".Pitch", loc.getPitch());	
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Reads back the keys createConfigLocation wrote. Absent coordinates come back as 0, and the
	 * stored yaw and pitch are read as doubles and cast back to float.
	 */
	public static Location getConfigLocation(String path, YamlConfiguration cfg) {
		World w = Bukkit.getWorld(cfg.getString(path + ".World"));
		double x = cfg.getDouble(path + ".X");
		double y = cfg.getDouble(path + ".Y");
		double z = cfg.getDouble(path + ".Z");
		float yaw = (float) cfg.getDouble(path + ".Yaw");
		float pitch = (float) cfg.getDouble(path + ".Pitch");
		return new Location(w, x, y, z, yaw, pitch);
		}
	
	public static File file = new File("plugins/System/Spawns.yml");
	public static YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	public static File compassfile = new File("plugins/System/", "Compass.yml");
	public static YamlConfiguration compasscfg = YamlConfiguration.loadConfiguration(compassfile);
	public static ArrayList<Player> afkPlayers = new ArrayList<>();
	public static ArrayList<Player> buildModePlayers = new ArrayList<>();
	public static ArrayList<Player> nick = new ArrayList<>();
}
