// Stand-in.
package org.bukkit;

import org.bukkit.block.*;

public class Location {
	private final World world;
	private double x, y, z;
	public Location(World world, double x, double y, double z) { this.world = world; add(x, y, z); }

	public Location add(double x, double y, double z) { this.x += x; this.y += y; this.z += z; return this; }

	public Block getBlock() { return world.getBlockAt(getBlockX(), getBlockY(), getBlockZ()); }
	public int getBlockX() { return (int) Math.floor(x); }
	public int getBlockY() { return (int) Math.floor(y); }
	public int getBlockZ() { return (int) Math.floor(z); }
	public Location clone() { return new Location(world, x, y, z); }
	/**
	 * Prints only x y z, unlike Bukkit's Location, which also names the world and rotation.
	 */
	public String toString() { return x + " " + y + " " + z; }
}
