package com.solmevo.r01k.ejb.bzd;

import com.solmevo.r01m.exceptions.R01MSearchPerformerException;
import com.solmevo.r01m.objects.searchengine.query.R01MQueryObject;

import java.util.List;

/**
 * Interfaz de las búsquedas sobre repositorios
 */
public interface R01KDBContentSearchPerformerSLBzd {
	/**
	 * Persiste el query utilizada en el repositorio utilizando el esquema de datos
	 * @param inputQuery la query a persistir
	 * @throws R01MSearchPerformerException si se produce algún error al persistir la query
	 */
	public void insertStoredQuery(R01MQueryObject inputQuery) throws R01MSearchPerformerException;
	/**
	 * Realiza la búsqueda de contenido utilizando la query pasada como parámetros
	 * @param search la query de búsqueda
	 * @throws R01MSearchPerformerException si se produce algún error al ejecutar la búsqueda
	 * @return lista con los resultados de la búsqueda
	 */
	public List executeSearchQuery(String search) throws R01MSearchPerformerException;

}
