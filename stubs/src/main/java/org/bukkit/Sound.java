// Stand-in for the Bukkit/CraftBukkit 1.8 server API: only what the Lobby plugin calls.
package org.bukkit;

public enum Sound {
	CAT_HISS, ENDERMAN_TELEPORT, ENDERDRAGON_WINGS
}
