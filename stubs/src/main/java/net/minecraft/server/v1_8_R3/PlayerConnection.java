// Stand-in.
package net.minecraft.server.v1_8_R3;
public class PlayerConnection {
	// no network: each player overrides it
	public void a(PacketPlayInClientCommand packet) {}
}
