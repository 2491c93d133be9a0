// Stand-in for the Bukkit API.
package org.bukkit;

public final class ChatColor {
	public static final String RED = "\u00a7c";

	public static String translateAlternateColorCodes(char code, String text) {
		// Only lowercase codes convert here, while Bukkit also accepts uppercase letters and x.
		return text.replaceAll("\\Q" + code + "\\E(?=[0-9a-fk-or])", "\u00a7");
	}
}
