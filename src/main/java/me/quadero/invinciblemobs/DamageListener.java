/*
 * Cancels any damage event whose entity type is set to true under its world in the shared config,
 * e.g. the key "world_nether.BLAZE".
 */
package me.quadero.invinciblemobs;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class DamageListener implements Listener {
	
	InvincibleMobs instance;
	
	public DamageListener(InvincibleMobs instance) {
		this.instance=instance;
	}
	
	/**
	 * HIGHEST runs after the lower priorities, so this cancel is applied after their handling; a
	 * missing key leaves the event untouched.
	 */
	@EventHandler(priority=EventPriority.HIGHEST)
	public void onEntityDamageEvent(EntityDamageEvent e){
		// cancel damage when this entity type is marked invincible for the world
		if(instance.config.get(e.getEntity().getWorld().getName()+"."+e.getEntityType().name())!=null&&
				instance.config.getBoolean(e.getEntity().getWorld().getName()+"."+e.getEntityType().name())){
			e.setCancelled(true);
		}
	}
	
}
