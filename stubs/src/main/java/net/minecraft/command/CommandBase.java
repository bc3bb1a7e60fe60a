package net.minecraft.command;

import java.util.List;

import net.minecraft.server.MinecraftServer;

/**
 * Stand-in for the game's command base class, not the real one: only the members a mod's
 * command overrides.
 */
public abstract class CommandBase
{
	/** The name the command is typed under. */
	public abstract String func_71517_b();

	/** How to use the command. */
	public abstract String func_71518_a(ICommandSender sender);

	/** Other names the command is typed under. */
	public abstract List<String> func_71514_a();

	/** Whether the sender may use the command. */
	public abstract boolean func_184882_a(MinecraftServer server, ICommandSender sender);

	/** Runs the command with the words typed after its name. */
	public abstract void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException;
}
