// Stand-in for the cocos2d-x engine's activity: no engine library and no rendering here.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {
	protected static final String TAG = "Cocos2dxActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		onLoadNativeLibraries();
	}

	/** The engine's library would load here; there is none in this build. */
	protected void onLoadNativeLibraries() {
	}
}
