// Stand-in.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.event.entity.*;

public interface Entity {
	Location getLocation();
	EntityDamageEvent getLastDamageCause();
	World getWorld();
	boolean teleport(Location location);
}
