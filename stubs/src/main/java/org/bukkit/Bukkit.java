// Stand-in.
package org.bukkit;

import org.bukkit.command.*;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.entity.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;
import org.bukkit.scheduler.*;

public final class Bukkit {
	private static CraftServer server;
	public static void setServer(CraftServer server) { Bukkit.server = server; }
	public static Server getServer() { return server; }
	public static BukkitScheduler getScheduler() { return server; }
	public static PluginManager getPluginManager() { return server; }
	public static ConsoleCommandSender getConsoleSender() { return server; }
	/**
	 * Matches only the whole name, ignoring case, in this stub; Bukkit also accepts a unique name
	 * prefix.
	 */
	public static Player getPlayer(String name) { return server.getPlayer(name); }
	public static int broadcastMessage(String message) { return server.broadcastMessage(message); }
	public static boolean dispatchCommand(CommandSender sender, String line) { return server.dispatchCommand(sender, line); }
	public static Inventory createInventory(InventoryHolder owner, int size, String title) { return new CraftServer.Inv(new ItemStack[size], title); }
}
