package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

/**
 * Stand-in for the mod loader, not the real one: it loads one mod on a server.
 */
public class Loader
{
	/**
	 * Creates the mod, fills its proxies with their server side and calls its handlers in
	 * order: pre-init, init, post-init, then server start.
	 */
	public static void load(String modClass, MinecraftServer server, File configDirectory) throws Exception
	{
		Class<?> type = Class.forName(modClass);
		Object mod = type.getDeclaredConstructor().newInstance();
		for (Field field : type.getDeclaredFields())
		{
			if (field.isAnnotationPresent(SidedProxy.class))
			{
				// Always the server side here; the game's loader picks the client class on a
				// client.
				field.set(mod, Class.forName(field.getAnnotation(SidedProxy.class).serverSide()).getDeclaredConstructor().newInstance());
			}
		}
		configDirectory.mkdirs();
		Object[] events = {new FMLPreInitializationEvent(configDirectory), new FMLInitializationEvent(),
				new FMLPostInitializationEvent(), new FMLServerStartingEvent(server)};
		for (Object event : events)
		{
			for (Method method : type.getMethods())
			{
				if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
				{
					method.invoke(mod, event);
				}
			}
		}
	}
}
