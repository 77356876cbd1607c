/*
 * Fetches the search engine configuration once, during class initialisation, through the client
 * factory's config API. The result is published in a public static field. Missing search sources
 * or a missing default context are only logged, so initialisation always completes.
 */
package com.solmevo.r01k.util;

import com.solmevo.r01f.log.R01FLog;
import com.solmevo.r01m.config.objects.searchengine.R01MSearchEngineConfig;
import com.solmevo.r01m.exceptions.R01MConfigLoadException;
import com.solmevo.r01m.services.R01MClientFactory;

import java.util.logging.Level;

/**
 * Clase que ofrece algunas utilidades relacionadas con el motor de b\ufffdsqueda
 */
public class R01KUtils {
	
	private static boolean DEBUG = R01FLog.getLogLevel("r01m.searchEngine").intValue() != Level.OFF.intValue();
	
	/**
	 * Stays null when the load throws R01MConfigLoadException, because the catch below only logs.
	 * Code that reads this field must allow for null.
	 */
	public static transient R01MSearchEngineConfig SEARCH_ORCHESTRATOR_CONFIG = null;
	
	static {
		try {
			// [0] - cargar la configuracion del motor de busqueda
			SEARCH_ORCHESTRATOR_CONFIG = R01MClientFactory.getSearchEngineConfigAPI().getSearchEngineConfig();
	
			// [1] - verificar configuracion del motor de busqueda
			if (SEARCH_ORCHESTRATOR_CONFIG.getSearchSources() == null) {
				// Missing search sources are logged as severe but do not stop initialisation; the
				// configuration is still published.
				R01FLog.to("r01k.session")
					   .severe("NO se han definido or\ufffdgenes de b\ufffdsqueda en el fichero de configuraci\ufffdn del buscador.\r\nEL BUSCADOR NO SE PUEDE UTILIZAR!!!!!");
			}
			
			if (SEARCH_ORCHESTRATOR_CONFIG.getDefaultContext() == null) {
				R01FLog.to("r01k.session")
					   .warning("NO se ha definido la propiedad defaultContext en el fichero de configuracion del buscador. Esta propiedad es MUY ACONSEJABLE!!");
			}
		} catch (R01MConfigLoadException cfgLoadEx) {
			// The class still initialises after this, and SEARCH_ORCHESTRATOR_CONFIG keeps its
			// null value.
			cfgLoadEx.printStackTrace(System.out);
			R01FLog.to("r01k.session")
				   .severe("NO se ha podido cargar la configuracion del buscador.\r\nEL BUSCADOR NO SE PUEDE UTILIZAR!!!!!");
		}
		
	}
	
}
