// Stand-in for Bukkit's JavaPlugin
package org.bukkit.plugin.java;

import java.io.*;

import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	public Server server;
	public File file;
	FileConfiguration config;

	public void onEnable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public Server getServer() {
		return server;
	}

	/**
	 * Returns null until a config is loaded; Bukkit's getConfig loads one on first call.
	 */
	public FileConfiguration getConfig() {
		return config;
	}

	public void saveDefaultConfig() {
		reloadConfig();
		if (!file.exists()) saveConfig();
	}

	public void reloadConfig() {
		try (InputStream in = file.exists() ? new FileInputStream(file) : getClass().getResourceAsStream("/config.yml")) {
			config = new Yaml().loadAs(in, FileConfiguration.class);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public void saveConfig() {
		file.getParentFile().mkdirs();
		try (Writer out = new FileWriter(file)) {
			out.write(new Yaml().dumpAsMap(config));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
