/*
 * Hosts the Cocos2d-x game and gathers device state for the static helpers in GameHelper. On
 * creation it registers itself with GameHelper before calling super.onCreate, starts crash
 * reporting, and begins tracking GSM signal strength and battery level into static fields read
 * through static getters. It also loads extra native libraries ahead of the engine's own, and
 * exposes manifest meta-data, the app label and the WiFi manager. Its SDK hooks (login, pay,
 * account, channel and so on) do nothing or return false or "", and GameHelper reaches them by
 * casting its registered activity to this class.
 */
package com.game.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.tencent.bugly.crashreport.CrashReport;

import org.cocos2dx.lib.Cocos2dxActivity;

public class GameActivity extends Cocos2dxActivity{

  // 获取信号强度
  private class MyPhoneStateListener extends PhoneStateListener {
    @Override
      public void onSignalStrengthsChanged(SignalStrength signalStrength) {

        super.onSignalStrengthsChanged(signalStrength);
        // The raw GSM value is written to a static field, so all instances and the static getter
        // share it and the latest callback wins.
        m_signal_strength = signalStrength.getGsmSignalStrength();
      };
  };

  /**
   * Registered in onCreate for ACTION_BATTERY_CHANGED; the "level" extra is stored raw and falls
   * back to 0 when absent.
   */
  class BatteryBroadcastReceiver extends BroadcastReceiver {
      @Override
      public void onReceive(Context context, Intent intent) {
          //获取intent的action
          if (intent.getAction().equals(Intent.ACTION_BATTERY_CHANGED)) {
              // 获取使用的百分比部分
              m_battery_level = intent.getIntExtra("level", 0);
          }
      }
  }

  /**
   * Static so GameHelper can read them through the static getters without an instance; both read 0
   * until the first callback or broadcast arrives.
   */
  private static int m_signal_strength = 0;
  private static int m_battery_level = 0;
  private MyPhoneStateListener m_myListener;
  private TelephonyManager m_tel_mgr;
  private WifiManager m_wifiManager;

  public GameActivity()
  {
      super();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    Log.d(TAG, "===================onCreate()=======start====");
		CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

    // Sets GameHelper's static activity before super.onCreate; every dispatch branch that touches
    // the activity casts that reference to GameActivity.
    GameHelper.init(this);
    super.onCreate(savedInstanceState);

    // Signal strength stays 0 until the first change reaches the listener.
    m_myListener = new MyPhoneStateListener();
    m_tel_mgr = (TelephonyManager)GameActivity.this.getSystemService(Context.TELEPHONY_SERVICE);
    m_tel_mgr.listen(m_myListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
    // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering normally delivers the current
    // level straight away rather than waiting for a change.
    registerReceiver(new BatteryBroadcastReceiver(), new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    // Kept for GameHelper, which reads the WiFi state and IP address through getWifiManager.
    m_wifiManager = (WifiManager)getApplicationContext().getSystemService(WIFI_SERVICE);
    Log.d(TAG, "===================onCreate()=======end====");
  };

  @Override
  protected void onLoadNativeLibraries() {
    try {
      // Loaded in this order, before super.onLoadNativeLibraries loads the engine's own libraries.
      System.loadLibrary("baseapi");
      System.loadLibrary("msc");
      System.loadLibrary("Bugly");
    } catch (Exception e) {
      e.printStackTrace();
    }
    super.onLoadNativeLibraries();
  }

  public Bundle getBundle() {
    try {
      ApplicationInfo appInfo = getPackageManager().getApplicationInfo(
        getPackageName(), PackageManager.GET_META_DATA);
      // Holds the manifest's application meta-data, which is null when none is declared; a failed
      // lookup also yields null.
      return appInfo.metaData;
    } catch (Exception e) {
      return null;
    }
  }

  public static int getSignalStrength() { return m_signal_strength;};

  public WifiManager getWifiManager() { return m_wifiManager;};

  public static int getBatteryLevel() { return m_battery_level;};

  public String getApplicationName()
  {
    try {
      PackageManager packageManager = getApplicationContext().getPackageManager();
      ApplicationInfo applicationInfo = packageManager.getApplicationInfo(getPackageName(), 0);
      // The CharSequence label is cast to String; a failed lookup or a failed cast both end in the
      // catch and give "".
      return (String) packageManager.getApplicationLabel(applicationInfo);
    } catch (Exception e) {
      return "";
    }
  }

  /**
   * Hooks reached through GameHelper's dispatchers. Here they return fixed values, so
   * sdkCallFunc("isSwitchAccount") gives 0 and callFunc with an unknown name gives "".
   */
  public void sdkInit() {}
  public void login() {}
  public void switchAccount() {}
  public boolean isSwitchAccount() { return false;};
  public boolean isShowAccountCenter() { return false;};
  public String getChannel() { return "";};
  public void showAccountCenter() {};
  public void submitExtraData(String data) {}
  public void pay(String data) {}
  public void exit() {}
  public void sdkexit() {}
  public void trackingIOEvent(String eventid, String data) {}
  public void bindPhone(String phoneNum, String smsCode) {}
  public String getBindPhone() { return "";};
  public String callFunc(String funname, String arg1, int arg2, float arg3, String arg4) { return "";}
}
