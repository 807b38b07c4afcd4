/*
 * Drives the plugin's commands through a test server. The tests join players, type commands with
 * chat, and check the messages players receive, world state, inventories and the Compass.yml file.
 * Players joined with true get past the permission checks. Players joined with false are denied
 * unless a permission is passed as a third argument, as the denial, vanish and report checks show.
 */
package de.Ixvadex;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.Collections;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R1.entity.CraftPlayer;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.junit.jupiter.api.Test;

import de.Ixvadex.Utils.Var;

class CommandsTest extends LobbyTest {
	@Test
	void spawnAndWarps() {
		CraftPlayer p = server.join("Sam", true);
		p.chat("/spawn");
		// Before any /setspawn no spawn exists, so the not-set message is expected.
		assertEquals(Var.prefix + "§cDer Spawn wurde noch nicht gesetzt!", last(p));
		World w = Bukkit.getWorld("Lobby");
		p.teleport(new Location(w, 3.5, 70, -2.5, 91.7f, 10f));
		p.chat("/setspawn");
		// Moving away first proves that /spawn really teleports back.
		p.teleport(new Location(w, 40, 64, 40));
		p.chat("/spawn");
		Location l = p.getLocation();
		assertSame(w, l.getWorld());
		assertEquals(3.5, l.getX());
		assertEquals(70, l.getY());
		assertEquals(-2.5, l.getZ());
		// Yaw and pitch are floats, so they are compared with a tolerance.
		assertEquals(91.7f, l.getYaw(), 0.001);
		assertEquals(10f, l.getPitch(), 0.001);
		p.chat("/setwarp Farm");
		// Reading the file from disk checks what /setwarp wrote there. The warp keeps the sender's
		// current location, which is still the spawn spot, so Z is -2.5 and Yaw is 91.7.
		YamlConfiguration c = YamlConfiguration.loadConfiguration(new File("plugins/System/Compass.yml"));
		assertEquals("Lobby", c.getString("Farm.World"));
		assertEquals(-2.5, c.getDouble("Farm.Z"));
		// The yaw passes through a float and a YAML double, so 91.7 is compared with a tolerance.
		assertEquals(91.7, c.getDouble("Farm.Yaw"), 0.001);
	}

	@Test
	void flyGmHealVanish() {
		CraftPlayer p = server.join("Fia", true), o = server.join("Olli", false), s = server.join("Seher", false, "lobby.vanish.see");
		p.chat("/fly");
		assertTrue(p.getAllowFlight());
		p.setFlying(true);
		p.chat("/fly");
		// The second /fly must clear both allowFlight and flying.
		assertFalse(p.getAllowFlight() || p.isFlying());
		p.chat("/gm 1");
		assertEquals(GameMode.CREATIVE, p.getGameMode());
		o.setHealth(3);
		o.setFoodLevel(2);
		p.chat("/heal Olli");
		assertEquals(20, o.getHealth());
		assertEquals(20, o.getFoodLevel());
		p.setHealth(5);
		p.chat("/heal");
		assertEquals(20, p.getHealth());
		p.chat("/vanish");
		// o lacks lobby.vanish.see and loses sight of p, while s, joined with that permission, can
		// still see p.
		assertFalse(o.canSee(p));
		assertTrue(s.canSee(p));
		p.chat("/vanish");
		assertTrue(o.canSee(p));
	}

	@Test
	void repairSkullInvseeWorkbench() {
		CraftPlayer p = server.join("Ira", true), t = server.join("Tom", false);
		p.chat("/invsee Tom");
		assertSame(t.getInventory(), p.getOpenInventory());
		p.closeInventory();
		p.chat("/workbench");
		// The crafting view opened by /workbench is recognised by its container.crafting name.
		assertEquals("container.crafting", p.getOpenInventory().getName());
		// Slot 0 is the held slot at join, so the damaged helmet is the item /repair sees.
		p.getInventory().setItem(0, new ItemStack(Material.DIAMOND_HELMET, 1, (short) 40));
		p.chat("/repair");
		assertEquals(0, p.getItemInHand().getDurability());
		// Slot 1 is empty, so the hand reports AIR and the no-item message follows.
		p.getInventory().setHeldItemSlot(1);
		p.chat("/repair");
		assertEquals(Var.prefix + "§cDu hast kein Item in der Hand!", last(p));
		p.chat("/skull Notch");
		// With slot 0 taken by the helmet, the head lands in the first free slot, which is 1.
		ItemStack s = p.getInventory().getItem(1);
		assertEquals(Material.SKULL_ITEM, s.getType());
		assertEquals(3, s.getDurability());
		assertEquals("Notch", ((SkullMeta) s.getItemMeta()).getOwner());
	}

	@Test
	void messages() {
		CraftPlayer p = server.join("Mia", true), t = server.join("Tim", false), r = server.join("Rex", false, "lobby.report.see");
		String author = Var.prefix + "§bPlugin by §4§lLumen";
		// Sent from the console, /author must still answer, because it does not cast the sender.
		server.dispatchCommand(server.getConsoleSender(), "author");
		List<String> console = server.getConsoleSender().getMessages();
		assertEquals(author, console.get(console.size() - 1));
		p.chat("/author");
		assertEquals(author, last(p));
		p.chat("/yt");
		// The yt and ts texts come from the config after & and %pr% substitution.
		assertEquals(Var.prefix + "§aDen §5YT §aRang vergeben wir, wenn du 25000 §5Abonnenten §ahast!", last(p));
		p.chat("/ts");
		assertEquals(Var.prefix + "§aUnser TS§8: §7ts.deinservername.net", last(p));
		// The reported player's message count is noted first, to prove the report never reaches
		// them.
		int n = t.getMessages().size();
		p.chat("/report Tim spammt im Chat");
		assertEquals(Var.prefix + "§cMia §7hat §cTim §7gemeldet. Grund: §espammt im Chat", last(r));
		assertEquals(n, t.getMessages().size());
		assertEquals(Var.prefix + "§aDein Report wurde gesendet!", last(p));
		p.chat("/sudo Tim /position");
		// With a leading slash, /sudo makes the target run /position, so the block coordinates 0,
		// 64, 0 of the join point are sent to the target.
		assertEquals(Var.prefix + "§aX: 0 Y: 64 Z: 0 §7Welt: Lobby", last(t));
		p.chat("/sudo Tim hallo du");
		// Without a slash the text becomes chat, and r receives it as its latest message.
		assertTrue(last(r).endsWith("hallo du"), last(r));
		assertEquals(Var.prefix + "§bTim §ahat §7hallo du §aausgefuehrt!", last(p));
	}

	@Test
	void clearChatBlanksEveryonesChat() {
		CraftPlayer p = server.join("Cleo", false, "lobby.cc"), o = server.join("Olaf", false);
		int n = o.getMessages().size();
		// Every other player must get exactly 160 empty lines, followed by a single message naming
		// the clearer's list name.
		p.chat("/clearchat");
		List<String> m = o.getMessages().subList(n, o.getMessages().size());
		assertEquals(Collections.nCopies(160, ""), m.subList(0, 160));
		String done = Var.prefix + "§aDer Chat wurde von " + p.getPlayerListName() + " §ageleert!";
		assertEquals(Collections.singletonList(done), m.subList(160, m.size()));
		assertEquals(done, last(p));
	}

	@Test
	void zeitSetsTheWorldTime() {
		CraftPlayer p = server.join("Zoe", true);
		p.chat("/zeit 6000");
		// The tick count is set on the sender's world, which is the Lobby world here.
		assertEquals(6000, Bukkit.getWorld("Lobby").getTime());
		assertEquals(Var.prefix + "§bUhrzeit: 6000", last(p));
	}

	@Test
	void deniedUsageAndOfflineBranches() {
		CraftPlayer n = server.join("Nils", false), a = server.join("Ada", true);
		// Each of these commands needs a permission n lacks, so every one must give the denial
		// message. The command text is passed as the assertion message to show which one failed.
		for (String c : new String[] {"setspawn", "fly", "setwarp x", "vanish", "invsee Ada", "gm 1", "heal", "sudo Ada hi",
				"repair", "skull x", "workbench", "zeit 1", "clearchat"}) {
			n.chat("/" + c);
			assertEquals(Var.fehler + "§cDu hast keine Berechtigung dazu", last(n), c);
		}
		// No inventory was opened and no flight was granted along the way.
		assertNull(n.getOpenInventory());
		assertFalse(n.getAllowFlight());
		for (String c : new String[] {"gm 7", "zeit abc", "zeit", "setwarp", "invsee", "heal a b", "sudo Ada", "skull", "report Ada"}) {
			a.chat("/" + c);
			// Only the first word is compared, so "zeit abc" must give a usage line starting with
			// /zeit.
			assertTrue(last(a).startsWith(Var.prefix + "§aBenutze: /" + c.split(" ")[0]), c);
		}
		// /gm 7 must leave the game mode unchanged.
		assertEquals(GameMode.SURVIVAL, a.getGameMode());
		// Names of players who are not online must reach each command's offline branch.
		for (String c : new String[] {"invsee Xy", "heal Xy", "sudo Xy hi", "report Xy weil"}) {
			a.chat("/" + c);
			assertEquals(Var.prefix + "Der Spieler ist nicht online", last(a), c);
		}
	}
}
