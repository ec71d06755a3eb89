// Stand-in for a Bukkit server: a console that runs one plugin.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	static final Map<String, World> worlds = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();

	/**
	 * Bukkit returns a separate PluginManager. Here the server acts as its own, and registerEvents
	 * ignores the plugin argument.
	 */
	public Server getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	private void callEvent(Object event) throws Exception {
		for(Listener listener : listeners) {
			for(Method m : listener.getClass().getMethods()) {
				// Handlers are found by reflection on every event, only public methods are seen,
				// and priority is ignored. Bukkit scans once at registration, also accepts
				// non-public handler methods and orders handlers by priority.
				if(m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) {
					m.invoke(listener, event);
				}
			}
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
		plugin.init(server, new File(args.length > 0 ? args[0] : "plugins", (String) yml.get("name")), ((Map<String, ?>) yml.get("commands")).keySet());
		plugin.onEnable();
		Map<String, Player> players = new HashMap<>();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			String[] a = in.nextLine().split(" ");
			String name = a[a[0].matches("join|move|op") ? 1 : 0];
			Player p = players.getOrDefault(name, new Player(name, null, false));
			if(a[0].equals("op")) {
				p = new Player(name, p.getLocation(), true);
			} else if(a[0].matches("join|move")) {
				World world = worlds.computeIfAbsent(a.length > 5 ? a[5] : "world", World::new);
				p = new Player(name, new Location(world, Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4])), p.isOp());
				server.callEvent(a[0].equals("join") ? new PlayerJoinEvent(p) : new PlayerMoveEvent(p));
			} else {
				plugin.getCommand(a[1].substring(1)).execute(p);
			}
			players.put(name, p);
		}
		plugin.onDisable();
	}

}
