/*
 * Builds a per-player sidebar by sending raw scoreboard packets straight to one player's
 * connection instead of going through the server scoreboard. The constructor stores the plugin in
 * a static field, and setBoard reads its config through that field, so an instance must exist
 * before setBoard is called. setBoard makes a local Scoreboard and objective only to build
 * packets. It fills twelve lines from config text, one of them chosen by rank, and passes every
 * packet to sendPacket in a fixed order.
 */
package de.Ixvadex.Utils;

import de.Ixvadex.Main.Main;

import net.minecraft.server.v1_8_R1.IScoreboardCriteria;
import net.minecraft.server.v1_8_R1.Packet;
import net.minecraft.server.v1_8_R1.PacketPlayOutScoreboardDisplayObjective;
import net.minecraft.server.v1_8_R1.PacketPlayOutScoreboardObjective;
import net.minecraft.server.v1_8_R1.PacketPlayOutScoreboardScore;
import net.minecraft.server.v1_8_R1.Scoreboard;
import net.minecraft.server.v1_8_R1.ScoreboardObjective;
import net.minecraft.server.v1_8_R1.ScoreboardScore;

import org.bukkit.craftbukkit.v1_8_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class BoardManager implements Listener
{
	/**
	 * Shared by all instances and read by the static setBoard; each new BoardManager replaces it.
	 */
	public static Main plugin;

	public BoardManager(Main main)
	{
		plugin = main;
	}

	/**
	 * Calls can repeat because the objective is removed before it is recreated. The board is local
	 * to this call and never registered with the server, so only p receives it and other players'
	 * sidebars stay unchanged.
	 */
	@SuppressWarnings("deprecation")
	public static void setBoard(Player p)
	{
		Scoreboard board = new Scoreboard();
		// The objective is named ad, and the remove and create packets below both refer to it by
		// this name.
		ScoreboardObjective obj = board.registerObjective("ad",  IScoreboardCriteria.b);
		// Config text uses & for color codes, and swapping it for the section sign turns, for
		// example, &6Lobby into gold text on the client.
		obj.setDisplayName(plugin.getConfig().getString("Scoreboard.DisplayName").replace("&", "§"));

		PacketPlayOutScoreboardObjective createPacket = new PacketPlayOutScoreboardObjective(obj, 0);
		// Display slot 1 is the sidebar, so this places the objective there.
		PacketPlayOutScoreboardDisplayObjective display = new PacketPlayOutScoreboardDisplayObjective(1, obj);

		// Each line's text is the score entry's name, and the client keys entries by that name, so
		// two config values with the same text show as one line.
		ScoreboardScore Score1 = new ScoreboardScore(board, obj,plugin.getConfig().getString("Scoreboard.Score1").replace("&", "§"));
		ScoreboardScore Score2 = new ScoreboardScore(board, obj,plugin.getConfig().getString("Scoreboard.Score2").replace("&", "§"));
		ScoreboardScore Score3 = new ScoreboardScore(board, obj,plugin.getConfig().getString("Scoreboard.Score3").replace("&", "§"));
		ScoreboardScore Score4 = new ScoreboardScore(board, obj,plugin.getConfig().getString("Scoreboard.Score4").replace("&", "§"));
		ScoreboardScore Score5 = new ScoreboardScore(board, obj,plugin.getConfig().getString("Scoreboard.Score5").replace("&", "§"));
		ScoreboardScore Score6 = null;

		// Only the first matching permission in the order below decides the sixth line. A player
		// holding both lobby.mod and lobby.premium gets the moderator text, and anyone matching
		// none gets the Score6Spieler text.
		if (p.hasPermission("lobby.admin"))
		{
			Score6 = new ScoreboardScore(board, obj,plugin.getConfig().getString("Scoreboard.Score6Administrator").replace("&", "§"));
		} else if (p.hasPermission("lobby.dev"))
		{
			Score6 = new ScoreboardScore(board, obj,plugin.getConfig().getString("Scoreboard.Developer").replace("&", "§"));
		} else if (p.hasPermission("lobby.srmod"))
		{
			Score6 = new ScoreboardScore(board, obj,plugin.getConfig().getString("Scoreboard.SrModerator").replace("&", "§"));
		} else if (p.hasPermission("lobby.mod"))
		{
			Score6 = new ScoreboardScore(board, obj,plugin.getConfig().getString("Scoreboard.Score6Moderator").replace("&", "§"));
		} else if (p.hasPermission("lobby.sup"))
		{
			Score6 = new ScoreboardScore(board, obj,plugin.getConfig().getString("Scoreboard.Score6Supporter").replace("&", "§"));
		} else if (p.hasPermission("lobby.builder"))
		{
			Score6 = new ScoreboardScore(board, obj,plugin.getConfig().getString("Scoreboard.Score6Builder").replace("&", "§"));
		} else if (p.hasPermission("lobby.yt"))
		{
			Score6 = new ScoreboardScore(board, obj,plugin.getConfig().getString("Scoreboard.Score6YouTube").replace("&", "§"));
		} else if (p.hasPermission("lobby.premium"))
		{
			Score6 = new ScoreboardScore(board, obj,plugin.getConfig().getString("Scoreboard.Score6Premium").replace("&", "§"));
		} else
		{
			Score6 = new ScoreboardScore(board, obj,plugin.getConfig().getString("Scoreboard.Score6Spieler").replace("&", "§"));
		}

		ScoreboardScore Score7 = new ScoreboardScore(board, obj, plugin.getConfig().getString("Scoreboard.Score7").replace("&", "§"));
		ScoreboardScore Score8 = new ScoreboardScore(board, obj, plugin.getConfig().getString("Scoreboard.Score8").replace("&", "§"));
		ScoreboardScore Score9 = new ScoreboardScore(board, obj, plugin.getConfig().getString("Scoreboard.Score9").replace("&", "§"));
		ScoreboardScore Score10 = new ScoreboardScore(board, obj, plugin.getConfig().getString("Scoreboard.Score10").replace("&", "§"));
		ScoreboardScore Score11 = new ScoreboardScore(board, obj, plugin.getConfig().getString("Scoreboard.Score11").replace("&", "§"));
		ScoreboardScore Score12 = new ScoreboardScore(board, obj, plugin.getConfig().getString("Scoreboard.Score12").replace("&", "§"));

		// The sidebar sorts lines by descending score, so Score1 with 11 sits at the top and
		// Score12 with 0 at the bottom; changing a value reorders the lines.
		Score1.setScore(11);
		Score2.setScore(10);
		Score3.setScore(9);
		Score4.setScore(8);
		Score5.setScore(7);
		Score6.setScore(6);
		Score7.setScore(5);
		Score8.setScore(4);
		Score9.setScore(3);
		Score10.setScore(2);
		Score11.setScore(1);
		Score12.setScore(0);

		// Built from the same objective, so it removes the objective named ad that an earlier call
		// left on the client.
		PacketPlayOutScoreboardObjective removePacket = new PacketPlayOutScoreboardObjective(obj, 1);
		PacketPlayOutScoreboardScore scorePacket1 = new PacketPlayOutScoreboardScore(Score1);
		PacketPlayOutScoreboardScore scorePacket2 = new PacketPlayOutScoreboardScore(Score2);
		PacketPlayOutScoreboardScore scorePacket3 = new PacketPlayOutScoreboardScore(Score3);
		PacketPlayOutScoreboardScore scorePacket4 = new PacketPlayOutScoreboardScore(Score4);
		PacketPlayOutScoreboardScore scorePacket5 = new PacketPlayOutScoreboardScore(Score5);
		PacketPlayOutScoreboardScore scorePacket6 = new PacketPlayOutScoreboardScore(Score6);
		PacketPlayOutScoreboardScore scorePacket7 = new PacketPlayOutScoreboardScore(Score7);
		PacketPlayOutScoreboardScore scorePacket8 = new PacketPlayOutScoreboardScore(Score8);
		PacketPlayOutScoreboardScore scorePacket9 = new PacketPlayOutScoreboardScore(Score9);
		PacketPlayOutScoreboardScore scorePacket10 = new PacketPlayOutScoreboardScore(Score10);
		PacketPlayOutScoreboardScore scorePacket11 = new PacketPlayOutScoreboardScore(Score11);
		PacketPlayOutScoreboardScore scorePacket12 = new PacketPlayOutScoreboardScore(Score12);

		// Order matters: the removal clears an earlier board, and creation must come before the
		// display and score packets, since the client only attaches those to an objective it
		// already knows.
		sendPacket(p, removePacket);
		sendPacket(p, createPacket);
		sendPacket(p, display);
		sendPacket(p, scorePacket1);
		sendPacket(p, scorePacket2);
		sendPacket(p, scorePacket3);
		sendPacket(p, scorePacket4);
		sendPacket(p, scorePacket5);
		sendPacket(p, scorePacket6);
		sendPacket(p, scorePacket7);
		sendPacket(p, scorePacket8);
		sendPacket(p, scorePacket9);
		sendPacket(p, scorePacket10);
		sendPacket(p, scorePacket11);
		sendPacket(p, scorePacket12);

	}

	/**
	 * Goes through the CraftBukkit handle to write the packet on the player's network connection,
	 * so the server-side scoreboard keeps no record of it.
	 */
	private static void sendPacket(Player p, Packet packet)
	{
		((CraftPlayer) p).getHandle().playerConnection.sendPacket(packet);
	}
}
