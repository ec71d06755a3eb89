/*
 * Shows each player their distance from a saved spawn point as a boss-bar message, on join and on
 * every move. Both handlers check SpawnIsSet in config.yml. They then read the spawn's world and
 * x, y, z from location.yml, build a location, and push the formatted BarMessage through BarAPI.
 * When the spawn is not set, the join handler warns on every join, while the move handler warns
 * each player name only once, tracked in a set the listener keeps.
 */
package me.talvevo.spawndistance;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import me.confuser.barapi.BarAPI;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;

public class JoinEvent implements Listener {
	
	/**
	 * Player names already warned by onMove; names are only added, never removed, so a name gets
	 * the move warning at most once while this listener lives.
	 */
	private final Set<String> warned = new HashSet<>();
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		
		Player p = e.getPlayer();
		Yamler cfg = new Yamler(new File(Main.getInstance().getDataFolder(), "config.yml"));
		
		if(cfg.getCfg().getBoolean("SpawnIsSet")) {
		
		Yamler loc = new Yamler(new File(Main.getInstance().getDataFolder(), "location.yml"));
		Location playerloc = p.getLocation();
		
		String wld = loc.getCfg().getString("Spawn.world");
		World world = Bukkit.getWorld(wld);
		int x = loc.getCfg().getInt("Spawn.x");
		int y = loc.getCfg().getInt("Spawn.y");
		int z = loc.getCfg().getInt("Spawn.z");
		
		Location spawnloc = new Location(world, x, y, z);	
		
		// Location.distance rejects points in different worlds, so players elsewhere get no bar.
		if(playerloc.getWorld() != world) {
			return;
		}
		double distance = playerloc.distance(spawnloc);
		// The cast truncates toward zero, so 12.7 blocks shows as 12.
		int intdistance = (int) distance;
		
	    String str = cfg.getCfg().getString("BarMessage")
	    		.replace("{DISTANCE}", Integer.toString(intdistance));   
	    // With the default BarMessage and a distance of 12, the text becomes &3You are &a12 ...,
	    // and this step turns each &-code into a colour code.
	    String str2 = ChatColor.translateAlternateColorCodes('&', str);    
		
		
		BarAPI.setMessage(p, str2);
		
		
		} else {
			p.sendMessage("§cSPAWN FOR SPAWNDISTANCE IS NOT SET! PLEASE REPORT THAT TO ADMINISTRATION!");
			p.sendMessage("§cIf You have permissions, type: /sdspawn");
		}
		
		
		
		
		
	}
	
	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		
		Player p = e.getPlayer();
		
		Yamler cfg = new Yamler(new File(Main.getInstance().getDataFolder(), "config.yml"));
		
		if(cfg.getCfg().getBoolean("SpawnIsSet")) {
		
		Yamler loc = new Yamler(new File(Main.getInstance().getDataFolder(), "location.yml"));
		Location playerloc = p.getLocation();
		
		String wld = loc.getCfg().getString("Spawn.world");
		World world = Bukkit.getWorld(wld);
		int x = loc.getCfg().getInt("Spawn.x");
		int y = loc.getCfg().getInt("Spawn.y");
		int z = loc.getCfg().getInt("Spawn.z");
		
		Location spawnloc = new Location(world, x, y, z);	
		
		if(playerloc.getWorld() != world) {
			return;
		}
		double distance = playerloc.distance(spawnloc);
		int intdistance = (int) distance;
		
	    String str = cfg.getCfg().getString("BarMessage")
	    		.replace("{DISTANCE}", Integer.toString(intdistance));   
	    String str2 = ChatColor.translateAlternateColorCodes('&', str);    
		
		
		BarAPI.setMessage(p, str2);
		
		
		} else if(warned.add(p.getName())) {
			p.sendMessage("§cSPAWN FOR SPAWNDISTANCE IS NOT SET! PLEASE REPORT THAT TO ADMINISTRATION!");
			p.sendMessage("§cIf You have permissions, type: /sdspawn");
		}
		
		
		
		
	}

}
