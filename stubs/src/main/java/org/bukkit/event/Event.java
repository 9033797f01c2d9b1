// Stand-in.
package org.bukkit.event;
public abstract class Event {
	boolean cancelled;
}
