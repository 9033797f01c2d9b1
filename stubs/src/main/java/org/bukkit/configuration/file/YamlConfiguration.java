// Stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.*;

public class YamlConfiguration extends FileConfiguration {
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		// Read failures are dropped silently here, whereas Bukkit logs them.
		try (InputStream in = new FileInputStream(file)) {
			config.values.putAll(new Yaml().<Map<String, Object>>load(in));
		} catch (IOException e) {
		}
		return config;
	}
}
