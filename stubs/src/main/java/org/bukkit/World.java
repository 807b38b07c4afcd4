// Stand-in for the Bukkit/CraftBukkit 1.8 server API: only what the Lobby plugin calls.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.event.weather.WeatherChangeEvent;

/**
 * Blocks are created on first lookup and cached by coordinates, all air, with no terrain behind
 * them.
 */
public class World {
	private final String name;
	private final Map<String, Block> blocks = new HashMap<>();
	private long time;
	private boolean storm;

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public boolean hasStorm() {
		return storm;
	}

	public void setStorm(boolean to) {
		WeatherChangeEvent event = new WeatherChangeEvent(this, to);
		Bukkit.getPluginManager().callEvent(event);
		if (!event.isCancelled()) {
			storm = to;
		}
	}

	public Block getBlockAt(int x, int y, int z) {
		String key = x + "," + y + "," + z;
		Block block = blocks.get(key);
		if (block == null) {
			block = new Block(this, x, y, z);
			blocks.put(key, block);
		}
		return block;
	}

	public Block getBlockAt(Location location) {
		return getBlockAt(location.getBlockX(), location.getBlockY(), location.getBlockZ());
	}
}
