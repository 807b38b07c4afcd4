// Stand-in for the Bukkit/CraftBukkit 1.8 server API: only what the Lobby plugin calls.
package org.bukkit;

public enum Material {
	AIR(0), STONE(1), SIGN_POST(63), WALL_SIGN(68), GOLD_PLATE(147), STICK(280), COMPASS(345), CHEST(54),
	ENDER_PEARL(368), FISHING_ROD(346), EYE_OF_ENDER(381), LEATHER_BOOTS(301), SKULL_ITEM(397), DIAMOND(264),
	DIAMOND_HELMET(310), PAPER(339);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public static Material getMaterial(int id) {
		for (Material material : values()) {
			if (material.id == id) {
				return material;
			}
		}
		return null;
	}
}
