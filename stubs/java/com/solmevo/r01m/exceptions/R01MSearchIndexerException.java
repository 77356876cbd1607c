package com.solmevo.r01m.exceptions;

/**
 * Sustituto (stub) de la excepción R01MSearchIndexerException de r01m.
 */
public class R01MSearchIndexerException extends Exception {
	private static final long serialVersionUID = 1L;

	public R01MSearchIndexerException(String msg,Throwable cause) {
		super(msg,cause);
	}
}
