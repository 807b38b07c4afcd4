/*
 * Holds the shared message prefixes and the spawn file with its configuration, loaded once when
 * the class first initializes. fehler is built from prefix at that moment, so later changes to
 * prefix don't reach it.
 */
package de.Ixvadex.Utils;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;

public class Var
{
	public static String world = "Lobby";
	public static String prefix = "§7[§a§lLobby§7] ";
	public static String msg = "§7[§cMSG§7] ";
	public static String fehler = prefix +"§4§lError! ";
	public static File file = new File("plugins/Lobby/spawn.yml");
	public static YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
}
