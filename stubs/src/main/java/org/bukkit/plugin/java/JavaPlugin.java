// Stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.*;
import org.bukkit.plugin.*;

public abstract class JavaPlugin implements Plugin {
	public File dataFolder;
	public FileConfiguration config;
	public Map<String, PluginCommand> commands;

	public void onEnable() {}
	public void onDisable() {}
	public File getDataFolder() { return dataFolder; }
	/**
	 * Returns the field as set; Bukkit loads config.yml on first call.
	 */
	public FileConfiguration getConfig() { return config; }
	public PluginCommand getCommand(String name) { return commands.get(name); }

	public void saveConfig() {
		try {
			config.save(new File(dataFolder, "config.yml"));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
