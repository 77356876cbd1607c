package com.solmevo.r01m.utils;

/**
 * Sustituto (stub) de las constantes del motor de búsqueda r01m.
 */
public class R01MConstants {
	/** Código de aplicación de las propiedades del motor de búsqueda: las del portal (r01k) */
	public static final String SEARCHENGINE_APPCODE = "r01k";
	/** Fichero de mapeo Castor (en el classpath) de la configuración del motor de búsqueda */
	public static final String CONFIGCONTENTMODEL_MAPFILE = "r01m/r01mSearchEngineConfigMapping.xml";
}
