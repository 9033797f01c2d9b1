// Stand-in.
package org.bukkit.entity;

import org.bukkit.inventory.*;

public interface HumanEntity extends Entity {
	PlayerInventory getInventory();
	ItemStack getItemInHand();
	InventoryView openInventory(Inventory inventory);
	void closeInventory();
}
