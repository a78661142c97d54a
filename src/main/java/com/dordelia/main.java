/*
 * A Bukkit plugin that blocks fire behaviours according to five boolean flags, each true meaning
 * "blocked". onEnable fills any config key still missing after saveDefaultConfig with true, copies
 * the keys into the fields through readConfig, and then registers the class as its own listener.
 * The /sf command either reloads the flags from disk or sets one flag and writes all five back.
 * The handlers read the fields when each event fires, so a change takes effect at once.
 */
package com.dordelia;

import java.util.Arrays;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBurnEvent;
import org.bukkit.event.block.BlockIgniteEvent;
import org.bukkit.event.block.BlockSpreadEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements Listener {

	/**
	 * These initial values are overwritten by readConfig during onEnable, so they only matter
	 * before it runs.
	 */
	public boolean disable_damage = false;
	public boolean disable_ignite = false;
	public boolean disable_burn = true;
	public boolean disable_spread = true;
	public boolean disable_alert = true;

	@Override
	public void onEnable() {
		saveDefaultConfig();
		// Defaults set here live only in the in-memory config; they reach disk only once the
		// command path calls saveConfig.
		for(String type: Arrays.asList("damage", "ignite", "burn", "spread", "alert")) {
			if (!(getConfig().contains("NoFire.Dordelia." + type))) {
				getConfig().set("NoFire.Dordelia."+type, true);
			}
		}
		readConfig();
		getServer().getPluginManager().registerEvents(this, this);
	}

	/**
	 * This must run after the defaults loop, because getBoolean returns false for a key that is
	 * absent.
	 */
	public void readConfig() {
		disable_damage = getConfig().getBoolean("NoFire.Dordelia.damage");
		disable_ignite = getConfig().getBoolean("NoFire.Dordelia.ignite");
		disable_burn = getConfig().getBoolean("NoFire.Dordelia.burn");
		disable_spread = getConfig().getBoolean("NoFire.Dordelia.spread");
		disable_alert = getConfig().getBoolean("NoFire.Dordelia.alert");
	}

	@Override
	public boolean onCommand(CommandSender player, Command command, String commandLabel, String[] args) {
		if (command.getName().equalsIgnoreCase("sf")) {
			if (args.length == 1 && args[0].equalsIgnoreCase("reload")) {
				this.reloadConfig();
				readConfig();
				player.sendMessage(ChatColor.GRAY + "[NoFire] " + ChatColor.RED + "Config reloaded!");
				return true;
			} else if (args.length == 2 ) {
				// The value is inverted because the fields store "disabled". For example, "/sf
				// damage true" sets disable_damage to false. parseBoolean treats any text other
				// than a case-insensitive "true" as false, so "/sf damage off" blocks fire damage.
				if(args[0].equalsIgnoreCase("damage") && (Boolean.parseBoolean(args[1]) || !Boolean.parseBoolean(args[1]))) {
					disable_damage = !Boolean.parseBoolean(args[1]);
					player.sendMessage(ChatColor.GRAY + "[NoFire] " + ChatColor.RED + "Fire damage"+ChatColor.GRAY+" has been "+ChatColor.RED+ (Boolean.parseBoolean(args[1]) ? "enabled." : "disabled."));
				}
				if(args[0].equalsIgnoreCase("ignite") && (Boolean.parseBoolean(args[1]) || !Boolean.parseBoolean(args[1]))) {
					disable_ignite = !Boolean.parseBoolean(args[1]);
					player.sendMessage(ChatColor.GRAY + "[NoFire] " + ChatColor.RED + "Fire ignite"+ChatColor.GRAY+" has been "+ChatColor.RED+ (Boolean.parseBoolean(args[1]) ? "enabled." : "disabled."));
				}
				if(args[0].equalsIgnoreCase("burn") && (Boolean.parseBoolean(args[1]) || !Boolean.parseBoolean(args[1]))) {
					disable_burn = !Boolean.parseBoolean(args[1]);
					player.sendMessage(ChatColor.GRAY + "[NoFire] " + ChatColor.RED + "Fire burn"+ChatColor.GRAY+" has been "+ChatColor.RED+ (Boolean.parseBoolean(args[1]) ? "enabled." : "disabled."));
				}
				if(args[0].equalsIgnoreCase("spread") && (Boolean.parseBoolean(args[1]) || !Boolean.parseBoolean(args[1]))) {
					disable_spread = !Boolean.parseBoolean(args[1]);
					player.sendMessage(ChatColor.GRAY + "[NoFire] " + ChatColor.RED + "Fire spread"+ChatColor.GRAY+" has been "+ChatColor.RED+ (Boolean.parseBoolean(args[1]) ? "enabled." : "disabled."));
				}
				if(args[0].equalsIgnoreCase("alert") && (Boolean.parseBoolean(args[1]) || !Boolean.parseBoolean(args[1]))) {
					disable_alert = !Boolean.parseBoolean(args[1]);
					player.sendMessage(ChatColor.GRAY + "[NoFire] " + ChatColor.RED + "Fire alert"+ChatColor.GRAY+" has been "+ChatColor.RED+ (Boolean.parseBoolean(args[1]) ? "enabled." : "disabled."));
				}
				// All five flags are written and saved even when args[0] matched no name, so an
				// unknown word sends no message but still persists the current values.
				getConfig().set("NoFire.Dordelia.damage", disable_damage);
				getConfig().set("NoFire.Dordelia.ignite", disable_ignite);
				getConfig().set("NoFire.Dordelia.burn", disable_burn);
				getConfig().set("NoFire.Dordelia.spread", disable_spread);
				getConfig().set("NoFire.Dordelia.alert", disable_alert);
				saveConfig();
				this.reloadConfig();
				return true;
			} else {
				player.sendMessage(ChatColor.GRAY + "[NoFire] " + ChatColor.RED + "/sf <reload|damage|ignite|burn|spread|alert> [true|false]");
				return true;
			}
		}
		return false;
	}

	@EventHandler
	public void onBlockBurn(BlockBurnEvent event) {
		// Passing the flag straight through means a false flag leaves the event uncancelled, even
		// if another listener had cancelled it.
		event.setCancelled(disable_burn);
	}

	@EventHandler
	public void onBlockSpread(BlockSpreadEvent event) {
		// grass (2) and dirt (3) spreading is left alone
		if((event.getBlock().getTypeId() != 2) && (event.getBlock().getTypeId() != 3))
			event.setCancelled(disable_spread);
	}

	@EventHandler
	public void onEntityDamage(EntityDamageEvent event) {
		// This matches causes whose enum name starts with FIRE, such as FIRE and FIRE_TICK; LAVA
		// does not match.
		if (event.getCause().toString().substring(0, 4).equalsIgnoreCase("fire")) {
			// Clearing fire ticks puts out the entity's flames, so it stops burning as well as
			// taking no damage from this hit.
			if (disable_damage) event.getEntity().setFireTicks(0);
			event.setCancelled(disable_damage);
		}
	}

	@EventHandler
	public void onBlockIgnite(BlockIgniteEvent event) {
		// Ignitions with no player, such as lightning or lava, are left alone, so the ignite flag
		// only covers player-caused fire.
		if (event.getPlayer() == null) return;
		event.setCancelled(disable_ignite);
		// The warning is sent only when the ignition was blocked and disable_alert is false.
		if (disable_ignite && !disable_alert)
			event.getPlayer().sendMessage(ChatColor.GRAY + "[NoFire] " + ChatColor.RED + "You do not have permission to do this.");
	}
}
