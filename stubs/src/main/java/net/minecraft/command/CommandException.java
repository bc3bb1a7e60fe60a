package net.minecraft.command;

/**
 * Stand-in for the game's command failure, not the real one.
 */
public class CommandException extends Exception
{
}
