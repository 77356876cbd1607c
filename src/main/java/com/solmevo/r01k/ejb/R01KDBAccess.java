package com.solmevo.r01k.ejb;

import com.solmevo.r01f.xmlproperties.XMLProperties;
import com.solmevo.r01m.utils.R01MConstants;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Acceso JDBC a la base de datos del repositorio, compartido por el indexador y el buscador
 */
class R01KDBAccess {
	/**
	 * Conexión según las propiedades db/url, db/user y db/password
	 */
	static Connection getConnection() throws SQLException {
		return DriverManager.getConnection(XMLProperties.get(R01MConstants.SEARCHENGINE_APPCODE,"db/url"),
										   XMLProperties.get(R01MConstants.SEARCHENGINE_APPCODE,"db/user"),
										   XMLProperties.get(R01MConstants.SEARCHENGINE_APPCODE,"db/password"));
	}
	/**
	 * Ejecuta una sentencia de actualización con sus parámetros en orden
	 */
	static void executeUpdate(String sql,Object... params) throws SQLException {
		try (Connection conn = getConnection();
			 PreparedStatement stmt = conn.prepareStatement(sql)) {
			for (int i = 0; i < params.length; i++) stmt.setObject(i + 1,params[i]);
			stmt.executeUpdate();
		}
	}
}
