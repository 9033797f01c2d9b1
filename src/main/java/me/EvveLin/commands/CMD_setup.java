/*
 * Handles the setup command, which moves the world spawn to the sender's block position if they
 * hold kbffa.setup. On every join it also teleports the player to that world's spawn.
 */
package me.EvveLin.commands;

import me.EvveLin.main.Main;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class CMD_setup implements CommandExecutor, Listener {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		if(!p.hasPermission("kbffa.setup")) {
			p.sendMessage(Main.noperm);
		} else {
			Location loc = p.getLocation();
			// Passes floored block coordinates, so the fraction is lost: standing at 10.7 70 -2.5
			// sets the spawn to 10 70 -3.
			p.getWorld().setSpawnLocation(loc.getBlockX(), loc.getBlockY(), loc.getBlockZ());
			p.sendMessage(Main.pr + "§aDer Spawn wurde gesetzt!");
		}
		// Returns true in both branches, so the server never shows the command's usage text.
		return true;
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		e.getPlayer().teleport(e.getPlayer().getWorld().getSpawnLocation());
	}

}
