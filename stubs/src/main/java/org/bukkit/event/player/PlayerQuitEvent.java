// Stand-in.
package org.bukkit.event.player;
public class PlayerQuitEvent extends PlayerEvent {
	private String quitMessage;
	public PlayerQuitEvent(org.bukkit.entity.Player player, String quitMessage) { super(player); this.quitMessage = quitMessage; }
	public String getQuitMessage() { return quitMessage; }
	public void setQuitMessage(String quitMessage) { this.quitMessage = quitMessage; }
}
