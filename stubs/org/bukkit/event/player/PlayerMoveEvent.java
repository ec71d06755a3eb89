// Stand-in for Bukkit's PlayerMoveEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Unlike Bukkit's, this carries no from or to location.
 */
public record PlayerMoveEvent(Player getPlayer) {
}
