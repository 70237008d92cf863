/*
 * Shows the QuickSDK splash on a white background. When it stops, it launches the activity whose
 * intent action is the configured packageName value, then finishes so that back does not return to
 * the splash.
 */
package com.landeza.integrate.sdk;

import android.content.Intent;
import android.graphics.Color;

import com.quicksdk.QuickSdkSplashActivity;

import app.config.PluginLoader;

public class SplashActivity extends QuickSdkSplashActivity {

    @Override
    public int getBackgroundColor() {
        return Color.WHITE;
    }

    @Override
    public void onSplashStop() {
        String packageName = PluginLoader.getInstance().loadConfig(getApplicationContext()).getValue("packageName");
        Intent intent = new Intent();
        intent.setAction(packageName);
        intent.addCategory("android.intent.category.DEFAULT");
        startActivity(intent);
        finish();
    }
}
