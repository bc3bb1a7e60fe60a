package net.minecraftforge.fml.common.event;

/**
 * Stand-in for the loader's init event, not the real one.
 */
public class FMLInitializationEvent
{
}
