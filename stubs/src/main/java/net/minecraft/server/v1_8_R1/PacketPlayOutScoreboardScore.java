// Stand-in for the Bukkit/CraftBukkit 1.8 server API: only what the Lobby plugin calls.
package net.minecraft.server.v1_8_R1;

public class PacketPlayOutScoreboardScore implements Packet {
	private final ScoreboardScore score;

	public PacketPlayOutScoreboardScore(ScoreboardScore score) {
		this.score = score;
	}

	public ScoreboardScore getScore() {
		return score;
	}
}
