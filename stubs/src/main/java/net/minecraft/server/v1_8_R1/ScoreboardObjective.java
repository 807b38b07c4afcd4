// Stand-in for the Bukkit/CraftBukkit 1.8 server API: only what the Lobby plugin calls.
package net.minecraft.server.v1_8_R1;

public class ScoreboardObjective {
	private String displayName;

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}
}
