package com.solmevo.r01m.exceptions;

/**
 * Sustituto (stub) de la excepción R01MConfigLoadException de r01m.
 */
public class R01MConfigLoadException extends Exception {
	private static final long serialVersionUID = 1L;

	public R01MConfigLoadException(String msg) {
		super(msg);
	}
	public R01MConfigLoadException(String msg,Throwable cause) {
		super(msg,cause);
	}
}
