/*
 * Plugin entry point: on enable it stores the instance for static access, creates default files,
 * wires the /sdspawn command and registers the distance listener.
 */
package me.talvevo.spawndistance;

import java.io.File;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	private static Main plugin;

	public static Main getInstance() {
		return plugin;
	}

	public void onEnable() {

		// Must come before setupConfig, which reaches the data folder through getInstance.
		plugin = this;
		setupConfig();
		
		getCommand("sdspawn").setExecutor(new SpawnCMD());
		
		getServer().getPluginManager().registerEvents(new JoinEvent(), this);

		System.out.println("Plugin SpawnDistance zostal wlaczony!");
	}

	public void onDisable() {
		System.out.println("Plugin SpawnDistance zostal wylaczony!");
	}
	
	public void setupConfig() {
		
		if(!(new File(Main.getInstance().getDataFolder(), "location.yml").exists())) {	
			Yamler locyml = new Yamler(new File(Main.getInstance().getDataFolder(), "location.yml"));
			locyml.save();
		}
		
		
		if(!(new File(Main.getInstance().getDataFolder(), "config.yml").exists())) {	
			Yamler configyml = new Yamler(new File(Main.getInstance().getDataFolder(), "config.yml"));
			
			configyml.getCfg().addDefault("SpawnIsSet", false);
			configyml.getCfg().addDefault("BarMessage", "&3You are &a{DISTANCE} &3blocs from &cspawn!");
			// Makes save write the two defaults into the new file; an existing config.yml is left
			// as it is, so keys missing from it are not added.
			configyml.getCfg().options().copyDefaults(true);
			configyml.save();
		}
		
	}

}
