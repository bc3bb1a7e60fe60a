package net.minecraft.util.text;

/**
 * Stand-in for the game's chat message, not the real one: plain text that may hold colour
 * codes.
 */
public class TextComponentString
{
	private final String text;

	public TextComponentString(String text)
	{
		this.text = text;
	}

	/** The text as a reader of this terminal sees it: colour codes left out. */
	@Override
	public String toString()
	{
		// The game's toString shows the component's fields, not just its text.
		return text.replaceAll("\u00a7.", "");
	}
}
