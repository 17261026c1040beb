/*
 * Plugin entry point that builds the shared config before wiring the command and the damage
 * listener to it. At enable it records the names of the loaded worlds, then loads or creates
 * config.yml in the data folder. It adds a false entry for each world and entity type pair not yet
 * set, and saves. The command handler and the listener then read and write the public config
 * field.
 */
package me.quadero.invinciblemobs;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.EntityType;
import org.bukkit.plugin.java.JavaPlugin;

public class InvincibleMobs extends JavaPlugin {
	/**
	 * Shared with both handlers; it stays null until genConfig runs.
	 */
	public FileConfiguration config;
	private File configfile;
	/**
	 * Filled once at enable, so worlds loaded later get no default keys.
	 */
	private ArrayList<String> worlds = new ArrayList<String>();
	/**
	 * Entity type names left out of the defaults; removeAll skips any name that is not an
	 * EntityType constant.
	 */
	private String[] uselessmobs = { "ARROW", "COMPLEX_PART", "DROPPED_ITEM",
			"EGG", "ENDER_CRYSTAL", "ENDER_PEARL", "ENDER_CRYSTAL",
			"ENDER_SIGNAL", "EXPERIENCE_ORB", "FALLING_BLOCK", "FIREBALL",
			"FISHING_HOOK", "ITEM_FRAME", "LEASH_HITCH", "LIGHTNING",
			"FIREWORK", "PAINTING", "SMALL_FIREBALL", "SNOWBALL", "UNKNOWN",
			"SPLASH_POTION", "THROWN_EXP_BOTTLE", "PRIMED_TNT", "WITHER_SKULL",
			"WEATHER" };

	@Override
	public void onEnable() {
		// Must run first, because the handler and the listener read config, which is only set
		// inside this call.
		loadWorlds();
		this.getCommand("setinvincible").setExecutor(new CommandHandler(this));
		getServer().getPluginManager().registerEvents(new DamageListener(this),
				this);
	}

	private void loadWorlds() {
		for (World w : this.getServer().getWorlds()) {
			worlds.add(w.getName());
		}
		genConfig();
	}

	private void genConfig() {
		if (!getDataFolder().exists()) {
			getDataFolder().mkdirs();
		}
		configfile = new File(getDataFolder(), "config.yml");
		// A new empty file loads as an empty configuration, so saveDefaults then fills in every
		// key.
		if (!configfile.exists()) {
			try {
				configfile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
			config = YamlConfiguration.loadConfiguration(configfile);
			saveDefaults();
		} else {
			config = YamlConfiguration.loadConfiguration(configfile);
			saveDefaults();
		}
	}

	private void saveDefaults() {
		EntityType[] eta = EntityType.values();
		ArrayList<String> mobs = new ArrayList<String>(eta.length);
		for (EntityType et : eta) {
			mobs.add(et.name());
		}
		mobs.removeAll(Arrays.asList(uselessmobs));
		for (String s : worlds) {
			for (String s1 : mobs) {
				// Existing values, including those set by the command, are kept, and only missing
				// keys get false; e.g. a new type appears as "world.SQUID: false".
				if (!config.isSet(s + "." + s1)) {
					config.set(s + "." + s1, false);
				}
			}
		}
		try {
			config.save(configfile);
		} catch (IOException e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * Writes the plugin's own config object to config.yml in place of the JavaPlugin version; the
	 * command calls it after each change, and IO errors are only printed.
	 */
	public void saveConfig(){
		try {
			config.save(configfile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
