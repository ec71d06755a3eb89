/*
 * Drives the plugin end to end through the console server stub. Each test feeds console lines on
 * standard input, runs Server.main on a temporary plugin folder, and checks the printed messages
 * and the YAML files left behind. Several runs in one test share the folder, so a later run starts
 * from the files an earlier one left. Server.worlds is static, so the World objects made in one
 * run are also seen by later runs in the same JVM.
 */
package me.talvevo.spawndistance;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SpawnDistanceTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private String run(String lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Server.main reads its console lines from System.in and the stubs print with System.out,
		// so both are replaced before each run.
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		// The temporary root becomes the parent of the plugin's data folder, which read then looks
		// up as SpawnDistance.
		Server.main(new String[] {tmp.getRoot().getPath()});
		return out.toString("UTF-8");
	}

	private String read(String name) throws Exception {
		return Files.readString(tmp.getRoot().toPath().resolve("SpawnDistance/" + name));
	}

	@Test
	public void startWritesFilesOnlyWhenAbsent() throws Exception {
		run("");
		assertTrue(read("config.yml").startsWith("SpawnIsSet: false\nBarMessage: '&3You are"));
		assertEquals("", read("location.yml"));
		// Overwriting config.yml checks that the next run keeps an existing file instead of
		// writing the defaults again.
		Files.writeString(tmp.getRoot().toPath().resolve("SpawnDistance/config.yml"), "x: 1\n");
		run("");
		assertEquals("x: 1\n", read("config.yml"));
	}

	@Test
	public void sdspawnNeedsPermission() throws Exception {
		// Bob's first /sdspawn comes before he joins and before he is op, so his permission check
		// fails and his location is still null.
		String out = run("bob /sdspawn\njoin bob 1.5 64 -3\nop bob\nbob /sdspawn");
		assertTrue(out.contains("Nie masz uprawnien") && out.contains("\u00a72Spawn set"));
		assertEquals("Spawn.world: world\nSpawn.x: 1.5\nSpawn.y: 64.0\nSpawn.z: -3.0\n", read("location.yml"));
	}

	@Test
	public void joinShowsWholeBlocksOnceSpawnIsSet() throws Exception {
		run("join ann 10.7 0 0\nop ann\nann /sdspawn");
		// A sixth token on a join line puts bob in world end. Ann stands 3.8 blocks from the spawn
		// saved at 10.7, and the expected bar shows 4.
		assertTrue(run("join bob 0 0 0 end\njoin ann 14.5 0 0").contains("[bar]: \u00a73You are \u00a7a4 "));
	}

	@Test
	public void moveShowsANewSpawn() throws Exception {
		String out = run("join ann 0 0 0\nmove ann 0 0 1\nmove ann 0 0 0\nop ann\nann /sdspawn\nmove ann 0 3 4\nann /sdspawn\nmove ann 0 3 6\nmove ann 0 0 0 end");
		assertTrue(out.contains("\u00a7a5 ") && out.contains("\u00a7a2 "));
		// Three pieces after the split means "If You" was printed exactly twice.
		assertEquals(3, out.split("If You").length);
	}

}
