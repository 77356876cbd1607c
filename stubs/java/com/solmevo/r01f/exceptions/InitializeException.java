package com.solmevo.r01f.exceptions;

/**
 * Sustituto (stub) del error de inicializacion de r01f.
 */
public class InitializeException extends Exception {
	private static final long serialVersionUID = 1L;

	public InitializeException(String msg,Throwable cause) {
		super(msg,cause);
	}
}
