import com.solmevo.r01k.ejb.R01KDBContentSearchPerformerSLBean;
import com.solmevo.r01k.ejb.R01KDBIndexerSLBean;
import com.solmevo.r01k.ejb.bzd.R01KDBContentSearchPerformerSLBzd;
import com.solmevo.r01k.ejb.bzd.R01KDBIndexerSLBzd;
import com.solmevo.r01k.util.R01KProperties;
import com.solmevo.r01k.util.R01KQueries;
import com.solmevo.r01k.util.R01KUtils;
import com.solmevo.r01m.objects.searchengine.indexer.R01MIndexableContent;

/**
 * Ejemplo de uso de r01k: java -cp <classpath> example/R01KExample.java <idioma> [texto...]
 */
public class R01KExample {
	private static final String SEARCH = "SELECT CONTENT_ID,DOCUMENT_ID,DATAFILE_ID,TEXT FROM R01K_INDEX ORDER BY CONTENT_ID,DOCUMENT_ID,DATAFILE_ID";

	public static void main(String[] args) throws Exception {
		String appCode = R01KProperties.applicationCode;
		String language = args.length > 0 ? args[0] : R01KProperties.getDefaultLanguageAplication(appCode);
		// [1] - Configuración del motor de búsqueda y propiedades del portal
		System.out.println("Configuracion del motor de busqueda: " + R01KUtils.SEARCH_ORCHESTRATOR_CONFIG);
		System.out.println("Idiomas: " + R01KProperties.getListAplicationLanguages(appCode) +
						   ", por defecto: " + R01KProperties.getDefaultLanguageAplication(appCode));
		System.out.println("Repositorio contenidos (" + language + "): " + R01KProperties.getRepositoryName(appCode,"contenidos",language));
		System.out.println("SQL index/insert: " + R01KQueries.get("index","insert"));

		// [2] - Indexar cada texto como un contenido; el primero también con un documento y un fichero de datos
		R01KDBIndexerSLBzd indexer = new R01KDBIndexerSLBean();
		for (int i = 1; i < args.length; i++) {
			R01MIndexableContent content = new R01MIndexableContent("noticia",args[i]);
			indexer.execIndexContent("contenido" + i,content);
			if (i == 1) {
				indexer.execIndexDocument("contenido1",content,"documento1");
				indexer.execIndexDataFile("contenido1",content,"documento1","fichero1");
			}
		}
		// [3] - Buscar, desindexar el primer contenido y buscar de nuevo
		R01KDBContentSearchPerformerSLBzd searcher = new R01KDBContentSearchPerformerSLBean();
		System.out.println("Indice: " + searcher.executeSearchQuery(SEARCH));
		indexer.execUnIndexContent("contenido1","noticia");
		System.out.println("Indice sin contenido1: " + searcher.executeSearchQuery(SEARCH));
	}
}
