package com.landeza.integrate.bean;

import java.util.Properties;

/**
 * The SDK's configuration, as PluginLoader.loadConfig reads it.
 */
public class SDKConfigData {
	private Properties properties;

	public SDKConfigData(Properties properties) {
		// Keeps the caller's Properties, not a copy, so later changes show through.
		this.properties = properties;
	}

	/**
	 * Returns null for a key the configuration lacks.
	 */
	public String getValue(String key) {
		return properties.getProperty(key);
	}
}
