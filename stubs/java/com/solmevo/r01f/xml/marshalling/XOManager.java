package com.solmevo.r01f.xml.marshalling;

import java.io.InputStream;
import java.net.URL;

import org.exolab.castor.mapping.Mapping;
import org.exolab.castor.xml.Unmarshaller;
import org.xml.sax.InputSource;

/**
 * Sustituto (stub) del paso de XML a objetos de r01f: delega en Castor con el fichero de mapeo
 * leido del classpath.
 */
public class XOManager {
	public static Object getObject(String mapFile,InputStream xml) throws XOMarshallerException {
		try {
			URL mapURL = XOManager.class.getClassLoader().getResource(mapFile);
			if (mapURL == null) throw new IllegalArgumentException("No se encuentra el fichero de mapeo " + mapFile);
			Mapping mapping = new Mapping();
			mapping.loadMapping(mapURL);
			return new Unmarshaller(mapping).unmarshal(new InputSource(xml));
		} catch (Exception ex) {
			throw new XOMarshallerException(ex.getMessage(),ex);
		}
	}
}
