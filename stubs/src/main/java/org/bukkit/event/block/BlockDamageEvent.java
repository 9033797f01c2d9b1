// Stand-in.
package org.bukkit.event.block;

import org.bukkit.event.*;

public class BlockDamageEvent extends Event implements Cancellable {
}
