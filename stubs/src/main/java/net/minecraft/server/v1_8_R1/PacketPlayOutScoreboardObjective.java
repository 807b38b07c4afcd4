// Stand-in for the Bukkit/CraftBukkit 1.8 server API: only what the Lobby plugin calls.
package net.minecraft.server.v1_8_R1;

public class PacketPlayOutScoreboardObjective implements Packet {
	public PacketPlayOutScoreboardObjective(ScoreboardObjective objective, int mode) {
	}
}
