/*
 * Wraps one YAML file: the constructor loads it once into a YamlConfiguration, callers read and
 * edit that object through getCfg, and save writes it back to the same file.
 */
package me.talvevo.spawndistance;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class Yamler {

	private File file;
	private YamlConfiguration cfg;

	public Yamler(File file) {
		this.file = file;
		this.cfg = YamlConfiguration.loadConfiguration(file);
	}

	public YamlConfiguration getCfg() {
		return cfg;
	}

	public void save() {
		try {
			cfg.save(file);
		} catch(IOException e) {
			e.printStackTrace();
		}
	}

}
