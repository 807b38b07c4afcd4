/*
 * Builds a fresh sidebar for one player on each call and sets it as that player's scoreboard,
 * replacing whatever board they had. Rows 10 to 1 show the player's name, a website line from
 * Scoreboard.1, a rank and a Ts line from Scoreboard.2. The rank row is chosen by the first
 * matching permission from owner down to the Spieler fallback.
 */
package de.Ixvadex.manager;

import de.Ixvadex.Main.Main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

public class ScoreboardManager {

	public static ArrayList<String> OnlinePlayers = new ArrayList<String>();
	
	public static void setScoreboard(Player p) {
		Scoreboard sb = Bukkit.getScoreboardManager().getNewScoreboard();
		
		Objective ob = sb.registerNewObjective("lobby", "system");
		ob.setDisplaySlot(DisplaySlot.SIDEBAR);
		String name = JavaPlugin.getPlugin(Main.class).getConfig().getString("Scoreboard.Name");
		name = name.replaceAll("&", "§");
		ob.setDisplayName(name);
		

		ob.getScore("§c" + p.getName()).setScore(10);
		// Lines are keyed by their text, so the blank rows use "  ", " " and "" to stay separate.
		// The sidebar sorts by score, highest first, so 10 is the top row.
		ob.getScore("  ").setScore(9);
		ob.getScore("§e§lWebsite").setScore(8);
		String wb = JavaPlugin.getPlugin(Main.class).getConfig().getString("Scoreboard.1");
		wb = wb.replaceAll("&", "§");
		// Rows are keyed by their text, so if Scoreboard.1 or Scoreboard.2 matches another row's
		// text, the later setScore moves that single row instead of adding a new one.
		ob.getScore(wb).setScore(7);
		ob.getScore(" ").setScore(6);
		ob.getScore("§e§lRang:").setScore(5);
		
		// Only the first permission in this chain counts. For example, a player with lobby.mod and
		// lobby.premium but none of the ones above shows §cModerator in row 4.
		if(p.hasPermission("lobby.owner")) {
			ob.getScore("§4Owner").setScore(4);
		}else if(p.hasPermission("lobby.admin")) {
			ob.getScore("§4Admin").setScore(4);
		}else if(p.hasPermission("lobby.builder")) {
			ob.getScore("§2Builder").setScore(4);
		}else if(p.hasPermission("lobby.dev")) {
			ob.getScore("§bDeveloper").setScore(4);
		}else if(p.hasPermission("lobby.mod")) {
			ob.getScore("§cModerator").setScore(4);
		}else if(p.hasPermission("lobby.supp")) {
			ob.getScore("§3Supporter").setScore(4);
		}else if(p.hasPermission("lobby.yter")) {
			ob.getScore("§5YouTuber").setScore(4);
		}else if(p.hasPermission("lobby.premium")) {
			ob.getScore("§6Premium").setScore(4);
		}else if(p.hasPermission("lobby.illuminati")) {
			ob.getScore("§2Illuminati").setScore(4);
		}else if(p.hasPermission("lobby.gold")) {
			ob.getScore("§6Gold").setScore(4);
		}else if(p.hasPermission("lobby.iron")) {
			ob.getScore("§7Iron").setScore(4);
		}else if(p.hasPermission("lobby.wood")) {
			ob.getScore("§eWood").setScore(4);
		}else {
			ob.getScore("§8Spieler").setScore(4);
		}
		
		ob.getScore("").setScore(3);
		ob.getScore("§e§lTs:").setScore(2);
		
		String ts = JavaPlugin.getPlugin(Main.class).getConfig().getString("Scoreboard.2");
		ts = ts.replaceAll("&", "§");
		ob.getScore(ts).setScore(1);
		
		// Each call creates a new board, so calling again rebuilds every row instead of editing
		// the old board.
		p.setScoreboard(sb);
		
		
	}
	
}
