package com.solmevo.r01f.xmlproperties;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Sustituto (stub) de las propiedades XML de r01f: lee <appCode>.properties.xml del classpath
 * y resuelve cada propiedad como un XPath por debajo del elemento raiz.
 */
public class XMLProperties {
	private static final Map<String,Element> _roots = new HashMap<String,Element>();	// raiz de cada fichero por appCode

	public static String get(String appCode,String path) {
		return getProperty(appCode,path);
	}
	public static String getString(String appCode,String path) {
		return getProperty(appCode,path);
	}
	/**
	 * @return el texto de la primera coincidencia o null si la propiedad no existe
	 */
	public static String getProperty(String appCode,String path) {
		List<String> values = getPropertyList(appCode,path);
		return values.isEmpty() ? null : values.get(0);
	}
	/**
	 * @return el texto de todas las coincidencias en el orden del documento
	 */
	public static List<String> getPropertyList(String appCode,String path) {
		try {
			NodeList nodes = (NodeList)XPathFactory.newInstance().newXPath()
												   .evaluate(path,_root(appCode),XPathConstants.NODESET);
			List<String> outValues = new ArrayList<String>(nodes.getLength());
			for (int i = 0; i < nodes.getLength(); i++) outValues.add(nodes.item(i).getTextContent().trim());
			return outValues;
		} catch (XPathExpressionException xpEx) {
			throw new IllegalArgumentException("Propiedad no valida: " + path,xpEx);
		}
	}
	private static synchronized Node _root(String appCode) {
		Element root = _roots.get(appCode);
		if (root == null) {
			String file = appCode + ".properties.xml";
			try (InputStream is = XMLProperties.class.getClassLoader().getResourceAsStream(file)) {
				if (is == null) throw new IllegalStateException("No se encuentra " + file + " en el classpath");
				root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(is).getDocumentElement();
			} catch (Exception ex) {
				throw new IllegalStateException("No se pueden cargar las propiedades de " + appCode + ": " + ex.getMessage(),ex);
			}
			_roots.put(appCode,root);
		}
		return root;
	}
}
