// Stand-in.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.*;
import net.minecraft.server.v1_8_R3.*;
import org.bukkit.*;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;

public class CraftPlayer implements Player {
	public final CraftServer.Inv inventory;
	public CraftServer.Inv open;
	public boolean op;
	public int held;
	private final CraftServer server;
	private final String name;
	private double health = 20;
	private Location location;
	private Player killer;

	public CraftPlayer(CraftServer server, String name) {
		this.server = server;
		this.name = name;
		inventory = new CraftServer.Inv(new ItemStack[36], name);
		location = server.getSpawnLocation().add(0.5, 0, 0.5);
	}

	public String getName() { return name; }
	public String getDisplayName() { return name; }
	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
	/**
	 * Every permission follows op in this stub; Bukkit also grants non-operators nodes whose
	 * default is true.
	 */
	public boolean hasPermission(String permission) { return op; }
	public UUID getUniqueId() { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()); }
	public Player getKiller() { return killer; }
	public Location getLocation() { return location.clone(); }
	public World getWorld() { return server; }
	public boolean teleport(Location location) { this.location = location.clone(); return true; }
	public PlayerInventory getInventory() { return inventory; }
	public ItemStack getItemInHand() { return inventory.items()[held] == null ? new ItemStack(Material.AIR) : inventory.items()[held]; }
	public InventoryView openInventory(Inventory inventory) { open = (CraftServer.Inv) inventory; return new InventoryView() {}; }
	public void closeInventory() { open = null; }
	public void updateInventory() {}

	public EntityPlayer getHandle() {
		return new EntityPlayer(new PlayerConnection() {
			public void a(PacketPlayInClientCommand packet) { respawn(); }
		});
	}

	public void damage(EntityDamageEvent event) {
		if (server.fire(event).isCancelled()) return;
		if (event instanceof EntityDamageByEntityEvent byEntity) killer = (Player) byEntity.getDamager();
		if (event.getDamage() > 0) setHealth(health - event.getDamage());
	}

	/**
	 * Accepts any value in this stub, while Bukkit throws for health below 0 or above the maximum.
	 */
	public void setHealth(double health) {
		boolean dies = health <= 0 && this.health > 0;
		this.health = health;
		if (!dies) return;
		List<ItemStack> drops = new ArrayList<>(Arrays.asList(inventory.items()));
		drops.removeIf(Objects::isNull);
		PlayerDeathEvent event = server.fire(new PlayerDeathEvent(this, drops, name + " died"));
		if (event.getDeathMessage() != null) server.broadcastMessage(event.getDeathMessage());
		System.out.println(name + " died, " + event.getDrops().size() + " drops");
		// Drops are only counted in this stub, never placed in the world.
		Arrays.fill(inventory.items(), null);
	}

	private void respawn() {
		if (health > 0) return;
		health = 20;
		killer = null;
		location = server.getSpawnLocation().add(0.5, 0, 0.5);
		server.fire(new PlayerRespawnEvent(this));
	}

	public void print() {
		System.out.println(name + ": health " + health + ", at " + location + ", slot " + held);
		for (CraftServer.Inv inv : new CraftServer.Inv[] { inventory, open }) {
			for (int i = 0; inv != null && i < inv.items().length; i++) if (inv.items()[i] != null) System.out.println(inv.title() + " " + i + ": " + inv.items()[i]);
		}
	}
}
