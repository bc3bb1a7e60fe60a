package net.minecraft.entity.player;

import java.io.PrintStream;

import net.minecraft.command.ICommandSender;
import net.minecraft.util.text.TextComponentString;

/**
 * Stand-in for the game's player, not the real one: an online player who shows the chat it
 * receives, its name first.
 */
public class EntityPlayer implements ICommandSender
{
	private final String name;
	private final PrintStream chat;

	public EntityPlayer(String name, PrintStream chat)
	{
		this.name = name;
		this.chat = chat;
	}

	public void func_145747_a(TextComponentString component)
	{
		chat.println(name + " gets: " + component);
	}

	public String func_70005_c_()
	{
		return name;
	}
}
