/*
 * Manages mysql.yml in the plugin's data folder. setStandard writes the default connection
 * settings while keeping values the file already holds, and readData copies the five settings into
 * MySQLCoins' static fields. readData must therefore run before MySQLCoins.connect.
 */
package me.EvveLin.apis;

import java.io.File;
import java.io.IOException;

import me.EvveLin.main.Main;

import org.bukkit.configuration.file.YamlConfiguration;

public class MySQLFile {
	
	/**
	 * Resolved when the object is created, so Main's instance must already exist by then.
	 */
	private File file = new File(Main.getInstance().getDataFolder(), "mysql.yml");
	
	public void setStandard() {
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		cfg.options().copyDefaults(true);
		cfg.addDefault("host", "localhost");
		// Stored as a number but read back in readData with getString, which gives its text, so
		// 3306 becomes "3306".
		cfg.addDefault("port", 3306);
		cfg.addDefault("database", "kbffa");
		cfg.addDefault("username", "root");
		cfg.addDefault("password", "");
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public void readData() {
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		MySQLCoins.host = cfg.getString("host");
		MySQLCoins.port = cfg.getString("port");
		MySQLCoins.database = cfg.getString("database");
		MySQLCoins.username = cfg.getString("username");
		MySQLCoins.password = cfg.getString("password");
	}

}
