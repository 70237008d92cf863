/*
 * Builds SDK plugin objects by reflection and reads the developer configuration. createPlugin gets
 * a class name from getPluginName, which reads channelPlugins when that map has entries and
 * defaultPlugins only when it is empty. It then calls that class's one-Activity constructor with
 * SDKZY's context. Both maps must be filled before any plugin is created. loadConfig decrypts the
 * bundled properties asset line by line and wraps the result, or a fixed fallback set, in
 * SDKConfigData.
 */
package app.config;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.landeza.integrate.api.SDKZY;
import com.landeza.integrate.bean.SDKConfigData;
import com.landeza.integrate.util.Encrypt;
import com.landeza.integrate.util.LogUtil;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class PluginLoader {
	public static PluginLoader instance;
	
	public Map<Integer, String> channelPlugins = new HashMap<Integer, String>();
	
	public Map<Integer, String> defaultPlugins = new HashMap<Integer, String>();
	
	public static PluginLoader getInstance() {
		if (instance == null) {
			synchronized (PluginLoader.class) {
				if (instance == null) {
					instance = new PluginLoader();
				}
			}
		}
		
		return instance;
	}
	
	public Object createPlugin(int pluginType) {
		Object plugin = null;
		
		try {	
			// When a channel configuration exists it is exhaustive: a type it lacks yields null
			// here, with no fallback to defaultPlugins.
			if (!channelPlugins.isEmpty() && !channelPlugins.containsKey(pluginType)) {
				LogUtil.e("The config of channel is not support plugin type:" + pluginType);
				return plugin;
			}
			
			String pluginName = getPluginName(pluginType);

			Log.e("TAG", "Class.forName ====> "+pluginName);
			// A null name, meaning the type is absent from defaultPlugins, or an unknown class
			// throws here; the catch below swallows it and null is returned.
			Class<?> clazz = Class.forName(pluginName);
			// Plugin classes must declare a constructor taking exactly one Activity; a class
			// without one fails here and yields null.
			Constructor<?> con = clazz.getDeclaredConstructor(Activity.class);
			
			plugin = con.newInstance(SDKZY.getInstance().getContext());
			
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return plugin;
	}
	
	public final String getPluginName(int pluginType) {
		String pluginName = null;
		
		if (!channelPlugins.isEmpty() && !channelPlugins.containsKey(pluginType)) {
			return pluginName;
		}
		
		// Without a channel configuration, fall back to the default plugins
		if (channelPlugins.isEmpty()) {
			pluginName = defaultPlugins.get(pluginType);
		}
		else {
			pluginName = channelPlugins.get(pluginType);
		}
		
		return pluginName;
	}
	
	public SDKConfigData loadConfig(Context context) {
		Properties properties = new Properties();
		
		try {
			InputStream is = context.getAssets().open("developer_config.properties");
			InputStreamReader isr = new InputStreamReader(is);
			BufferedReader reader = new BufferedReader(isr);
			String line = "";
			String content = "";
			// Each line is decrypted on its own, so the asset holds one encrypted line per
			// properties line, and the newline is added back after each.
			while ((line = reader.readLine()) != null) {
				content += Encrypt.decrypt(line);
				content += "\n";
			}
			reader.close();
			ByteArrayInputStream bais = new ByteArrayInputStream(content.getBytes("utf-8"));
			properties.load(bais);
		} catch (Exception e) {
			// Any failure, such as a missing asset or a failed decrypt, replaces the configuration
			// with the fixed values below.
			Log.e("TAG","get developer_config.properties wrong");
			properties.setProperty("appId","YOUR_APP_ID");
			properties.setProperty("isDebug","1");
			properties.setProperty("logOpen","0");
			properties.setProperty("sdkVersion","1.0.2");
			properties.setProperty("advChannel","900049");
			properties.setProperty("channelName","ceshi");
			properties.setProperty("isLandscape","0");
			properties.setProperty("thirdAppId","YOUR_THIRD_APP_ID");
			properties.setProperty("thirdAppKey","YOUR_THIRD_APP_KEY");
			properties.setProperty("packageName","com.jallevia.sjqst.quick");
		}

		return new SDKConfigData(properties);
	}
}
