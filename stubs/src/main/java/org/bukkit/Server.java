// Stand-in for a Minecraft server, and for Bukkit's Server as its own plugin manager
package org.bukkit;

import java.util.*;

import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	Player player = new Player();
	JavaPlugin plugin;
	Listener listener;

	public Server() throws Exception {
		Map<String, String> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName(description.get("main")).newInstance();
		plugin.server = this;
		plugin.file = new java.io.File("plugins/" + description.get("name") + "/config.yml");
		plugin.onEnable();
	}

	/**
	 * Returns the server itself, where Bukkit's Server returns a separate PluginManager.
	 */
	public Server getPluginManager() {
		return this;
	}

	/**
	 * Keeps only the last listener and ignores the plugin, while Bukkit registers every listener
	 * passed in.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		this.listener = listener;
	}

	public void console(String line) throws Exception {
		String[] args = line.split(" ");
		String name = args[0];
		player.fireTicks = 100;
		Event event = name.equals("burn") ? new BlockBurnEvent()
				: name.equals("spread") ? new BlockSpreadEvent(() -> Integer.parseInt(args[1]))
				: name.equals("damage") ? new EntityDamageEvent(player, EntityDamageEvent.DamageCause.valueOf(args[1].toUpperCase()))
				: name.equals("ignite") ? new BlockIgniteEvent(player)
				: name.equals("lightning") ? new BlockIgniteEvent(null) : null;
		if (event == null) {
			plugin.onCommand(player, () -> name, name, Arrays.copyOfRange(args, 1, args.length));
			return;
		}
		for (java.lang.reflect.Method method : listener.getClass().getMethods())
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
				method.invoke(listener, event);
		System.out.println(event.cancelled ? "cancelled" : "allowed");
		if (name.equals("damage")) System.out.println("fire ticks " + player.fireTicks);
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();)
			server.console(in.nextLine());
	}
}
