/*
 * Lets a sender with kbffa.setcoins change an online player's points through MySQLPoints.update
 * and reports the change in German. DeathListener runs it from the console with signed amounts,
 * "2" for a kill and "-1" for a death.
 */
package me.EvveLin.commands;

import me.EvveLin.apis.MySQLPoints;
import me.EvveLin.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_setcoins implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!sender.hasPermission("kbffa.setcoins")) {
			sender.sendMessage(Main.noperm);
		} else {
			if(args.length != 2) {
				sender.sendMessage(Main.pr + "§e/setcoins <Name> <Coins>");
				sender.sendMessage(Main.pr + "§e/setcoins <Name> <-Coins>");
				sender.sendMessage(Main.pr + "§cDer angegebene Spieler muss online sein!");
			} else {
				// Bukkit.getPlayer only looks at online players, so offline or unknown names take
				// the null branch.
				Player target = Bukkit.getPlayer(args[0]);
				if(target == null) {
					sender.sendMessage("§8" + args[0] + " §7ist nicht Online oder existiert nicht!");
				} else {
					// The sign is kept, so "-1" parses to -1; text that is not a whole number
					// makes parseInt throw NumberFormatException.
					int argAsInt = Integer.parseInt(args[1]);
					// Passes false with the signed amount, whereas Kits passes true with a
					// positive 200 when a PowerUP is bought.
					MySQLPoints.update(target.getUniqueId(), argAsInt, false);
					// The minus is checked on the text, not the number: "5" gives Coins gegeben,
					// "1" or "0" gives Coin gegeben, and "-1" falls through to the third branch,
					// Coin abgezogen.
					if(argAsInt < 2 && !args[1].contains("-")) {
						sender.sendMessage(Main.pr + "§7Du hast dem Spieler §6" + target.getName() + " §e" + argAsInt + " §7Coin §7gegeben!");
					} else if(!args[1].contains("-")) {
						sender.sendMessage(Main.pr + "§7Du hast dem Spieler §6" + target.getName() + " §e" + argAsInt + " §7Coins §7gegeben!");
					} else if(args[1].contains("-") && argAsInt < 2) {
						sender.sendMessage(Main.pr + "§7Du hast dem Spieler §6" + target.getName() + " §e" + argAsInt + " §7Coin §7abgezogen!");
					} else if(argAsInt > 2) {
						sender.sendMessage(Main.pr + "§7Du hast dem Spieler §6" + target.getName() + " §e" + argAsInt + " §7Coins §7abgezogen!");
					}
				}
			}
		}
		// Bukkit treats a false return as wrong usage and also sends the usage text configured for
		// the command.
		return false;
	}

}
