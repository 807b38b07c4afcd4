// Stand-in for the Bukkit/CraftBukkit 1.8 server API: only what the Lobby plugin calls.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	/** A missing file gives an empty configuration. */
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try {
			if (file.exists()) {
				String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
				// The leading "# " lines are the header, kept for the next save.
				String header = text.replaceAll("(?s)^((?:# [^\n]*\n)*).*", "$1").replaceAll("(?m)^# ", "");
				config.options().header(header.isEmpty() ? null : header.substring(0, header.length() - 1));
				Map<String, Object> values = new Yaml().load(text);
				if (values != null) {
					config.root = values;
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return config;
	}
}
