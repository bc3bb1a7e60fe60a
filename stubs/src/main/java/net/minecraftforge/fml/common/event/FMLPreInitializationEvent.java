package net.minecraftforge.fml.common.event;

import java.io.File;

/**
 * Stand-in for the loader's pre-init event, not the real one.
 */
public class FMLPreInitializationEvent
{
	private final File configDirectory;

	public FMLPreInitializationEvent(File configDirectory)
	{
		this.configDirectory = configDirectory;
	}

	public File getModConfigurationDirectory()
	{
		return configDirectory;
	}
}
