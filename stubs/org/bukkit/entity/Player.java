// Stand-in for the Bukkit API: a player with the permissions it was given.
package org.bukkit.entity;

import java.util.List;

public class Player
{
	String name;
	List<String> permissions;

	public Player(String name, List<String> permissions)
	{
		this.name = name;
		this.permissions = permissions;
	}

	public boolean hasPermission(String permission)
	{
		// Only listed permissions count here; Bukkit also applies permission defaults.
		return permissions.contains(permission);
	}

	public void sendMessage(String message)
	{
		System.out.println(name + ": " + message);
	}
}
