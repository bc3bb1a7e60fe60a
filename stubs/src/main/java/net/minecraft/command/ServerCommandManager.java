package net.minecraft.command;

import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;

/**
 * Stand-in for the game's command manager, not the real one: it runs the commands that mods
 * register; the game's own commands are not rebuilt.
 */
public class ServerCommandManager
{
	private final MinecraftServer server;
	private final PrintStream log;
	private final Map<String, CommandBase> commands = new HashMap<>();

	public ServerCommandManager(MinecraftServer server, PrintStream log)
	{
		this.server = server;
		this.log = log;
	}

	/** Adds a command under its name, and under each alias that no command holds yet. */
	public void register(CommandBase command)
	{
		commands.put(command.func_71517_b(), command);
		for (String alias : command.func_71514_a())
		{
			commands.putIfAbsent(alias, command);
		}
	}

	/** Runs a command line, with or without its leading slash, as the sender. */
	public void func_71556_a(ICommandSender sender, String line)
	{
		String typed = line.startsWith("/") ? line.substring(1) : line;
		log.println(sender.func_70005_c_() + " ran: /" + typed);
		String[] words = typed.trim().split(" +");
		CommandBase command = commands.get(words[0]);
		if (command == null)
		{
			// An unknown name gets this plain text here; the game sends its own translated
			// not-found message.
			sender.func_145747_a(new TextComponentString("Unknown command: /" + words[0]));
		}
		else if (!command.func_184882_a(server, sender))
		{
			sender.func_145747_a(new TextComponentString("You may not use /" + words[0]));
		}
		else try
		{
			command.func_184881_a(server, sender, Arrays.copyOfRange(words, 1, words.length));
		}
		catch (Exception e)
		{
			sender.func_145747_a(new TextComponentString("/" + words[0] + " failed: " + e));
		}
	}
}
