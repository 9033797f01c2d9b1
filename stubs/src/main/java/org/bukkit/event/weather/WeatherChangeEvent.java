// Stand-in.
package org.bukkit.event.weather;

import org.bukkit.event.*;

public class WeatherChangeEvent extends Event implements Cancellable {
}
