// Stand-in for the Bukkit API.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class EntityDamageEvent {
	private final Entity entity;
	private final EntityType type;
	private boolean cancelled;

	public EntityDamageEvent(Entity entity, EntityType type) {
		this.entity = entity;
		this.type = type;
	}

	public Entity getEntity() {
		return entity;
	}

	/**
	 * Unlike Bukkit, not read from the entity but passed in.
	 */
	public EntityType getEntityType() {
		return type;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
