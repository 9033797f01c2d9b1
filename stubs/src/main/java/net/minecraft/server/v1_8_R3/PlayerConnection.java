// Stand-in.
package net.minecraft.server.v1_8_R3;
public class PlayerConnection {
	// each player overrides it: no network here
	public void a(PacketPlayInClientCommand packet) {}
}
