// Stand-in.
package org.bukkit.inventory;

import java.util.*;
import org.bukkit.*;
import org.bukkit.enchantments.*;
import org.bukkit.inventory.meta.*;

public class ItemStack {
	private final Material type;
	private final int amount;
	private final Map<Enchantment, Integer> enchantments = new HashMap<>();
	private String name;
	public ItemStack(Material type) { this(type, 1); }
	public ItemStack(Material type, int amount) { this.type = type; this.amount = amount; }
	public Material getType() { return type; }
	public void addUnsafeEnchantment(Enchantment enchantment, int level) { enchantments.put(enchantment, level); }
	public boolean containsEnchantment(Enchantment enchantment) { return enchantments.containsKey(enchantment); }
	/**
	 * Keeps only the display name and always returns true; Bukkit stores the full meta and returns
	 * false if inapplicable.
	 */
	public boolean setItemMeta(ItemMeta meta) { name = meta.getDisplayName(); return true; }

	public ItemMeta getItemMeta() {
		String[] copy = { name };
		return type == Material.AIR ? null : new ItemMeta() {
			public String getDisplayName() { return copy[0]; }
			public void setDisplayName(String name) { copy[0] = name; }
		};
	}

	public String toString() { return type + " x" + amount + (enchantments.isEmpty() ? "" : " " + enchantments) + (name == null ? "" : " \"" + name + "\""); }
}
