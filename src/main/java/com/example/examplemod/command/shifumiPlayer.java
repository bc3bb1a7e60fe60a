/*
 * Lets one player challenge another to paper, rock, scissors and lets the challenged player answer
 * later. A challenge call stores two entries keyed by the challenged player: the challenger in
 * players and the challenger's move in moves. An answer call finds the sender's entry by name,
 * sends each side a result from their own view, and removes both entries. The two calls must come
 * in that order, since an answer with no stored challenge does nothing. The working fields are
 * instance state shared by every call on this command.
 */
package com.example.examplemod.command;

import com.google.common.collect.Lists;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

public class shifumiPlayer extends CommandBase{

	private final List<String> aliases = Lists.newArrayList("shifumimod", "shifumiPlayer");
	// Challenged player -> challenger
	private Map<EntityPlayer, EntityPlayer> players = new HashMap<EntityPlayer, EntityPlayer>();
	// Challenged player -> challenger's move
	private Map<EntityPlayer, String> moves = new HashMap<EntityPlayer, String>();
	/**
	 * These fields hold the game of a single call, read from the maps when a challenge is answered.
	 */
	EntityPlayer opponent, senderPlayer;
	/**
	 * senderRep holds the challenger's move and answer the challenged player's move, each as
	 * typed.
	 */
	String senderRep, answer;

	public String func_71517_b()
	{
		return "shifumiPlayer";
	}

	public String func_71518_a(ICommandSender sender)
	{
		return "shifumiPlayer <id>";
	}
	
	public List<String> func_71514_a()
	{
		return this.aliases;
	}

	public boolean func_184882_a(MinecraftServer server, ICommandSender sender)
	{
		return true;
	}
        
        @Override 
        public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException
        {  
	 
	// With no arguments the sender is shown the usage text.
	if (args.length == 0)
	{
		sender.func_145747_a(new TextComponentString(
                TextFormatting.BLUE + "Usage: /" + func_71518_a(sender)
          
				));
		return;
	}
	// A first argument equal to one of the three moves, in any case, is always read as an answer,
	// never as a player name.
	if (args[0].equalsIgnoreCase("paper") || args[0].equalsIgnoreCase("rock") || args[0].equalsIgnoreCase("scissors"))
	{

		// Only a player with an open challenge may answer, and the sender is matched by name.
		opponent = null;
		// Keys are compared with the sender by name; if several match, the last one found wins,
		// and if none match opponent stays null.
		for (EntityPlayer challenged : players.keySet()) if (challenged.func_70005_c_().equals(sender.func_70005_c_())) opponent = challenged;
		// No null key is ever stored, so a sender with no open challenge fails this check and gets
		// no message.
		if (players.containsKey(opponent))
		{
			senderPlayer = players.get(opponent);
			senderRep = moves.get(opponent);
			answer = args[0];
			
			// Draws are detected ignoring case, so "Rock" answered with "rock" is a draw.
			if (answer.equalsIgnoreCase(senderRep))
			{
			
			senderPlayer.func_145747_a(new TextComponentString(
               TextFormatting.BLUE + "Draw ! : " + senderRep + " VS " + answer
        
			));
			opponent.func_145747_a(new TextComponentString(
               TextFormatting.BLUE + "Draw ! : " + answer + " VS " + senderRep
        
			));
			}
			
			// Each branch names one challenger move against one answer; the first message goes to
			// the challenger, and the second goes to the challenged player with the moves in
			// reverse order.
			if (senderRep.equalsIgnoreCase("paper") && answer.equalsIgnoreCase("rock"))
			{
			
			senderPlayer.func_145747_a(new TextComponentString(
               TextFormatting.BLUE + "You win ! : " + senderRep + " VS " + answer
        
			));
			opponent.func_145747_a(new TextComponentString(
               TextFormatting.BLUE + "You loose ! : " + answer + " VS " + senderRep
        
			));
		
			}
			
			if (senderRep.equalsIgnoreCase("paper") && answer.equalsIgnoreCase("scissors"))
			{
			
			senderPlayer.func_145747_a(new TextComponentString(
               TextFormatting.BLUE + "You loose ! : " + senderRep + " VS " + answer
        
			));
			opponent.func_145747_a(new TextComponentString(
               TextFormatting.BLUE + "You win ! : " + answer + " VS " + senderRep
        
			));
			
			}
			
			if (senderRep.equalsIgnoreCase("rock") && answer.equalsIgnoreCase("scissors"))
			{
			
			senderPlayer.func_145747_a(new TextComponentString(
               TextFormatting.BLUE + "You win ! : " + senderRep + " VS " + answer
        
			));
			opponent.func_145747_a(new TextComponentString(
               TextFormatting.BLUE + "You loose ! : " + answer + " VS " + senderRep
        
			));
			
			}
			
			if (senderRep.equalsIgnoreCase("rock") && answer.equalsIgnoreCase("paper"))
			{
			
			senderPlayer.func_145747_a(new TextComponentString(
               TextFormatting.BLUE + "You loose ! : " + senderRep + " VS " + answer
        
			));
			opponent.func_145747_a(new TextComponentString(
               TextFormatting.BLUE + "You win ! : " + answer + " VS " + senderRep
        
			));
			
			}
			
			if (senderRep.equalsIgnoreCase("scissors") && answer.equalsIgnoreCase("paper"))
			{
			
			senderPlayer.func_145747_a(new TextComponentString(
               TextFormatting.BLUE + "You win ! : " + senderRep + " VS " + answer
        
			));
			opponent.func_145747_a(new TextComponentString(
               TextFormatting.BLUE + "You loose ! : " + answer + " VS " + senderRep
        
			));
			
			}
			
			if (senderRep.equalsIgnoreCase("scissors") && answer.equalsIgnoreCase("rock"))
			{
			
			senderPlayer.func_145747_a(new TextComponentString(
               TextFormatting.BLUE + "You loose ! : " + senderRep + " VS " + answer
        
			));
			opponent.func_145747_a(new TextComponentString(
               TextFormatting.BLUE + "You win ! : " + answer + " VS " + senderRep
        
			));
			
			}
			
			// Clearing both entries closes the challenge, so the same player can be challenged
			// again.
			players.remove(opponent);
			moves.remove(opponent);
		}
	}
	
	else
	{
	// The sender must be a player, and the first argument must name a player found in the world
	// returned by the server; otherwise an error message is sent.
	if (sender instanceof EntityPlayer && server.func_130014_f_().func_72924_a(args[0]) instanceof EntityPlayer)
	{
		
		// The second argument must be a move; arguments after it are ignored.
		if (args.length > 1 && (args[1].equalsIgnoreCase("paper") || args[1].equalsIgnoreCase("rock") || args[1].equalsIgnoreCase("scissors")))
		{
			EntityPlayer challenged = server.func_130014_f_().func_72924_a(args[0]);
			
			// A challenged player can hold only one open challenge at a time, while nothing stops
			// one challenger from having several open at once.
			if (players.containsKey(challenged))
			{
				sender.func_145747_a(new TextComponentString(
                TextFormatting.BLUE + "" + challenged.func_70005_c_() + " already play with other player"
          
				));
				return;
			}
			// Only an accepted challenge stores the move and opponent.
			opponent = challenged;
			senderRep = args[1];
			// The challenger is the sending player, so they can later be sent the result.
			senderPlayer = (EntityPlayer) sender;
			// Only the challenged player is told; the challenger's move is not shown to anyone
			// until the answer arrives.
			opponent.func_145747_a(new TextComponentString(
                TextFormatting.BLUE + "A Shifumi battle was start by " + sender.func_70005_c_()
          
				));
			// Both maps use the same key, so an answer finds the challenger and the move together.
			players.put(opponent , senderPlayer);
			moves.put(opponent, senderRep);
		}
		else sender.func_145747_a(new TextComponentString(
                TextFormatting.BLUE + "Use paper, rock or scissors !"
          
				));
		
	}
	else sender.func_145747_a(new TextComponentString(
                TextFormatting.BLUE + "There are errors in your command !"
          
				));
	}
}
}
