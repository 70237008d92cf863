/*
 * Forwards each IApplicationListener proxy callback to the matching inherited Application method.
 * A proxy's attach, configuration-change and create calls therefore run MyApplication's setup and
 * the setup of its QuickSDK base.
 */
package com.landeza.integrate.sdk;

import android.content.Context;
import android.content.res.Configuration;

import com.landeza.integrate.api.IApplicationListener;

public class GameApplication extends MyApplication implements IApplicationListener {

    @Override
    public void onProxyAttachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onProxyConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onProxyCreate() {
        super.onCreate();
    }


}
