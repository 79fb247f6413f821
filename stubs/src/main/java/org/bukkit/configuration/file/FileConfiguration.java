// Stand-in for the Bukkit API: a flat YAML config, read and written with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration
{
	private final Map<String, Object> values = new LinkedHashMap<String, Object>();

	public void load(File file) throws IOException
	{
		try (InputStream in = new FileInputStream(file))
		{
			Map<String, Object> loaded = new Yaml().load(in);
			if (loaded != null)
			{
				values.putAll(loaded);
			}
		}
	}

	public void save(File file) throws IOException
	{
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer out = new FileWriter(file))
		{
			new Yaml(options).dump(values, out);
		}
	}

	// A missing key, or one that holds no boolean, reads as false.
	public boolean getBoolean(String path)
	{
		Object value = values.get(path);
		return value instanceof Boolean && (Boolean) value;
	}

	public void set(String path, Object value)
	{
		values.put(path, value);
	}
}
