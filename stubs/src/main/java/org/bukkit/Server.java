// Stand-in for the Bukkit server: loads the plug-in from plugin.yml and runs console lines.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Bukkit's Server is an interface; this stub is a class whose worlds carry only the names given.
 */
public class Server {
	private final List<World> worlds = new ArrayList<World>();
	private final PluginManager pluginManager = new PluginManager();

	public Server(String... worldNames) {
		for (String name : worldNames) {
			worlds.add(() -> name);
		}
	}

	public List<World> getWorlds() {
		return worlds;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * Not in Bukkit: builds the main class from plugin.yml, gives each command only its usage and
	 * calls onEnable at once.
	 */
	@SuppressWarnings("unchecked")
	public JavaPlugin load(File pluginsFolder) throws Exception {
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		Map<String, Command> commands = new HashMap<String, Command>();
		((Map<String, Map<String, String>>) description.get("commands")).forEach((name, command) -> commands.put(name, new Command(command.get("usage"))));
		plugin.init(this, new File(pluginsFolder, (String) description.get("name")), commands);
		plugin.onEnable();
		return plugin;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(args);
		JavaPlugin plugin = server.load(new File("plugins"));
		CommandSender console = new CommandSender() {
			public void sendMessage(String message) {
				System.out.println(message);
			}

			public boolean hasPermission(String permission) {
				return true;
			}
		};
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().trim().split("\\s+");
			Command command = plugin.getCommand(words[0]);
			if (command != null) {
				command.execute(console, words[0], Arrays.copyOfRange(words, 1, words.length));
			} else if (words[0].equals("damage") && words.length == 3) {
				EntityDamageEvent event = new EntityDamageEvent(() -> () -> words[1], EntityType.valueOf(words[2]));
				server.getPluginManager().callEvent(event);
				System.out.println(event.isCancelled() ? "Damage cancelled" : "Damage taken");
			} else {
				System.out.println("Unknown command");
			}
		}
	}
}
