/*
 * Builds an ItemStack of one material: setDisplay writes a display name through the stack's meta
 * and returns the builder for chaining, and build returns the same stack object rather than a
 * copy.
 */
package me.EvveLin.apis;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemBuilder {
	
	private ItemStack item;
	
	public ItemBuilder(Material material) {
		item = new ItemStack(material);
	}
	
	public ItemBuilder setDisplay(String name) {
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		item.setItemMeta(meta);
		return this;
	}
	
	public ItemStack build() {
		return item;
	}

}
