package com.solmevo.r01m.objects.searchengine.query;

/**
 * Sustituto (stub) del objeto query del motor de búsqueda de r01m.
 */
public class R01MQueryObject {
	private final String _guid;
	private final String _description;
	private final String _query;

	public R01MQueryObject(String guid,String description,String query) {
		_guid = guid;
		_description = description;
		_query = query;
	}
	public String getGuid() {
		return _guid;
	}
	public String getDescription() {
		return _description;
	}
	public String getQuery() {
		return _query;
	}
}
