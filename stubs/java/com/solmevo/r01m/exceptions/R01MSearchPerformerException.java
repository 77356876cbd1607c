package com.solmevo.r01m.exceptions;

/**
 * Sustituto (stub) de la excepción R01MSearchPerformerException de r01m.
 */
public class R01MSearchPerformerException extends Exception {
	private static final long serialVersionUID = 1L;

	public R01MSearchPerformerException(String msg,Throwable cause) {
		super(msg,cause);
	}
}
