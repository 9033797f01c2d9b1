// Stand-in.
package org.bukkit.event;
/**
 * Bukkit leaves both methods abstract, but here they cast to Event and use its flag.
 */
public interface Cancellable {
	default boolean isCancelled() { return ((Event) this).cancelled; }
	default void setCancelled(boolean cancel) { ((Event) this).cancelled = cancel; }
}
