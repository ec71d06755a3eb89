// Stand-in for BarAPI: the boss bar is printed.
package me.confuser.barapi;

import org.bukkit.entity.Player;

public class BarAPI {

	public static void setMessage(Player player, String message) {
		System.out.println(player.getName() + " [bar]: " + message);
	}

}
