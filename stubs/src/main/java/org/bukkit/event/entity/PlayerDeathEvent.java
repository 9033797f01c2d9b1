// Stand-in.
package org.bukkit.event.entity;

import java.util.*;
import org.bukkit.entity.*;
import org.bukkit.inventory.*;

public class PlayerDeathEvent extends org.bukkit.event.Event {
	private final Player player;
	private final List<ItemStack> drops;
	private String deathMessage;
	public PlayerDeathEvent(Player player, List<ItemStack> drops, String deathMessage) { this.player = player; this.drops = drops; this.deathMessage = deathMessage; }
	public Player getEntity() { return player; }
	public List<ItemStack> getDrops() { return drops; }
	public String getDeathMessage() { return deathMessage; }
	public void setDeathMessage(String deathMessage) { this.deathMessage = deathMessage; }
}
