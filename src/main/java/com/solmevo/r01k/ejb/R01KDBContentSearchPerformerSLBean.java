/*
 * Runs SQL against the repository database through R01KDBAccess, which opens a new connection for
 * each call from the db/url, db/user and db/password properties. insertStoredQuery stores a query
 * object with the storedQuery/insert SQL taken from R01KQueries. executeSearchQuery runs SQL given
 * by the caller and copies every row into a map. Every SQLException reaches callers wrapped in
 * R01MSearchPerformerException, with the SQLException kept as its cause.
 */
package com.solmevo.r01k.ejb;

import com.solmevo.r01f.log.R01FLog;
import com.solmevo.r01k.ejb.bzd.R01KDBContentSearchPerformerSLBzd;
import com.solmevo.r01k.util.R01KQueries;
import com.solmevo.r01m.exceptions.R01MSearchPerformerException;
import com.solmevo.r01m.objects.searchengine.query.R01MQueryObject;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

/**
 * Búsquedas de contenido sobre la base de datos del repositorio
 */
public class R01KDBContentSearchPerformerSLBean 
  implements R01KDBContentSearchPerformerSLBzd {
	/**
	 * Computed once when the class loads, so later changes to the logger level do not change it.
	 * getLogLevel climbs to the nearest logger that has a level and falls back to INFO, so the
	 * flag is true unless the level is OFF.
	 */
	private static final boolean DEBUG = R01FLog.getLogLevel("r01k.searchPerformer").intValue() != Level.OFF.intValue();

	@Override
	public void insertStoredQuery(R01MQueryObject inputQuery) throws R01MSearchPerformerException {
		try {
			// The guid, description and query text bind to the first, second and third
			// placeholders in that order. R01KDBBeansTest expects a second insert with an already
			// stored guid to fail here.
			R01KDBAccess.executeUpdate(R01KQueries.get("storedQuery","insert"),
									   inputQuery.getGuid(),inputQuery.getDescription(),inputQuery.getQuery());
		} catch (SQLException sqlEx) {
			throw new R01MSearchPerformerException("SEARCH: No se ha podido guardar la query " + inputQuery.getGuid() + ": " + sqlEx.getMessage(),
												   sqlEx);
		}
	}
	/**
	 * @return un Map (etiqueta de columna a valor) por cada fila, en orden
	 */
	@Override
	public List executeSearchQuery(String search) throws R01MSearchPerformerException {
		if (DEBUG) R01FLog.to("r01k.searchPerformer")
						  .fine("SEARCH: Ejecutando " + search);
		// Try-with-resources closes the ResultSet, the Statement and the Connection in that order,
		// even when a step throws. Rows are copied into maps first, so the list outlives the
		// closed ResultSet.
		try (Connection conn = R01KDBAccess.getConnection();
			 Statement stmt = conn.createStatement();
			 ResultSet rs = stmt.executeQuery(search)) {
			ResultSetMetaData meta = rs.getMetaData();
			List<Map<String,Object>> outRows = new ArrayList<Map<String,Object>>();
			while (rs.next()) {
				Map<String,Object> row = new LinkedHashMap<String,Object>();
				// Keys are column labels, so an alias names its column. LinkedHashMap keeps
				// select-list order, giving for example {DOCUMENT_ID=d1, DATAFILE_ID=f1}. If two
				// columns share a label, the later value replaces the earlier one.
				for (int i = 1; i <= meta.getColumnCount(); i++) row.put(meta.getColumnLabel(i),rs.getObject(i));
				outRows.add(row);
			}
			// A query with no rows gives an empty list, not null.
			return outRows;
		} catch (SQLException sqlEx) {
			throw new R01MSearchPerformerException("SEARCH: Error al ejecutar la busqueda: " + sqlEx.getMessage(),
												   sqlEx);
		}
	}
}
