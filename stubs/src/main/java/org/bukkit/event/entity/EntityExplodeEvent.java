// Stand-in.
package org.bukkit.event.entity;

import org.bukkit.event.*;

public class EntityExplodeEvent extends Event implements Cancellable {
}
