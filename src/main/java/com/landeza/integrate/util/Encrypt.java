package com.landeza.integrate.util;

/**
 * developer_config.properties is encrypted to keep it from readers, and this build holds no
 * decoder for it: decrypt refuses, and PluginLoader.loadConfig takes its own fallback.
 */
public class Encrypt {
	public static String decrypt(String line) {
		// Always throws, so every caller has to catch UnsupportedOperationException.
		throw new UnsupportedOperationException("developer_config.properties is encrypted and this build holds no decoder");
	}
}
