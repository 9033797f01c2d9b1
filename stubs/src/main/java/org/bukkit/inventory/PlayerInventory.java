// Stand-in.
package org.bukkit.inventory;
public interface PlayerInventory extends Inventory {
}
