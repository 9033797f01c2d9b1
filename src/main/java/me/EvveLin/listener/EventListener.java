/*
 * Keeps the arena unchanged and focused on knockback. Hunger, block damage, explosions, burning
 * and weather changes are always cancelled, and breaking or placing blocks is allowed only with
 * kbffa.build. Seven damage handlers each take 10 off a hit when the attacking player holds a kit
 * item, the opener or an empty hand. Fall damage to players is cancelled, and melee damage is
 * cancelled when the block two below a player is a barrier.
 */
package me.EvveLin.listener;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockBurnEvent;
import org.bukkit.event.block.BlockDamageEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.inventory.ItemStack;

public class EventListener implements Listener {
	
	@EventHandler
	public void onHunger(FoodLevelChangeEvent e) {
		e.setCancelled(true);
	}
	
	@EventHandler
	public void onBlockDamage(BlockDamageEvent e) {
		e.setCancelled(true);
		
	}
	@EventHandler
	public void onEntityExplode(EntityExplodeEvent e) {
		e.setCancelled(true);
	}
	
	@EventHandler
	public void onBreak(BlockBreakEvent e) {
		e.setCancelled(true);
		// Denied by default; only the kbffa.build permission lifts it.
		if(e.getPlayer().hasPermission("kbffa.build")) {
			e.setCancelled(false);
		}
	}
	
	@EventHandler
	public void onBurn(BlockBurnEvent e) {
		e.setCancelled(true);
	}
	
	@EventHandler
	public void onRain(WeatherChangeEvent e) {
		e.setCancelled(true);
	}
	
	@EventHandler
	public void onBuild(BlockPlaceEvent e) {
		e.setCancelled(true);
		if(e.getPlayer().hasPermission("kbffa.build")) {
			e.setCancelled(false);
		}
	}
	
	@EventHandler
	public void onRodHit(EntityDamageByEntityEvent event){
		// Projectiles have the arrow or snowball entity as damager, so only direct melee hits by a
		// player get past this check.
		if(!(event.getDamager() instanceof Player)) {
			return;
		}
		Player p = (Player) event.getEntity();
        Player cause = (Player) event.getDamager();
		 ItemStack blazerod = cause.getItemInHand();
	        // Only a rod with Knockback counts, matching the one from DeathListener.giveItems.
	        if (cause.getItemInHand().getType().equals(Material.BLAZE_ROD) && blazerod.containsEnchantment(Enchantment.KNOCKBACK)) {
	        	// Lowers the computed damage by 10 health points, which is five hearts.
	        	event.setDamage(event.getDamage() - 10.0);
	        }
	}
	
	@EventHandler
	public void onCoalHit(EntityDamageByEntityEvent event){
		if(!(event.getDamager() instanceof Player)) {
			return;
		}
		Player p = (Player) event.getEntity();
        Player cause = (Player) event.getDamager();
	        // Coal is the marker Kits puts in slot 8 after a purchase.
	        if (cause.getItemInHand().getType().equals(Material.COAL)) {
	        	event.setDamage(event.getDamage() - 10.0);
	        }
	}
	
	@EventHandler
	public void onBowHit(EntityDamageByEntityEvent event){
		if(!(event.getDamager() instanceof Player)) {
			return;
		}
		Player p = (Player) event.getEntity();
        Player cause = (Player) event.getDamager();
	        // Checks the item held in hand, so only melee blows with the bow count here; shot
	        // arrows are filtered out above.
	        if (cause.getItemInHand().getType().equals(Material.BOW)) {
	        	event.setDamage(event.getDamage() - 10.0);
	        }
	}
	
	@EventHandler
	public void onSnowballHit(EntityDamageByEntityEvent event){
		if(!(event.getDamager() instanceof Player)) {
			return;
		}
		Player p = (Player) event.getEntity();
		 Player cause = (Player) event.getDamager();
			 // Likewise only melee hits while holding snowballs; thrown ones have the snowball as
			 // damager.
			 if (cause.getItemInHand().getType().equals(Material.SNOW_BALL)) {
				event.setDamage(event.getDamage() - 10.0);
			}
	}
	
	@EventHandler
	public void onArrowHit(EntityDamageByEntityEvent event){
		if(!(event.getDamager() instanceof Player)) {
			return;
		}
		Player p = (Player) event.getEntity();
		 Player cause = (Player) event.getDamager();
			 if (cause.getItemInHand().getType().equals(Material.ARROW)) {
					event.setDamage(event.getDamage() - 10.0);
			

			 }
	}
	
	@EventHandler
	public void onHandHit(EntityDamageByEntityEvent event){
		if(!(event.getDamager() instanceof Player)) {
			return;
		}
		Player p = (Player) event.getEntity();
        Player cause = (Player) event.getDamager();
	        // Bukkit 1.8 reports an empty hand as AIR.
	        if (cause.getItemInHand().getType().equals(Material.AIR)) {
	        	event.setDamage(event.getDamage() - 10.0);
	        }
	}
	
	@EventHandler
	public void onOpenerHit(EntityDamageByEntityEvent event){
		if(!(event.getDamager() instanceof Player)) {
			return;
		}
		Player p = (Player) event.getEntity();
        Player cause = (Player) event.getDamager();
	        // Blaze powder is the PowerUP opener from DeathListener.giveItems.
	        if (cause.getItemInHand().getType().equals(Material.BLAZE_POWDER)) {
	        	event.setDamage(event.getDamage() - 10.0);
	        }
	}
	
	@EventHandler
	public void onPlayerDamage(EntityDamageEvent e) {
		if (e.getEntity() instanceof Player) {
			// Only players are spared fall damage; other entities still take it.
			if (e.getCause() == EntityDamageEvent.DamageCause.FALL) {
				e.setCancelled(true);
			}
		}
	}
	
	@EventHandler
	public void onAttackAboveBarrier(EntityDamageEvent e) {
		if (e.getEntity() instanceof Player) {
			if (e.getCause() == EntityDamageEvent.DamageCause.ENTITY_ATTACK) {
					// Samples the block two below the feet position; any melee damage there is
					// cancelled, whatever the attacker holds.
					Location l = e.getEntity().getLocation().add(0.0D, -2.0D, 0.0D);
					Material mBelow = l.getBlock().getType();
					if (mBelow == Material.BARRIER) {
						e.setCancelled(true);	
					}
			}
		}
	}

}
