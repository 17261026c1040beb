/*
 * Runs the plugin through the stub server: each test calls enable to load a fresh plugin into a
 * temporary folder, sends setinvincible commands with this class as the sender, then checks the
 * config.yml written under the plugin's folder and whether damage events come back cancelled.
 * Because the class is itself the CommandSender, every reply lands in messages and the op flag
 * decides permission. enable has to run first, since command, saved and cancelled all use the
 * server and plugin it sets; a second call on the same folder shows what survives a reload.
 */
package me.quadero.invinciblemobs;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.event.entity.EntityDamageEvent;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.yaml.snakeyaml.Yaml;

public class InvincibleMobsTest implements CommandSender {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private ArrayList<String> messages = new ArrayList<String>();
	/**
	 * Set to false to make hasPermission deny everything.
	 */
	private boolean op = true;
	private Server server;
	private InvincibleMobs plugin;

	private void enable() throws Exception {
		server = new Server("world", "world_nether");
		plugin = (InvincibleMobs) server.load(folder.getRoot());
	}

	public void sendMessage(String message) {
		messages.add(message);
	}

	public boolean hasPermission(String permission) {
		return op && permission.equals("invinciblemobs.set");
	}

	/**
	 * Goes through Command.execute, so when the executor returns false the usage line also lands
	 * in messages.
	 */
	private void command(String... args) {
		plugin.getCommand("setinvincible").execute(this, "setinvincible", args);
	}

	private Map<String, Map<String, Boolean>> saved() throws Exception {
		return new Yaml().load(Files.readString(folder.getRoot().toPath().resolve("InvincibleMobs/config.yml")));
	}

	private boolean cancelled(String world, EntityType type) throws Exception {
		// The entity is a lambda whose world is in turn a lambda returning the given name; the
		// type travels separately.
		EntityDamageEvent event = new EntityDamageEvent(() -> () -> world, type);
		server.getPluginManager().callEvent(event);
		return event.isCancelled();
	}

	@Test
	public void enableWritesEveryWorldAndKeepsSetValues() throws Exception {
		enable();
		HashSet<String> mobs = new HashSet<String>();
		for (EntityType type : EntityType.values()) {
			mobs.add(type.name());
		}
		Field uselessmobs = InvincibleMobs.class.getDeclaredField("uselessmobs");
		uselessmobs.setAccessible(true);
		// Reads the plugin's private uselessmobs array by reflection; every other EntityType name
		// must be a key in each world.
		mobs.removeAll(Arrays.asList((String[]) uselessmobs.get(plugin)));
		assertEquals(2, saved().size());
		for (Map<String, Boolean> values : saved().values()) {
			assertEquals(mobs, values.keySet());
			assertFalse(values.containsValue(true));
		}
		command("zombie", "world", "yes");
		// Reloading from the same folder must keep ZOMBIE true instead of resetting it.
		enable();
		assertTrue(saved().get("world").get("ZOMBIE"));
	}

	@Test
	public void setInvincibleSavesAndCancelsDamage() throws Exception {
		enable();
		// Mixed-case mob names and values check that both are matched regardless of case.
		command("zombie", "world", "YES");
		command("PIG_ZOMBIE", "world_nether", "True");
		assertTrue(saved().get("world_nether").get("PIG_ZOMBIE"));
		assertTrue(cancelled("world", EntityType.ZOMBIE) && cancelled("world_nether", EntityType.PIG_ZOMBIE));
		assertFalse(cancelled("world", EntityType.SKELETON) || cancelled("world_nether", EntityType.ZOMBIE));
		command("zombie", "world", "No");
		command("PIG_ZOMBIE", "world_nether", "FALSE");
		assertFalse(saved().get("world").get("ZOMBIE") || cancelled("world", EntityType.ZOMBIE)
				|| cancelled("world_nether", EntityType.PIG_ZOMBIE));
	}

	@Test
	public void badCommandsChangeNothing() throws Exception {
		enable();
		// In turn: missing value, unknown mob, unknown world, bad value, then a valid line without
		// permission.
		command("zombie", "world");
		command("unicorn", "world", "yes");
		command("zombie", "the_end", "yes");
		command("zombie", "world", "maybe");
		op = false;
		command("zombie", "world", "yes");
		String usage = "/setinvincible <mob> <world> <yes|no>";
		String invalid = "\u00a74Invalid mob/world";
		// The first three lines give usage, then invalid plus usage twice; the last two together
		// add one value error and one usage line.
		assertEquals(Arrays.asList(usage, invalid, usage, invalid, usage, "\u00a74[InvincibleMobs]Invalid value", usage),
				messages);
		assertFalse(saved().get("world").get("ZOMBIE"));
	}
}
