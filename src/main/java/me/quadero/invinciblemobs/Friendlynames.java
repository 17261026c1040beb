/*
 * Maps user-typed mob names to EntityType constant names for the command. isEnumName checks for an
 * exact, case-sensitive match against the constants, and nameForFriendly matches a fixed list of
 * aliases while ignoring case. The command tries isEnumName first and falls back to the alias
 * table.
 */
package me.quadero.invinciblemobs;

import org.bukkit.entity.EntityType;

public class Friendlynames {

	/**
	 * Returns the constant name for a known alias, and some types have two aliases, e.g. "cat" and
	 * "ocelot" both give "OCELOT". The first matching branch wins, and any other input, such as
	 * "squid", returns null.
	 */
	public static String nameForFriendly(String s) {
		if (s.equalsIgnoreCase("skeleton")) {
			return "SKELETON";
		} else if (s.equalsIgnoreCase("zombie")) {
			return "ZOMBIE";
		} else if (s.equalsIgnoreCase("blaze")) {
			return "BLAZE";
		} else if (s.equalsIgnoreCase("bat")) {
			return "BAT";
		} else if (s.equalsIgnoreCase("pigzombie")) {
			return "PIG_ZOMBIE";
		} else if (s.equalsIgnoreCase("chicken")) {
			return "CHICKEN";
		} else if (s.equalsIgnoreCase("cavespider")) {
			return "CAVE_SPIDER";
		} else if (s.equalsIgnoreCase("minecart")) {
			return "MINECART";
		} else if (s.equalsIgnoreCase("chestminecart")) {
			// Minecart aliases drop the underscore and put the variant first: "chestminecart"
			// gives "MINECART_CHEST".
			return "MINECART_CHEST";
		} else if (s.equalsIgnoreCase("furnaceminecart")) {
			return "MINECART_FURNACE";
		} else if (s.equalsIgnoreCase("hopperminecart")) {
			return "MINECART_HOPPER";
		} else if (s.equalsIgnoreCase("tntminecart")) {
			return "MINECART_TNT";
		} else if (s.equalsIgnoreCase("spawnerminecart")) {
			return "MINECART_MOB_SPAWNER";
		} else if (s.equalsIgnoreCase("creeper")) {
			return "CREEPER";
		} else if (s.equalsIgnoreCase("spider")) {
			return "SPIDER";
		} else if (s.equalsIgnoreCase("giant")) {
			return "GIANT";
		} else if (s.equalsIgnoreCase("slime")) {
			return "SLIME";
		} else if (s.equalsIgnoreCase("ghast")) {
			return "GHAST";
		} else if (s.equalsIgnoreCase("enderman")) {
			return "ENDERMAN";
		} else if (s.equalsIgnoreCase("silverfish")) {
			return "SILVERFISH";
		} else if (s.equalsIgnoreCase("magmacube")) {
			return "MAGMA_CUBE";
		} else if (s.equalsIgnoreCase("dragon")) {
			// Some aliases differ from the constant's wording, such as "dragon" for ENDER_DRAGON
			// and, below, "mooshroom" for MUSHROOM_COW.
			return "ENDER_DRAGON";
		} else if (s.equalsIgnoreCase("wither")) {
			return "WITHER";
		} else if (s.equalsIgnoreCase("witch")) {
			return "WITCH";
		} else if (s.equalsIgnoreCase("pig")) {
			return "PIG";
		} else if (s.equalsIgnoreCase("sheep")) {
			return "SHEEP";
		} else if (s.equalsIgnoreCase("cow")) {
			return "COW";
		} else if (s.equalsIgnoreCase("chicken")) {
			return "CHICKEN";
		} else if (s.equalsIgnoreCase("boat")) {
			return "BOAT";
		} else if (s.equalsIgnoreCase("wolf")) {
			return "WOLF";
		} else if (s.equalsIgnoreCase("pig")) {
			return "PIG";
		} else if (s.equalsIgnoreCase("pig")) {
			return "PIG";
		} else if (s.equalsIgnoreCase("mooshroom")) {
			return "MUSHROOM_COW";
		} else if (s.equalsIgnoreCase("snowman")) {
			return "SNOWMAN";
		} else if (s.equalsIgnoreCase("ocelot") || s.equalsIgnoreCase("cat")) {
			return "OCELOT";
		} else if (s.equalsIgnoreCase("irongolem")
				|| s.equalsIgnoreCase("golem")) {
			return "IRON_GOLEM";
		} else if (s.equalsIgnoreCase("horse")) {
			return "HORSE";
		} else if (s.equalsIgnoreCase("villager")) {
			return "VILLAGER";
		} else if (s.equalsIgnoreCase("player")) {
			return "PLAYER";
		}
		// For unknown input the command then looks up a key ending in ".null".
		return null;
	}
	/**
	 * Scans all EntityType constants with a case-sensitive match: "ZOMBIE" matches, while "zombie"
	 * does not and goes to the alias table.
	 */
	public static boolean isEnumName(String s){
		for(EntityType et:EntityType.values()){
			if(s.equals(et.name())){
				return true;
			}
		}
		return false;
	}
}
