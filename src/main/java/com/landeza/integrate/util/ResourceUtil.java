package com.landeza.integrate.util;

import android.content.Context;

/**
 * Looks resources up by name in the app's own package; a missing name gives 0.
 */
public class ResourceUtil {
	public static int getLayoutId(Context context, String name) {
		// Uses the context's package, so resources merged into the app are found.
		return context.getResources().getIdentifier(name, "layout", context.getPackageName());
	}
}
