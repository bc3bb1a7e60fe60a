package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the loader's settings file, not the real one: a small working replacement. The
 * file is plain text: a line "[category]" opens a category, "# ..." is a comment and
 * "key=value" holds everything after the first "=" as the value, spaces included.
 */
public class Configuration
{
	private final File file;
	/** Values read from the file, under category + "\n" + key. */
	private final Map<String, String> stored = new HashMap<>();
	private final Map<String, String> comments = new HashMap<>();
	/** Per category, in the order asked, each key asked for and its lines to save. */
	private final Map<String, Map<String, String>> entries = new LinkedHashMap<>();

	public Configuration(File file)
	{
		this.file = file;
		if (!file.exists())
		{
			return;
		}
		String category = "";
		try
		{
			for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8))
			{
				String trimmed = line.trim();
				if (trimmed.startsWith("[") && trimmed.endsWith("]"))
				{
					category = trimmed.substring(1, trimmed.length() - 1);
				}
				else if (!trimmed.startsWith("#") && line.contains("="))
				{
					stored.put(category + "\n" + line.substring(0, line.indexOf('=')).trim(), line.substring(line.indexOf('=') + 1));
				}
			}
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	public void addCustomCategoryComment(String category, String comment)
	{
		comments.put(category, comment);
		category(category);
	}

	public boolean getBoolean(String name, String category, boolean defaultValue, String comment)
	{
		return Boolean.parseBoolean(get(name, category, Boolean.toString(defaultValue), comment).trim());
	}

	public String getString(String name, String category, String defaultValue, String comment)
	{
		return get(name, category, defaultValue, comment);
	}

	/** The stored number, else the default, kept within [minValue, maxValue]. */
	public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment)
	{
		String value = get(name, category, Integer.toString(defaultValue), comment).trim();
		int number = value.matches("-?\\d{1,9}") ? Integer.parseInt(value) : defaultValue;
		return Math.max(minValue, Math.min(maxValue, number));
	}

	/** Writes every category with its comment, and every key asked for with its value. */
	public void save()
	{
		StringBuilder text = new StringBuilder();
		for (Map.Entry<String, Map<String, String>> category : entries.entrySet())
		{
			// The game writes categories in braces and keys with a type letter, such as B: for a
			// boolean. This stub uses [category] and bare keys instead.
			text.append('[').append(category.getKey()).append("]\n");
			if (comments.containsKey(category.getKey()))
			{
				text.append("# ").append(comments.get(category.getKey())).append('\n');
			}
			for (String lines : category.getValue().values())
			{
				text.append(lines);
			}
			text.append('\n');
		}
		try
		{
			Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	private String get(String name, String category, String defaultValue, String comment)
	{
		String key = category + "\n" + name;
		String value = stored.containsKey(key) ? stored.get(key) : defaultValue;
		category(category).put(name, "# " + comment + "\n" + name + "=" + value + "\n");
		return value;
	}

	private Map<String, String> category(String name)
	{
		return entries.computeIfAbsent(name, c -> new LinkedHashMap<>());
	}
}
