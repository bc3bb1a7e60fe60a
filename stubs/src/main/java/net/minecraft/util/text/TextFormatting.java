package net.minecraft.util.text;

/**
 * Stand-in for the game's chat colours, not the real one: in text, each reads as its colour
 * code.
 */
public enum TextFormatting
{
	/**
	 * Only two of the game's colours exist here.
	 */
	BLUE('9'),
	YELLOW('e');

	private final char code;

	TextFormatting(char code)
	{
		this.code = code;
	}

	@Override
	public String toString()
	{
		return "\u00a7" + code;
	}
}
