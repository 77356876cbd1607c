package com.solmevo.r01m.config.objects.searchengine;

import java.util.List;

/**
 * Sustituto (stub) de la configuración del motor de búsqueda de r01m: los orígenes de búsqueda
 * (searchSource) y el contexto por defecto (defaultContext), rellenados por Castor.
 */
public class R01MSearchEngineConfig {
	private List<String> _searchSources = null;	// null si el XML no define ninguno
	private String _defaultContext = null;

	public List<String> getSearchSources() {
		return _searchSources;
	}
	public void setSearchSources(List<String> searchSources) {
		_searchSources = searchSources;
	}
	public String getDefaultContext() {
		return _defaultContext;
	}
	public void setDefaultContext(String defaultContext) {
		_defaultContext = defaultContext;
	}
	@Override
	public String toString() {
		return "searchSources=" + _searchSources + ", defaultContext=" + _defaultContext;
	}
}
