package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Stand-in for the game's world, not the real one: it only knows who is online.
 */
public class World
{
	private final Map<String, EntityPlayer> players = new HashMap<>();

	public void add(EntityPlayer player)
	{
		players.put(player.func_70005_c_(), player);
	}

	/** The online player of that name, or null. */
	public EntityPlayer func_72924_a(String name)
	{
		return players.get(name);
	}
}
