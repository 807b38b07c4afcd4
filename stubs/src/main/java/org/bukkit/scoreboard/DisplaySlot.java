// Stand-in for the Bukkit/CraftBukkit 1.8 server API: only what the Lobby plugin calls.
package org.bukkit.scoreboard;

public enum DisplaySlot {
	SIDEBAR
}
