// Stand-in for the Bukkit/CraftBukkit 1.8 server API: only what the Lobby plugin calls.
package net.minecraft.server.v1_8_R1;

public class PacketPlayOutPlayerListHeaderFooter implements Packet {
	private final IChatBaseComponent a;
	private IChatBaseComponent b;

	public PacketPlayOutPlayerListHeaderFooter(IChatBaseComponent header) {
		a = header;
	}

	public IChatBaseComponent getHeader() {
		return a;
	}

	public IChatBaseComponent getFooter() {
		return b;
	}
}
