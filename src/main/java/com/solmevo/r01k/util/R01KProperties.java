package com.solmevo.r01k.util;

import com.solmevo.r01f.util.R01FProperties;
import com.solmevo.r01f.xmlproperties.XMLProperties;
import com.solmevo.r01m.utils.R01MConstants;

import java.util.List;

/**
 * Clase que extiende al objeto de propiedades,
 * y que proporciona una serie de métodos específicos para el Portal 
 * de Búsqueda.
 *
 */
public class R01KProperties 
     extends R01FProperties {
	
	
	/**
	 * None of these fields are final, so any code can reassign them and change the value for the
	 * whole JVM.
	 */
	public static String applicationCode = "r01k";
	public static String searchAction = "search";
	public static String storeAction = "store";
	public static String executeAction = "execute";
	
	/**
	 * Names of the request parameters read by the search application.
	 */
	public static String searchGuidParameter = "guid";
	public static String actionParameter = "searchAction";
	public static String pageParameter = "pageNum";
	public static String repositoryParameter = "repository";
	public static String numResultsPageParameter = "numResultPage";
	
	public static String queryParameter = "query";
	public static String descriptionParameter = "description";
	public static String decoratorParameter = "decorator";
	public static String executeXSLParameter = "process";	
	public static String structureGuideParameter = "structureGuide";
	public static String labelGuideParameter = "labelGuide";
	
	public static String languageParameter = "language";
	public static String defaultLanguage = "es";
	
	/**
	 * Kept as a String like the rest, so it is compared as text rather than as a number.
	 */
	public static String doExecuteXSL = "1";
	
	public static String queryCtx = "queryCtx";
	
	/**
	 * Stored as the text "10", not as an int, so callers must parse it before doing arithmetic.
	 */
	public static String numResultItems = "10";
	
	/** Tag que delimita el título de un artículo */
	public final static String ATN_TITLE = "DOC_TITLE"; 
	/** Tag que delimita el resumen de un artículo */
	public final static String ATN_DESCRIPTION = "DOC_DESCRIPTION"; 
	/** Tag que delimita el catálogo de un artículo */
	public final static String ATN_CATALOG = "DOC_CATALOG"; 
	/** Tag que delimita el idioma de los documentos */
	public final static String ATN_LANGUAGE = "DOC_LANGUAGE"; 
	/** Tag que delimita la url de un artículo */
	public final static String ATN_URL = "DOC_URL"; 
	/** Tag que delimita la fecha de un artículo */
	public final static String ATN_DATE = "DOC_DATE"; 
	/** Elemento que contiene el total de resultados encontrados */
	public final static String ATN_TOTAL_RESULTS = "autn:totalhits";
	/** Elemento que contiene el número de resultados mostrados */
	public final static String ATN_NUM_RESULTS = "autn:numhits";
	/** Elemento donde comienza la lista de resultados */
	public final static String ATN_FIRST_ELEMENT = "1";
	
	/**
	 * Same property path that R01KQueries uses to locate its query definitions.
	 */
	public final static String QUERY_DEFS = "mapFiles/queries";
	
	/**
	 * Read once when the class loads; a later change to indexerContents/timer is not picked up
	 * until the class is loaded again.
	 */
	public final static String TIMER_INDEXER_CONTENTS = XMLProperties.getProperty(R01MConstants.SEARCHENGINE_APPCODE,
																				  "indexerContents/timer");
	
	public static final String SYSTEMID_CONTENTS = "contenidos";
    public static final String SYSTEMID_PORTALS = "portales";
    
    /** 
     * Método que devuelve la url almacenada en el fichero de propiedades en base a su 
     * identificador.
     * @param appCode Código de la apliación para la que aplican los parámetros
     * @param url Identificador de la url en el fichero de propiedades.
     * @return La url almacenada en el fichero de propiedades.
     */
    public static String getUrl (String appCode, 
    							 String url) {			
		// Builds the key from the id, e.g. url "home" reads webApps/url/home.
		return XMLProperties.getProperty(appCode,							// application ID
										 "webApps/url/" + url);				// la url a buscar
	}
    /** 
     * Método que devuelve el campo clave de un repositorio en base a su identificador.
     * @param appCode Código de la aplicación para la que aplican los parámetros
     * @param repository Identificador del repositorio en el fichero de propiedades.
     * @param field Identificador del campo que se desea obtener.
     * @return El campo clave almacenado en el fichero de propiedades.
     */
    public static String getKeyField (String appCode, 
    								  String repository, 
    								  String field) {
		// The repository and field form two path levels, e.g. repository "r1" and field "id" read
		// webApps/keyField/r1/id.
		return XMLProperties.getProperty(appCode, 									// application ID
										 "webApps/keyField/" + repository + "/" + field);	// la key a buscar
	}
    /**
     * Método que devuelve la lista con los lenguajes disponibles en la app
     * @param appCode Identificador de la application
     * @return Lista con los lenguajes
     */
    public static List getListAplicationLanguages (String appCode) {
    	// Returns every language element found under that path, in the order the library gives
    	// them.
    	return XMLProperties.getPropertyList(appCode, 
    									     "webApps/aplicationLanguages/language");
    }
    /**
     * Método que devuelve el lenguaje por defecto utilizado en la app
     * @param appCode Identificador de la application
     * @return Lenguaje por defecto
     */
    public static String getDefaultLanguageAplication (String appCode) {
    	return XMLProperties.getProperty(appCode, 
    									 "webApps/aplicationLanguages/defaultLanguage");
    }
    /** 
     * Método que devuelve el nombre del repositorio que corresponda con el idioma de búsqueda.
     * @param appCode Application Identifier
     * @param idRepository Identificador del repositorio en el fichero de propiedades.
     * @param language Idioma detectado por la aplicación.
     * @return Nombre del repositorio.
     */
    public static String getRepositoryName (String appCode, 
    										String idRepository,
    										String language) {		
		// The language is the last path level, e.g. idRepository "news" and language "es" read
		// search/repositorySearchers/news/name/es.
		return XMLProperties.getProperty(appCode,										// application ID
										 "search/repositorySearchers/" + idRepository + "/name/" + language);	// el repo a buscar
	}
}
