package com.solmevo.r01f.reflection;

/**
 * Sustituto (stub) de las utilidades de reflexion de r01f.
 */
public class ReflectionUtils {
	/**
	 * Crea una instancia de la clase con su constructor sin argumentos
	 */
	public static Object getObjectInstance(String className) throws ReflectionException {
		try {
			return Class.forName(className).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException ex) {
			throw new ReflectionException("No se puede instanciar la clase " + className,ex);
		}
	}
}
