package com.solmevo.r01k.config.loaders;

import com.solmevo.r01m.exceptions.R01MConfigLoadException;

import java.io.InputStream;

/**
 * Interfaz de los cargadores de configuración del motor de búsqueda [Fichero, BBDD, etc]
 */
public interface R01KSearchEngineConfigLoaderImplInterface {
	/**
	 * Carga el XML con la configuración del motor de búsqueda
	 * @return InputStream con el XML de configuración
	 * @exception R01MConfigLoadException si se produce algún error al cargar la configuración
	 */
	public InputStream doLoadSearchEngineConfig() throws R01MConfigLoadException;
}
