/*
 * Sets each player up when they join the lobby and cleans up when they leave. Two join handlers
 * run the same routine and differ only in how they treat the join message; two quit handlers
 * differ in message and permission. On join, the routine hides vanished players from the joiner,
 * clears potion effects and, inside the world named by Var.world, resets the joiner to a fixed
 * lobby loadout. It then sets the display and tab-list names three times in a row, each pass
 * overwriting the last, with the final pass taken from config templates. Header and footer come
 * from the plugin config and go out through TablistAPI, and ScoreboardManager rebuilds every
 * online player's scoreboard after names change.
 */
package de.Ixvadex.listener;

import de.Ixvadex.Main.Main;
import de.Ixvadex.Utils.ItemAPI;
import de.Ixvadex.Utils.Var;
import de.Ixvadex.command.CMD_Vanish;
import de.Ixvadex.manager.LobbyManager;
import de.Ixvadex.manager.ScoreboardManager;
import de.Ixvadex.manager.TablistAPI;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.potion.PotionEffect;

public class JoinListener implements Listener {
	
	/**
	 * Shared by every instance because it is static; each constructor call overwrites it, so it
	 * holds the plugin passed to the most recent JoinListener. The join handlers read most config
	 * values through it, so it must be set before any join event is handled.
	 */
	static Main plugin;
	
	public JoinListener(Main main) {
		plugin = main;
	}

	/**
	 * Handles every join; the only permission-gated step before the shared routine is clearing the
	 * join message for holders of playerjoin. A null message means no join line is broadcast,
	 * unless another handler for this event sets one afterwards.
	 */
	@EventHandler
	public void onJoinPlayer(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		if (p.hasPermission("playerjoin")) {
			e.setJoinMessage(null);

		}

		// Hides every player in CMD_Vanish.vanished from the joiner unless the joiner holds
		// lobby.vanish.see; with an empty set nothing is hidden. This changes only the joiner's
		// own view and does not hide the joiner from anyone.
		for (Player vanish : CMD_Vanish.vanished) {
			if (!e.getPlayer().hasPermission("lobby.vanish.see")) {
				e.getPlayer().hidePlayer(vanish);
			}
		}
		// Runs once per join, whether or not anybody is vanished, so the joiner loses every potion
		// effect.
		for (@SuppressWarnings("deprecation")
		PotionEffect effect : p.getActivePotionEffects())
			p.removePotionEffect(effect.getType());
		// The lobby reset runs only when the joiner's world name equals Var.world under
		// String.equals; in any other world, inventory, game mode, level and health are left as
		// they were.
		if (p.getWorld().getName().equals(Var.world)) {
			p.setGameMode(GameMode.SURVIVAL);
			// Clearing first puts the three items below into an empty inventory, so the loadout is
			// the same on each join whatever the player carried before.
			p.getInventory().clear();
			// Level and XP bar progress are both zeroed; setExp takes the bar progress as a
			// fraction from 0 to 1.
			p.setLevel(0);
			p.setExp(0);
			// Health 20 is the default maximum and food 20 a full bar; the health scale of 6
			// affects how health is shown to the client, not the real value.
			p.setHealth(20);
			p.setHealthScale(6);
			p.setFoodLevel(20);
			// Hotbar slots 0, 2 and 6 receive the three lobby items; after the clear, slots 1, 3
			// to 5, 7 and 8 stay empty.
			p.getInventory().setItem(0, new ItemAPI("§e§lTeleporter", Material.COMPASS, (byte) 0, 1).build());
			p.getInventory().setItem(2, new ItemAPI("§6§lSpieler Verstecken", Material.STICK, (byte) 0, 1).build());
			p.getInventory().setItem(6, new ItemAPI("§a§lGadgets", Material.CHEST, (byte) 0, 1).build());
			// Pushes the rebuilt inventory to the client so the new items show at once.
			p.updateInventory();
		} if (p.hasPermission("lobby.rang.yt")) {
			// First rank pass: the chain checks permissions from top to bottom and stops at the
			// first hit, so a player holding both lobby.rang.mod and lobby.rang.admin gets the Mod
			// prefix. A player with none of them gets a red (§c) name with no prefix, which lasts
			// only until the second pass below.
			p.setDisplayName("§5" + p.getName());
		} else if (p.hasPermission("lobby.rang.sup")) {
			p.setDisplayName("§3Sup §7| §3" + p.getName());
		} else if (p.hasPermission("lobby.rang.mod")) {
			p.setDisplayName("§2Mod §7| §2" + p.getName());
		} else if (p.hasPermission("lobby.rang.srmod")) {
			p.setDisplayName("§aSrMod §7| §a" + p.getName());
		} else if (p.hasPermission("lobby.rang.dev")) {
			p.setDisplayName("§9Dev §7| §b" + p.getName());
		} else if (p.hasPermission("lobby.rang.dev")) {
			p.setDisplayName("§bSrDev §7| §b" + p.getName());
		} else if (p.hasPermission("lobby.rang.admin")) {
			p.setDisplayName("§cAdmin §7| §c" + p.getName());
		} else {
			p.setDisplayName("§c" + p.getName());
		}
		// Copies the display name into the tab list, so both show the same prefix at this point.
		p.setPlayerListName(p.getDisplayName());
		// Rebuilds the scoreboard of every online player; by the time the join event fires, that
		// list already includes the joiner.
		for (Player all : Bukkit.getOnlinePlayers()) {
			ScoreboardManager.setScoreboard(all);
		}

		// Second pass, which replaces the name from the first pass. It adds checks for srdev and
		// owner and gives players with no listed permission a gray (§7) name instead of red. Order
		// still decides: owner is checked last, so an owner who also holds lobby.rang.admin shows
		// as Admin.
		if (p.hasPermission("lobby.rang.yt")) {
			p.setDisplayName("§5" + p.getName());
		} else if (p.hasPermission("lobby.rang.sup")) {
			p.setDisplayName("§3Sup §7| §3" + p.getName());
		} else if (p.hasPermission("lobby.rang.mod")) {
			p.setDisplayName("§2Mod §7| §2" + p.getName());
		} else if (p.hasPermission("lobby.rang.srmod")) {
			p.setDisplayName("§aSrMod §7| §a" + p.getName());
		} else if (p.hasPermission("lobby.rang.dev")) {
			p.setDisplayName("§bDev §7| §9" + p.getName());
		} else if (p.hasPermission("lobby.rang.srdev")) {
			p.setDisplayName("§bSrDev §7| §b" + p.getName());
		} else if (p.hasPermission("lobby.rang.admin")) {
			p.setDisplayName("§cAdmin §7| §c" + p.getName());
		} else if (p.hasPermission("lobby.rang.owner")) {
			p.setDisplayName("§4Owner §7| §4" + p.getName());
		} else {
			p.setDisplayName("§7" + p.getName());
		}
		p.setPlayerListName(p.getDisplayName());
		// The body runs once per online player, but only the scoreboard call uses all2. The
		// header, footer, PLAYER_ONLINE add and rank names all act on the joiner p, so with three
		// players online they are computed and applied three times with the same values.
		for (Player all2 : Bukkit.getOnlinePlayers()) {

				ScoreboardManager.setScoreboard(all2);
				// Tablist.Header must be a string in the config: getString gives null for a
				// missing key that has no default, and the replaceAll below would then throw a
				// NullPointerException and end the handler there.
				String tabh = Main.getPlugin().getConfig().getString("Tablist.Header");
				// In config text, & marks colour codes and %z% marks line breaks. replaceAll takes
				// a regular expression, but neither pattern holds metacharacters, so both match
				// literally. Example: a header of '&6Lobby%z%&7Welcome' becomes '§6Lobby', a
				// newline, then '§7Welcome'.
				tabh = tabh.replaceAll("&", "§");
				tabh = tabh.replaceAll("%z%", "\n");

				String tabf = Main.getPlugin().getConfig().getString("Tablist.Footer");
				tabf = tabf.replaceAll("&", "§");
				tabf = tabf.replaceAll("%z%", "\n");

				// Header and footer are sent only to the joiner; the tab headers of other players
				// are not touched here.
				TablistAPI.sendTablist(p, tabh, tabf);

				// Adds the joiner to LobbyManager.PLAYER_ONLINE, static state shared with the rest
				// of the plugin.
				LobbyManager.PLAYER_ONLINE.add(p);
                // Each Tablist key gives the tab-list entry for one rank, with & turned into § and
                // %p% into the player's name. Example: Tablist.Admin set to '&c[A] %p%' yields
                // '§c[A] Steve' for a player named Steve. All thirteen Tablist and thirteen
                // Display keys must exist, since a missing one makes replaceAll throw on null.
                String admin = plugin.getConfig().getString("Tablist.Admin");
                admin = admin.replaceAll("&", "§");
                admin = admin.replaceAll("%p%", p.getName());

                String owner = plugin.getConfig().getString("Tablist.Owner");
                owner = owner.replaceAll("&", "§");
                owner = owner.replaceAll("%p%", p.getName());

                String builder = plugin.getConfig().getString("Tablist.Builder");
                builder = builder.replaceAll("&", "§");
                builder = builder.replaceAll("%p%", p.getName());

                String dev = plugin.getConfig().getString("Tablist.Developer");
                dev = dev.replaceAll("&", "§");
                dev = dev.replaceAll("%p%", p.getName());

                String mod = plugin.getConfig().getString("Tablist.Moderator");
                mod = mod.replaceAll("&", "§");
                mod = mod.replaceAll("%p%", p.getName());

                String supp = plugin.getConfig().getString("Tablist.Supporter");
                supp = supp.replaceAll("&", "§");
                supp = supp.replaceAll("%p%", p.getName());

                String youtuber = plugin.getConfig().getString("Tablist.YouTuber");
                youtuber = youtuber.replaceAll("&", "§");
                youtuber = youtuber.replaceAll("%p%", p.getName());


                String premium = plugin.getConfig().getString("Tablist.Premium");
                premium = premium.replaceAll("&", "§");
                premium = premium.replaceAll("%p%", p.getName());

                String illuminati = plugin.getConfig().getString("Tablist.Illuminati");
                illuminati = illuminati.replaceAll("&", "§");
                illuminati = illuminati.replaceAll("%p%", p.getName());

                String Gold = plugin.getConfig().getString("Tablist.Gold");
                Gold = Gold.replaceAll("&", "§");
                Gold = Gold.replaceAll("%p%", p.getName());

                String Iron = plugin.getConfig().getString("Tablist.Iron");
                Iron = Iron.replaceAll("&", "§");
                Iron = Iron.replaceAll("%p%", p.getName());
                
                String Wood = plugin.getConfig().getString("Tablist.Wood");
                Wood = Wood.replaceAll("&", "§");
                Wood = Wood.replaceAll("%p%", p.getName());
                
                String spieler = plugin.getConfig().getString("Tablist.Spieler");
                spieler = spieler.replaceAll("&", "§");
                spieler = spieler.replaceAll("%p%", p.getName());

                // The Display keys mirror the Tablist keys one for one, so a new rank needs an
                // entry in both config sections and a branch in the chain below.
                String admindisplay = plugin.getConfig().getString("Display.Admin");
                admindisplay = admindisplay.replaceAll("&", "§");
                admindisplay = admindisplay.replaceAll("%p%", p.getName());

                String ownerdisplay = plugin.getConfig().getString("Display.Owner");
                ownerdisplay = ownerdisplay.replaceAll("&", "§");
                ownerdisplay = ownerdisplay.replaceAll("%p%", p.getName());

                String builderdisplay = plugin.getConfig().getString("Display.Builder");
                builderdisplay = builderdisplay.replaceAll("&", "§");
                builderdisplay = builderdisplay.replaceAll("%p%", p.getName());

                String devdisplay = plugin.getConfig().getString("Display.Developer");
                devdisplay = devdisplay.replaceAll("&", "§");
                devdisplay = devdisplay.replaceAll("%p%", p.getName());

                String moddisplay = plugin.getConfig().getString("Display.Moderator");
                moddisplay = moddisplay.replaceAll("&", "§");
                moddisplay = moddisplay.replaceAll("%p%", p.getName());

                String suppdisplay = plugin.getConfig().getString("Display.Supporter");
                suppdisplay = suppdisplay.replaceAll("&", "§");
                suppdisplay = suppdisplay.replaceAll("%p%", p.getName());

                String youtuberdisplay = plugin.getConfig().getString("Display.YouTuber");
                youtuberdisplay = youtuberdisplay.replaceAll("&", "§");
                youtuberdisplay = youtuberdisplay.replaceAll("%p%", p.getName());

                String premiumdisplay = plugin.getConfig().getString("Display.Premium");
                premiumdisplay = premiumdisplay.replaceAll("&", "§");
                premiumdisplay = premiumdisplay.replaceAll("%p%", p.getName());

                String illuminatidisplay = plugin.getConfig().getString("Display.Illuminati");
                illuminatidisplay = illuminatidisplay.replaceAll("&", "§");
                illuminatidisplay = illuminatidisplay.replaceAll("%p%", p.getName());

                String Golddisplay = plugin.getConfig().getString("Display.Gold");
                Golddisplay = Golddisplay.replaceAll("&", "§");
                Golddisplay = Golddisplay.replaceAll("%p%", p.getName());

                String Irondisplay = plugin.getConfig().getString("Display.Iron");
                Irondisplay = Irondisplay.replaceAll("&", "§");
                Irondisplay = Irondisplay.replaceAll("%p%", p.getName());
                
                String Wooddisplay = plugin.getConfig().getString("Display.Wood");
                Wooddisplay = Wooddisplay.replaceAll("&", "§");
                Wooddisplay = Wooddisplay.replaceAll("%p%", p.getName());
                
                String spielerdisplay = plugin.getConfig().getString("Display.Spieler");
                spielerdisplay = spielerdisplay.replaceAll("&", "§");
                spielerdisplay = spielerdisplay.replaceAll("%p%",p.getName());



                // Third and final pass: the first matching permission sets both the tab-list and
                // display name from config, replacing both earlier passes. Unlike the rang chains,
                // owner is checked first, so a player holding lobby.owner and lobby.admin ends up
                // with the Owner templates.
                if (p.hasPermission("lobby.owner")) {

                    p.setPlayerListName(owner);
                    p.setDisplayName(ownerdisplay);
                }else if (p.hasPermission("lobby.admin")) {

                    p.setPlayerListName(admin);
                    p.setDisplayName(admindisplay);
                }else if (p.hasPermission("lobby.Builder")) {

                    p.setPlayerListName(builder);
                    p.setDisplayName(builderdisplay);
                }else if (p.hasPermission("lobby.dev")) {

                    p.setPlayerListName(dev);
                    p.setDisplayName(devdisplay);
                }else if (p.hasPermission("lobby.mod")) {

                    p.setPlayerListName(mod);
                    p.setDisplayName(moddisplay);
                }else if (p.hasPermission("lobby.supp")) {

                    p.setPlayerListName(supp);
                    p.setDisplayName(suppdisplay);
                }else if (p.hasPermission("lobby.yter")) {

                    p.setPlayerListName(youtuber);
                    p.setDisplayName(youtuberdisplay);
                }else if (p.hasPermission("lobby.premium")) {

                    p.setPlayerListName(premium);
                    p.setDisplayName(premiumdisplay);
                }else if (p.hasPermission("lobby.illuminati")) {

                    p.setPlayerListName(illuminati);
                    p.setDisplayName(illuminatidisplay);
                }else if (p.hasPermission("lobby.Gold")) {

                    p.setPlayerListName(Gold);
                    p.setDisplayName(Golddisplay);
                }else if (p.hasPermission("lobby.Iron")) {

                    p.setPlayerListName(Iron);
                    p.setDisplayName(Irondisplay);
                }else if (p.hasPermission("lobby.Wood")) {

                    p.setPlayerListName(Wood);
                    p.setDisplayName(Wooddisplay);
                } else {

                    // A player without any listed permission gets the Spieler templates, so every
                    // joiner ends with config-based names.
                    p.setPlayerListName(spieler);
                    p.setDisplayName(spielerdisplay);
                }


		}
	}

	/**
	 * Runs the same join routine as onJoinPlayer for the same event and differs only in the first
	 * step. Both handlers write the join message, so a player holding both playerjoin and teamjoin
	 * keeps whichever value the later handler writes: null or the team announcement.
	 */
	@EventHandler
	public void onJoinAdmin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		if (p.hasPermission("teamjoin")) {
			// Announces the joiner as a team member, in German with colour codes; players without
			// teamjoin keep whatever message the event already carries.
			e.setJoinMessage("§4Das Teammitglied §a" + p.getName() + "§4 hat den Server betreten!");
		}
		// Sends the inventory to the client before any reset; in the lobby world it is sent again
		// after the items are handed out.
		p.updateInventory();
		for (Player vanish : CMD_Vanish.vanished) {
			if (!e.getPlayer().hasPermission("lobby.vanish.see")) {
				e.getPlayer().hidePlayer(vanish);
			}
		}
		for (@SuppressWarnings("deprecation")
		PotionEffect effect : p.getActivePotionEffects())
			p.removePotionEffect(effect.getType());
		// Same world check and loadout as in onJoinPlayer; keep the two in step when changing
		// items or slots, since both handlers act on every join.
		if (p.getWorld().getName().equals(Var.world)) {
			p.setGameMode(GameMode.SURVIVAL);
			p.getInventory().clear();
			p.setLevel(0);
			p.setExp(0);
			p.setHealth(20);
			p.setHealthScale(6);
			p.setFoodLevel(20);
			p.getInventory().setItem(0, new ItemAPI("§e§lTeleporter", Material.COMPASS, (byte) 0, 1).build());
			p.getInventory().setItem(2, new ItemAPI("§6§lSpieler Verstecken", Material.STICK, (byte) 0, 1).build());
			p.getInventory().setItem(6, new ItemAPI("§a§lGadgets", Material.CHEST, (byte) 0, 1).build());
			p.updateInventory();
		}
		// Same first pass as in onJoinPlayer; like there, the config-based pass in the loop below
		// overwrites both rank chains.
		if (p.hasPermission("lobby.rang.yt")) {
			p.setDisplayName("§5" + p.getName());
		} else if (p.hasPermission("lobby.rang.sup")) {
			p.setDisplayName("§3Sup §7| §3" + p.getName());
		} else if (p.hasPermission("lobby.rang.mod")) {
			p.setDisplayName("§2Mod §7| §2" + p.getName());
		} else if (p.hasPermission("lobby.rang.srmod")) {
			p.setDisplayName("§aSrMod §7| §a" + p.getName());
		} else if (p.hasPermission("lobby.rang.dev")) {
			p.setDisplayName("§9Dev §7| §b" + p.getName());
		} else if (p.hasPermission("lobby.rang.dev")) {
			p.setDisplayName("§bSrDev §7| §b" + p.getName());
		} else if (p.hasPermission("lobby.rang.admin")) {
			p.setDisplayName("§cAdmin §7| §c" + p.getName());
		} else {
			p.setDisplayName("§c" + p.getName());
		}
		p.setPlayerListName(p.getDisplayName());
		for (Player all : Bukkit.getOnlinePlayers()) {
			ScoreboardManager.setScoreboard(all);
		}

		if (p.hasPermission("lobby.rang.yt")) {
			p.setDisplayName("§5" + p.getName());
		} else if (p.hasPermission("lobby.rang.sup")) {
			p.setDisplayName("§3Sup §7| §3" + p.getName());
		} else if (p.hasPermission("lobby.rang.mod")) {
			p.setDisplayName("§2Mod §7| §2" + p.getName());
		} else if (p.hasPermission("lobby.rang.srmod")) {
			p.setDisplayName("§aSrMod §7| §a" + p.getName());
		} else if (p.hasPermission("lobby.rang.dev")) {
			p.setDisplayName("§bDev §7| §9" + p.getName());
		} else if (p.hasPermission("lobby.rang.srdev")) {
			p.setDisplayName("§bSrDev §7| §b" + p.getName());
		} else if (p.hasPermission("lobby.rang.admin")) {
			p.setDisplayName("§cAdmin §7| §c" + p.getName());
		} else if (p.hasPermission("lobby.rang.owner")) {
			p.setDisplayName("§4Owner §7| §4" + p.getName());
		} else {
			p.setDisplayName("§7" + p.getName());
		}
		p.setPlayerListName(p.getDisplayName());
		// As in onJoinPlayer, the body repeats once per online player but acts on the joiner, and
		// every config key it reads must be present.
		for (Player all2 : Bukkit.getOnlinePlayers()) {

				ScoreboardManager.setScoreboard(all2);
				String tabh = Main.getPlugin().getConfig().getString("Tablist.Header");
				tabh = tabh.replaceAll("&", "§");
				tabh = tabh.replaceAll("%z%", "\n");

				String tabf = Main.getPlugin().getConfig().getString("Tablist.Footer");
				tabf = tabf.replaceAll("&", "§");
				tabf = tabf.replaceAll("%z%", "\n");

				TablistAPI.sendTablist(p, tabh, tabf);

				LobbyManager.PLAYER_ONLINE.add(p);
                String admin = plugin.getConfig().getString("Tablist.Admin");
                admin = admin.replaceAll("&", "§");
                admin = admin.replaceAll("%p%", p.getName());

                String owner = plugin.getConfig().getString("Tablist.Owner");
                owner = owner.replaceAll("&", "§");
                owner = owner.replaceAll("%p%", p.getName());

                String builder = plugin.getConfig().getString("Tablist.Builder");
                builder = builder.replaceAll("&", "§");
                builder = builder.replaceAll("%p%", p.getName());

                String dev = plugin.getConfig().getString("Tablist.Developer");
                dev = dev.replaceAll("&", "§");
                dev = dev.replaceAll("%p%", p.getName());

                String mod = plugin.getConfig().getString("Tablist.Moderator");
                mod = mod.replaceAll("&", "§");
                mod = mod.replaceAll("%p%", p.getName());

                String supp = plugin.getConfig().getString("Tablist.Supporter");
                supp = supp.replaceAll("&", "§");
                supp = supp.replaceAll("%p%", p.getName());

                String youtuber = plugin.getConfig().getString("Tablist.YouTuber");
                youtuber = youtuber.replaceAll("&", "§");
                youtuber = youtuber.replaceAll("%p%", p.getName());


                String premium = plugin.getConfig().getString("Tablist.Premium");
                premium = premium.replaceAll("&", "§");
                premium = premium.replaceAll("%p%", p.getName());

                String illuminati = plugin.getConfig().getString("Tablist.Illuminati");
                illuminati = illuminati.replaceAll("&", "§");
                illuminati = illuminati.replaceAll("%p%", p.getName());

                String Gold = plugin.getConfig().getString("Tablist.Gold");
                Gold = Gold.replaceAll("&", "§");
                Gold = Gold.replaceAll("%p%", p.getName());

                String Iron = plugin.getConfig().getString("Tablist.Iron");
                Iron = Iron.replaceAll("&", "§");
                Iron = Iron.replaceAll("%p%", p.getName());
                
                String Wood = plugin.getConfig().getString("Tablist.Wood");
                Wood = Wood.replaceAll("&", "§");
                Wood = Wood.replaceAll("%p%", p.getName());
                
                String spieler = plugin.getConfig().getString("Tablist.Spieler");
                spieler = spieler.replaceAll("&", "§");
                spieler = spieler.replaceAll("%p%", p.getName());

                String admindisplay = plugin.getConfig().getString("Display.Admin");
                admindisplay = admindisplay.replaceAll("&", "§");
                admindisplay = admindisplay.replaceAll("%p%", p.getName());

                String ownerdisplay = plugin.getConfig().getString("Display.Owner");
                ownerdisplay = ownerdisplay.replaceAll("&", "§");
                ownerdisplay = ownerdisplay.replaceAll("%p%", p.getName());

                String builderdisplay = plugin.getConfig().getString("Display.Builder");
                builderdisplay = builderdisplay.replaceAll("&", "§");
                builderdisplay = builderdisplay.replaceAll("%p%", p.getName());

                String devdisplay = plugin.getConfig().getString("Display.Developer");
                devdisplay = devdisplay.replaceAll("&", "§");
                devdisplay = devdisplay.replaceAll("%p%", p.getName());

                String moddisplay = plugin.getConfig().getString("Display.Moderator");
                moddisplay = moddisplay.replaceAll("&", "§");
                moddisplay = moddisplay.replaceAll("%p%", p.getName());

                String suppdisplay = plugin.getConfig().getString("Display.Supporter");
                suppdisplay = suppdisplay.replaceAll("&", "§");
                suppdisplay = suppdisplay.replaceAll("%p%", p.getName());

                String youtuberdisplay = plugin.getConfig().getString("Display.YouTuber");
                youtuberdisplay = youtuberdisplay.replaceAll("&", "§");
                youtuberdisplay = youtuberdisplay.replaceAll("%p%", p.getName());

                String premiumdisplay = plugin.getConfig().getString("Display.Premium");
                premiumdisplay = premiumdisplay.replaceAll("&", "§");
                premiumdisplay = premiumdisplay.replaceAll("%p%", p.getName());

                String illuminatidisplay = plugin.getConfig().getString("Display.Illuminati");
                illuminatidisplay = illuminatidisplay.replaceAll("&", "§");
                illuminatidisplay = illuminatidisplay.replaceAll("%p%", p.getName());

                String Golddisplay = plugin.getConfig().getString("Display.Gold");
                Golddisplay = Golddisplay.replaceAll("&", "§");
                Golddisplay = Golddisplay.replaceAll("%p%", p.getName());

                String Irondisplay = plugin.getConfig().getString("Display.Iron");
                Irondisplay = Irondisplay.replaceAll("&", "§");
                Irondisplay = Irondisplay.replaceAll("%p%", p.getName());
                
                String Wooddisplay = plugin.getConfig().getString("Display.Wood");
                Wooddisplay = Wooddisplay.replaceAll("&", "§");
                Wooddisplay = Wooddisplay.replaceAll("%p%", p.getName());
                
                String spielerdisplay = plugin.getConfig().getString("Display.Spieler");
                spielerdisplay = spielerdisplay.replaceAll("&", "§");
                spielerdisplay = spielerdisplay.replaceAll("%p%",p.getName());



                // The final names come from this chain, the same as in onJoinPlayer, so both
                // handlers leave identical tab-list and display names.
                if (p.hasPermission("lobby.owner")) {

                    p.setPlayerListName(owner);
                    p.setDisplayName(ownerdisplay);
                }else if (p.hasPermission("lobby.admin")) {

                    p.setPlayerListName(admin);
                    p.setDisplayName(admindisplay);
                }else if (p.hasPermission("lobby.Builder")) {

                    p.setPlayerListName(builder);
                    p.setDisplayName(builderdisplay);
                }else if (p.hasPermission("lobby.dev")) {

                    p.setPlayerListName(dev);
                    p.setDisplayName(devdisplay);
                }else if (p.hasPermission("lobby.mod")) {

                    p.setPlayerListName(mod);
                    p.setDisplayName(moddisplay);
                }else if (p.hasPermission("lobby.supp")) {

                    p.setPlayerListName(supp);
                    p.setDisplayName(suppdisplay);
                }else if (p.hasPermission("lobby.yter")) {

                    p.setPlayerListName(youtuber);
                    p.setDisplayName(youtuberdisplay);
                }else if (p.hasPermission("lobby.premium")) {

                    p.setPlayerListName(premium);
                    p.setDisplayName(premiumdisplay);
                }else if (p.hasPermission("lobby.illuminati")) {

                    p.setPlayerListName(illuminati);
                    p.setDisplayName(illuminatidisplay);
                }else if (p.hasPermission("lobby.Gold")) {

                    p.setPlayerListName(Gold);
                    p.setDisplayName(Golddisplay);
                }else if (p.hasPermission("lobby.Iron")) {

                    p.setPlayerListName(Iron);
                    p.setDisplayName(Irondisplay);
                }else if (p.hasPermission("lobby.Wood")) {

                    p.setPlayerListName(Wood);
                    p.setDisplayName(Wooddisplay);
                } else {

                    p.setPlayerListName(spieler);
                    p.setDisplayName(spielerdisplay);
                }


		}
	}

	/**
	 * Quit cleanup for holders of playerjoin: the quit message is removed, the name is taken out
	 * of ScoreboardManager.OnlinePlayers and every player's scoreboard is rebuilt. A player
	 * without the permission skips all three steps here.
	 */
	@EventHandler
	public void onQuitPlayer(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		if (p.hasPermission("playerjoin")) {
			e.setQuitMessage(null);
			// The entry is matched by the player's name string, not the Player object. Removal
			// comes before the rebuild so the rebuild runs against the updated collection.
			ScoreboardManager.OnlinePlayers.remove(p.getName());
			for (Player players : Bukkit.getOnlinePlayers()) {
				ScoreboardManager.setScoreboard(players);
			}

		}
	}

	/**
	 * Same cleanup as onQuitPlayer, but for holders of teamjoin, and the quit message becomes a
	 * German notice naming the player instead of being removed. A player with both permissions
	 * goes through the removal and rebuild in both handlers, and the message kept depends on which
	 * quit handler runs last.
	 */
	@EventHandler
	public void onQuitAdmin(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		if (p.hasPermission("teamjoin")) {
			e.setQuitMessage("§e" + p.getName() + "§4 hat den Server verlassen");
			ScoreboardManager.OnlinePlayers.remove(p.getName());
			for (Player players : Bukkit.getOnlinePlayers()) {
				ScoreboardManager.setScoreboard(players);
			}

		}
	}
}
