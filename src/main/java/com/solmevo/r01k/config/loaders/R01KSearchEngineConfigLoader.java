/*
 * Loads the search engine configuration object once and keeps it in a static cache. At class load
 * it reads the selected storage type from the search engine properties, then the name of the
 * access class configured under that storage. loadSearchEngineConfig creates that class by
 * reflection, takes the XML stream it returns and turns it into an R01MSearchEngineConfig with the
 * content model map file. Later calls return the cached object until reset clears it. Reflection,
 * marshalling and I/O errors all reach the caller as R01MConfigLoadException.
 */
package com.solmevo.r01k.config.loaders;

import com.solmevo.r01f.log.R01FLog;
import com.solmevo.r01f.reflection.ReflectionException;
import com.solmevo.r01f.reflection.ReflectionUtils;
import com.solmevo.r01f.xml.marshalling.XOManager;
import com.solmevo.r01f.xml.marshalling.XOMarshallerException;
import com.solmevo.r01f.xmlproperties.XMLProperties;
import com.solmevo.r01m.config.objects.searchengine.R01MSearchEngineConfig;
import com.solmevo.r01m.exceptions.R01MConfigLoadException;
import com.solmevo.r01m.utils.R01MConstants;

import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;

/**
 * Carga la configuración del motor de búsqueda
 */
public class R01KSearchEngineConfigLoader {

	/**
	 * Computed once when the class loads, so later changes to the "r01k.configLoader" log level do
	 * not switch debug logging on or off here.
	 */
	private static final boolean DEBUG = R01FLog.getLogLevel("r01k.configLoader").intValue() != Level.OFF.intValue();
	
	/**
	 * Static, so the cache is shared by every loader instance; null means "not loaded yet".
	 */
	private static R01MSearchEngineConfig _cfg = null;		// configuración del motor de búsqueda
	
	// [1] Obtener el tipo de repositorio que contiene los datos de cfg a través de:
	// 		configLoaders/searchEngineConfig/@storage
	private static final String SELECTED_STORAGE = XMLProperties.getString(R01MConstants.SEARCHENGINE_APPCODE,
																  		   "configLoaders/searchEngineConfig/@storage");
	
	// [2] Obtener el mecanismo de acceso a través de:
	//		configLoaders/searchEngineConfig/<SELECTED_STORAGE>/accessClass
	private static final String SELECTED_STORAGE_ACCESSCLASS = XMLProperties.get(R01MConstants.SEARCHENGINE_APPCODE,
																				 "configLoaders/searchEngineConfig/" +
																				 R01KSearchEngineConfigLoader.SELECTED_STORAGE + "/accessClass");
	
	
	
	/**
	 * Returns the cached object when present; otherwise runs the load, stores the result and
	 * returns it.
	 */
	public synchronized R01MSearchEngineConfig loadSearchEngineConfig() throws R01MConfigLoadException {
		if (DEBUG) R01FLog.to("r01k.configLoader")
						  .info("CONFIG SERVER: Cargando la configuracion del motor de b\ufffdsqueda utilizando la clase: " + SELECTED_STORAGE_ACCESSCLASS);
		try  {
			if (_cfg == null) {
				// [1] - Obtener la clase cargador de las props de configuración
				if (DEBUG) R01FLog.to("r01k.configLoader")
						  		  .fine("CONFIG SERVER: La configuracion del motor de b\ufffdsqueda NO estaba en la cache... se accede al store a recuperarla!");
				// The cast means the configured access class must implement
				// R01KSearchEngineConfigLoaderImplInterface. A ReflectionException is rethrown
				// below with the class name in the message.
				R01KSearchEngineConfigLoaderImplInterface configLoader = (R01KSearchEngineConfigLoaderImplInterface)ReflectionUtils.getObjectInstance(SELECTED_STORAGE_ACCESSCLASS);
			
				// [2] - Obtener el XML de configuración
				try (InputStream cfgXML = configLoader.doLoadSearchEngineConfig()) {
					// [3] - Obtener el objeto a partir del XML
					_cfg = (R01MSearchEngineConfig)XOManager.getObject(R01MConstants.CONFIGCONTENTMODEL_MAPFILE,
															   		   cfgXML);
				}
				// If unmarshalling yields null, the cache stays null and an exception is thrown,
				// so the next call tries the full load again.
				if (_cfg != null) {
					return _cfg;
				} else {
					throw new R01MConfigLoadException("CONFIG SERVER: No se ha podido cargar la configuracion del motor de b\ufffdsqueda!!!");
				}
			} else {
				if (DEBUG) R01FLog.to("r01k.configLoader")
						  		  .fine("CONFIG SERVER: La configuracion del motor de b\ufffdsqueda estaba en la cache... NO ES NECESARIO acceder al store para recuperarla!");
				return _cfg;
			}
		} catch (ReflectionException refEx) {
			throw new R01MConfigLoadException("CONFIG SERVER: No se puede cargar la clase cargadora de los datos de configuracion: " + SELECTED_STORAGE_ACCESSCLASS,
										 	  refEx);
		} catch (XOMarshallerException xoEx) {
			throw new R01MConfigLoadException("Error al pasar el XML de configuracion del motor de b\ufffdsqueda a objetos: " +
											  xoEx.getMessage(),
											  xoEx);
		} catch (IOException ioEx) {
			// The try-with-resources block closes the stream after unmarshalling, and an
			// IOException raised there ends up in this branch.
			throw new R01MConfigLoadException("Error al cerrar el XML de configuracion del motor de b\ufffdsqueda: " +
											  ioEx.getMessage(),
											  ioEx);
		}
	}
	/**
	 * Only the cached object is cleared, so the next load reads the store again. The storage type
	 * and access class are static finals and are not re-read.
	 */
	public void reset() {
		if (DEBUG) R01FLog.to("r01k.configLoader")
						  .info("CONFIG SERVER: Reset de la configuraci\ufffdn del motor de b\ufffdsqueda.");
		_cfg = null;
	}
}
