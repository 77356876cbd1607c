package com.solmevo.r01f.sql;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.solmevo.r01f.exceptions.InitializeException;
import com.solmevo.r01f.file.ResourcesLoader;

/**
 * Sustituto (stub) del gestor de queries de r01f: lee un XML de entidades (entity) con sus
 * queries (query), cada una con su oid, y devuelve el SQL de cada query.
 */
public class QueryManager {
	private final Map<String,String> _sqls = new HashMap<String,String>();	// SQL por entidad/query

	public QueryManager(String queryDefs) throws InitializeException {
		try (InputStream is = ResourcesLoader.getResourceFileAsStream(queryDefs)) {
			NodeList queries = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(is)
													 .getElementsByTagName("query");
			for (int i = 0; i < queries.getLength(); i++) {
				Element query = (Element)queries.item(i);
				Element entity = (Element)query.getParentNode();
				_sqls.put(entity.getAttribute("oid") + "/" + query.getAttribute("oid"),query.getTextContent().trim());
			}
		} catch (Exception ex) {
			throw new InitializeException("No se pueden cargar las queries de " + queryDefs,ex);
		}
	}
	/**
	 * @return el SQL de la query o null si la entidad o la query no existen
	 */
	public String getQuerySQL(String entityOID,String queryOID) {
		return _sqls.get(entityOID + "/" + queryOID);
	}
}
