package com.solmevo.r01k.util;

import com.solmevo.r01f.exceptions.InitializeException;
import com.solmevo.r01f.sql.QueryManager;
import com.solmevo.r01f.xmlproperties.XMLProperties;
import com.solmevo.r01m.utils.R01MConstants;

public class R01KQueries {
	
	/**
	 * Private, so the class is used only through its static methods.
	 */
	private R01KQueries(){
		super();
	}
	
	private static String APPCODE = R01MConstants.SEARCHENGINE_APPCODE;
	private static String QUERY_DEFS = "mapFiles/queries";
	
	private static QueryManager _queries = null;
	 
	static{	
		// If loading fails, the error is printed and class initialisation fails with it as the
		// cause, instead of leaving _queries null for every later get() call.
		try{
			_queries = new QueryManager(XMLProperties.get(APPCODE,QUERY_DEFS));
		}catch(InitializeException initEx){
		    initEx.printStackTrace(System.out);
		    throw new ExceptionInInitializerError(initEx);
		}
	}

	public static String get(final String entityOID,final String queryOID){
		return _queries.getQuerySQL(entityOID,queryOID);
	}
}
