/*
 * Handles the broadcast and reload commands, choosing a branch by the alias typed. Broadcast
 * aliases join the arguments into one message, wrap it in the configured prefix and suffix,
 * translate & colour codes and send it to every player; reload aliases reread the configuration so
 * later broadcasts use the new prefix and suffix.
 */
package com.lordano.betterbroadcast;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public class Comando implements CommandExecutor{
	private final Main plugin;

	public Comando(Main instance) {
		this.plugin = instance;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// The label is the alias actually typed, so bb and betterbroadcast run identical branches
		// and must be edited together.
		if (label.equalsIgnoreCase("bb")) {
			if (sender.hasPermission("betterbroadcast.bb")) {
				if (args.length != 0) {
					FileConfiguration config = this.plugin.getConfig();
					String prefix = "Config.prefix";
					String suffix = "Config.suffix";
					String mensaje = "";

					// Joins arguments with single spaces, e.g. {"Hello", "world"} gives "Hello
					// world"; the emptiness check keeps a space off the front.
					for (String part : args) {
						if (!mensaje.equals("")) {
							mensaje += " ";
						}
						mensaje += part;
					}

					// Colour translation runs after concatenation, so & codes typed in the message
					// take effect as well as those in the prefix and suffix.
					Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&',
							config.getString(prefix) + mensaje + config.getString(suffix)));
				} else {
					sender.sendMessage(ChatColor.RED + "Usage: /bb (Message)");
				}
			} else {
				sender.sendMessage("Denied permission.");
			}
			// Returning true stops Bukkit from also printing the command's usage text.
			return true;
		}
		if (label.equalsIgnoreCase("betterbroadcast")) {
			if (sender.hasPermission("betterbroadcast.bb")) {
				if (args.length != 0) {
					FileConfiguration config = this.plugin.getConfig();
					String prefix = "Config.prefix";
					String suffix = "Config.suffix";
					String mensaje = "";

					for (String part : args) {
						if (!"".equals(mensaje)) {
							mensaje += " ";
						}
						mensaje += part;
					}

					Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&',
							config.getString(prefix) + mensaje + config.getString(suffix)));
				} else {
					sender.sendMessage(ChatColor.RED + "Usage: /betterbroadcast (Message)");
				}
			} else {
				sender.sendMessage("Denied permission.");
			}
			return true;
		}
		if (label.equalsIgnoreCase("betterbroadcastreload")) {
			if (sender.hasPermission("betterbroadcast.reload")) {
				this.plugin.reloadConfig();
				sender.sendMessage("Plugin reloaded correctly. ");

				return true;
			}
			sender.sendMessage("Denied permission.");
			return true;
		}

		if (label.equalsIgnoreCase("bbr")) {
			if (sender.hasPermission("betterbroadcast.reload")) {
				this.plugin.reloadConfig();
				sender.sendMessage("Plugin reloaded correctly. ");

				return true;
			}
			sender.sendMessage("Denied permission.");
			return true;
		}
		// False for any other label makes Bukkit show the usage defined for the command.
		return false;
	}
}
