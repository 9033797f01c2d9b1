/*
 * On join, replaces the default join message with the configured Join text. It turns & into § and
 * %p% into the display name, broadcasts the result with the plugin prefix, and hands the player
 * the starting items through DeathListener.giveItems.
 */
package me.EvveLin.listener;

import me.EvveLin.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener {
	
	public static String join;
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		// Null suppresses the server's own join line, so only the configured message is shown.
		e.setJoinMessage(null);
		join = Main.getInstance().getConfig().getString("Join");
		join = join.replaceAll("&", "§");
		join = join.replaceAll("%p%", p.getDisplayName());
		Bukkit.broadcastMessage(Main.pr + join);
		DeathListener.giveItems(p);
	}

}
