package com.solmevo.r01m.services;

import com.solmevo.r01k.config.loaders.R01KSearchEngineConfigLoader;
import com.solmevo.r01m.config.objects.searchengine.R01MSearchEngineConfig;
import com.solmevo.r01m.exceptions.R01MConfigLoadException;

/**
 * Sustituto (stub) de la factoría de clientes de r01m. En un despliegue el API de configuración
 * pregunta al servidor de configuración remoto; aquí responde en el propio proceso con el
 * cargador de configuración de r01k.
 */
public class R01MClientFactory {
	public static SearchEngineConfigAPI getSearchEngineConfigAPI() {
		return new SearchEngineConfigAPI();
	}
	public static class SearchEngineConfigAPI {
		public R01MSearchEngineConfig getSearchEngineConfig() throws R01MConfigLoadException {
			return new R01KSearchEngineConfigLoader().loadSearchEngineConfig();
		}
	}
}
