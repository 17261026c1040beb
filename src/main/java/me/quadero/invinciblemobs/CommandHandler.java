/*
 * Handles /setinvincible by resolving the mob argument to an entity type name and checking that
 * the "<world>.<TYPE>" key already exists in the plugin's shared config. It then parses a yes/no
 * value, writes it and saves, and the damage listener reads the result.
 */
package me.quadero.invinciblemobs;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CommandHandler implements CommandExecutor{

	InvincibleMobs instance;

	
	public CommandHandler(InvincibleMobs instance) {
		this.instance=instance;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label,
			String[] args) {
		if(label.equalsIgnoreCase("setinvincible")&&sender.hasPermission("invinciblemobs.set")){
			if(args.length!=3){
				return false;
			}else{
				String mobname=null;
				// Exact enum names such as "PIG_ZOMBIE" pass through unchanged; other text goes
				// through the case-insensitive alias table, e.g. "pigzombie" becomes "PIG_ZOMBIE",
				// and unknown text gives null.
				if(!Friendlynames.isEnumName(args[0])){
					mobname=Friendlynames.nameForFriendly(args[0]);
				}else{
					mobname=args[0];
				}
				// Only keys created by the defaults pass this check, so the world must have been
				// loaded when the plugin was enabled.
				if(instance.config.get(args[1]+"."+mobname)==null){
					sender.sendMessage(ChatColor.DARK_RED+"Invalid mob/world");
					return false;
				}
				// Matching ignores case: "YeS" or "TRUE" give true, "no" or "False" give false,
				// and anything else is rejected below.
				boolean value=args[2].matches("[yY][eE][sS]|[tT][rR][uU][eE]");
				if(!value&&!args[2].matches("[nN][oO]|[fF][aA][lL][sS][eE]")){
					sender.sendMessage(ChatColor.DARK_RED+"[InvincibleMobs]Invalid value");
					return false;
				}else{
					instance.config.set(args[1]+"."+mobname, value);
					instance.saveConfig();
					sender.sendMessage(ChatColor.GREEN+"[InvincibleMobs]successfully set the value for "+args[0]+" to "+value);
				}
			}
		}
		
		// With another label or without the permission nothing happens, and returning true keeps
		// the server from printing the usage text.
		return true;
	}

}
