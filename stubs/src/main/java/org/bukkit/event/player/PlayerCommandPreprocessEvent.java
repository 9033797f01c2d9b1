// Stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.*;

public class PlayerCommandPreprocessEvent extends PlayerEvent implements org.bukkit.event.Cancellable {
	/**
	 * Immutable here, unlike Bukkit's setMessage.
	 */
	private final String message;
	public PlayerCommandPreprocessEvent(Player player, String message) { super(player); this.message = message; }
	public String getMessage() { return message; }
}
