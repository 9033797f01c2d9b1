// Stand-in.
package org.bukkit.event.player;
public class PlayerJoinEvent extends PlayerEvent {
	private String joinMessage;
	public PlayerJoinEvent(org.bukkit.entity.Player player, String joinMessage) { super(player); this.joinMessage = joinMessage; }
	public String getJoinMessage() { return joinMessage; }
	public void setJoinMessage(String joinMessage) { this.joinMessage = joinMessage; }
}
