// Stand-in for a Bukkit player; what it is sent is printed.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public record Player(String getName, Location getLocation, boolean isOp) implements CommandSender {

	public boolean hasPermission(String permission) {
		// Any permission is granted exactly to ops here, unlike Bukkit.
		return isOp;
	}

	public void sendMessage(String message) {
		System.out.println(getName + ": " + message);
	}

}
