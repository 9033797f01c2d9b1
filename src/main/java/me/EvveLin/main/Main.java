/*
 * Sets the plugin up when it is enabled. It writes the default config values to disk and reads the
 * kill height, the prefix and the no-permission text into static fields, with colour codes
 * converted. It then prepares the MySQL coins table and registers the listeners and commands. A
 * repeating task reads the static die height on each run. Its runs happen on the main thread after
 * onEnable returns, so it sees the loaded value.
 */
package me.EvveLin.main;

import java.sql.PreparedStatement;
import java.sql.SQLException;

import me.EvveLin.apis.MySQLCoins;
import me.EvveLin.apis.MySQLFile;
import me.EvveLin.commands.CMD_coins;
import me.EvveLin.commands.CMD_setcoins;
import me.EvveLin.commands.CMD_setup;
import me.EvveLin.items.Kits;
import me.EvveLin.listener.DeathListener;
import me.EvveLin.listener.EventListener;
import me.EvveLin.listener.JoinListener;
import me.EvveLin.listener.QuitListener;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
  public static String pr;
  public static String noperm;
  public static String kill;
  public static String dead;
  public static int die;
  public static String death;

/**
 * Set first thing in onEnable; getInstance returns null before that.
 */
public static Main instance;
	
	@Override
	public void onEnable() {
		
		instance = this;
		
		// Every 10 ticks, kill players at or below the configured "Die" height
		Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {

			@Override
			public void run() {
				for(final Player all : Bukkit.getServer().getOnlinePlayers()) {
					
					
					
					// Block Y at or below die counts, so with Die set to 0 a player at y 0 is
					// killed but one at y 1 is not.
					if(all.getLocation().getBlockY() <= die) {
						all.setHealth(0.0D);
						Bukkit.broadcastMessage(pr + death);
					}
				}
			
			}
			
		}, 0L, 10L);
		
		
		// Copies keys from the bundled default config into the loaded config and writes it to the
		// data folder, so the later getInt and getString calls find them.
		getConfig().options().copyDefaults(true);
		saveConfig();
		
		die = getConfig().getInt("Die");
		

		
		getConfig().options().copyDefaults(true);
		saveConfig();
		
		
		pr = getConfig().getString("Prefix");
		// Turns & colour codes into section signs; if the Prefix key is absent, pr is null and
		// this call throws.
		pr = pr.replaceAll("&","§");
		getConfig().options().copyDefaults(true);
		saveConfig();
		
	
		
		noperm = getConfig().getString("NoPerm");
		noperm = noperm.replaceAll("&", "§");
		
		MySQLFile file = new MySQLFile();
		file.setStandard();
		file.readData();
		
		
		MySQLCoins.connect();
		
		final PreparedStatement ps;
		
		try {
			// IF NOT EXISTS lets this run on every restart; a failure is only printed and enabling
			// continues.
			ps = MySQLCoins.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS coins(coins INT(100), UUID VARCHAR(100))");
			ps.executeUpdate();
			ps.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
		
		System.out.println("####################");
		System.out.println("#    KBFFA v0.2    #");
		System.out.println("#      Example     #");
		System.out.println("####################");
		

		Bukkit.getPluginManager().registerEvents(new JoinListener(), this);
		Bukkit.getPluginManager().registerEvents(new QuitListener(), this);
		Bukkit.getPluginManager().registerEvents(new EventListener(), this);
		Bukkit.getPluginManager().registerEvents(new DeathListener(), this);
		Bukkit.getPluginManager().registerEvents(new Kits(), this);
		Bukkit.getPluginManager().registerEvents(new CMD_setup(), this);
		Bukkit.getPluginManager().registerEvents(new CMD_coins(), this);


	
		// This executor is a separate CMD_setup object from the listener registered above.
		this.getCommand("setup").setExecutor(new CMD_setup());
		this.getCommand("setcoins").setExecutor(new CMD_setcoins());
	
	
	
	}
	@Override
	public void onDisable() {
		System.out.println("\ufffdbKnockbackFFA v0.1 wurde deaktiviert");
		System.out.println("\ufffd2Programmiert von Example");
	}
	
	public static Main getInstance() {
		return instance;
	}
	

}
