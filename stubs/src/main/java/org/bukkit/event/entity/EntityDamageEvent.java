// Stand-in for Bukkit's EntityDamageEvent
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

public class EntityDamageEvent extends org.bukkit.event.Event {
	/**
	 * Only three causes exist here; Bukkit's enum has many more.
	 */
	public enum DamageCause {
		FIRE, FIRE_TICK, LAVA
	}

	Player entity;
	DamageCause cause;

	public EntityDamageEvent(Player entity, DamageCause cause) {
		this.entity = entity;
		this.cause = cause;
	}

	public Player getEntity() {
		return entity;
	}

	public DamageCause getCause() {
		return cause;
	}
}
