/*
 * Plays one round of paper, rock, scissors between the sending player and a random bot pick, then
 * reports the result in blue chat lines. The executing method draws the bot's move into shared
 * instance fields and compares it, ignoring case, with the single argument. It then sends a draw,
 * win or loss message. Wins can also pass configured text from ConfigHandler to the server and
 * roll a configured chance for a second, move-specific reward. The other methods only supply the
 * name, usage text, aliases and permission answer that the command framework asks for.
 */
package com.example.examplemod.command;

import com.example.examplemod.handlers.ConfigHandler;
import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

public class shifumiBot extends CommandBase{

	/**
	 * Alternative names the command answers to, besides the name returned below.
	 */
	private final List<String> aliases = Lists.newArrayList("shifumimod", "shifumiBot", "PaperRockScissorsBot");
	/**
	 * Shared by every call on this instance and overwritten each round: choice keeps the player's
	 * spelling for the result line, answer holds the bot's move, and random holds the last roll.
	 */
	String answer;
	String choice;
	int random;

	public String func_71517_b()
	{
		return "shifumiBot";
	}

	public String func_71518_a(ICommandSender sender)
	{
		return "shifumiBot <id>";
	}
	
	public List<String> func_71514_a()
	{
		return this.aliases;
	}

	/**
	 * Returns true for every server and sender, so no one is refused at this check.
	 */
	public boolean func_184882_a(MinecraftServer server, ICommandSender sender)
	{
		return true;
	}
        
        @Override 
        public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException
        {  
	 
	// Exactly one argument is needed; with none or several the command returns without any
	// message.
	if (args.length != 1) return;	
	// Senders that are not players get no reply at all.
	if (sender instanceof EntityPlayer)
	{
		choice = args[0];
		answer = null;
		
		// Picks a random number from 0 to 2.
		random = (int)Math.floor(Math.random() * 3);
		
		// Picks the bot's answer.
		if (random == 0) answer = "paper";
		if (random == 1) answer = "rock";
		if (random == 2) answer = "scissors";
		
		
		// The comparison ignores case, so "PAPER" against a bot "paper" is a draw; an argument
		// that is none of the three words matches no branch below and gets no message.
		if (answer.equalsIgnoreCase(args[0]))
		{
			sender.func_145747_a(new TextComponentString(
               TextFormatting.BLUE + choice + " VS " + answer
        
			));
			sender.func_145747_a(new TextComponentString(
               TextFormatting.BLUE + "Draw !"
        
			));
		}
		
		// Each winning pair sends the matchup and a win line, then runs the two optional rewards;
		// the three win branches differ only in which give settings they read.
		if (args[0].equalsIgnoreCase("paper") && answer.equalsIgnoreCase("rock"))
		{
			
			sender.func_145747_a(new TextComponentString(
               TextFormatting.BLUE + choice + " VS " + answer
        
			));
			sender.func_145747_a(new TextComponentString(
               TextFormatting.BLUE + "You win!"
        
			));
			
			// The shared win reward is skipped when either part is a single space or CommandEnable
			// is off; otherwise the server gets P1, a space, the sender's name, a space and P2.
			if (!ConfigHandler.P1.equals(" ") && !ConfigHandler.P2.equals(" ") && ConfigHandler.CommandEnable)
			{
				server.func_184102_h().func_71187_D().func_71556_a(server, ConfigHandler.P1 + " " + sender.func_70005_c_() + " " + ConfigHandler.P2);
			}
			
			if (!ConfigHandler.givePaperP1.equals(" ") && !ConfigHandler.givePaperP2.equals(" ") && ConfigHandler.RandomGiveEnable)
			{
			// Rolls a whole number from 0 to givePaperChance minus one; with a chance of 5 the
			// values are 0 to 4, so the reward below fires on about one win in five, and with a
			// chance of 1 the roll is always 0.
			random = (int)Math.floor(Math.random() * ConfigHandler.givePaperChance);
			// The roll is shown to the player before it is checked.
			sender.func_145747_a(new TextComponentString(
               TextFormatting.BLUE + Integer.toString(random)
        
			));
			if (random == 1 && ConfigHandler.givePaperChance >= 1)
			{
				server.func_184102_h().func_71187_D().func_71556_a(server, ConfigHandler.givePaperP1 + " " + sender.func_70005_c_() + " " + ConfigHandler.givePaperP2);
			}
		}
		}
		
		if (args[0].equalsIgnoreCase("rock") && answer.equalsIgnoreCase("scissors"))
		{
			
			sender.func_145747_a(new TextComponentString(
               TextFormatting.BLUE + choice + " VS " + answer
        
			));
			sender.func_145747_a(new TextComponentString(
               TextFormatting.BLUE + "You win!"
        
			));
			
			if (!ConfigHandler.P1.equals(" ") && !ConfigHandler.P2.equals(" ") && ConfigHandler.CommandEnable)
			{
				server.func_184102_h().func_71187_D().func_71556_a(server, ConfigHandler.P1 + " " + sender.func_70005_c_() + " " + ConfigHandler.P2);
			}
			
			if (!ConfigHandler.giveRockP1.equals(" ") && !ConfigHandler.giveRockP2.equals(" ") && ConfigHandler.RandomGiveEnable)
			{
			random = (int)Math.floor(Math.random() * ConfigHandler.giveRockChance);
			sender.func_145747_a(new TextComponentString(
               TextFormatting.BLUE + Integer.toString(random)
        
			));
			if (random == 1 && ConfigHandler.giveRockChance >= 1)
			{
				server.func_184102_h().func_71187_D().func_71556_a(server, ConfigHandler.giveRockP1 + " " + sender.func_70005_c_() + " " + ConfigHandler.giveRockP2);
			}
		}
		}
		
		if (args[0].equalsIgnoreCase("scissors") && answer.equalsIgnoreCase("paper"))
		{
			
			sender.func_145747_a(new TextComponentString(
               TextFormatting.BLUE + choice + " VS " + answer
        
			));
			sender.func_145747_a(new TextComponentString(
               TextFormatting.BLUE + "You win!"
        
			));
			
			if (!ConfigHandler.P1.equals(" ") && !ConfigHandler.P2.equals(" ") && ConfigHandler.CommandEnable)
			{
				server.func_184102_h().func_71187_D().func_71556_a(server, ConfigHandler.P1 + " " + sender.func_70005_c_() + " " + ConfigHandler.P2);
			}
			
			if (!ConfigHandler.giveScissorP1.equals(" ") && !ConfigHandler.giveScissorP2.equals(" ") && ConfigHandler.RandomGiveEnable)
			{
			random = (int)Math.floor(Math.random() * ConfigHandler.giveScissorChance);
			sender.func_145747_a(new TextComponentString(
               TextFormatting.BLUE + Integer.toString(random)
        
			));
			if (random == 1 && ConfigHandler.giveScissorChance >= 1)
			{
				server.func_184102_h().func_71187_D().func_71556_a(server, ConfigHandler.giveScissorP1 + " " + sender.func_70005_c_() + " " + ConfigHandler.giveScissorP2);
			}
		}
		}
		
		// Losing pairs only send the matchup and a loss line; no reward settings are read.
		if (args[0].equalsIgnoreCase("paper") && answer.equalsIgnoreCase("scissors"))
		{
			
			sender.func_145747_a(new TextComponentString(
               TextFormatting.BLUE + choice + " VS " + answer
        
			));
			sender.func_145747_a(new TextComponentString(
               TextFormatting.BLUE + "You loose!"
        
			));
		}
		
		if (args[0].equalsIgnoreCase("rock") && answer.equalsIgnoreCase("paper"))
		{
			
			sender.func_145747_a(new TextComponentString(
               TextFormatting.BLUE + choice + " VS " + answer
        
			));
			sender.func_145747_a(new TextComponentString(
               TextFormatting.BLUE + "You loose!"
        
			));
			
		}
		
		if (args[0].equalsIgnoreCase("scissors") && answer.equalsIgnoreCase("rock"))
		{
			
			sender.func_145747_a(new TextComponentString(
               TextFormatting.BLUE + choice + " VS " + answer
        
			));
			sender.func_145747_a(new TextComponentString(
               TextFormatting.BLUE + "You loose!"
        
			));
			
		}
	}
}
}
