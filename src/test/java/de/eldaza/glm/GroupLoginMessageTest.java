/*
 * Runs the plugin on the stub server, feeding joining players through standard input, and checks
 * what each is sent and what the messages file holds afterward. Each test prepares the shared file
 * path itself.
 */
package de.eldaza.glm;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.Server;
import org.junit.Test;

public class GroupLoginMessageTest
{
	File file = new File("plugins/GLM/messages.yml");

	String start(String players) throws Exception
	{
		PrintStream out = System.out;
		ByteArrayOutputStream sent = new ByteArrayOutputStream();
		// Standard input is never restored; each call sets it anew.
		System.setIn(new ByteArrayInputStream(players.getBytes()));
		System.setOut(new PrintStream(sent, true));
		try
		{
			Server.main(null);
		} finally
		{
			System.setOut(out);
		}
		return sent.toString();
	}

	@Test
	public void firstStartWritesExamplesAndGreets() throws Exception
	{
		file.delete();
		assertEquals("alice: Welcome Admin!\nbob: Welcome XXXX :D Have anice day!\n",
			start("alice glm.admin\nbob glm.rofl\ncarol\n"));
		assertEquals(List.of("glm.admin:Welcome Admin!", "glm.rofl:Welcome XXXX :D Have anice day!"),
			Files.readAllLines(file.toPath()));
	}

	@Test
	public void existingFileSkipsLinesWithoutColonAndSendsFirstMatch() throws Exception
	{
		List<String> lines = List.of("glm.vip", "glm.vip:Hi: VIP", "glm.admin:Admin");
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), lines);
		// dave holds both permissions yet gets the glm.vip text, listed first; the text keeps
		// everything after the first colon.
		assertEquals("dave: Hi: VIP\n", start("dave glm.admin glm.vip\n"));
		assertEquals(lines, Files.readAllLines(file.toPath()));
	}
}
