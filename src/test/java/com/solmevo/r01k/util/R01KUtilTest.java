/*
 * Checks the r01k helpers against the settings on the test classpath. R01KUtils must hold the very
 * config object the loader returns. R01KProperties must answer URLs, key fields, languages,
 * repository names and the indexer timer. R01KQueries must give SQL only for a known entity and
 * query.
 */
package com.solmevo.r01k.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;

import org.junit.Test;

import com.solmevo.r01k.config.loaders.R01KSearchEngineConfigLoader;

public class R01KUtilTest {
	@Test
	public void utilsHoldTheConfigThatTheLoaderMapped() throws Exception {
		assertNotNull(R01KUtils.SEARCH_ORCHESTRATOR_CONFIG);
		// Identity, not equality: R01KUtils and a new loader share the same cached config.
		assertSame(R01KUtils.SEARCH_ORCHESTRATOR_CONFIG,new R01KSearchEngineConfigLoader().loadSearchEngineConfig());
	}
	@Test
	public void propertiesAnswerFromTheSettings() {
		String app = R01KProperties.applicationCode;
		assertEquals("http://localhost:8080/r01kSearchWar/",R01KProperties.getUrl(app,"home"));
		assertEquals("contentId",R01KProperties.getKeyField(app,"contenidos","id"));
		assertEquals(Arrays.asList("es","eu"),R01KProperties.getListAplicationLanguages(app));
		assertEquals("es",R01KProperties.getDefaultLanguageAplication(app));
		assertEquals("Edukiak",R01KProperties.getRepositoryName(app,"contenidos","eu"));
		// A language with no repository name gives null rather than an exception.
		assertNull(R01KProperties.getRepositoryName(app,"contenidos","fr"));
		assertEquals("3600000",R01KProperties.TIMER_INDEXER_CONTENTS);
	}
	@Test
	public void queriesGiveTheSQLOfAKnownQueryOnly() {
		assertEquals("DELETE FROM R01K_INDEX WHERE CONTENT_ID=? AND CONTENT_TYPE_ID=?",R01KQueries.get("index","deleteContent"));
		// An unknown query name gives null, so callers must check the result before use.
		assertNull(R01KQueries.get("index","desconocida"));
	}
}
