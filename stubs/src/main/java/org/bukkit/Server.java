// Stand-in.
package org.bukkit;
public interface Server {
	org.bukkit.scheduler.BukkitScheduler getScheduler();
	java.util.Collection<? extends org.bukkit.entity.Player> getOnlinePlayers();
}
