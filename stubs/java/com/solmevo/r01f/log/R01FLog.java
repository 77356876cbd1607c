package com.solmevo.r01f.log;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Sustituto (stub) del log de r01f: delega en java.util.logging.
 */
public class R01FLog {
	/**
	 * @return el nivel en vigor del logger: el suyo o el del padre mas cercano que lo tenga
	 */
	public static Level getLogLevel(String name) {
		Logger logger = Logger.getLogger(name);
		while (logger.getLevel() == null && logger.getParent() != null) logger = logger.getParent();
		return logger.getLevel() != null ? logger.getLevel() : Level.INFO;
	}
	public static Logger to(String name) {
		return Logger.getLogger(name);
	}
}
