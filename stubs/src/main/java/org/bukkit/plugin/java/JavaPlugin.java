// Stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.Map;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	public File dataFolder;
	public FileConfiguration config;
	public Map<String, PluginCommand> commands;

	public void onEnable() {}
	public void onDisable() {}
	public File getDataFolder() { return dataFolder; }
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
