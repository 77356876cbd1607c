package com.solmevo.r01f.file;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * Sustituto (stub) del cargador de recursos de r01f.
 */
public class ResourcesLoader {
	/**
	 * @return el recurso del classpath o, si no lo hay, el fichero con esa ruta
	 * @throws FileNotFoundException si no existe ninguno de los dos
	 */
	public static InputStream getResourceFileAsStream(String path) throws FileNotFoundException {
		InputStream is = ResourcesLoader.class.getClassLoader().getResourceAsStream(path);
		return is != null ? is : new FileInputStream(path);
	}
}
