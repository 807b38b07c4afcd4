/*
 * Listens for weather changes in the lobby world.
 */
package de.Ixvadex.listener;

import de.Ixvadex.Utils.Var;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.weather.WeatherChangeEvent;

public class WeatherEvent implements Listener {

	// Keeps the lobby world from starting rain.
	@EventHandler
	public void onWeather(WeatherChangeEvent e) {
		// toWeatherState is true for a change to rain, so changes to clear weather still pass and
		// rain that has already started can stop.
		if(e.getWorld().getName().equals(Var.world) && e.toWeatherState()) {
			e.setCancelled(true);
		}
	}
}
