// Stand-in for a Minecraft server: enables the plugin that plugin.yml names; each line of standard input is a player who joins.
package org.bukkit;

import java.io.File;
import java.util.List;
import java.util.Properties;
import java.util.Scanner;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server
{
	PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager()
	{
		return pluginManager;
	}

	/**
	 * Bukkit's Server is an interface with no main method, unlike here.
	 */
	public static void main(String[] args) throws Exception
	{
		new File("plugins").mkdir();
		Properties yml = new Properties();
		yml.load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getConstructor().newInstance();
		Server server = new Server();
		plugin.init(server);
		plugin.onEnable();
		// je Zeile: <name> [permission ...]
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine())
		{
			String[] words = in.nextLine().split(" ");
			server.pluginManager.callEvent(new PlayerJoinEvent(new Player(words[0], List.of(words).subList(1, words.length))));
		}
		plugin.onDisable();
	}
}
