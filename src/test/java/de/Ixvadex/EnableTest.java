/*
 * Checks the first enable: it writes default values into plugins/Lobby/config.yml and sets an
 * executor on every command that plugin.yml declares.
 */
package de.Ixvadex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

class EnableTest extends LobbyTest {
	@Test
	void enablingWritesTheDefaultsAndSetsEveryExecutor() {
		YamlConfiguration config = YamlConfiguration.loadConfiguration(new java.io.File("plugins/Lobby/config.yml"));
		assertEquals("&7[&a&lLobby&7]", config.getString("Lobby.Prefix"));
		assertEquals("&7Iron &7| &7%p%", config.getString("Display.Iron"));
		assertEquals("Lobby", config.getString("Boots.World"));
		// Reads the same plugin.yml as Server.load, so a declared command left without an executor
		// fails here, with its name as the message.
		for (Object name : ((Map<?, ?>) Server.describe(getClass()).get("commands")).keySet()) {
			assertNotNull(Bukkit.getServer().getPluginCommand((String) name).getExecutor(), (String) name);
		}
	}
}
