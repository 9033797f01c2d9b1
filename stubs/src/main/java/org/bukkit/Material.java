// Stand-in.
package org.bukkit;
public enum Material {
	AIR, ARROW, BARRIER, BLAZE_POWDER, BLAZE_ROD, BOW, COAL, SNOW_BALL, SNOW_BLOCK, STAINED_GLASS_PANE, STICK, STONE
}
