/*
 * Sets out indexing and un-indexing of repository data at three nested levels: content, a document
 * within a content, and a data file within a document. Each deeper method takes the ids of its
 * parents as well. Indexing methods receive the R01MIndexableContent, while un-indexing methods
 * receive only the content type id. The last pair acts on data-file specific metadata, scoped by a
 * condition clause string. Every method reports failure through R01MSearchIndexerException.
 */
package com.solmevo.r01k.ejb.bzd;

import com.solmevo.r01m.exceptions.R01MSearchIndexerException;
import com.solmevo.r01m.objects.searchengine.indexer.R01MIndexableContent;

/**
 * Interfaz de los indexadores sobre repositorios
 */
public interface R01KDBIndexerSLBzd {
	public void execIndexContent(String contentId,R01MIndexableContent content) throws R01MSearchIndexerException;
	public void execIndexDocument(String contentId,R01MIndexableContent content,String documentId) throws R01MSearchIndexerException;
	public void execIndexDataFile(String contentId,R01MIndexableContent content,String documentId,String datafileId) throws R01MSearchIndexerException;

	public void execUnIndexContent(String contentId,String contentTypeId) throws R01MSearchIndexerException;
	public void execUnIndexDocument(String contentId,String contentTypeId,String documentId) throws R01MSearchIndexerException;
	public void execUnIndexDataFile(String contentId,String contentTypeId,String documentId,String datafileId) throws R01MSearchIndexerException;
	
	public void execIndexDataFileSpecificMetaDataUsingSQLStatement(final String dataFileFullFeatureId,final String onConditionClause) throws R01MSearchIndexerException;
	public void execUnIndexDataFileSpecificMetaDataUsingSQLStatement(final String dataFileFullFeatureId,final String onConditionClause) throws R01MSearchIndexerException;			
}
