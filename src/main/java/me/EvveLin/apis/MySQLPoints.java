/*
 * Reads and changes a player's coin balance in the coins table, keyed by the UUID string, over the
 * connection held by MySQLCoins. getPoints gives 0 when no row exists or the query fails. update
 * adds or subtracts an amount and creates the row when none exists.
 */
package me.EvveLin.apis;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.UUID;

public class MySQLPoints {
	
	public static int getPoints(UUID uuid) {
		try {
			PreparedStatement ps = MySQLCoins.getConnection().prepareStatement("SELECT coins FROM coins WHERE UUID = ?");
			ps.setString(1, uuid.toString());
			ResultSet rs = ps.executeQuery();
			if(rs.next()) {
				return rs.getInt("coins");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return 0;
	}
	
	public static void update(UUID uuid, int amount, boolean remove) {
		try {
			// The UPDATE runs first, and only if it changed no row does the INSERT run with the
			// same two parameters, so update(u, 5, true) on a missing row inserts -5.
			for(String sql : new String[] {"UPDATE coins SET coins = coins + ? WHERE UUID = ?", "INSERT INTO coins(coins, UUID) VALUES (?, ?)"}) {
				PreparedStatement ps = MySQLCoins.getConnection().prepareStatement(sql);
				ps.setInt(1, remove ? -amount : amount);
				ps.setString(2, uuid.toString());
				if(ps.executeUpdate() > 0) {
					return;
				}
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

}
