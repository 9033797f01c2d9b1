// Stand-in.
package org.bukkit.event.block;

import org.bukkit.entity.*;
import org.bukkit.event.*;

public class BlockBreakEvent extends Event implements Cancellable {
	private final Player player;
	public BlockBreakEvent(Player player) { this.player = player; }
	public Player getPlayer() { return player; }
}
