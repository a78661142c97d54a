// Stand-in for Bukkit's Player
package org.bukkit.entity;

public class Player implements org.bukkit.command.CommandSender {
	public int fireTicks;

	/**
	 * Prints to standard output rather than sending chat.
	 */
	public void sendMessage(String message) {
		System.out.println(message);
	}

	public void setFireTicks(int ticks) {
		fireTicks = ticks;
	}
}
