package com.solmevo.r01f.util;

/**
 * Sustituto (stub) de la clase de propiedades de r01f: solo la base de la que extiende R01KProperties.
 */
public class R01FProperties {
}
