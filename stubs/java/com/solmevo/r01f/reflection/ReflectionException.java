package com.solmevo.r01f.reflection;

/**
 * Sustituto (stub) del error de reflexion de r01f.
 */
public class ReflectionException extends Exception {
	private static final long serialVersionUID = 1L;

	public ReflectionException(String msg,Throwable cause) {
		super(msg,cause);
	}
}
