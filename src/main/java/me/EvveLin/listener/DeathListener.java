/*
 * Handles death and respawn in the arena. On death the drops are cleared, a respawn is forced one
 * tick later, and the message comes from the Death or Kill template in the config. On a kill the
 * killer gets 2 points and the victim loses 1 through the setcoins command run as console. Every
 * respawn refills the blaze rod and the PowerUP opener that Kits listens for.
 */
package me.EvveLin.listener;

import me.EvveLin.apis.ItemBuilder;
import me.EvveLin.apis.MySQLCoins;
import me.EvveLin.main.Main;

import net.minecraft.server.v1_8_R3.PacketPlayInClientCommand;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;

public class DeathListener implements Listener {
	
	public static int die;
	
	@EventHandler
    public void onRespawn(PlayerRespawnEvent e)
    {
        giveItems(e.getPlayer());
    }
	
	public static void giveItems(Player p)
    {
        ItemStack kstick = new ItemStack(Material.BLAZE_ROD, 1);
        kstick.addUnsafeEnchantment(Enchantment.KNOCKBACK, 1);
        p.getInventory().setItem(0, kstick);
        p.getInventory().setItem(8, new ItemBuilder(Material.BLAZE_POWDER)
				.setDisplay("§bPowerUP §7(Rechtsklick)")
				.build());
    }
	
	/**
	 * HIGHEST runs after onDeath, so on kills this death message replaces the generic one.
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
    public void onPlayerDeath(final PlayerDeathEvent e) {
		Player p = e.getEntity();
		e.getDrops().clear();
		// Scheduled before the killer check, so deaths without a killer are respawned too.
		respawn(p, 1);
		
		// Deaths without a killer keep the message set in onDeath
		if(p.getKiller() == null) {
			return;
		}
		
				// & becomes the colour sign, %k% the killer's display name and %p% the victim's;
				// replaceAll reads these as regex, and they match literally.
				Main.kill = Main.getInstance().getConfig().getString("Kill");
				Main.kill = Main.kill.replaceAll("&", "§");
				Main.kill = Main.kill.replaceAll("%k%", p.getKiller().getDisplayName());
				Main.kill = Main.kill.replaceAll("%p%", p.getDisplayName());
		
					e.setDeathMessage(Main.pr + Main.kill);
					// The console has every permission, so this passes CMD_setcoins' check and
					// uses the same path as a manual change.
					Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "setcoins " + p.getKiller().getName() + " 2");
					
					// A victim whose balance is 0 loses nothing.
					if(MySQLCoins.getPoints(p.getUniqueId()) > 0) {
					Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "setcoins " + p.getName() + " -1");
				}
    }
	
	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
				Main.death = Main.getInstance().getConfig().getString("Death");
				Main.death = Main.death.replaceAll("&", "§");
				Main.death = Main.death.replaceAll("%p%", e.getEntity().getDisplayName());
					e.setDeathMessage(Main.pr + Main.death);
	}
	
	/**
	 * Sends the client's respawn request from the server side after time ticks, so the death
	 * screen is skipped; it depends on the v1_8_R3 server classes.
	 */
	public void respawn(final Player player, int time)
	{
		Bukkit.getScheduler().runTaskLater(Main.instance, new Runnable()
	    {
	      public void run()
	      {
	        ((CraftPlayer)player).getHandle().playerConnection.a(new PacketPlayInClientCommand(PacketPlayInClientCommand.EnumClientCommand.PERFORM_RESPAWN));
	      }
	    }, time);
	}

}
