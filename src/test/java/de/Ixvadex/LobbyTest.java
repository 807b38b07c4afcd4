/*
 * Shared base of the tests: a per-test setup, plus helpers that fire events through the plugin
 * manager and read a player's last message, or null if there is none.
 */
package de.Ixvadex;

import java.io.File;
import java.nio.file.Files;
import java.util.Comparator;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.junit.jupiter.api.BeforeEach;

/** Each test starts a stand-in server with fresh plugin files (run in target/) and the plugin loaded as the start does. */
public abstract class LobbyTest {
	protected Server server;

	@BeforeEach
	void start() throws Exception {
		File plugins = new File("plugins");
		if (plugins.exists()) {
			// Deletes the deepest paths first, because File.delete leaves a directory that is not
			// empty in place; the plugin then writes its config anew.
			Files.walk(plugins.toPath()).sorted(Comparator.reverseOrder()).map(java.nio.file.Path::toFile).forEach(File::delete);
		}
		server = new Server();
		server.load();
	}

	protected static <T extends Event> T fire(T event) {
		Bukkit.getPluginManager().callEvent(event);
		return event;
	}

	protected static PlayerInteractEvent rightClick(Player p) {
		// The event carries the item currently held, so which gadget acts depends on the held
		// slot.
		return fire(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR, p.getItemInHand(), null));
	}

	protected static String last(Player p) {
		List<String> messages = p.getMessages();
		return messages.isEmpty() ? null : messages.get(messages.size() - 1);
	}
}
