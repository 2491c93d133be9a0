// Stand-in for the Bukkit API and server.
package org.bukkit;

import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {
	private static final Map<String, Player> players = new LinkedHashMap<>();

	/**
	 * Sends only to the listed players and returns nothing, unlike Bukkit's broadcastMessage,
	 * which returns the number of recipients.
	 */
	public static void broadcastMessage(String message) {
		players.values().forEach(player -> player.sendMessage(message));
	}

	public static void main(String[] args) throws Exception {
		for (String arg : args) {
			String[] parts = arg.split("[=,]");
			players.put(parts[0], new Player(parts[0], Arrays.copyOfRange(parts, 1, parts.length)));
		}
		String main = new Yaml().<Map<String, String>>load(Bukkit.class.getResourceAsStream("/plugin.yml")).get("main");
		JavaPlugin plugin = (JavaPlugin) Class.forName(main).getConstructor().newInstance();
		plugin.onLoad();
		plugin.onEnable();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String[] words = in.nextLine().trim().split("\\s+");
			Command command = words.length > 1 ? plugin.getCommand(words[1]) : null;
			if (command != null && players.containsKey(words[0])) {
				command.execute(players.get(words[0]), words[1], Arrays.copyOfRange(words, 2, words.length));
			}
		}
		plugin.onDisable();
	}
}
