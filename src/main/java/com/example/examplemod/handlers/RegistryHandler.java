/*
 * Registers the shifumiBot, shifumiRules and shifumiPlayer server commands when a server starts,
 * each only if its ConfigHandler flag is true.
 */
package com.example.examplemod.handlers;

import com.example.examplemod.command.shifumiBot;
import com.example.examplemod.command.shifumiPlayer;
import com.example.examplemod.command.shifumiRules;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

@Mod.EventBusSubscriber
public class RegistryHandler {
	
	public static void serverRegistries(FMLServerStartingEvent event) {
		// Unboxing these flags throws NullPointerException if ConfigHandler.init has not run.
		if(ConfigHandler.shifumiBotEnable) {
			event.registerServerCommand(new shifumiBot());
		}
		if(ConfigHandler.shifumiRulesEnable) {
			event.registerServerCommand(new shifumiRules());
		}
		if(ConfigHandler.shifumiPlayerEnable) {
			event.registerServerCommand(new shifumiPlayer());
		}
	}
	
}
