/*
 * Drives the plugin through a Server whose console lines either fire events or run commands, and
 * checks the text captured from standard output. Each test starts with no config file and a fresh
 * server, whose startup writes the shipped config.
 */
package com.dordelia;

import static org.junit.Assert.*;

import java.io.*;

import org.bukkit.Server;
import org.junit.*;

public class mainTest {
	File file = new File("plugins/NoFire/config.yml");
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	Server server;

	@Before
	public void start() throws Exception {
		file.delete();
		System.setOut(new PrintStream(out));
		server = new Server();
	}

	String run(String... lines) throws Exception {
		// Clearing first keeps startup and earlier output out of each result.
		out.reset();
		for (String line : lines) server.console(line);
		return out.toString();
	}

	@Test
	public void shippedConfig() throws Exception {
		assertTrue(file.exists());
		assertEquals("cancelled\ncancelled\ncancelled\nfire ticks 0\n", run("burn", "spread 1", "damage fire"));
		assertEquals("allowed\nallowed\nallowed\nfire ticks 100\n", run("spread 2", "spread 3", "damage lava"));
	}

	@Test
	public void command() throws Exception {
		assertTrue(run("sf burn true", "sf damage true", "burn", "damage fire").endsWith("enabled.\nallowed\nallowed\nfire ticks 100\n"));
		// A new server loads the saved file, so "allowed" proves the sf setting reached disk.
		server = new Server();
		assertEquals("allowed\n", run("burn"));
		assertTrue(run("sf burn").endsWith("[true|false]\n"));
		// The hand-written file differs from memory, so the cancelled result shows that reload
		// reads it.
		java.nio.file.Files.write(file.toPath(), "NoFire: {Dordelia: {burn: true}}".getBytes());
		assertTrue(run("sf reload", "burn").endsWith("reloaded!\ncancelled\n"));
	}

	@Test
	public void ignite() throws Exception {
		assertEquals("cancelled\nallowed\n", run("ignite", "lightning"));
		assertTrue(run("sf alert true", "ignite").endsWith("do this.\ncancelled\n"));
		assertTrue(run("sf ignite true", "ignite").endsWith("enabled.\nallowed\n"));
	}
}
