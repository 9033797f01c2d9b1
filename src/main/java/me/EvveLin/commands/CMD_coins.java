/*
 * Answers the exact chat command /coins by cancelling it and telling the player their points
 * balance, read from MySQLPoints.
 */
package me.EvveLin.commands;

import me.EvveLin.apis.MySQLPoints;
import me.EvveLin.main.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class CMD_coins implements Listener {
	
	@EventHandler
	public void on(PlayerCommandPreprocessEvent e) {
		// Only the whole message matches, case ignored, so "/coins x" is left to normal command
		// handling.
		if(e.getMessage().equalsIgnoreCase("/coins")) {
			e.setCancelled(true);
			e.getPlayer().sendMessage(Main.pr + "§7Du hast §e" + MySQLPoints.getPoints(e.getPlayer().getUniqueId()) + "§7 Coins");
		}
	}

}
