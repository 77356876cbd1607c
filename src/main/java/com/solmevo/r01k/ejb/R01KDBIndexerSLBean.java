/*
 * Writes rows to the search index and deletes them through R01KDBAccess, with one connection and
 * one prepared statement for each call. Each public method takes its SQL from R01KQueries by
 * entity and query name, then passes it with ordered parameters to _update. _update logs the SQL
 * and wraps any SQLException in R01MSearchIndexerException. Content and document indexing are
 * data-file indexing with the missing ids passed as null, so all three write the same row shape.
 */
package com.solmevo.r01k.ejb;

import com.solmevo.r01f.log.R01FLog;
import com.solmevo.r01k.ejb.bzd.R01KDBIndexerSLBzd;
import com.solmevo.r01k.util.R01KQueries;
import com.solmevo.r01m.exceptions.R01MSearchIndexerException;
import com.solmevo.r01m.objects.searchengine.indexer.R01MIndexableContent;

import java.sql.SQLException;
import java.util.logging.Level;

/**
 * Indexador sobre la base de datos del repositorio
 */
public class R01KDBIndexerSLBean 
  implements R01KDBIndexerSLBzd {
	private static final boolean DEBUG = R01FLog.getLogLevel("r01k.indexer").intValue() != Level.OFF.intValue();

	@Override
	public void execIndexContent(String contentId,R01MIndexableContent content) throws R01MSearchIndexerException {
		// Both ids are null, which makes a content-level row. The tests read it back as
		// DOCUMENT_ID=null, DATAFILE_ID=null.
		execIndexDataFile(contentId,content,null,null);
	}
	@Override
	public void execIndexDocument(String contentId,R01MIndexableContent content,String documentId) throws R01MSearchIndexerException {
		execIndexDataFile(contentId,content,documentId,null);
	}
	@Override
	public void execIndexDataFile(String contentId,R01MIndexableContent content,String documentId,String datafileId) throws R01MSearchIndexerException {
		// The argument order (content id, content type, document id, data file id, text) must
		// follow the placeholder order of the index/insert SQL.
		_update(R01KQueries.get("index","insert"),contentId,content.getContentTypeId(),documentId,datafileId,content.getText());
	}
	@Override
	public void execUnIndexContent(String contentId,String contentTypeId) throws R01MSearchIndexerException {
		// deleteContent matches on CONTENT_ID and CONTENT_TYPE_ID, so both must match the values
		// used when the content was indexed.
		_update(R01KQueries.get("index","deleteContent"),contentId,contentTypeId);
	}
	@Override
	public void execUnIndexDocument(String contentId,String contentTypeId,String documentId) throws R01MSearchIndexerException {
		// In R01KDBBeansTest, deleting document d1 removes both the d1 row and its d1/f1 data-file
		// row, and leaves the d2/f2 row in place.
		_update(R01KQueries.get("index","deleteDocument"),contentId,contentTypeId,documentId);
	}
	@Override
	public void execUnIndexDataFile(String contentId,String contentTypeId,String documentId,String datafileId) throws R01MSearchIndexerException {
		_update(R01KQueries.get("index","deleteDataFile"),contentId,contentTypeId,documentId,datafileId);
	}
	@Override
	public void execIndexDataFileSpecificMetaDataUsingSQLStatement(final String dataFileFullFeatureId,final String onConditionClause) throws R01MSearchIndexerException {
		// The condition text is appended after a space to the dataFileMetaData/insert SQL, and the
		// feature id binds to its placeholder. An incomplete clause such as "CONTENT_ID =" fails
		// as an SQLException.
		_update(R01KQueries.get("dataFileMetaData","insert") + " " + onConditionClause,dataFileFullFeatureId);
	}
	@Override
	public void execUnIndexDataFileSpecificMetaDataUsingSQLStatement(final String dataFileFullFeatureId,final String onConditionClause) throws R01MSearchIndexerException {
		// Builds its SQL the same way as the insert. In the tests, the condition DATAFILE_ID='f2'
		// removes only that data file's entry of the feature.
		_update(R01KQueries.get("dataFileMetaData","delete") + " " + onConditionClause,dataFileFullFeatureId);
	}
	/**
	 * Shared by every write. The parameters go to the statement positionally, in the order given.
	 */
	private void _update(String sql,Object... params) throws R01MSearchIndexerException {
		if (DEBUG) R01FLog.to("r01k.indexer")
						  .fine("INDEXER: Ejecutando " + sql);
		try {
			R01KDBAccess.executeUpdate(sql,params);
		} catch (SQLException sqlEx) {
			throw new R01MSearchIndexerException("INDEXER: Error al actualizar el indice: " + sqlEx.getMessage(),
												 sqlEx);
		}
	}
}
