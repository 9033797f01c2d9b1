// Stand-in.
package net.minecraft.server.v1_8_R3;
public class PacketPlayInClientCommand {
	/**
	 * The command is discarded here, whereas the server's packet keeps it.
	 */
	public PacketPlayInClientCommand(EnumClientCommand command) {}

	public enum EnumClientCommand {
		PERFORM_RESPAWN
	}
}
