package com.solmevo.r01f.xml.marshalling;

/**
 * Sustituto (stub) del error de paso de XML a objetos de r01f.
 */
public class XOMarshallerException extends Exception {
	private static final long serialVersionUID = 1L;

	public XOMarshallerException(String msg,Throwable cause) {
		super(msg,cause);
	}
}
