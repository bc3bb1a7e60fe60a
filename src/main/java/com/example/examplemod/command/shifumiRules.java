/*
 * Shows a player a one-line yellow help text explaining how to play against the bot and against
 * other players.
 */
package com.example.examplemod.command;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

public class shifumiRules extends CommandBase{

	private final List<String> aliases = Lists.newArrayList("shifumimod", "shifumiRules", "PaperRockScissorsRules");
	int random;

	public String func_71517_b()
	{
		return "shifumiRules";
	}

	public String func_71518_a(ICommandSender sender)
	{
		return "shifumiRules <id>";
	}
	
	public List<String> func_71514_a()
	{
		return this.aliases;
	}

	/**
	 * Every sender passes this check.
	 */
	public boolean func_184882_a(MinecraftServer server, ICommandSender sender)
	{
		return true;
	}
        
        @Override 
        public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException
        {  
	 
	// The help is shown only when no arguments are given; any argument makes the command return
	// silently.
	if (args.length != 0) return;	
	
	// Senders that are not players get nothing.
	if (sender instanceof EntityPlayer)
	{
			
			// The text is fixed, so it does not change with configured settings or aliases.
			sender.func_145747_a(new TextComponentString(
              TextFormatting.YELLOW + "Use /shifumiBot (paper/rock/scissors) to play against bot. Use /shifumiPlayer <player> (paper/rock/scissors) to play against players and use /shifumiPlayer (paper/rock/scissors) to answer. This mod was made by ExampleAuthor."
			));
	}
}
}
