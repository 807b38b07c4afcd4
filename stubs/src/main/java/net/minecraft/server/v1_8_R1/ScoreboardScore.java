// Stand-in for the Bukkit/CraftBukkit 1.8 server API: only what the Lobby plugin calls.
package net.minecraft.server.v1_8_R1;

public class ScoreboardScore {
	private int score;

	public ScoreboardScore(Scoreboard scoreboard, ScoreboardObjective objective, String entry) {
	}

	public void setScore(int score) {
		this.score = score;
	}
}
