/*
 * Plugin entry point for a lobby server: on enable it publishes itself through static fields,
 * wires listeners and command executors, and writes default configuration values. It is also a
 * listener that guards the world named by Var.world. Placing, breaking, dropping and picking up
 * items are cancelled unless the player holds the matching lobby.* permission. Inventory clicks
 * are cancelled for non-ops, and player damage and hunger changes are cancelled for everyone.
 * Other classes reach shared state through the static fields and getInstance, getPlugin and
 * getTeleportUtils, which are set only once onEnable has run.
 */
package de.Ixvadex.Main;

import de.Ixvadex.Gadgets.Enterhaken;
import de.Ixvadex.Gadgets.GadgetMenuListener;
import de.Ixvadex.Gadgets.JumpPads;
import de.Ixvadex.Gadgets.Schutzschild;
import de.Ixvadex.Utils.LocationManager;
import de.Ixvadex.Utils.TeleportUtils;
import de.Ixvadex.Utils.Var;
import de.Ixvadex.command.CMD_AFK;
import de.Ixvadex.command.CMD_Author;
import de.Ixvadex.command.CMD_Broadcast;
import de.Ixvadex.command.CMD_ClearChat;
import de.Ixvadex.command.CMD_Day;
import de.Ixvadex.command.CMD_Enderchest;
import de.Ixvadex.command.CMD_Fly;
import de.Ixvadex.command.CMD_Gm;
import de.Ixvadex.command.CMD_Heal;
import de.Ixvadex.command.CMD_Invsee;
import de.Ixvadex.command.CMD_Kopf;
import de.Ixvadex.command.CMD_Msg;
import de.Ixvadex.command.CMD_Night;
import de.Ixvadex.command.CMD_Position;
import de.Ixvadex.command.CMD_Repair;
import de.Ixvadex.command.CMD_Report;
import de.Ixvadex.command.CMD_Setspawn;
import de.Ixvadex.command.CMD_Setwarp;
import de.Ixvadex.command.CMD_Skull;
import de.Ixvadex.command.CMD_Spawn;
import de.Ixvadex.command.CMD_Sudo;
import de.Ixvadex.command.CMD_Teamspeak;
import de.Ixvadex.command.CMD_Vanish;
import de.Ixvadex.command.CMD_Workbench;
import de.Ixvadex.command.CMD_YouTube;
import de.Ixvadex.command.CMD_Zeit;
import de.Ixvadex.listener.ChatSystem;
import de.Ixvadex.listener.DoppelSprung;
import de.Ixvadex.listener.FreeSigns;
import de.Ixvadex.listener.JoinListener;
import de.Ixvadex.listener.MOTD;
import de.Ixvadex.listener.PlayerHideListener;
import de.Ixvadex.listener.TeleporterListener;
import de.Ixvadex.listener.WeatherEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Main extends JavaPlugin implements Listener{

	/**
	 * These static collections are keyed by String and can be reached by other classes without an
	 * instance; no code in this file reads or writes them.
	 */
	public static ArrayList<String> shieldPlayers = new ArrayList<String>();
	public static HashMap<String, BukkitRunnable> shieldTasks = new HashMap<>();
	/**
	 * Both plugin and instance hold this same object once onEnable assigns them, and they are null
	 * before that.
	 */
	public static Main plugin;
	public static Main instance;
	public static LocationManager lm;
	/**
	 * Assigned during onEnable after the configuration is loaded; getTeleportUtils returns null
	 * until then.
	 */
	private static TeleportUtils teleportutils;

	List<String> messagesOff = new ArrayList<String>();

	protected Logger log;
	public static boolean versionDiff = false;
	public static String name = "";
	public static String version = "";
	public static String link = "";
	public static Main main;
	/**
	 * This initializer calls getConfig() when the plugin object is constructed, before onEnable.
	 * reloadConfig later gives the plugin a new configuration object, so this reference can differ
	 * from what getConfig() returns afterwards.
	 */
	FileConfiguration config = getConfig();


	public void onEnable(){

		getServer().getConsoleSender().sendMessage(Var.prefix + "§bLade Config...");
		// instance and plugin are set before any listener is constructed, so constructors that
		// call getInstance or getPlugin see this object.
		instance = this;
		plugin = this;
		Bukkit.getPluginManager().registerEvents(this, this);
		PluginManager pm = getServer().getPluginManager();
		lm = new LocationManager();

		getServer().getConsoleSender().sendMessage(Var.prefix + "§bLade Listener...");
		new PlayerHideListener(this);
		new TeleporterListener(this);
		new TeleportUtils(this);
		new Enterhaken();
		new CMD_Setwarp(this);

		getServer().getConsoleSender().sendMessage(Var.prefix + "§bLade Utils...");
		plugin = this;
		// reloadConfig reads config.yml from disk first. loadConfig then layers defaults on top
		// and saves, so keys missing from the file are written out.
		reloadConfig();
		loadConfig();
		teleportutils = new TeleportUtils(this);
		
		pm.registerEvents(new Enterhaken(), this);
		pm.registerEvents(new Schutzschild(this), this);
		pm.registerEvents(new JoinListener(this), this);
		pm.registerEvents(new WeatherEvent(), this);
		pm.registerEvents(new MOTD(), this);
		pm.registerEvents(new JumpPads(), this);
		pm.registerEvents(new ChatSystem(), this);
		
		pm.registerEvents(new DoppelSprung(), this);
		// GadgetMenuListener is only constructed here because its constructor registers itself;
		// also passing it to pm.registerEvents would double its handlers.
		new GadgetMenuListener(this);
		pm.registerEvents(new FreeSigns(), this);
		
		
		

		getServer().getConsoleSender().sendMessage(Var.prefix + "§bLade Commands...");
		// getCommand returns null for a name that plugin.yml does not declare. Each name in this
		// block must therefore exist there, or enabling fails with a NullPointerException.
		getCommand("day").setExecutor(new CMD_Day());
		getCommand("night").setExecutor(new CMD_Night());
		getCommand("author").setExecutor(new CMD_Author());
		getCommand("setspawn").setExecutor(new CMD_Setspawn());
		getCommand("spawn").setExecutor(new CMD_Spawn());
		getCommand("fly").setExecutor(new CMD_Fly());
		
		// This executor is a new CMD_Setwarp instance, separate from the one constructed earlier
		// in onEnable.
		getCommand("setwarp").setExecutor(new CMD_Setwarp(this));
		
		getCommand("vanish").setExecutor(new CMD_Vanish());
		getCommand("report").setExecutor(new CMD_Report());
		getCommand("msg").setExecutor(new CMD_Msg());
		getCommand("invsee").setExecutor(new CMD_Invsee());
		getCommand("gm").setExecutor(new CMD_Gm());
		getCommand("heal").setExecutor(new CMD_Heal());
		getCommand("clearchat").setExecutor(new CMD_ClearChat());
		getCommand("afk").setExecutor(new CMD_AFK());
		getCommand("yt").setExecutor(new CMD_YouTube());
		getCommand("ts").setExecutor(new CMD_Teamspeak());
		getCommand("sudo").setExecutor(new CMD_Sudo());
		getCommand("broadcast").setExecutor(new CMD_Broadcast());
		getCommand("enderchest").setExecutor(new CMD_Enderchest());
		
		getCommand("hat").setExecutor(new CMD_Kopf());
		getCommand("position").setExecutor(new CMD_Position());
		getCommand("repair").setExecutor(new CMD_Repair());
		getCommand("skull").setExecutor(new CMD_Skull());
		getCommand("workbench").setExecutor(new CMD_Workbench());
		getCommand("zeit").setExecutor(new CMD_Zeit());
		
		

		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		getServer().getConsoleSender().sendMessage(Var.prefix + "§bFertig!");
		getServer().getConsoleSender().sendMessage(Var.prefix + "§bPlugin by §4§lLumen");
	}

	public void onDisable(){
		getServer().getConsoleSender().sendMessage(Var.prefix + "§bist §cInaktiv!");
	}

	public static Main getInstance(){
		return instance;
	}
	
	/**
	 * Makes the boots villager immune to all damage, using the same name test as
	 * GadgetMenuListener.onInteract. It applies in every world, not only the lobby.
	 */
	@EventHandler
	public void onHit(EntityDamageEvent e){
		if(e.getEntity() instanceof Villager)
			if("§7Boots".equalsIgnoreCase(e.getEntity().getCustomName())){
				e.setCancelled(true);
			}
	}

	public static Main getPlugin(){
		return plugin;
	}

	public static TeleportUtils getTeleportUtils(){
		return teleportutils;
	}

	/**
	 * addDefault only supplies values for keys absent from the loaded file. copyDefaults(true)
	 * followed by saveConfig writes those defaults out, so an administrator's edited values
	 * survive a restart. The header documents the %pr% (prefix) and %p% (player name)
	 * placeholders. Most values use & colour codes, and a few embed § codes directly.
	 */
	public void loadConfig(){
		getConfig().options().header("%pr% = Lobby Prefix \n %p% = Spielername \n Backslash und n steht fuer einen Absatz! \n");
		
		getConfig().addDefault("Lobby.Prefix", "&7[&a&lLobby&7]");
		getConfig().addDefault("Lobby.World", "world");
		getConfig().addDefault("Lobby.MOTD", "&aLobby \n <- &6Steht fur die Zweite Zeile");

		getConfig().addDefault("Lobby.Command.TeamSpeak", "%pr% &aUnser TS&8: &7ts.deinservername.net");
		getConfig().addDefault("Lobby.Command.YouTube", "%pr% &aDen &5YT &aRang vergeben wir, wenn du 25000 &5Abonnenten &ahast!");
		
		getConfig().addDefault("Lobby.Command.AFK_On", "%pr% Der Spieler &a%p% &7ist nun AFK");
		getConfig().addDefault("Lobby.Command.AFK_Off", "%pr% Der Spieler &c%p% &7ist nun nicht mehr AFK");
		getConfig().addDefault("Config.ClearMessage", "%pr% &aDer Chat wurde von %player% &ageleert!");

		getConfig().addDefault("Scoreboard.Name", "&4&l Dein Server");
		getConfig().addDefault("Scoreboard.1", "&aDein Teamspeak");
		getConfig().addDefault("Scoreboard.2", "&aDeine Website");
		
		

		getConfig().addDefault("Chatformat.Owner", "&4§lOwner : %player%: &f%message%");
		getConfig().addDefault("Chatformat.Admin", "&4Admin : %player%: &f%message%");
		getConfig().addDefault("Chatformat.Builder", "&cBuilder : %player%: &f%message%");
		getConfig().addDefault("Chatformat.Developer", "&bDev : &6%player%: &f%message%");
		getConfig().addDefault("Chatformat.Moderator", "&cMod : &6%player%: &f%message%");
		getConfig().addDefault("Chatformat.Supporter", "&6Supp : &8%player%: &f%message%");
		getConfig().addDefault("Chatformat.YouTuber", "&5YouTuber : %player%: &f%message%");
		getConfig().addDefault("Chatformat.Premium", "&bPremium : %player%: &f%message%");
		getConfig().addDefault("Chatformat.Illuminati", "&2Illuminati : %player%: &f%message%");
		getConfig().addDefault("Chatformat.Gold", "&6Gold : %player%: &f%message%");
		getConfig().addDefault("Chatformat.Iron", "&9Iron : %player%: &f%message%");
		getConfig().addDefault("Chatformat.Wood", "&1Wood : %player%: &f%message%");
		getConfig().addDefault("Chatformat.Spieler", "&8Spieler : %player%: &f%message%");
		
		getConfig().addDefault("Display.Admin", "&4Admin &7| &4%p%");
		getConfig().addDefault("Display.Owner", "&4§lOwner &7| &4%p%");
		getConfig().addDefault("Display.Builder", "&2Builder &7| &2%p%");
		getConfig().addDefault("Display.Developer", "&bDeveloper &7| &b%p%");
		getConfig().addDefault("Display.Moderator", "&cModerator &7| &c%p%");
		getConfig().addDefault("Display.Supporter", "&3Supporter &7| &3%p%");
		getConfig().addDefault("Display.YouTuber", "&5YouTuber &7| &5%p%");
		getConfig().addDefault("Display.Premium", "&dPremium &7| &d%p%");
		getConfig().addDefault("Display.Illuminati", "&2Illuminati &7| &2%p%");
		getConfig().addDefault("Display.Gold", "&6Gold &7| &6%p%");
		getConfig().addDefault("Display.Iron", "&7Iron &7| &7%p%");
		getConfig().addDefault("Display.Wood", "&eWood &7| &e%p%");
		getConfig().addDefault("Display.Spieler", "&8Spieler &7| &8%p%");
		
		getConfig().addDefault("Tablist.Header", "&eSERVERNAME.DE %z% fuer die zweite Zeile!");
		getConfig().addDefault("Tablist.Footer", "&6JETZT &6&lPREMIUM &6KAUFEN %z% &7SHOP.SERVERNAME.DE");
		
		getConfig().addDefault("Tablist.Owner", "&4§lOwner &7| &4%p%");
		getConfig().addDefault("Tablist.Admin", "&4Admin &7| &4%p%");
		getConfig().addDefault("Tablist.Builder", "&2Builder &7| &2%p%");
		getConfig().addDefault("Tablist.Developer", "&bDeveloper &7| &b%p%");
		getConfig().addDefault("Tablist.Moderator", "&cModerator &7| &c%p%");
		getConfig().addDefault("Tablist.Supporter", "&3Supporter &7| &3%p%");
		getConfig().addDefault("Tablist.YouTuber", "&5YouTuber &7| &5%p%");
		getConfig().addDefault("Tablist.Premium", "&6Premium &7| &d%p%");
		getConfig().addDefault("Tablist.Illuminati", "&2Illuminat &7| &2%p%");
		getConfig().addDefault("Tablist.Gold", "&6Gold &7| &6%p%");
		getConfig().addDefault("Tablist.Iron", "&7Iron &7| &7%p%");
		getConfig().addDefault("Tablist.Wood", "&eWood &7| &e%p%");
		getConfig().addDefault("Tablist.Spieler", "&8Spieler &7| &8%p%");
		
		

		// The first save and reload persist every default above before the Boots.World key is
		// added.
		getConfig().options().copyDefaults(true);
		saveConfig();
		reloadConfig();
		
		// Boots.World takes whatever Var.world holds when loadConfig runs, then is saved with a
		// second copyDefaults and saveConfig pass.
		getConfig().addDefault("Boots.World", Var.world);
		getConfig().options().copyDefaults(true);
		saveConfig();


	}


	/**
	 * Acts only in the lobby world; elsewhere the event is left as other listeners set it. With
	 * lobby.place the placement is explicitly uncancelled for ops and non-ops alike, which also
	 * overrides a cancel set by an earlier listener. Without the permission the placement is
	 * cancelled.
	 */
	@EventHandler 
	public void onPlace(BlockPlaceEvent e){
		Player player = e.getPlayer();
		if(player.getWorld().getName().equals(Var.world)){
			if(player.hasPermission("lobby.place")) {
				if(player.isOp()) {
					e.setCancelled(false);
				}else{
					e.setCancelled(false);
				}
			} else {
				e.setCancelled(true);
			}
		}
	}

	/**
	 * Same rule as onPlace, keyed on the lobby.destroy permission: holders may break blocks in the
	 * lobby world, and everyone else is blocked.
	 */
	@EventHandler 
	public void onBreak(BlockBreakEvent e){
		Player player = e.getPlayer();
		if(player.getWorld().getName().equals(Var.world)){
			if(player.hasPermission("lobby.destroy")) {
				if(player.isOp()) {
					e.setCancelled(false);
				}else{
					e.setCancelled(false);
				}
			} else {
				e.setCancelled(true);
			}
		}
	}

	/**
	 * Same rule as onPlace, keyed on lobby.drop. A player without the permission keeps the item
	 * because the drop is cancelled.
	 */
	@EventHandler 
	public void onDrop(PlayerDropItemEvent e){
		Player player = e.getPlayer();
		if(player.getWorld().getName().equals(Var.world)){
			if(player.hasPermission("lobby.drop")) {
				if(player.isOp()) {
					e.setCancelled(false);
				}else{
					e.setCancelled(false);
				}
			} else {
				e.setCancelled(true);
			}
		}
	}

	/**
	 * In the lobby world ops may move items freely, and every other player has every inventory
	 * click cancelled, gadget menu clicks included. GadgetMenuListener.onUse still acts on those
	 * clicks because it does not check whether the event was cancelled.
	 */
	@EventHandler
	public boolean invClick(InventoryClickEvent e){
		Player player = (Player) e.getWhoClicked();
		if(player.getWorld().getName().equals(Var.world)){
			if(player.isOp()) {
				e.setCancelled(false);
			}else{
				e.setCancelled(true);
			}
		} 
		return false;
	}


	/**
	 * Cancels damage of any cause to players in the lobby world. Other entities are unaffected,
	 * apart from the named villager handled by onHit.
	 */
	@EventHandler
	public void onDamage(EntityDamageEvent e){
		if(e.getEntity() instanceof Player & e.getEntity().getWorld().getName().equals(Var.world)){
			e.setCancelled(true);
		}
	}

	/**
	 * FoodLevelChangeEvent covers any change to the food level. Cancelling it in the lobby world
	 * blocks both hunger loss and gains from eating.
	 */
	@EventHandler
	public void onfooddrop(FoodLevelChangeEvent e){
		Player player = (Player)e.getEntity();
		if(player.getWorld().getName().equals(Var.world)){
			e.setCancelled(true);
		}
	}

	/**
	 * Same rule as onPlace, keyed on lobby.pickup. Without the permission, items stay on the
	 * ground in the lobby world.
	 */
	@EventHandler
	public void onPickup(PlayerPickupItemEvent e){
		Player player = e.getPlayer();
		if(player.getWorld().getName().equals(Var.world)){
			if(player.hasPermission("lobby.pickup")) {
				if(player.isOp()) {
					e.setCancelled(false);
				}else{
					e.setCancelled(false);
				}
			} else {
				e.setCancelled(true);
			}
		}
	}
}
