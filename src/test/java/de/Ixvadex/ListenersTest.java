/*
 * Fires events through the plugin manager to check the listeners: stick hiding, compass warps,
 * grappling hook, shield, gold plate jump, double jump, lobby weather and rank chat format.
 * Several tests also check that nothing happens in some cases, such as when the wrong item is held
 * or the player is in another world.
 */
package de.Ixvadex;

import static org.junit.jupiter.api.Assertions.*;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_8_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.util.Vector;
import org.junit.jupiter.api.Test;

import de.Ixvadex.Gadgets.Items;
import de.Ixvadex.Main.Main;

class ListenersTest extends LobbyTest {
	static Location at(String world, double x, double z) {
		return new Location(Bukkit.getWorld(world), x, 64, z);
	}

	/**
	 * Slot 0 is the held slot after joining, so the item is in hand unless a test changes slots.
	 */
	static void hold(Player p, Material m, String name) {
		p.getInventory().setItem(0, Items.createItem(m, 1, 0, name));
	}

	static void move(Player p) {
		fire(new PlayerMoveEvent(p));
	}

	@Test
	void stickHidesOthersAndShowsThemAgainButVanishedOnes() {
		CraftPlayer a = server.join("HideA", false), b = server.join("HideB", false);
		CraftPlayer c = server.join("HideC", false, "lobby.vanish.see"), v = server.join("HideV", true);
		v.chat("/vanish");
		// The player still holds the compass in slot 0, so this click must hide no one.
		rightClick(a);
		assertTrue(a.canSee(b), "compass in hand");
		a.getInventory().setHeldItemSlot(2);
		rightClick(a);
		assertFalse(a.canSee(b));
		// A second stick click shows players again, but a vanished player stays hidden from
		// players without lobby.vanish.see.
		rightClick(a);
		assertTrue(a.canSee(b));
		assertFalse(a.canSee(v));
		c.getInventory().setHeldItemSlot(2);
		rightClick(c);
		rightClick(c);
		assertTrue(c.canSee(v));
	}

	@Test
	void compassListsWarpsAndClickTeleports() {
		CraftPlayer op = server.join("WarpOp", true), p = server.join("WarpP", false);
		op.teleport(at("Lobby", 10, -5));
		op.chat("/setwarp Arena");
		rightClick(p);
		Inventory inv = p.getOpenInventory();
		assertEquals("§e§lTeleporter", inv.getName());
		int slot = 0;
		// The warp's slot is found by its display name rather than fixed in advance.
		while (!"Arena".equals(inv.getItem(slot).getItemMeta().getDisplayName())) {
			slot++;
		}
		assertEquals(Material.PAPER, inv.getItem(slot).getType());
		fire(new InventoryClickEvent(p, inv, slot));
		assertNull(p.getOpenInventory());
		assertEquals(0, p.getLocation().distance(at("Lobby", 10, -5)));
		assertTrue(p.getSounds().contains(Sound.ENDERMAN_TELEPORT));
		server.createWorld("Farm");
		p.teleport(at("Farm", 0, 0));
		rightClick(p);
		assertNull(p.getOpenInventory(), "other world");
	}

	@Test
	void grapplingHookPullsTowardsTheHookOnceItLands() {
		CraftPlayer p = server.join("Hook", false);
		Villager hook = new Villager(at("Lobby", 10.5, 0.5));
		// Neither this event with the compass held nor the FISHING state with the rod may move the
		// player; only IN_GROUND with the named rod pulls.
		fire(new PlayerFishEvent(p, hook, PlayerFishEvent.State.IN_GROUND));
		assertEquals(0, p.getVelocity().length(), "compass in hand");
		hold(p, Material.FISHING_ROD, "§c§lEnterhaken");
		fire(new PlayerFishEvent(p, hook, PlayerFishEvent.State.FISHING));
		assertEquals(0, p.getVelocity().length());
		fire(new PlayerFishEvent(p, hook, PlayerFishEvent.State.IN_GROUND));
		assertEquals(3, p.getVelocity().getX(), 1e-9);
		assertEquals(0, p.getVelocity().getZ(), 1e-9);
		assertEquals(1, p.getVelocity().getY(), 1e-9);
	}

	@Test
	void shieldPushesNearPlayersAwayUntilUsedAgain() {
		CraftPlayer p = server.join("Shield", false), near = server.join("ShieldN", false), far = server.join("ShieldF", false);
		near.teleport(at("Lobby", 2.5, 0.5));
		far.teleport(at("Lobby", 4.5, 0.5));
		hold(p, Material.EYE_OF_ENDER, "§4§lSchutzschild");
		assertTrue(rightClick(p).isCancelled());
		// The push shows only after server.tick runs the scheduled tasks. far stands two blocks
		// further along x and stays unpushed, which bounds the shield's range.
		server.tick(5);
		assertEquals(1, near.getVelocity().getX(), 1e-9);
		assertEquals(0.5, near.getVelocity().getY(), 1e-9);
		assertEquals(0, far.getVelocity().length());
		rightClick(p);
		assertFalse(Main.shieldPlayers.contains("Shield"));
		// Velocity is set to zero so that any push after the second click, which removed the
		// holder from Main.shieldPlayers, would show.
		near.setVelocity(new Vector(0, 0, 0));
		server.tick(10);
		assertEquals(0, near.getVelocity().length());
	}

	@Test
	void goldPlateLaunchesUp() {
		CraftPlayer p = server.join("Jump", false);
		// The first move is in Lobby without a plate and the second is on a plate in Farm; neither
		// may launch, and the check after them covers both.
		move(p);
		server.createWorld("Farm").getBlockAt(at("Farm", 0, 0)).setType(Material.GOLD_PLATE);
		p.teleport(at("Farm", 0, 0));
		move(p);
		assertEquals(0, p.getVelocity().length(), "no plate / other world");
		p.teleport(at("Lobby", 0, 0));
		// The plate goes in the player's own block, not in the block below.
		Bukkit.getWorld("Lobby").getBlockAt(p.getLocation()).setType(Material.GOLD_PLATE);
		move(p);
		assertEquals(1, p.getVelocity().getY(), 1e-9);
		assertTrue(p.getSounds().contains(Sound.ENDERDRAGON_WINGS));
	}

	@Test
	void doubleJumpOnGroundButNotForFlyers() {
		CraftPlayer p = server.join("Double", false), f = server.join("DoubleFly", true);
		// With air under the feet, moving must not allow flight; stone one block down turns on the
		// double jump.
		move(p);
		assertFalse(p.getAllowFlight(), "air below");
		Bukkit.getWorld("Lobby").getBlockAt(p.getLocation().subtract(0, 1, 0)).setType(Material.STONE);
		move(p);
		assertTrue(p.getAllowFlight());
		// The double jump cancels the toggle, turns flight off again and launches the player
		// straight up.
		assertTrue(fire(new PlayerToggleFlightEvent(p, true)).isCancelled());
		assertFalse(p.getAllowFlight());
		assertEquals(1, p.getVelocity().getY(), 1e-9);
		// After /fly the toggle is left to the game, with no launch.
		f.chat("/fly");
		assertFalse(fire(new PlayerToggleFlightEvent(f, true)).isCancelled());
		assertTrue(f.getAllowFlight());
		assertEquals(0, f.getVelocity().length());
	}

	@Test
	void noRainInTheLobbyOnly() {
		World lobby = Bukkit.getWorld("Lobby"), farm = server.createWorld("Farm");
		lobby.setStorm(true);
		farm.setStorm(true);
		assertFalse(lobby.hasStorm());
		assertTrue(farm.hasStorm());
	}

	@Test
	void chatUsesTheHighestRankFormatAndKeepsPercent() {
		CraftPlayer a = server.join("ChatAdmin", false, "lobby.admin", "lobby.Wood"), s = server.join("ChatSp", false);
		a.chat("hi");
		assertEquals("§4Admin : ChatAdmin: §fhi", last(s));
		// A percent sign in the text must pass through the chat format unchanged.
		s.chat("100% sicher");
		assertEquals("§8Spieler : ChatSp: §f100% sicher", last(a));
	}
}
