package net.minecraftforge.fml.common.event;

/**
 * Stand-in for the loader's post-init event, not the real one.
 */
public class FMLPostInitializationEvent
{
}
