// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private final Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
	private final Path file = getDataFolder().toPath().resolve("config.yml");
	private FileConfiguration config;

	{
		((Map<String, Object>) description.get("commands")).replaceAll((name, declared) -> new Command());
	}

	public void onLoad() {
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	/**
	 * Returns the global logger, unlike Bukkit, whose plugin logger prefixes messages with the
	 * plugin name.
	 */
	public Logger getLogger() {
		return Logger.getGlobal();
	}

	public File getDataFolder() {
		return new File("plugins", (String) description.get("name"));
	}

	public Command getCommand(String name) {
		return (Command) ((Map<?, ?>) description.get("commands")).get(name);
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		try {
			config = new FileConfiguration(Files.exists(file) ? new Yaml().load(Files.readString(file)) : Map.of(),
					new Yaml().load(getClass().getResourceAsStream("/config.yml")));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Throws on a write error, where Bukkit logs the error instead.
	 */
	public void saveConfig() {
		try {
			getDataFolder().mkdirs();
			Files.writeString(file, new Yaml().dumpAsMap(getConfig()));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
