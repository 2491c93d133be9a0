/*
 * Runs the plugin named in plugin.yml through the stub server's main and compares the messages
 * players receive, which the stub prints to standard output. Each input line gives a player, a
 * command and its arguments. The config file is deleted before and after each test, so every run
 * starts without one.
 */
package com.lordano.betterbroadcast;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Bukkit;
import org.junit.*;

public class MainTest {
	private static final Path CONFIG = Paths.get("plugins/BetterBroadcast/config.yml");

	@Before
	@After
	public void removeConfig() {
		CONFIG.toFile().delete();
	}

	// Op has both permissions; edit, if any, goes into config.yml once the plugin is enabled.
	private static String run(String edit, String lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		System.setIn(new InputStream() {
			private InputStream typed;

			public int read() throws IOException {
				// The edit is written on the first read rather than before main. Since main reads
				// input only after onEnable, the plugin enables with the default config and sees
				// the edit only once reloaded.
				if (typed == null && edit != null) {
					Files.writeString(CONFIG, edit);
				}
				typed = typed == null ? new ByteArrayInputStream(lines.getBytes()) : typed;
				return typed.read();
			}
		});
		Bukkit.main(new String[] {"Op=betterbroadcast.bb,betterbroadcast.reload", "Guest"});
		return out.toString("UTF-8");
	}

	@Test
	public void enableWritesTheDefaultConfigOnce() throws Exception {
		run(null, "");
		assertEquals("Config:\n  prefix: '&6[BB] '\n  suffix: '&r'\n", Files.readString(CONFIG));
		Files.writeString(CONFIG, "edited");
		run(null, "");
		assertEquals("edited", Files.readString(CONFIG));
	}

	@Test
	public void broadcastReachesEveryPlayer() throws Exception {
		String hi = "[Op] §6[BB] §aHi all§r\n[Guest] §6[BB] §aHi all§r\n";
		// main splits input on runs of whitespace, so "Hi  all" loses its double space, and a
		// command with no arguments gives the usage line under either alias.
		assertEquals(hi + hi + "[Op] §cUsage: /bb (Message)\n[Op] §cUsage: /betterbroadcast (Message)\n"
				+ "[Guest] Denied permission.\n", run(null, "Op bb &aHi  all\nOp betterbroadcast &aHi all\nOp bb\n"
						+ "Op betterbroadcast\nGuest bb Hi\n"));
	}

	@Test
	public void reloadRereadsTheEditedConfig() throws Exception {
		// Guest lacks the reload permission, and the edited prefix and suffix appear only after
		// Op's reload.
		assertEquals("[Guest] Denied permission.\n[Op] §6[BB] Hi§r\n[Guest] §6[BB] Hi§r\n"
				+ "[Op] Plugin reloaded correctly. \n[Op] §cNew Hi!\n[Guest] §cNew Hi!\n",
				run("Config: {prefix: '&cNew ', suffix: '!'}", "Guest bbr\nOp bb Hi\nOp bbr\nOp bb Hi\n"));
	}
}
