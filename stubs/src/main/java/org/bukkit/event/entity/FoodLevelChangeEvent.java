// Stand-in.
package org.bukkit.event.entity;

import org.bukkit.event.*;

public class FoodLevelChangeEvent extends Event implements Cancellable {
}
