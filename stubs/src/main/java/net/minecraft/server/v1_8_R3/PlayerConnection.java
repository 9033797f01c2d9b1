// Stand-in.
package net.minecraft.server.v1_8_R3;
public class PlayerConnection {
	/**
	 * Does nothing in this stub, unlike the server's handler, which acts on the client command.
	 */
	public void a(PacketPlayInClientCommand packet) {}
}
