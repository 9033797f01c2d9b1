// Stand-in.
package org.bukkit.event.block;

import org.bukkit.event.*;

public class BlockBurnEvent extends Event implements Cancellable {
}
