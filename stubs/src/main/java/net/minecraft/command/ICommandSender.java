package net.minecraft.command;

import net.minecraft.util.text.TextComponentString;

/**
 * Stand-in for the game's command sender, not the real one: a player or the server console.
 */
public interface ICommandSender
{
	/** Receives a chat message. */
	void func_145747_a(TextComponentString component);

	/** The sender's name. */
	String func_70005_c_();
}
