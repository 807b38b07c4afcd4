/*
 * Checks the plugin's commands and lobby rules: time, private messages, broadcast, ender chest,
 * hat, AFK, the ping MOTD, build and damage protection, gadget and boots menus and free-item
 * signs. Commands are sent as chat. Results are read from a player's last message, from the open
 * inventory or from whether a fired event was cancelled.
 */
package de.Ixvadex;

import static org.junit.jupiter.api.Assertions.*;

import de.Ixvadex.Utils.Var;
import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.entity.*;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.junit.jupiter.api.Test;

class LobbyJobsTest extends LobbyTest {
	/**
	 * The reply expected wherever a player lacks the permission that a command checks.
	 */
	static final String NOPERM = Var.fehler + "§cDu hast keine Berechtigung dazu";

	@Test
	void dayAndNightSetTheTimeWithLobbyWorld() {
		Player p = server.join("Dan", false, "lobby.world"), n = server.join("Nid", false);
		p.chat("/day");
		assertEquals(200, p.getWorld().getTime());
		p.chat("/night");
		assertEquals(15000, p.getWorld().getTime());
		n.chat("/day");
		assertEquals(NOPERM, last(n));
		// Cleared so that the next check cannot pass on the reply left by /day; the time stays at
		// 15000.
		n.getMessages().clear();
		n.chat("/night");
		assertEquals(NOPERM, last(n));
		assertEquals(15000, p.getWorld().getTime());
	}

	@Test
	void msgReachesBothSides() {
		Player a = server.join("Ann", false), b = server.join("Bob", false);
		a.chat("/msg Bob hi there");
		assertEquals(Var.msg + "§7[§aDu§7] §8--> §7[§cBob§7] §8>> §7 hi there", last(a));
		assertEquals(Var.msg + "§7[§aAnn §8--> §7[§cDir§7] §8>> §7 hi there", last(b));
		a.chat("/msg Bob");
		assertEquals(Var.prefix + "§aBenutze /msg <Spieler> <Nachricht>", last(a));
		// Server.getPlayer also matches name prefixes, so this reaches the offline reply only
		// while no online player's name starts with Zed.
		a.chat("/msg Zed hi");
		assertEquals(Var.prefix + "§fDieser Spieler §cZed §fist nicht Online!", last(a));
	}

	@Test
	void broadcastGoesToEveryone() {
		Player a = server.join("Cas", false, "lobby.broadcast"), b = server.join("Cid", false);
		a.chat("/broadcast hi all");
		assertEquals(Var.prefix + "§c§lBroadcast §8§l>> §a§lhi all ", last(b));
		a.chat("/broadcast");
		assertEquals(Var.prefix + "§aBenutze: /broadcast <Nachricht>", last(a));
		b.chat("/broadcast hi");
		assertEquals(NOPERM, last(b));
		// Run from the console, the command replies that a player is required, and the reply is
		// read from the console's own messages.
		server.dispatchCommand(server.getConsoleSender(), "broadcast hi");
		java.util.List<String> c = server.getConsoleSender().getMessages();
		assertEquals(Var.prefix + "§cDu musst ein Spieler sein!", c.get(c.size() - 1));
	}

	@Test
	void enderchestHatAndAfk() {
		Player a = server.join("Eve", false, "lobby.enderchest", "lobby.hat"), b = server.join("Eli", false);
		a.chat("/enderchest");
		assertSame(a.getEnderChest(), a.getOpenInventory());
		a.chat("/enderchest Eli");
		assertSame(b.getEnderChest(), a.getOpenInventory());
		a.chat("/enderchest Zed");
		assertEquals(Var.prefix + "Der Spieler ist nicht online", last(a));
		// Slot 0 is the held slot, so /hat moves this helmet onto the head.
		a.getInventory().setItem(0, new ItemStack(Material.DIAMOND_HELMET));
		a.chat("/hat");
		assertEquals(Material.DIAMOND_HELMET, a.getInventory().getHelmet().getType());
		// s stops at the section sign; the next character picks the colour, a on going AFK and c
		// on returning.
		String s = "§7[§a§lLobby§7] Der Spieler §";
		a.chat("/afk");
		assertEquals(s + "a§8Spieler §7| §8Eve §7ist nun AFK", last(b));
		a.chat("/afk");
		assertEquals(s + "c§8Spieler §7| §8Eve §7ist nun nicht mehr AFK", last(b));
	}

	@Test
	void motdAnswersThePing() {
		assertEquals("§aLobby \n <- §6Steht fur die Zweite Zeile", server.ping());
	}

	@Test
	void lobbyIsProtected() {
		Player no = server.join("Nob", false), ok = server.join("Oki", false, "lobby.place", "lobby.destroy", "lobby.drop", "lobby.pickup"), far = server.join("Far", false);
		far.teleport(new Location(server.createWorld("Farm"), 0, 64, 0));
		// This block is in the Lobby world for all three players, so the uncancelled place and
		// break events for far show that the check follows the player's world.
		Block b = no.getWorld().getBlockAt(1, 64, 1);
		for (Player p : new Player[] {no, ok, far}) {
			// c is true only for the Lobby player without permissions, whose building, drops and
			// pickups are cancelled. lobby is true for both Lobby players, whose damage, hunger
			// and inventory clicks are cancelled whatever their permissions.
			boolean c = p == no, lobby = p != far;
			assertEquals(c, fire(new BlockPlaceEvent(b, p)).isCancelled());
			assertEquals(c, fire(new BlockBreakEvent(b, p)).isCancelled());
			assertEquals(c, fire(new PlayerDropItemEvent(p)).isCancelled());
			assertEquals(c, fire(new PlayerPickupItemEvent(p)).isCancelled());
			assertEquals(lobby, fire(new EntityDamageEvent(p, 1)).isCancelled());
			assertEquals(lobby, fire(new FoodLevelChangeEvent(p, 5)).isCancelled());
			assertEquals(lobby, fire(new InventoryClickEvent(p, p.getInventory(), 3)).isCancelled());
		}
		Villager v = new Villager(no.getLocation());
		assertFalse(fire(new EntityDamageEvent(v, 1)).isCancelled());
		v.setCustomName("§7Boots");
		assertTrue(fire(new EntityDamageEvent(v, 1)).isCancelled());
	}

	@Test
	void gadgetAndBootsMenus() {
		Player p = server.join("Gad", false);
		// Slot 6 holds the gadgets chest after joining.
		p.getInventory().setHeldItemSlot(6);
		rightClick(p);
		Inventory inv = p.getOpenInventory();
		assertEquals("§a§lGadgets", inv.getName());
		fire(new InventoryClickEvent(p, inv, 2));
		assertEquals("§c§lEnterhaken", p.getInventory().getItem(5).getItemMeta().getDisplayName());
		Villager v = new Villager(p.getLocation());
		v.setCustomName("§7Boots");
		// Using the boots villager is cancelled and opens a menu with six coloured boots in slots
		// 1 to 6.
		assertTrue(fire(new PlayerInteractEntityEvent(p, v)).isCancelled());
		Color[] c = {Color.RED, Color.ORANGE, Color.LIME, Color.PURPLE, Color.AQUA, Color.WHITE};
		for (int i = 0; i < 6; i++) {
			ItemStack boots = p.getOpenInventory().getItem(i + 1);
			assertEquals(Material.LEATHER_BOOTS, boots.getType());
			assertEquals(c[i], ((LeatherArmorMeta) boots.getItemMeta()).getColor());
		}
	}

	@Test
	void freeSigns() {
		Player p = server.join("Sig", false, "System.sign.create"), n = server.join("Nos", false);
		p.getInventory().setHeldItemSlot(1);
		Block b = p.getWorld().getBlockAt(5, 64, 5);
		// Three invalid signs are tried: one written by a player without System.sign.create, one
		// with no item line and one with no amount line. Each must be removed, leaving air.
		for (int i = 0; i < 3; i++) {
			b.setType(Material.SIGN_POST);
			server.writeSign(i == 0 ? n : p, b, "[Free]", i == 1 ? "" : "264", i == 2 ? "" : "5", "");
			assertEquals(Material.AIR, b.getType());
		}
		b.setType(Material.SIGN_POST);
		server.writeSign(p, b, "[Free]", "264", "5", "");
		Sign s = (Sign) b.getState();
		assertEquals("§cFree§8-§cItems", s.getLine(0));
		assertEquals("§8--- §4System §8---", s.getLine(3));
		fire(new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, null, b));
		// 264 is DIAMOND's id in Material, so the valid sign fills all 36 slots with stacks of 5
		// diamonds.
		ItemStack[] items = p.getOpenInventory().getContents();
		assertEquals(36, items.length);
		for (ItemStack it : items) {
			assertEquals(Material.DIAMOND, it.getType());
			assertEquals(5, it.getAmount());
		}
		// Letters put in the item line after creation are rejected when the sign is used.
		s.setLine(1, "abc");
		s.update(true);
		fire(new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, null, b));
		assertEquals(Var.prefix + "§cUngueltige zeichen enthalten!", last(p));
	}
}
