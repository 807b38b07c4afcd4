/*
 * Sends one player a tab-list header and footer by building the server's header/footer packet
 * directly, using the v1_8_R1 server classes it imports.
 */
package de.Ixvadex.manager;

import java.lang.reflect.Field;

import net.minecraft.server.v1_8_R1.ChatComponentText;
import net.minecraft.server.v1_8_R1.PacketPlayOutPlayerListHeaderFooter;

import org.bukkit.craftbukkit.v1_8_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class TablistAPI {

	public static void sendTablist(Player p, String header, String footer) {
		PacketPlayOutPlayerListHeaderFooter packet = new PacketPlayOutPlayerListHeaderFooter(new ChatComponentText(header));
		// The packet has no footer setter, so the private field "b" is set directly.
		try {
			Field field = packet.getClass().getDeclaredField("b");
			field.setAccessible(true);
			field.set(packet, new ChatComponentText(footer));
		} catch(Exception e) {
			// If the field cannot be set, the stack trace is printed and the packet is still sent,
			// with only the header.
			e.printStackTrace();
		}
		((CraftPlayer) p).getHandle().playerConnection.sendPacket(packet);
	}
}
