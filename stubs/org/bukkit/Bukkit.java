// Stand-in for Bukkit's access to the worlds.
package org.bukkit;

public class Bukkit {

	/**
	 * Only worlds that a join or move line named exist here.
	 */
	public static World getWorld(String name) {
		return Server.worlds.get(name);
	}

}
