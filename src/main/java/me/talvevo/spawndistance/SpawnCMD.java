/*
 * Handles /sdspawn: for a sender with spawndistance.setspawn, it writes their current world and
 * coordinates to location.yml and switches SpawnIsSet on in config.yml.
 */
package me.talvevo.spawndistance;

import java.io.File;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SpawnCMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(cmd.getName().equalsIgnoreCase("sdspawn")) {
			if(sender.hasPermission("spawndistance.setspawn")) {
				
				Yamler loc = new Yamler(new File(Main.getInstance().getDataFolder(), "location.yml"));
				Yamler cfg = new Yamler(new File(Main.getInstance().getDataFolder(), "config.yml"));
				
				Player p = (Player) sender;
				Location ploc = p.getLocation();
				
				loc.getCfg().set("Spawn.world", ploc.getWorld().getName());
				loc.getCfg().set("Spawn.x", ploc.getX());
				loc.getCfg().set("Spawn.y", ploc.getY());
				loc.getCfg().set("Spawn.z", ploc.getZ());
				loc.save();
				
				sender.sendMessage("§2Spawn set succesfully!");
				
				// Set only after the location is saved, so the listener finds coordinates once it
				// starts reading them.
				cfg.getCfg().set("SpawnIsSet", true);
				cfg.save();
				
				
			} else {
				sender.sendMessage("Nie masz uprawnien");
			}
			
		}
		// Returning true in every case keeps Bukkit from printing the command's usage text.
		return true;
	}

}
