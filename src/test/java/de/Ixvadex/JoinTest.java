/*
 * Checks joining. In the Lobby world the player's state is reset and the items, rank name, sidebar
 * and tab-list text are set. Vanished players stay hidden from newcomers who lack
 * lobby.vanish.see. Team members announce joining and leaving, and a player who joins in another
 * world keeps the inventory.
 */
package de.Ixvadex;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.server.v1_8_R1.*;
import org.bukkit.*;
import org.bukkit.craftbukkit.v1_8_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.inventory.*;
import org.bukkit.potion.*;
import org.bukkit.scoreboard.DisplaySlot;
import org.junit.jupiter.api.Test;

class JoinTest extends LobbyTest {
	@Test
	void lobbyJoinResetsGivesItemsNamesSidebarTablistAndHidesVanished() {
		// Level, food, game mode, slot 4 and a potion effect are changed before the join, so each
		// assertion after the join shows a reset.
		CraftPlayer p = new CraftPlayer("Ada");
		p.getPermissions().add("lobby.admin");
		p.setLevel(3);
		p.setExp(0.5f);
		p.setFoodLevel(2);
		p.setGameMode(GameMode.CREATIVE);
		p.getInventory().setItem(4, new ItemStack(Material.DIAMOND));
		p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 100, 1));
		server.join(p);
		assertTrue(p.getActivePotionEffects().isEmpty());
		assertEquals(0, p.getLevel());
		assertEquals(0, p.getExp());
		assertEquals(20, p.getFoodLevel());
		assertEquals(6, p.getHealthScale());
		assertEquals(GameMode.SURVIVAL, p.getGameMode());
		assertNull(p.getInventory().getItem(4));
		Material[] m = {Material.COMPASS, Material.STICK, Material.CHEST};
		String[] n = {"§e§lTeleporter", "§6§lSpieler Verstecken", "§a§lGadgets"};
		for (int i = 0; i < 3; i++) {
			// The lobby items sit in slots 0, 2 and 6, matched in order to m and n.
			ItemStack it = p.getInventory().getItem(new int[] {0, 2, 6}[i]);
			assertEquals(m[i], it.getType());
			assertEquals(n[i], it.getItemMeta().getDisplayName());
		}
		assertEquals("§4Admin §7| §4Ada", p.getDisplayName());
		assertEquals("§4Admin §7| §4Ada", p.getPlayerListName());
		assertEquals(4, p.getScoreboard().getObjective(DisplaySlot.SIDEBAR).getScore("§4Admin").getScore());
		// The header and footer packet must be the last packet sent during the join; any packet
		// sent after it makes this cast fail.
		java.util.List<Packet> sent = p.getHandle().playerConnection.sent;
		PacketPlayOutPlayerListHeaderFooter t = (PacketPlayOutPlayerListHeaderFooter) sent.get(sent.size() - 1);
		assertEquals("§eSERVERNAME.DE \n fuer die zweite Zeile!", t.getHeader().getText());
		assertEquals("§6JETZT §6§lPREMIUM §6KAUFEN \n §7SHOP.SERVERNAME.DE", t.getFooter().getText());
		Player b = server.join("Bea", false);
		assertEquals("§8Spieler §7| §8Bea", b.getDisplayName());
		assertEquals("§8Spieler §7| §8Bea", b.getPlayerListName());
		Player v = server.join("Vic", true);
		v.chat("/vanish");
		// These players join after the vanish, so joining itself must hide players who are already
		// vanished, unless the newcomer holds lobby.vanish.see.
		assertFalse(server.join("Wes", false).canSee(v));
		assertTrue(server.join("Sue", false, "lobby.vanish.see").canSee(v));
	}

	@Test
	void teamJoinMessagesAndOtherWorldKeepsInventory() {
		Player o = server.join("Ole", false), t = server.join("Tom", false, "teamjoin");
		assertEquals("§4Das Teammitglied §aTom§4 hat den Server betreten!", last(o));
		server.quit(t);
		assertEquals("§eTom§4 hat den Server verlassen", last(o));
		CraftPlayer f = new CraftPlayer("Fay");
		// This player stands in Farm when joining and keeps slot 4, so the reset depends on the
		// world.
		f.teleport(new Location(server.createWorld("Farm"), 0, 64, 0));
		f.getInventory().setItem(4, new ItemStack(Material.DIAMOND));
		server.join(f);
		assertEquals(Material.DIAMOND, f.getInventory().getItem(4).getType());
	}
}
