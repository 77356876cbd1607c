/*
 * Runs the indexer and search beans against the database named by the db properties. The first
 * test writes index rows at content, document and data-file level, reads them back as
 * column-to-value maps, then removes them level by level. The second test checks that SQL failures
 * reach callers as the search-engine exceptions, with the SQLException as cause. Expected values
 * are map toString output, so they depend on the column order the search bean keeps.
 */
package com.solmevo.r01k.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.SQLException;

import org.junit.Test;

import com.solmevo.r01k.ejb.bzd.R01KDBContentSearchPerformerSLBzd;
import com.solmevo.r01k.ejb.bzd.R01KDBIndexerSLBzd;
import com.solmevo.r01m.exceptions.R01MSearchIndexerException;
import com.solmevo.r01m.exceptions.R01MSearchPerformerException;
import com.solmevo.r01m.objects.searchengine.indexer.R01MIndexableContent;
import com.solmevo.r01m.objects.searchengine.query.R01MQueryObject;

public class R01KDBBeansTest {
	/**
	 * JUnit 4 creates a new test instance for each test method, so each method gets its own beans.
	 */
	private final R01KDBIndexerSLBzd _indexer = new R01KDBIndexerSLBean();
	private final R01KDBContentSearchPerformerSLBzd _searcher = new R01KDBContentSearchPerformerSLBean();

	@Test
	public void indexesSearchesAndUnindexes() throws Exception {
		R01MIndexableContent content = new R01MIndexableContent("noticia","texto");
		_indexer.execIndexContent("c1",content);
		_indexer.execIndexDocument("c1",content,"d1");
		_indexer.execIndexDataFile("c1",content,"d1","f1");
		_indexer.execIndexDataFile("c1",content,"d2","f2");
		// There are four rows, and the content row with both ids null comes first. The expected
		// order therefore relies on the database sorting nulls before values.
		assertEquals("[{CONTENT_TYPE_ID=noticia, DOCUMENT_ID=null, DATAFILE_ID=null, TEXT=texto}, {CONTENT_TYPE_ID=noticia, DOCUMENT_ID=d1, DATAFILE_ID=null, TEXT=texto}, " +
					 "{CONTENT_TYPE_ID=noticia, DOCUMENT_ID=d1, DATAFILE_ID=f1, TEXT=texto}, {CONTENT_TYPE_ID=noticia, DOCUMENT_ID=d2, DATAFILE_ID=f2, TEXT=texto}]",
					 _searcher.executeSearchQuery("SELECT CONTENT_TYPE_ID,DOCUMENT_ID,DATAFILE_ID,TEXT FROM R01K_INDEX WHERE CONTENT_ID='c1' ORDER BY DOCUMENT_ID,DATAFILE_ID").toString());

		// After the delete limited to DATAFILE_ID='f2', only the d1/f1 entry of feature c1.autor
		// is expected to remain.
		_indexer.execIndexDataFileSpecificMetaDataUsingSQLStatement("c1.autor","CONTENT_ID='c1'");
		_indexer.execUnIndexDataFileSpecificMetaDataUsingSQLStatement("c1.autor","DATAFILE_ID='f2'");
		assertEquals("[{DOCUMENT_ID=d1, DATAFILE_ID=f1}]",
					 _searcher.executeSearchQuery("SELECT DOCUMENT_ID,DATAFILE_ID FROM R01K_DATAFILE_METADATA WHERE FEATURE_ID='c1.autor'").toString());

		// Worked trace: rows (null,null), (d1,null), (d1,f1) and (d2,f2) exist. Deleting document
		// d1 removes the two d1 rows, and deleting d2/f2 removes the last one, so only the content
		// row remains.
		_indexer.execUnIndexDocument("c1","noticia","d1");
		_indexer.execUnIndexDataFile("c1","noticia","d2","f2");
		assertEquals("[{DOCUMENT_ID=null}]",
					 _searcher.executeSearchQuery("SELECT DOCUMENT_ID FROM R01K_INDEX WHERE CONTENT_ID='c1'").toString());
		_indexer.execUnIndexContent("c1","noticia");
		assertTrue(_searcher.executeSearchQuery("SELECT * FROM R01K_INDEX WHERE CONTENT_ID='c1'").isEmpty());
	}
	@Test
	public void sqlErrorsBecomeSearchEngineExceptions() throws Exception {
		try {
			// The condition clause is incomplete, so the statement fails in the driver and the
			// indexer wraps the SQLException.
			_indexer.execIndexDataFileSpecificMetaDataUsingSQLStatement("c2.autor","CONTENT_ID =");
			fail();
		} catch (R01MSearchIndexerException ex) {
			assertTrue(ex.getCause() instanceof SQLException);
		}
		_searcher.insertStoredQuery(new R01MQueryObject("q1","prueba","SELECT 1"));
		assertEquals("[{DESCRIPTION=prueba, QUERY=SELECT 1}]",
					 _searcher.executeSearchQuery("SELECT DESCRIPTION,QUERY FROM R01K_STORED_QUERIES WHERE GUID='q1'").toString());
		try {
			// Reuses guid q1, which was just stored, so the insert is expected to be rejected.
			_searcher.insertStoredQuery(new R01MQueryObject("q1","otra","SELECT 2"));
			fail();
		} catch (R01MSearchPerformerException ex) {
			assertTrue(ex.getCause() instanceof SQLException);
		}
		try {
			// Malformed SQL must surface as R01MSearchPerformerException, not as a raw
			// SQLException.
			_searcher.executeSearchQuery("SELECT FROM");
			fail();
		} catch (R01MSearchPerformerException ex) {
			assertTrue(ex.getCause() instanceof SQLException);
		}
	}
}
