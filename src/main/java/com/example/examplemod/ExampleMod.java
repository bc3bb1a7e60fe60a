/*
 * Acts as the mod's entry point: the loader builds it, fills proxy, then calls preInit, init,
 * postInit and serverStart in that order. Settings are loaded through ConfigHandler before the
 * proxy's own pre-init runs. Server start hands its event, the only one that can add server
 * commands, to RegistryHandler.
 */
package com.example.examplemod;

import com.example.examplemod.handlers.ConfigHandler;
import com.example.examplemod.handlers.RegistryHandler;
import com.example.examplemod.proxy.CommonProxy;

import java.io.File;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.Mod.EventHandler;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

/**
 * The start class the loader calls.
 */
@Mod(modid = "shifumimod")
public class ExampleMod {

	/**
	 * The mod's settings folder, set by ConfigHandler.registerConfig.
	 */
	public static File config;

	/**
	 * Both sides name the same class, so the loader sets this static field to a CommonProxy
	 * whichever side it runs on.
	 */
	@SidedProxy(clientSide = "com.example.examplemod.proxy.CommonProxy", serverSide = "com.example.examplemod.proxy.CommonProxy")
	public static CommonProxy proxy;

	@EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		ConfigHandler.registerConfig(event);
		proxy.preInit();
	}

	@EventHandler
	public void init(FMLInitializationEvent event)
	{
		proxy.Init();
	}

	@EventHandler
	public void postInit(FMLPostInitializationEvent event)
	{
		proxy.postInit();
	}

	@EventHandler
	public void serverStart(FMLServerStartingEvent event)
	{
		RegistryHandler.serverRegistries(event);
	}
}
