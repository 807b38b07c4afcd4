// Stand-in for the Bukkit/CraftBukkit 1.8 server API: only what the Lobby plugin calls.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scoreboard.Scoreboard;

/**
 * Player held wholly in memory: messages and sounds are recorded for reading back, and most
 * setters only store their value.
 */
public class Player extends Entity implements CommandSender {
	private final String name;
	private String displayName;
	private String playerListName;
	private boolean op;
	private final Set<String> permissions = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
	private final List<String> messages = new ArrayList<>();
	private final List<Sound> sounds = new ArrayList<>();
	private double health = 20;
	private double healthScale = 20;
	private int foodLevel = 20;
	private int level;
	private float exp;
	private GameMode gameMode = GameMode.SURVIVAL;
	private boolean allowFlight;
	private boolean flying;
	private final Set<Player> hidden = new HashSet<>();
	private final PlayerInventory inventory = new PlayerInventory();
	private final Inventory enderChest = new Inventory(27, "container.enderchest");
	private Inventory openInventory;
	private Scoreboard scoreboard;
	private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();

	/** A player at the first world's spawn, x 0.5, y 64, z 0.5. */
	public Player(String name) {
		super(new Location(Bukkit.getServer().getWorlds().get(0), 0.5, 64, 0.5));
		this.name = name;
		displayName = name;
		playerListName = name;
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public String getPlayerListName() {
		return playerListName;
	}

	public void setPlayerListName(String playerListName) {
		this.playerListName = playerListName;
	}

	public void sendMessage(String message) {
		messages.add(message);
		if (Server.echo != null) {
			Server.echo.println("[" + name + "] " + message);
		}
	}

	/** Every line this player was sent. */
	public List<String> getMessages() {
		return messages;
	}

	/** Permissions given by name, ignoring case; any other is answered by isOp(), as for undeclared ones. */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission) || op;
	}

	public Set<String> getPermissions() {
		return permissions;
	}

	public boolean isOp() {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	public double getHealth() {
		return health;
	}

	public void setHealth(double health) {
		// The upper bound is fixed at 20 here, where Bukkit checks against the player's max
		// health.
		if (health < 0 || health > 20) {
			throw new IllegalArgumentException("Health must be between 0 and 20");
		}
		this.health = health;
	}

	public double getHealthScale() {
		return healthScale;
	}

	public void setHealthScale(double healthScale) {
		this.healthScale = healthScale;
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public float getExp() {
		return exp;
	}

	public void setExp(float exp) {
		this.exp = exp;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean allowFlight) {
		this.allowFlight = allowFlight;
		flying &= allowFlight;
	}

	public boolean isFlying() {
		return flying;
	}

	public void setFlying(boolean flying) {
		this.flying = flying;
	}

	public void hidePlayer(Player player) {
		if (player != this) {
			hidden.add(player);
		}
	}

	public void showPlayer(Player player) {
		hidden.remove(player);
	}

	public boolean canSee(Player player) {
		return !hidden.contains(player);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public Inventory getEnderChest() {
		return enderChest;
	}

	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	/**
	 * Does nothing here; Bukkit resends the inventory to the client.
	 */
	public void updateInventory() {
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
	}

	/**
	 * Location and force are ignored, so a crafting inventory always opens, whereas Bukkit opens
	 * nothing without force unless a workbench stands there.
	 */
	public void openWorkbench(Location location, boolean force) {
		openInventory = new Inventory(10, "container.crafting");
	}

	/** The inventory this player has open, or null. */
	public Inventory getOpenInventory() {
		// Bukkit returns an InventoryView instead, which is the player's own crafting view when
		// nothing else is open.
		return openInventory;
	}

	public void closeInventory() {
		openInventory = null;
	}

	public Scoreboard getScoreboard() {
		return scoreboard;
	}

	public void setScoreboard(Scoreboard scoreboard) {
		this.scoreboard = scoreboard;
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		sounds.add(sound);
	}

	/** Every sound played to this player. */
	public List<Sound> getSounds() {
		return sounds;
	}

	public Collection<PotionEffect> getActivePotionEffects() {
		return new ArrayList<>(effects.values());
	}

	public void addPotionEffect(PotionEffect effect) {
		// A new effect always replaces one of the same type here; Bukkit's one-argument form keeps
		// the old one and returns false.
		effects.put(effect.getType(), effect);
	}

	public void removePotionEffect(PotionEffectType type) {
		effects.remove(type);
	}

	public boolean performCommand(String command) {
		return Bukkit.getServer().dispatchCommand(this, command);
	}

	/** A leading "/" runs a command; other text goes through the chat event to its recipients and the console. */
	public void chat(String message) {
		if (message.startsWith("/")) {
			performCommand(message.substring(1));
			return;
		}
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(this, message, new LinkedHashSet<>(Bukkit.getOnlinePlayers()));
		Bukkit.getPluginManager().callEvent(event);
		if (!event.isCancelled()) {
			String line = String.format(event.getFormat(), displayName, event.getMessage());
			for (Player recipient : event.getRecipients()) {
				recipient.sendMessage(line);
			}
			Bukkit.getServer().getConsoleSender().sendMessage(line);
		}
	}
}
