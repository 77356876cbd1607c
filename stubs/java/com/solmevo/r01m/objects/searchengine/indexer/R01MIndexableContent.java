package com.solmevo.r01m.objects.searchengine.indexer;

/**
 * Sustituto (stub) del contenido indexable del motor de búsqueda de r01m.
 */
public class R01MIndexableContent {
	private final String _contentTypeId;
	private final String _text;

	public R01MIndexableContent(String contentTypeId,String text) {
		_contentTypeId = contentTypeId;
		_text = text;
	}
	public String getContentTypeId() {
		return _contentTypeId;
	}
	public String getText() {
		return _text;
	}
}
