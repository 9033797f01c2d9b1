// Stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.*;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event implements Cancellable {
	private final HumanEntity who;
	private final ItemStack current;
	public InventoryClickEvent(HumanEntity who, ItemStack current) { this.who = who; this.current = current; }
	public HumanEntity getWhoClicked() { return who; }
	public ItemStack getCurrentItem() { return current; }
}
