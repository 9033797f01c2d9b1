/*
 * Sells temporary PowerUPs for points. Right-clicking the blaze-powder opener that
 * DeathListener.giveItems puts in slot 8 opens a nine-slot menu titled "§bPowerUPs". Two click
 * handlers recognise that menu by its title: the bow buys the archer kit and the snow block the
 * snowman kit, each reading the balance through MySQLCoins and charging 200 through MySQLPoints.
 * Each purchase replaces slot 8 with a coal marker, so another purchase needs the opener that
 * respawn hands out again.
 */
package me.EvveLin.items;

import me.EvveLin.apis.ItemBuilder;
import me.EvveLin.apis.MySQLCoins;
import me.EvveLin.apis.MySQLPoints;
import me.EvveLin.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Kits implements Listener {
	
	
	/**
	 * Only right clicks, in the air or on a block, with a non-empty hand reach the menu.
	 */
	@EventHandler
	public void onClick(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		ItemStack item = e.getItem();
		if(e.getItem() != null) {
			if(e.getAction() == Action.RIGHT_CLICK_BLOCK || e.getAction() == Action.RIGHT_CLICK_AIR) {
				// Matches the exact display name, colour codes included, so a renamed opener in
				// DeathListener.giveItems must be changed here too.
				if(e.getItem().getType() != Material.AIR && "§bPowerUP §7(Rechtsklick)".equals(item.getItemMeta().getDisplayName())) {
					// This title is the key both click handlers compare against, so all three
					// strings must stay identical.
					Inventory inv = Bukkit.createInventory(null, 9, "§bPowerUPs");
					
					ItemStack i1 = new ItemStack(Material.STAINED_GLASS_PANE);
					ItemMeta meta1 = i1.getItemMeta();
					meta1.setDisplayName("§8");
					i1.setItemMeta(meta1);
					
					ItemStack i2 = new ItemStack(Material.STICK);
					ItemMeta meta2 = i2.getItemMeta();
					meta2.setDisplayName("§eStandard-Kit §7- §6200 Coins"); 
					i2.setItemMeta(meta2);
					
					
					ItemStack i3 = new ItemStack(Material.BOW);
					ItemMeta meta3 = i3.getItemMeta();
					meta3.setDisplayName("§eArcher-PowerUP §7- §6200 Coins"); 
					i3.setItemMeta(meta3);
					
					ItemStack i4 = new ItemStack(Material.SNOW_BLOCK);
					ItemMeta meta4 = i4.getItemMeta();
					meta4.setDisplayName("§eSchneemann-PowerUP §7- §6200 Coins"); 
					i4.setItemMeta(meta4);
					
					
					// Slots 2 and 6 hold the only items the click handlers react to; the rest are
					// filler panes.
					inv.setItem(0, i1);
					inv.setItem(1, i1);
					inv.setItem(2, i3);
					inv.setItem(3, i1);
					inv.setItem(4, i1);
					inv.setItem(5, i1);
					inv.setItem(6, i4);
					inv.setItem(7, i1);
					inv.setItem(8, i1);
					p.openInventory(inv);
				}
			}
		}
	}
	
	@EventHandler
	public void onArcherClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		// Clicks in any other inventory are left alone.
		if(!e.getInventory().getTitle().equals("§bPowerUPs")) {
			return;
		}
		// Cancelling every click in the menu stops players from taking the panes or kit icons.
		e.setCancelled(true);
		if(e.getCurrentItem() != null && e.getCurrentItem().getType() == Material.BOW) {
			// A balance of exactly 200 is enough; 199 is refused and the menu closes.
			if(MySQLCoins.getPoints(p.getUniqueId()) < 200) {
				p.sendMessage(Main.pr + "§cDu benötigst §e200 §cCoins für dieses PowerUP!");
				p.closeInventory();
			} else {
				p.sendMessage(Main.pr + "§aDu hast das §eArcher PowerUP §aausgewählt!");
				p.closeInventory();
				p.updateInventory();
				// The price is taken after the menu closes, then the kit items are handed out.
				MySQLPoints.update(p.getUniqueId(), 200, true);
				
				 ItemStack bow = new ItemStack(Material.BOW, 1);
		            // Overwrites hotbar slots 1, 4 and 8; the coal in slot 8 replaces the opener,
		            // so the menu cannot be opened again until respawn restores it.
		            p.getInventory().setItem(1, bow);
		            ItemStack arrow = new ItemStack(Material.ARROW, 6);
		            p.getInventory().setItem(4, arrow);
		            p.getInventory().setItem(8, new ItemBuilder(Material.COAL)
		    				.setDisplay("§cPowerUPs nach dem Tod wieder verfügbar")
		    				.build());
		            
			}
		}
	}
	
	/**
	 * onArcherClick also receives this click and has cancelled it for the whole menu; this handler
	 * only adds the snow block purchase.
	 */
	@EventHandler
	public void onSnowmanClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		if(!e.getInventory().getTitle().equals("§bPowerUPs")) {
			return;
		}
		if(e.getCurrentItem() != null && e.getCurrentItem().getType() == Material.SNOW_BLOCK) {
			e.setCancelled(true);
			if(MySQLCoins.getPoints(p.getUniqueId()) < 200) {
				p.sendMessage(Main.pr + "§cDu benötigst §e200 §cCoins für dieses PowerUP!");
				p.closeInventory();
			} else {
				p.sendMessage(Main.pr + "§aDu hast das §eSchneemann PowerUP §aausgewählt!");
				p.closeInventory();
				p.updateInventory();
				MySQLPoints.update(p.getUniqueId(), 200, true);

				 ItemStack snowballs = new ItemStack(Material.SNOW_BALL, 6);
		         // Six snowballs in slot 1, and the same coal marker as the archer kit blocks a
		         // second purchase.
		         p.getInventory().setItem(1, snowballs);
		         p.getInventory().setItem(8, new ItemBuilder(Material.COAL)
		    				.setDisplay("§cPowerUPs nach dem Tod wieder verfügbar")
		    				.build());
			}
		}
	}

}
