/*
 * Drives the plugin through the console-driven test server and asserts on the printed text. Before
 * each test it redirects System.out into a buffer, loads the plugin into a fresh temporary folder,
 * empties the coins table and joins two players. enable keeps what was printed while loading. run
 * resets the buffer first, so each result holds only the output of its own lines.
 */
package me.EvveLin;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;

import me.EvveLin.apis.MySQLCoins;
import me.EvveLin.main.Main;

import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.junit.*;

public class KBFFATest {

	private File dir;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private CraftServer server;
	private String enable;

	@Before
	public void start() throws Exception {
		// Must be redirected before the server loads, so the enable banner lands in the buffer.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server = new CraftServer(dir = Files.createTempDirectory("kbffa").toFile());
		server.load(getClass().getClassLoader());
		// Needs a reachable database with a coins table; wiping it keeps balances from carrying
		// over between tests.
		MySQLCoins.getConnection().prepareStatement("DELETE FROM coins").executeUpdate();
		enable = out.toString("UTF-8");
		run("join Alice; join Bob");
	}

	private String run(String lines) throws Exception {
		out.reset();
		// Splits on a semicolon followed by a space, so a single console line cannot contain that
		// pair.
		for (String line : lines.split("; ")) server.console(line);
		return out.toString("UTF-8");
	}

	private static void has(String output, String... parts) {
		// The whole output is the failure message, so a failing check shows everything that was
		// printed.
		for (String part : parts) assertTrue(output, output.contains(part));
	}

	private String file(String name) throws IOException {
		return new String(Files.readAllBytes(new File(dir, "plugins/KBFFA/" + name).toPath()));
	}

	private void coins(String player, int coins) throws Exception {
		// Sends /coins as that player and looks for the reply the player receives, which the
		// server prefixes with the name in brackets.
		has(run("chat " + player + " /coins"), "[" + player + "] " + Main.pr + "§7Du hast §e" + coins + "§7 Coins");
	}

	private String powerUp(int coins, int slot) throws Exception {
		// Adds coins, selects slot 8 (where the join test expects the power-up item), right-clicks
		// it to open the menu, clicks the given menu slot and prints the inventory.
		return run("setcoins Alice " + coins + "; slot Alice 8; use Alice; click Alice " + slot + "; inv Alice");
	}

	@Test
	public void enableAndDisable() throws Exception {
		has(enable, "#    KBFFA v0.2    #");
		// config.yml must hold the bundled defaults, and mysql.yml exactly the values from
		// MySQLFile.setStandard, with the empty password written as ''.
		has(file("config.yml") + file("mysql.yml"), "Die: 0", "host: localhost\nport: 3306\ndatabase: kbffa\nusername: root\npassword: ''");
		has(run("stop"), "v0.1 wurde deaktiviert", "Programmiert von Example");
	}

	@Test
	public void join() throws Exception {
		has(run("join Carl; inv Carl"), Main.pr + "§eCarl §7hat das Spiel betreten!", "at 0.0 64.0 0.0", "0: BLAZE_ROD x1 {KNOCKBACK=1}",
				"8: BLAZE_POWDER x1 \"§bPowerUP §7(Rechtsklick)\"");
	}

	@Test
	public void quit() throws Exception {
		has(run("quit Alice"), "§eAlice §7hat das Spiel verlassen!");
	}

	@Test
	public void voidDeathWithoutKiller() throws Exception {
		// Expects a death without a killer after 11 ticks at height 0, then health 20 at the spawn
		// plus 0.5 and the power-up item back.
		has(run("tp Alice 3 0 3; wait 11; inv Alice"), "§eAlice §7ist gestorben!\nAlice died, 0 drops", "20.0, at 0.5 64.0", "8: BLAZE_POWDER");
	}

	@Test
	public void killRewardTakesFromVictimOnlyAboveZero() throws Exception {
		// After two kills, the killer holds 4 and the victim, who started with 1, ends at 0 rather
		// than below it.
		has(run("setcoins Bob 1; hit Alice Bob; tp Bob 0 -5 0; wait 11"), "§eBob §7wurde von §eAlice §7getötet!");
		run("hit Alice Bob; tp Bob 0 -5 0; wait 11");
		coins("Alice", 4);
		coins("Bob", 0);
	}

	@Test
	public void arenaLock() throws Exception {
		has(run("hunger Alice; dig Alice 0 0 0; explode 0 0 0; burn 0 0 0; rain; break Alice 0 0 0; place Alice 0 0 0 STONE"),
				"FoodLevel", "BlockDamage", "EntityExplode", "BlockBurn", "WeatherChange", "BlockBreak", "BlockPlace");
		// Output stays empty for an operator, so neither the placing nor the breaking event was
		// cancelled.
		assertEquals("", run("op Alice; place Alice 0 0 0 STONE; break Alice 0 0 0"));
	}

	@Test
	public void damageRules() throws Exception {
		// The hit prints no cancellation yet leaves health at 20, so its damage must be zeroed,
		// while fall damage is cancelled; with a BARRIER at 0 62 0 the hit itself is cancelled.
		assertTrue(run("hit Alice Bob; fall Bob 5; inv Bob").startsWith("EntityDamageEvent cancelled\nBob: health 20.0"));
		has(run("setblock 0 62 0 BARRIER; hit Alice Bob"), "EntityDamageByEntityEvent cancelled");
	}

	@Test
	public void powerUpMenu() throws Exception {
		// Clicks in the open menu are cancelled; the menu holds a pane at 0, a bow at 2 and a snow
		// block at 6.
		has(run("slot Alice 8; use Alice; click Alice 0; inv Alice"), "InventoryClickEvent cancelled", "§bPowerUPs 0: STAINED_GLASS_PANE", "s 2: BOW", "s 6: SNOW_BLOCK");
	}

	@Test
	public void archerRefusedUnderAndGrantedAt200() throws Exception {
		// 199 coins is refused and the power-up item stays; one more coin makes 200, which buys a
		// bow, six arrows and coal in slot 8 and leaves 0.
		String refused = powerUp(199, 2);
		has(refused, "benötigst §e200 §cCoins", "8: BLAZE_POWDER");
		assertFalse(refused.contains("PowerUPs"));
		has(powerUp(1, 2), "1: BOW x1", "4: ARROW x6", "8: COAL");
		// With no menu open, this click goes to the player's own inventory and prints nothing, so
		// it is not cancelled.
		assertEquals("", run("click Alice 1"));
		coins("Alice", 0);
	}

	@Test
	public void snowman() throws Exception {
		// 200 coins buys six snowballs from menu slot 6 and empties the balance.
		has(powerUp(200, 6), "1: SNOW_BALL x6", "8: COAL");
		coins("Alice", 0);
	}

	@Test
	public void setcoinsAndCoins() throws Exception {
		has(run("setcoins Alice 5; setcoins Alice -2"), "§6Alice §e5 §7Coins §7gegeben!", "§e-2 §7Coin §7abgezogen!");
		coins("Alice", 3);
		// Confirms that setcoins sent from the console reached a registered command.
		assertFalse(out.toString("UTF-8").contains("Unknown command"));
	}

	@Test
	public void setcoinsRefusals() throws Exception {
		// Covers the refusal for a non-operator, the usage lines when arguments are missing, and
		// the reply for a player who is not online.
		has(run("chat Bob /setcoins Bob 5; setcoins Bob; setcoins Carl 5"), "[Bob] §cDazu hast du keine Rechte!", "<Coins>", "<-Coins>", "online sein!",
				"§8Carl §7ist nicht Online");
		coins("Bob", 0);
	}

	@Test
	public void setup() throws Exception {
		has(run("chat Bob /setup; op Alice; tp Alice 10.7 70 -2.5; chat Alice /setup"), "[Bob] §cDazu", "Spawn wurde gesetzt!");
		// The join handler teleports a newcomer to the floored spawn itself (10 70 -3), while a
		// respawn adds 0.5 on x and z.
		has(run("join Carl; tp Bob 0 -5 0; wait 11; inv Carl; inv Bob"), "at 10.0 70.0 -3.0", "20.0, at 10.5 70.0 -2.5");
	}

	@Test
	public void mysqlSettings() throws Exception {
		// Writing only port 1 and loading a second server makes the connection attempt fail and
		// print that failure.
		Files.write(new File(dir, "plugins/KBFFA/mysql.yml").toPath(), "port: 1\n".getBytes());
		new CraftServer(dir).load(getClass().getClassLoader());
		has(out.toString("UTF-8"), "MySQL-Verbindung fehlgeschlagen");
	}
}
