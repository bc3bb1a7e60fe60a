/*
 * Runs the mod end to end: start writes or edits the settings file in a temporary folder and loads
 * the mod on a fresh server with Steve, Alex and Bob online, and type runs one line and returns
 * all it printed. The first printed line echoes the command as run; the rest are chat lines a
 * sender gets, so tests compare whole transcripts. Settings can only be edited after a first start
 * has written the file.
 */
package com.example.examplemod;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.examplemod.handlers.ConfigHandler;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.Loader;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The mod as the stand-in server loads it, with players typing its commands.
 */
public class ShifumiModTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	/**
	 * Collects both the server's echo lines and every player's chat; type clears it before each
	 * line.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private MinecraftServer server;

	/** Edits the settings file by hand ("key=value" lines), then starts the server with the mod. */
	private void start(String... settings) throws Exception
	{
		File file = new File(folder.getRoot(), "shifumimod/shifumimod.cfg");
		if (settings.length > 0)
		{
			// Fails if the file does not exist yet, which is why a test that edits settings calls
			// start() with no arguments first.
			String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
			for (String setting : settings)
			{
				// Replaces the whole "key=value" line whose key is the text before the first "=";
				// the key is quoted because it holds spaces, and the replacement is quoted so "$"
				// or "\" in a value stay literal. A key with no line in the file is left out
				// silently.
				text = text.replaceAll("(?m)^" + Pattern.quote(setting.split("=")[0]) + "=.*$", Matcher.quoteReplacement(setting));
			}
			Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
		}
		server = new MinecraftServer(new PrintStream(out, true), "Steve", "Alex", "Bob");
		// The same folder is reused, so a second start reads what the first one wrote.
		Loader.load(ExampleMod.class.getName(), server, folder.getRoot());
	}

	/** What the server prints for one typed line. */
	private List<String> type(String line)
	{
		out.reset();
		server.type(line);
		// Trailing empty strings from the final line break are dropped, so the list holds only
		// printed lines.
		return asList(out.toString().split("\\R"));
	}

	@Test
	public void settingsFileIsWrittenThenReadBackAfterAnEdit() throws Exception
	{
		start();
		List<String> lines = Files.readAllLines(new File(folder.getRoot(), "shifumimod/shifumimod.cfg").toPath());
		// Blank string settings are written with a single space after "=".
		for (String line : asList("Enable shifumiBot Command=true", "Enable shifumiRules Command=true", "Enable shifumiPlayer Command=true",
				"Enable Win Command=false", "Enable Random Win Command=false", "Win Command Part 1= ", "Win Command Part 2= ",
				"ItemGivePaperP1= ", "ItemGivePaperP2= ", "ItemGivePaperChance=0", "ItemGiveScissorP1= ", "ItemGiveScissorP2= ",
				"ItemGiveScissorChance=0", "ItemGiveRockP1= ", "ItemGiveRockP2= ", "ItemGiveRockChance=0"))
		{
			assertTrue(line, lines.contains(line));
		}

		start("Enable shifumiRules Command=false", "Win Command Part 1=give", "Win Command Part 2=minecraft:apple 1");
		// With the rules command turned off, the manager no longer knows its name.
		assertEquals(asList("Steve ran: /shifumiRules", "Steve gets: Unknown command: /shifumiRules"), type("Steve /shifumiRules"));
		assertEquals("give", ConfigHandler.P1);
		assertEquals("minecraft:apple 1", ConfigHandler.P2);
	}

	@Test
	public void rulesAreShownToAPlayerWhoGivesNoArgument() throws Exception
	{
		start();
		// The alias prints the echo plus the rules text, two lines in all.
		List<String> lines = type("Steve /PaperRockScissorsRules");
		assertEquals(2, lines.size());
		assertTrue(lines.get(1).startsWith("Steve gets: Use /shifumiBot (paper/rock/scissors) to play against bot."));
		assertEquals(asList("Steve ran: /shifumiRules now"), type("Steve /shifumiRules now"));
		// Console senders get no reply, not even an error.
		assertEquals(asList("Server ran: /shifumiRules"), type("/shifumiRules"));
	}

	@Test
	public void botPlaysByTheRulesAndRewardsAWin() throws Exception
	{
		start();
		start("Enable Win Command=true", "Enable Random Win Command=true", "Win Command Part 1=give", "Win Command Part 2=minecraft:apple 1",
				"ItemGivePaperP1=give", "ItemGivePaperP2=paper gift", "ItemGivePaperChance=2",
				"ItemGiveScissorP1=give", "ItemGiveScissorP2=scissors gift", "ItemGiveScissorChance=2",
				"ItemGiveRockP1=give", "ItemGiveRockP2=rock gift", "ItemGiveRockChance=2");
		List<String> moves = asList("paper", "rock", "scissors");
		List<String> names = asList("shifumiBot", "shifumimod", "PaperRockScissorsBot");
		Set<String> seen = new HashSet<>();
		// Rounds 0 to 2 use shifumiBot, 3 to 5 shifumimod, 6 to 8 PaperRockScissorsBot, then it
		// repeats, so each alias is tried with each move.
		for (int round = 0; round < 300; round++)
		{
			String move = moves.get(round % 3);
			List<String> lines = type("Steve /" + names.get(round / 3 % 3) + " " + move);
			String answer = lines.get(1).substring(("Steve gets: " + move + " VS ").length());
			// Each move beats the one before it in the list, so paper beats rock.
			int result = (moves.indexOf(move) - moves.indexOf(answer) + 3) % 3;
			assertEquals(asList("Steve gets: Draw !", "Steve gets: You loose!", "Steve gets: You win!").get(result), lines.get(2));
			seen.add(answer);
			if (result != 2)
			{
				assertEquals(3, lines.size());
				continue;
			}
			// The win command is run by the server with the player's name between its two parts;
			// the line after it is not checked.
			assertEquals("Server ran: /give Steve minecraft:apple 1", lines.get(3));
			// A roll of 1 runs the gift command for the move just played, while 0 ends the output
			// at six lines.
			String roll = lines.get(5);
			seen.add(roll);
			if (roll.equals("Steve gets: 1"))
			{
				assertEquals("Server ran: /give Steve " + move + " gift", lines.get(6));
			}
			else
			{
				assertEquals("Steve gets: 0", roll);
				assertEquals(6, lines.size());
			}
		}
		// Three hundred rounds must have produced every bot move and both roll results.
		assertEquals(new HashSet<>(asList("paper", "rock", "scissors", "Steve gets: 0", "Steve gets: 1")), seen);

		// An unknown move, or the console playing, gets nothing past the echo.
		assertEquals(asList("Steve ran: /shifumiBot stone"), type("Steve /shifumiBot stone"));
		assertEquals(asList("Server ran: /shifumiBot rock"), type("/shifumiBot rock"));
	}

	@Test
	public void playerChallengeIsAnsweredOnce() throws Exception
	{
		start();
		assertEquals(asList("Steve ran: /shifumiPlayer Alex rock", "Alex gets: A Shifumi battle was start by Steve"), type("Steve /shifumiPlayer Alex rock"));
		assertEquals(asList("Alex ran: /shifumiPlayer paper", "Steve gets: You loose ! : rock VS paper", "Alex gets: You win ! : paper VS rock"),
				type("Alex /shifumiPlayer paper"));
		// The challenge was settled by the previous line, so a second answer finds nothing to
		// settle.
		assertEquals(asList("Alex ran: /shifumiPlayer paper"), type("Alex /shifumiPlayer paper"));

		assertEquals("Steve gets: There are errors in your command !", type("Steve /shifumiPlayer Zed rock").get(1));
		assertEquals("Steve gets: Use paper, rock or scissors !", type("Steve /shifumiPlayer Alex stone").get(1));
		assertEquals(asList("Server ran: /shifumiPlayer Bob rock", "Server gets: There are errors in your command !"), type("/shifumiPlayer Bob rock"));
	}

	@Test
	public void twoOpenChallengesAreEachAnswered() throws Exception
	{
		start();
		type("Steve /shifumiPlayer Alex rock");
		// Steve is now both a challenger and the one challenged.
		type("Bob /shifumiPlayer Steve scissors");
		assertEquals(asList("Alex ran: /shifumiPlayer paper", "Steve gets: You loose ! : rock VS paper", "Alex gets: You win ! : paper VS rock"),
				type("Alex /shifumiPlayer paper"));
		// Each answer settles only the challenge aimed at its sender; the challenger's result
		// comes first.
		assertEquals(asList("Steve ran: /shifumiPlayer paper", "Bob gets: You win ! : scissors VS paper", "Steve gets: You loose ! : paper VS scissors"),
				type("Steve /shifumiPlayer paper"));
	}

	@Test
	public void refusedChallengeLeavesTheOpenOne() throws Exception
	{
		start();
		type("Steve /shifumiPlayer Alex rock");
		assertEquals("Bob gets: Alex already play with other player", type("Bob /shifumiPlayer Alex paper").get(1));
		assertEquals(asList("Alex ran: /shifumiPlayer scissors", "Steve gets: You win ! : rock VS scissors", "Alex gets: You loose ! : scissors VS rock"),
				type("Alex /shifumiPlayer scissors"));

		type("Steve /shifumiPlayer Alex paper");
		// Even though Alex is free here, the bad move is reported, so moves are checked in each
		// challenge.
		assertEquals("Bob gets: Use paper, rock or scissors !", type("Bob /shifumiPlayer Alex stone").get(1));
		assertEquals(asList("Alex ran: /shifumiPlayer paper", "Steve gets: Draw ! : paper VS paper", "Alex gets: Draw ! : paper VS paper"),
				type("Alex /shifumiPlayer paper"));
	}
}
