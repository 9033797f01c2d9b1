// Stand-in.
package org.bukkit.entity;
public interface Player extends HumanEntity, org.bukkit.command.CommandSender {
	String getDisplayName();
	java.util.UUID getUniqueId();
	Player getKiller();
	void setHealth(double health);
	void updateInventory();
}
