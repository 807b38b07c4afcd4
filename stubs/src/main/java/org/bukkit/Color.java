// Stand-in for the Bukkit/CraftBukkit 1.8 server API: only what the Lobby plugin calls.
package org.bukkit;

public final class Color {
	public static final Color RED = new Color(0xFF0000);
	public static final Color ORANGE = new Color(0xFFA500);
	public static final Color LIME = new Color(0x00FF00);
	public static final Color PURPLE = new Color(0x800080);
	public static final Color AQUA = new Color(0x00FFFF);
	public static final Color WHITE = new Color(0xFFFFFF);

	private final int rgb;

	private Color(int rgb) {
		this.rgb = rgb;
	}
}
