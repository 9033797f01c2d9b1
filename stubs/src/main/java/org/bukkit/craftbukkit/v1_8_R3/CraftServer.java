// Stand-in.
package org.bukkit.craftbukkit.v1_8_R3;

import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.util.*;
import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.*;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.*;
import org.bukkit.event.weather.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;
import org.bukkit.scheduler.*;
import org.yaml.snakeyaml.*;

public class CraftServer implements Server, PluginManager, BukkitScheduler, ConsoleCommandSender, World {
	public boolean running = true;
	private final Map<String, CraftPlayer> players = new LinkedHashMap<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final Map<String, Material> blocks = new HashMap<>();
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final List<Handler> handlers = new ArrayList<>();
	private final List<Task> tasks = new ArrayList<>();
	private final File folder;
	private Location spawn = new Location(this, 0, 64, 0);

	public CraftServer(File folder) {
		this.folder = folder;
		Bukkit.setServer(this);
	}

	public static void main(String[] args) throws Exception {
		CraftServer server = new CraftServer(new File("."));
		for (File jar : new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"))) server.load(new URLClassLoader(new URL[] { jar.toURI().toURL() }));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		while (server.running) {
			server.console("wait 1");
			while (server.running && in.ready()) server.console(in.readLine());
		}
	}

	public void load(ClassLoader loader) throws Exception {
		Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).newInstance();
		((Map<String, ?>) yml.get("commands")).keySet().forEach(name -> commands.put(name, new PluginCommand()));
		(plugin.dataFolder = new File(folder, "plugins/" + yml.get("name"))).mkdirs();
		plugin.config = YamlConfiguration.loadConfiguration(new File(plugin.dataFolder, "config.yml"));
		new Yaml().<Map<String, Object>>load(loader.getResourceAsStream("config.yml")).forEach(plugin.config::addDefault);
		plugin.commands = commands;
		plugins.add(plugin);
		try {
			// Unlike Bukkit, a plugin whose onEnable throws stays in the list and is still
			// disabled on stop.
			plugin.onEnable();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	public void console(String line) {
		String[] a = (line.trim() + " 0 0 0 0").split(" +");
		CraftPlayer p = getPlayer(a[1]);
		String block = a[2] + " " + a[3] + " " + a[4];
		try {
			switch (a[0]) {
			case "join" -> {
				players.put(a[1].toLowerCase(), p = new CraftPlayer(this, a[1]));
				broadcast(fire(new PlayerJoinEvent(p, a[1] + " joined the game")).getJoinMessage());
			}
			case "quit" -> {
				broadcast(fire(new PlayerQuitEvent(p, a[1] + " left the game")).getQuitMessage());
				players.remove(a[1].toLowerCase());
			}
			case "chat" -> {
				String text = line.trim().split(" +", 3)[2];
				// Plain chat text is dropped in this stub; only lines starting with / become
				// commands, with no chat event.
				if (text.startsWith("/") && !fire(new PlayerCommandPreprocessEvent(p, text)).isCancelled()) dispatchCommand(p, text.substring(1));
			}
			case "op" -> p.op = true;
			case "tp" -> p.teleport(new Location(this, Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4])));
			case "slot" -> p.held = Integer.parseInt(a[2]);
			case "use" -> fire(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR, p.inventory.items()[p.held]));
			case "click" -> {
				Inv inv = p.open != null ? p.open : p.inventory;
				fire(new InventoryClickEvent(p, inv, inv.items()[Integer.parseInt(a[2])]));
			}
			case "hit" -> getPlayer(a[2]).damage(new EntityDamageByEntityEvent(p, getPlayer(a[2]), EntityDamageEvent.DamageCause.ENTITY_ATTACK, 1));
			case "fall" -> p.damage(new EntityDamageEvent(p, EntityDamageEvent.DamageCause.FALL, Double.parseDouble(a[2])));
			case "setblock" -> blocks.put(a[1] + " " + a[2] + " " + a[3], Material.valueOf(a[4]));
			case "break" -> { if (!fire(new BlockBreakEvent(p)).isCancelled()) blocks.remove(block); }
			case "place" -> { if (!fire(new BlockPlaceEvent(p)).isCancelled()) blocks.put(block, Material.valueOf(a[5])); }
			case "dig" -> fire(new BlockDamageEvent());
			case "burn" -> fire(new BlockBurnEvent());
			case "explode" -> fire(new EntityExplodeEvent());
			case "hunger" -> fire(new FoodLevelChangeEvent());
			case "rain" -> fire(new WeatherChangeEvent());
			case "inv" -> p.print();
			case "wait" -> {
				for (int i = Integer.parseInt(a[1]); i > 0; i--) {
					Thread.sleep(50);
					for (Task task : new ArrayList<>(tasks)) {
						if (--task.due > 0) continue;
						if (task.period > 0) task.due = task.period;
						else tasks.remove(task);
						task.run.run();
					}
				}
			}
			case "stop" -> {
				plugins.forEach(JavaPlugin::onDisable);
				running = false;
			}
			default -> dispatchCommand(this, line.trim());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public <T extends Event> T fire(T event) {
		for (Handler handler : handlers) {
			try {
				if (handler.method.getParameterTypes()[0].isInstance(event)) handler.method.invoke(handler.listener, event);
			} catch (Exception e) {
				(e.getCause() == null ? e : e.getCause()).printStackTrace();
			}
		}
		// Prints a line for every cancelled event, which the tests read; Bukkit prints nothing
		// here.
		if (event instanceof Cancellable c && c.isCancelled()) System.out.println(event.getClass().getSimpleName() + " cancelled");
		return event;
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) if (method.isAnnotationPresent(EventHandler.class)) handlers.add(new Handler(listener, method));
		handlers.sort(Comparator.comparing(handler -> handler.method.getAnnotation(EventHandler.class).priority()));
	}

	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command == null) sender.sendMessage("Unknown command");
		else command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
		return command != null;
	}

	private void broadcast(String message) {
		if (message != null) broadcastMessage(message);
	}

	public int broadcastMessage(String message) {
		System.out.println("[Broadcast] " + message);
		// Prints one console line instead of messaging each player; the count is of all online
		// players.
		return players.size();
	}

	public BukkitTask runTaskLater(Plugin plugin, Runnable run, long delay) {
		Task task = new Task();
		task.run = run;
		task.due = Math.max(1, delay);
		tasks.add(task);
		return task;
	}

	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable run, long delay, long period) {
		((Task) runTaskLater(plugin, run, delay)).period = period;
		// Returns the task count as the id, so unlike Bukkit's task ids these can repeat after
		// tasks end.
		return tasks.size();
	}

	public BukkitScheduler getScheduler() { return this; }
	public Collection<CraftPlayer> getOnlinePlayers() { return players.values(); }
	public CraftPlayer getPlayer(String name) { return players.get(name.toLowerCase()); }
	public String getName() { return "CONSOLE"; }
	public void sendMessage(String message) { System.out.println("[Console] " + message); }
	public boolean hasPermission(String permission) { return true; }
	public Location getSpawnLocation() { return spawn.clone(); }
	public boolean setSpawnLocation(int x, int y, int z) { spawn = new Location(this, x, y, z); return true; }
	public Block getBlockAt(int x, int y, int z) { return () -> blocks.getOrDefault(x + " " + y + " " + z, Material.AIR); }

	private record Handler(Listener listener, Method method) {}

	private static class Task implements BukkitTask {
		Runnable run;
		long due, period;
	}

	public record Inv(ItemStack[] items, String title) implements PlayerInventory {
		public void setItem(int index, ItemStack item) { items[index] = item; }
		public String getTitle() { return title; }
	}
}
