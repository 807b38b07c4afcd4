/*
 * Stores one spawn location under the Spawn keys of the shared Var.cfg and reads it back. setSpawn
 * writes the world name, coordinates and view angles, then saves to Var.file at once. getSpawn
 * reads only the in-memory configuration, so a spawn set in the same run is seen without
 * reloading.
 */
package de.Ixvadex.Utils;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;

public class LocationManager
{
	public void setSpawn(Location loc)
	{
		String name = "Spawn";
		Var.cfg.set(name + ".world", loc.getWorld().getName());
		Var.cfg.set(name + ".x", loc.getX());
		Var.cfg.set(name + ".y", loc.getY());
		Var.cfg.set(name + ".z", loc.getZ());
		Var.cfg.set(name + ".yaw", loc.getYaw());
		Var.cfg.set(name + ".pitch", loc.getPitch());
		savecfg();
	}

	public Location getSpawn()
	{
		String name = "Spawn";
		World w = Bukkit.getWorld(Var.cfg.getString(name + ".world"));
		double x = Var.cfg.getDouble(name + ".x");
		double y = Var.cfg.getDouble(name + ".y");
		double z = Var.cfg.getDouble(name + ".z");
		Location loc = new Location(w, x, y, z);
		// Yaw and pitch were saved as floats and come back as doubles, so a yaw of 91.7 stays 91.7.
		loc.setYaw((float) Var.cfg.getDouble(name + ".yaw"));
		loc.setPitch((float) Var.cfg.getDouble(name + ".pitch"));
		return loc;
	}

	public void savecfg()
	{
		try
		{
			Var.cfg.save(Var.file);
		} catch (Exception e)
		{

		}
	}
}
