// Stand-in for Bukkit's BlockIgniteEvent
package org.bukkit.event.block;

import org.bukkit.entity.Player;

public class BlockIgniteEvent extends org.bukkit.event.Event {
	Player player;

	/**
	 * Carries only a player, without the block and ignite cause that Bukkit's event holds.
	 */
	public BlockIgniteEvent(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}
}
