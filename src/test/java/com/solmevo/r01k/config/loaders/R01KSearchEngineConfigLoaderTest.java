/*
 * Checks that the loader reads the search sources and the default context, and returns the same
 * cached object on a second call. After reset it must build a new object that holds equal sources.
 */
package com.solmevo.r01k.config.loaders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.util.Arrays;

import org.junit.Test;

import com.solmevo.r01m.config.objects.searchengine.R01MSearchEngineConfig;

public class R01KSearchEngineConfigLoaderTest {
	@Test
	public void loadsCachesAndAfterResetReloadsTheConfig() throws Exception {
		R01KSearchEngineConfigLoader loader = new R01KSearchEngineConfigLoader();
		R01MSearchEngineConfig cfg = loader.loadSearchEngineConfig();
		assertEquals(Arrays.asList("contenidos","portales"),cfg.getSearchSources());
		assertEquals("contenidos",cfg.getDefaultContext());
		// assertSame checks identity, proving the second call returns the cached object rather
		// than an equal copy.
		assertSame(cfg,loader.loadSearchEngineConfig());

		loader.reset();
		R01MSearchEngineConfig reloaded = loader.loadSearchEngineConfig();
		// A different instance shows that reset discarded the cached config.
		assertNotSame(cfg,reloaded);
		assertEquals(cfg.getSearchSources(),reloaded.getSearchSources());
	}
}
