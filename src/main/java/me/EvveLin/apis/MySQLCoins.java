/*
 * Holds the MySQL connection settings in public static fields, which MySQLFile.readData fills, and
 * opens from them the one shared JDBC connection that MySQLPoints reads through getConnection.
 * readData and then connect must run before any query, because getConnection returns whatever con
 * holds at that moment.
 */
package me.EvveLin.apis;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.UUID;

public class MySQLCoins {
	
	public static String host, port, database, username, password;
	
	private static Connection con;
	
	public static void connect() {
		try {
			// On failure only a message is printed and con keeps its previous value, which is null
			// if no attempt has succeeded.
			con = DriverManager.getConnection("jdbc:mysql://" + host + ":" + port + "/" + database, username, password);
			System.out.println("[KBFFA] MySQL-Verbindung hergestellt!");
		} catch (SQLException e) {
			System.out.println("[KBFFA] MySQL-Verbindung fehlgeschlagen: " + e.getMessage());
		}
	}
	
	public static Connection getConnection() {
		return con;
	}
	
	/**
	 * Delegates to MySQLPoints.getPoints, which yields 0 for a player without a row.
	 */
	public static int getPoints(UUID uuid) {
		return MySQLPoints.getPoints(uuid);
	}

}
