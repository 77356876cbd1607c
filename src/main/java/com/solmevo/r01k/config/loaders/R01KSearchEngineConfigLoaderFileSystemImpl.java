/*
 * Supplies the search engine configuration XML as a stream read from a resource path. The path
 * comes from the fileSystem locations property and is read once when the class loads. The search
 * engine config loader can pick this class through its accessClass setting. It then unmarshals the
 * stream and closes it.
 */
package com.solmevo.r01k.config.loaders;

import com.solmevo.r01f.file.ResourcesLoader;
import com.solmevo.r01f.log.R01FLog;
import com.solmevo.r01f.xmlproperties.XMLProperties;
import com.solmevo.r01m.exceptions.R01MConfigLoadException;
import com.solmevo.r01m.utils.R01MConstants;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.logging.Level;

/**
 * Clase básica de carga del objeto de configuración desde un fichero
 */ 
public class R01KSearchEngineConfigLoaderFileSystemImpl 
  implements R01KSearchEngineConfigLoaderImplInterface {
	private static final boolean DEBUG = R01FLog.getLogLevel("r01k.configLoader").intValue() != Level.OFF.intValue();
	private static final String SEARCHSOURCES_CONFIGS_DIR = XMLProperties.get(R01MConstants.SEARCHENGINE_APPCODE,
																	 		  "configLoaders/searchEngineConfig/fileSystem/locations/searchSourcesConfigsDir");

	@Override
	public InputStream doLoadSearchEngineConfig() throws R01MConfigLoadException {
		try {
			if (DEBUG) R01FLog.to("r01k.configLoader")
							  .finest("CONFIG SERVER: Cargando configuracion del motor de b\ufffdsqueda desde el fichero: " + SEARCHSOURCES_CONFIGS_DIR);
			// The returned stream belongs to the caller, which closes it in its try-with-resources
			// block.
			return ResourcesLoader.getResourceFileAsStream(SEARCHSOURCES_CONFIGS_DIR);
		} catch (FileNotFoundException fnfEx) {
			// The message carries the configured path, so a wrong setting shows in the error; the
			// original exception is not attached as the cause.
			throw new R01MConfigLoadException("No se encuentra el fichero de configuracion del motor de b\ufffdsqueda en " + SEARCHSOURCES_CONFIGS_DIR);
		} catch (ClassCastException ccEx) {
			throw new R01MConfigLoadException("El XML de configuracion NO corresponde a un objeto tipo R01MSearchEngineConfig");
		}
	}

}
