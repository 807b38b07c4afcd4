// Stand-in for the Bukkit/CraftBukkit 1.8 server API: only what the Lobby plugin calls.
package net.minecraft.server.v1_8_R1;

public class ChatComponentText implements IChatBaseComponent {
	private final String text;

	public ChatComponentText(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}
}
