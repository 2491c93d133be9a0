/*
 * Plugin entry point: on enable it stores itself in a static field, binds all four command names
 * to Comando executors sharing this instance, and writes a default config file when none exists
 * yet.
 */
package com.lordano.betterbroadcast;

import java.io.File;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	public String rutaConfig;
	public static Main instance;

	@Override
	public void onEnable() {
		instance = this;
		// Each command gets its own executor, but all read the configuration through this plugin,
		// so one reload reaches every alias.
		this.getCommand("bb").setExecutor(new Comando(this));
		this.getCommand("betterbroadcast").setExecutor(new Comando(this));
		this.getCommand("betterbroadcastreload").setExecutor(new Comando(this));
		this.getCommand("bbr").setExecutor(new Comando(this));
		getLogger().info("BetterBroadcast >> The plugin has been enabled correctly.");
		getLogger().info("BetterBroadcast >> Developed by examplemaker.");
		registerConfig();
	}

	@Override
	public void onDisable() {
		getLogger().info("BetterBroadcast >> The plugin has been disabled correctly.");
		getLogger().info("BetterBroadcast >> Developed by examplemaker.");
	}

	@Override
	public void onLoad() {
		getLogger().info("BetterBroadcast >> The plugin has been loaded correctly.");
		getLogger().info("BetterBroadcast >> Developed by examplemaker.");
	}

	public void registerConfig() {
		File config = new File(this.getDataFolder(), "config.yml");
		this.rutaConfig = config.getPath();
		// Defaults are copied and saved only when the file is missing, so an existing config.yml
		// is left as it is.
		if (!config.exists()) {
			getConfig().options().copyDefaults(true);
			saveConfig();
		}
	}

}
