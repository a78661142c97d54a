// Stand-in for Bukkit's BlockSpreadEvent
package org.bukkit.event.block;

import org.bukkit.block.Block;

public class BlockSpreadEvent extends org.bukkit.event.Event {
	Block block;

	/**
	 * Carries only one block, without the source block and new state that Bukkit's event holds.
	 */
	public BlockSpreadEvent(Block block) {
		this.block = block;
	}

	public Block getBlock() {
		return block;
	}
}
