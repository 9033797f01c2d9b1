/*
 * Replaces the default quit message with the config's Quit template, where & becomes the colour
 * sign and %p% the player's display name, then broadcasts it with the plugin prefix.
 */
package me.EvveLin.listener;

import me.EvveLin.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class QuitListener implements Listener {
	
	public static String quit;
	
	@EventHandler
    public void onQuit(PlayerQuitEvent e)
    {
        Player p = e.getPlayer();
        // Cleared so only the broadcast below is shown; quit is a shared static that every quit
        // overwrites.
        e.setQuitMessage(null);
        quit = Main.getInstance().getConfig().getString("Quit");
		quit = quit.replaceAll("&", "§");
		quit = quit.replaceAll("%p%", p.getDisplayName());
		Bukkit.broadcastMessage(Main.pr + quit);
    }

}
