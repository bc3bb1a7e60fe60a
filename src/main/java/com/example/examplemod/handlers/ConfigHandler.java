/*
 * Loads and saves the mod's settings into public static fields that other classes read directly.
 * registerConfig makes a shifumimod folder under the Forge config directory and passes its
 * shifumimod.cfg to init. init opens that file, reads each entry by category with a default for
 * absent ones, then saves. The Boolean flags stay null until init runs, so readers that unbox them
 * need registerConfig to have run first.
 */
package com.example.examplemod.handlers;

import com.example.examplemod.ExampleMod;

import java.io.File;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class ConfigHandler {

	public static Configuration config;
	
	/**
	 * Start and end of the win command, which the category comment says wrap the player name; a
	 * single space until init replaces them.
	 */
	public static String P1 = " ";
	public static String P2 = " ";
	public static String givePaperP1 = " ";
	public static String giveScissorP1 = " ";
	public static String giveRockP1 = " ";
	public static String givePaperP2 = " ";
	public static String giveScissorP2 = " ";
	public static String giveRockP2 = " ";
	/**
	 * Chance settings stay zero until init reads them.
	 */
	public static int givePaperChance = 0;
	public static int giveScissorChance = 0;
	public static int giveRockChance = 0;
	/**
	 * Boxed flags are null before init, unlike the primitive fields above.
	 */
	public static Boolean CommandEnable;
	public static Boolean RandomGiveEnable;
	public static Boolean shifumiBotEnable;
	public static Boolean shifumiRulesEnable;
	public static Boolean shifumiPlayerEnable;
	
	public static void init(File file){
		// Building the Configuration loads any existing file, so each get call below returns the
		// stored value or adds the given default.
		config = new Configuration(file);
		String category = "Enable Command";
		config.addCustomCategoryComment(category, "Enable command");
		shifumiBotEnable = config.getBoolean("Enable shifumiBot Command", category, true, " ");
		shifumiRulesEnable = config.getBoolean("Enable shifumiRules Command", category, true, " ");
		shifumiPlayerEnable = config.getBoolean("Enable shifumiPlayer Command", category, true, " ");
		
		category = "Enable";
		config.addCustomCategoryComment(category, "Enable win gift");
		CommandEnable = config.getBoolean("Enable Win Command", category, false, " ");
		RandomGiveEnable = config.getBoolean("Enable Random Win Command", category, false, " ");
		
		category = "Win Command";
		config.addCustomCategoryComment(category, "Define command execute after win: P1-player name-P2");
		P1 = config.getString("Win Command Part 1", category, " ", "define first command part of win");
		P2 = config.getString("Win Command Part 2", category, " ", "define second command part of win");
		
		category = "Win with Paper";
		config.addCustomCategoryComment(category, "Define item give(no space after =)"
				+ " and luck(not float: 0 and 1 = disable) after win with paper: P1-player name-P2");
		givePaperP1 = config.getString("ItemGivePaperP1", category, " ", "define first command part of win with paper");
		givePaperP2 = config.getString("ItemGivePaperP2", category, " ", "define second command part of win with paper");
		// Passes 0 as the default and 1 and 1000000 as the minimum and maximum.
		givePaperChance = config.getInt("ItemGivePaperChance", category, 0, 1, 1000000, "define item give chance after win with paper");
		
		category = "Win with Scissor";
		config.addCustomCategoryComment(category, "Define item give(no space after =)"
				+ " and luck(not float: 0 and 1 = disable) after win with scissor: P1-player name-P2");
		giveScissorP1 = config.getString("ItemGiveScissorP1", category, " ", "define first command part of win with scissor");
		giveScissorP2 = config.getString("ItemGiveScissorP2", category, " ", "define second command part of win with scissor");
		giveScissorChance = config.getInt("ItemGiveScissorChance", category, 0, 1, 1000000, "define item give chance after win with scissor");
		
		category = "Win with Rock";
		config.addCustomCategoryComment(category, "Define item give(no space after =)"
				+ " and luck(not float: 0 and 1 = disable) after win with rock: P1-player name-P2");
		giveRockP1 = config.getString("ItemGiveRockP1", category, " ", "define first command part of win with rock");
		giveRockP2 = config.getString("ItemGiveRockP2", category, " ", "define second command part of win with rock");
		giveRockChance = config.getInt("ItemGiveRockChance", category, 0, 1, 1000000, "define item give chance after win with rock");
		
		// Writes the file so entries created from defaults appear in it for editing.
		config.save();
	}
	
	public static void registerConfig(FMLPreInitializationEvent event)
	{
		// The folder path joins the Forge config directory and shifumimod with a forward slash.
		ExampleMod.config = new File(event.getModConfigurationDirectory() + "/" + "shifumimod");
		// mkdir makes only this last level, and its result is not checked.
		ExampleMod.config.mkdir();
		init(new File(ExampleMod.config.getPath(), "shifumimod.cfg"));
	}
}
