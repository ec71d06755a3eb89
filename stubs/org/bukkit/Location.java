// Stand-in for Bukkit's Location.
package org.bukkit;

public record Location(World getWorld, double getX, double getY, double getZ) {

	public double distance(Location o) {
		// Two null worlds get past this check, while Bukkit throws for a null world.
		if(o.getWorld != getWorld) {
			throw new IllegalArgumentException("Different worlds");
		}
		return Math.hypot(Math.hypot(getX - o.getX, getY - o.getY), getZ - o.getZ);
	}

}
