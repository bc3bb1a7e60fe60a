package net.minecraft.server;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;

import net.minecraft.command.ICommandSender;
import net.minecraft.command.ServerCommandManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;

/**
 * Stand-in for the game server, not the real one: it loads one mod, puts the named players
 * online and runs the lines typed on standard input, as a player's chat or at the console.
 */
public class MinecraftServer implements ICommandSender
{
	private final PrintStream out;
	private final World world = new World();
	private final ServerCommandManager commandManager;

	public MinecraftServer(PrintStream out, String... players)
	{
		this.out = out;
		this.commandManager = new ServerCommandManager(this, out);
		for (String name : players)
		{
			world.add(new EntityPlayer(name, out));
		}
	}

	public MinecraftServer func_184102_h()
	{
		return this;
	}

	public ServerCommandManager func_71187_D()
	{
		return commandManager;
	}

	public World func_130014_f_()
	{
		return world;
	}

	public void func_145747_a(TextComponentString component)
	{
		out.println("Server gets: " + component);
	}

	public String func_70005_c_()
	{
		return "Server";
	}

	/** Runs a line typed at the console ("/command args") or by a player ("Steve /command args"). */
	public void type(String line)
	{
		if (line.startsWith("/"))
		{
			commandManager.func_71556_a(this, line);
			return;
		}
		String name = line.split(" ")[0];
		EntityPlayer player = world.func_72924_a(name);
		if (player == null)
		{
			out.println("No player " + name + " is online");
		}
		else
		{
			commandManager.func_71556_a(player, line.substring(name.length()).trim());
		}
	}

	/** Players online are the arguments; the mod's class is the system property mod.class. */
	public static void main(String[] players) throws Exception
	{
		MinecraftServer server = new MinecraftServer(System.out, players);
		Loader.load(System.getProperty("mod.class"), server, new File("config"));
		System.out.println("Server started; online: " + String.join(", ", players));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine())
		{
			if (!line.trim().isEmpty())
			{
				server.type(line.trim());
			}
		}
	}
}
