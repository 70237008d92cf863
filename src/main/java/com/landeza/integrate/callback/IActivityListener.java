package com.landeza.integrate.callback;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

/**
 * Forwards host Activity lifecycle events to the SDK; the host must call each method from the
 * matching Activity callback.
 */
public interface IActivityListener {

    /**
     * 调用Activity的onCreate()方法
     */
    public void onCreate(Bundle savedInstanceState);

    /**
     * Call this from the Activity's onNewIntent() so an Intent arriving at an already-running
     * Activity reaches the SDK.
     */
    public void onNewIntent(Intent intent);


    /**
     * 调用Activity的 onStart() 方法
     */
    public void onStart();

    /**
     * 调用Activity的onRestart()方法
     */
    public void onRestart();

    /**
     * 调用Activity的 onResume() 方法
     */
    public void onResume();

    /**
     * 调用Activity的 onPause() 方法
     */
    public void onPause();

    /**
     * 调用Activity的 onStop() 方法
     */
    public void onStop();

    /**
     * 调用Activity的 onDestroy() 方法
     */
    public void onDestroy();

    /**
     * 调用Activity的 onBackPressed() 方法
     */
    public void onBackPressed();

    /**
     * 调用Activity的 onActivityResult() 方法
     */
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data);

    /**
     * Pass the arguments through unchanged from the Activity; permissions and grantResults line up
     * index by index.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    /**
     * 调用Activity的 onSaveInstanceState() 方法
     */
    public void onSaveInstanceState(Bundle outState);

    /**
     * 调用Activity的onConfigurationChanged()方法
     */
    public void onConfigurationChanged(
            Configuration newConfig);
}
