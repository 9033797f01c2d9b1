// Stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.yaml.snakeyaml.*;

public abstract class FileConfiguration {
	final Map<String, Object> values = new LinkedHashMap<>(), defaults = new LinkedHashMap<>();
	private final FileConfigurationOptions options = new FileConfigurationOptions();

	public FileConfigurationOptions options() { return options; }
	public void addDefault(String path, Object value) { defaults.put(path, value); }
	public String getString(String path) { return Objects.toString(values.containsKey(path) ? values.get(path) : defaults.get(path), null); }
	/**
	 * Throws on text that is not a number in this stub, where Bukkit returns 0.
	 */
	public int getInt(String path) { return Integer.parseInt(getString(path)); }

	public void save(File file) throws IOException {
		Map<String, Object> out = new LinkedHashMap<>(options.copyDefaults ? defaults : Collections.emptyMap());
		out.putAll(values);
		Files.write(file.toPath(), new Yaml().dumpAsMap(out).getBytes("UTF-8"));
	}
}
