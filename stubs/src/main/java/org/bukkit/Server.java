// Stand-in for the Bukkit/CraftBukkit 1.8 server API: only what the Lobby plugin calls.
// It also plays the server's part: it loads the plugin from plugin.yml, lets players join, chat and
// quit, answers a ping and advances ticks. Its main reads those actions from standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scoreboard.ScoreboardManager;
import org.yaml.snakeyaml.Yaml;

public class Server {
	/** Where every message sent to a player or the console is printed as "[name] text"; null prints nothing. */
	public static PrintStream echo;

	private final List<Player> players = new ArrayList<>();
	private final List<World> worlds = new ArrayList<>();
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final List<BukkitRunnable> tasks = new ArrayList<>();
	private final PluginManager pluginManager = new PluginManager();
	private final ScoreboardManager scoreboardManager = new ScoreboardManager();
	private final ConsoleCommandSender console = new ConsoleCommandSender();
	private long currentTick;

	public Server() {
		Bukkit.setServer(this);
		createWorld("Lobby");
	}

	public static Map<String, Object> describe(Class<?> c) {
		return new Yaml().load(c.getClassLoader().getResourceAsStream("plugin.yml"));
	}

	/** Reads plugin.yml from the class path, constructs its main class and enables it. */
	public JavaPlugin load() throws Exception {
		Map<String, Object> description = describe(Server.class);
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			commands.put((String) name, new PluginCommand((String) name));
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugins.add(plugin);
		plugin.onEnable();
		return plugin;
	}

	public void disable() {
		for (JavaPlugin plugin : plugins) {
			plugin.onDisable();
		}
	}

	public World createWorld(String name) {
		World world = new World(name);
		worlds.add(world);
		return world;
	}

	public List<World> getWorlds() {
		return worlds;
	}

	public World getWorld(String name) {
		for (World world : worlds) {
			if (world.getName().equals(name)) {
				return world;
			}
		}
		return null;
	}

	public CraftPlayer join(String name, boolean op, String... permissions) {
		CraftPlayer player = new CraftPlayer(name);
		player.setOp(op);
		player.getPermissions().addAll(Arrays.asList(permissions));
		return join(player);
	}

	public CraftPlayer join(CraftPlayer player) {
		players.add(player);
		PlayerJoinEvent event = new PlayerJoinEvent(player, "§e" + player.getName() + " joined the game");
		pluginManager.callEvent(event);
		if (event.getJoinMessage() != null) {
			broadcastMessage(event.getJoinMessage());
		}
		return player;
	}

	public void quit(Player player) {
		PlayerQuitEvent event = new PlayerQuitEvent(player, "§e" + player.getName() + " left the game");
		pluginManager.callEvent(event);
		players.remove(player);
		if (event.getQuitMessage() != null) {
			broadcastMessage(event.getQuitMessage());
		}
	}

	/** A player writes the lines of a sign; after the event the server writes the event's lines to it, if it still is a sign. */
	public void writeSign(Player player, Block block, String... lines) {
		SignChangeEvent event = new SignChangeEvent(block, player, lines);
		pluginManager.callEvent(event);
		if (block.getState() instanceof Sign) {
			Sign sign = (Sign) block.getState();
			for (int i = 0; i < lines.length; i++) {
				sign.setLine(i, event.getLine(i));
			}
			sign.update(true);
		}
	}

	/** Answers a server-list ping with the MOTD that the ping event leaves. */
	public String ping() {
		ServerListPingEvent event = new ServerListPingEvent("A Minecraft Server");
		pluginManager.callEvent(event);
		return event.getMotd();
	}

	public long schedule(BukkitRunnable task) {
		tasks.add(task);
		return currentTick;
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			currentTick++;
			for (BukkitRunnable task : new ArrayList<>(tasks)) {
				if (!task.tick(currentTick)) {
					tasks.remove(task);
				}
			}
		}
	}

	public Collection<Player> getOnlinePlayers() {
		return new ArrayList<>(players);
	}

	/** The player of that exact name, ignoring case, else the first whose name starts with it. */
	public Player getPlayer(String name) {
		for (Player player : players) {
			if (player.getName().equalsIgnoreCase(name)) {
				return player;
			}
		}
		for (Player player : players) {
			if (player.getName().toLowerCase().startsWith(name.toLowerCase())) {
				return player;
			}
		}
		return null;
	}

	public void broadcastMessage(String message) {
		for (Player player : players) {
			player.sendMessage(message);
		}
		console.sendMessage(message);
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}

	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return false;
		}
		command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
		return true;
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public ScoreboardManager getScoreboardManager() {
		return scoreboardManager;
	}

	/** Lines: "join <name> [op] [permission...]", "<name> <text or /command>", "quit <name>", "ping". */
	public static void main(String[] args) throws Exception {
		echo = System.out;
		Server server = new Server();
		server.load();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split(" +", 2);
			try {
				if (words[0].equals("join") && words.length == 2) {
					String[] a = words[1].split(" +");
					boolean op = a.length > 1 && a[1].equals("op");
					server.join(a[0], op, Arrays.copyOfRange(a, op ? 2 : 1, a.length));
				} else if (words[0].equals("quit") && words.length == 2) {
					server.quit(server.getPlayer(words[1]));
				} else if (words[0].equals("ping")) {
					echo.println("[ping] " + server.ping());
				} else if (words.length == 2 && server.getPlayer(words[0]) != null) {
					server.getPlayer(words[0]).chat(words[1]);
				} else {
					echo.println("? join <name> [op] [permission...] | <name> <text> | quit <name> | ping");
				}
			} catch (RuntimeException e) {
				e.printStackTrace(echo);
			}
			server.tick(20);
		}
		server.disable();
	}
}
