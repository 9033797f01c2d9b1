// Stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.*;

public abstract class PlayerEvent extends org.bukkit.event.Event {
	protected Player player;
	public PlayerEvent(Player who) { player = who; }
	public final Player getPlayer() { return player; }
}
