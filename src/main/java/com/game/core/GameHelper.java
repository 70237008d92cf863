/*
 * Turns string-named calls into Android work through two dispatchers, sdkCallFunc returning ints
 * and callFunc returning strings. Each branch either calls a hook on the activity stored by init,
 * queries the device, or forwards to the speech, audio-recorder, webcam and notch helpers. init
 * must run first, because the branches use the static activity; with none set they throw, and the
 * catch turns that into -1 or "error". callLuaFunction is the path back through the native method,
 * and Speech uses it to report recognition results.
 */
package com.game.core;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.format.Formatter;
import android.util.Log;

public class GameHelper {

  /**
   * The instance carries no state, since every dispatcher and field it could use is static.
   */
  private static GameHelper instance = null;

  public static GameHelper getInstance() {
    if ( instance == null ){
      instance = new GameHelper();
    }
    return instance;
  }

  /**
   * Set only by init. Every cast to GameActivity assumes this type, so any other Activity throws
   * ClassCastException, which the dispatchers catch.
   */
  private static Activity sActivity = null;

  private static String TAG = "cocos2dx";

  public GameHelper() { }

  // Called from this file only
  private static native void nativeCallLuaFunc(String functionName, int status, String message);

  public static void init(Activity act) {
    sActivity = act;
  }

  public static void callLuaFunction(String functionName, final int status, final String message) {
    // Name, status and message pass to the native side unchanged; Speech sends "callBackSpeech"
    // here with its status codes.
    nativeCallLuaFunc(functionName, status, message);
  }

  public static int sdkCallFunc(String funname, String arg1, int arg2, float arg3, String arg4)
  {
    // Query branches return their value, with booleans mapped to 1 or 0. Action branches, unknown
    // names and caught exceptions all fall through to -1. For example, "login" returns -1 even
    // when the hook succeeds, and "isSwitchAccount" returns 0.
    Log.d(TAG, "== sdkCallFunc ==" +funname+",arg1:"+arg1 + ",arg2:"+String.valueOf(arg2)+",arg3:"+String.valueOf(arg3)+",arg4:"+arg4) ;
    try{
      if(funname.equals("login")) {
          ((GameActivity)sActivity).login();
      } else if(funname.equals("sdkInit")) {
          ((GameActivity)sActivity).sdkInit();
      } else if(funname.equals("switchAccount")) {
          ((GameActivity)sActivity).switchAccount();
      }  else if(funname.equals("isSwitchAccount")) {
          return ((GameActivity)sActivity).isSwitchAccount() ? 1:0;
      }  else if(funname.equals("isShowAccountCenter")) {
          return ((GameActivity)sActivity).isShowAccountCenter() ? 1:0;
      }  else if(funname.equals("showAccountCenter")) {
          ((GameActivity)sActivity).showAccountCenter();
      }  else if(funname.equals("exit")) {
          ((GameActivity)sActivity).exit();
      }  else if(funname.equals("sdkexit")) {
          ((GameActivity)sActivity).sdkexit();
      } else if(funname.equals("submitExtraData")) {
          ((GameActivity)sActivity).submitExtraData(arg1);
      } else if(funname.equals("pay")) {
          ((GameActivity)sActivity).pay(arg1);
      } else if(funname.equals("TrackingIO_event")) {
          ((GameActivity)sActivity).trackingIOEvent(arg1, arg4);
      } else if(funname.equals("freeSpace")) {
          return (int)ApiForCocos2d.getInstance().freeSpace();
      } else if(funname.equals("totalSpace")) {
          return (int)ApiForCocos2d.getInstance().totalSpace();
      } else if(funname.equals("wifiState")) {
          // Returns one of WifiManager's WIFI_STATE_* constants, not a signal level.
          return ((GameActivity)sActivity).getWifiManager().getWifiState();
      } else if(funname.equals("signalStrength")) {
          // Reads the static values filled by GameActivity's listener and receiver; both are 0
          // before the first update.
          return GameActivity.getSignalStrength();
      } else if(funname.equals("batteryLevel")) {
          return GameActivity.getBatteryLevel();
      } else if(funname.equals("speechInit")) {
          Speech.getInstance().init(sActivity);
      } else if(funname.equals("speechRecognize")) {
          Speech.getInstance().speechRecognizeFile(arg4, arg1);
      } else if(funname.equals("audioInit")) {
          return AudioRecorder.getInstance().init(arg2, arg1) ? 1 : 0;
      } else if(funname.equals("audioStart")) {
          return AudioRecorder.getInstance().start() ? 1 : 0;
      } else if(funname.equals("audioStop")) {
          AudioRecorder.getInstance().stop();
      } else if(funname.equals("audioSetVolume")) {
          AudioRecorder.getInstance().setVolume(arg2);
      } else if(funname.equals("audioGetVolume")) {
          return AudioRecorder.getInstance().getVolume();
      } else if(funname.equals("audioIsRecording")) {
          return AudioRecorder.getInstance().isRecording() ? 1 : 0;
      } else if(arg2 == 1 && funname.equals("webcam")) {
          WebcamActivity.startService(sActivity, "TakePhoto", arg1, arg4, "png");
      } else if(arg2 == 2 && funname.equals("webcam")) {
          WebcamActivity.startService(sActivity, "OpenPhotoGallery", arg1, arg4, "png");
      } else if(arg2 == 3 && funname.equals("webcam")) {
          WebcamActivity.startService(sActivity, "TakePhoto", arg1, arg4, "jpg");
      } else if(arg2 == 4 && funname.equals("webcam")) {
          WebcamActivity.startService(sActivity, "OpenPhotoGallery", arg1, arg4, "jpg");
      } else if(funname.equals("openUrl")) {
          // arg1 is opened as a URI with ACTION_VIEW. If no app handles it, the thrown exception
          // is caught, and the result is -1 either way.
          Intent intent = new Intent(Intent.ACTION_VIEW);
          intent.setData(Uri.parse(arg1));
          sActivity.startActivity(intent);
      } else {
          Log.i(TAG, "sdkCallFunc_todo==" + funname);
      }
    } catch (Exception e) { //其他错误
        // Only the function name is logged, and the exception's message and stack are dropped.
        Log.i(TAG, "Exception===" + funname);
    }
    return -1;
  }

  public static String callFunc(String funname, String arg1, int arg2, float arg3, String arg4)
  {
    // Every branch returns a string. Names not matched here go on to GameActivity.callFunc, and
    // any caught exception returns the literal "error".
    Log.d("gamecore", "== callFunc ==" +funname+",arg1:"+arg1 + ",arg2:"+String.valueOf(arg2)+",arg3:"+String.valueOf(arg3)+",arg4:"+arg4) ;
    try{
      if(funname.equals("idfa")) {
        TelephonyManager tm = (TelephonyManager) sActivity.getSystemService(sActivity.TELEPHONY_SERVICE);
        // getDeviceId needs phone-state permission and throws without it, which gives "error". A
        // null or empty id falls back to ANDROID_ID.
        String idfa = tm.getDeviceId();
        if (idfa == null || idfa.equals("")) {
          idfa = Settings.Secure.getString(sActivity.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return idfa;
      } else if(funname.equals("getuiId")) {
        return "";
      } else if(funname.equals("getDeviceName")) {
          // A brand "B", device "d" and model "M" yield "B_d(M)".
          return Build.BRAND + "_" + Build.DEVICE + "(" + Build.MODEL +")";
      } else if(funname.equals("hasNotchInScreen")) {
          // Gives "true" or an empty string, never "false".
          return (AdjustAndroidNotchScreen.hasNotchInScreen(sActivity) ? "true" : "");
      } else if(funname.equals("ip")) {
          return Formatter.formatIpAddress(((GameActivity)sActivity).getWifiManager().getConnectionInfo().getIpAddress());
      } else if(funname.equals("app_name")) {
          return ((GameActivity)sActivity).getApplicationName();
      } else if(funname.equals("package_name")) {
          return sActivity.getPackageName();
      } else if(funname.equals("package_version")) {
          // An unknown package throws NameNotFoundException, which becomes "error".
          return sActivity.getPackageManager().getPackageInfo(sActivity.getPackageName(),0).versionName;
      } else if(funname.equals("system_version")) {
          // A release of "10" yields "android_10".
          return "android_" + android.os.Build.VERSION.RELEASE;
      }  else if(funname.equals("carrier_name")) {
          TelephonyManager tm = (TelephonyManager) sActivity.getSystemService(sActivity.TELEPHONY_SERVICE);
          // A null or empty IMSI returns one fixed label. Otherwise prefix matches choose among
          // the fixed labels, with two prefixes sharing one label, and any other IMSI gets the
          // last label.
          String imsi = tm.getSubscriberId();
          if( imsi == null || imsi.equals("")) {
              return "\u65e0\u5361";
          } else if(imsi.startsWith("46000") || imsi.startsWith("46002")) {
              return "\u4e2d\u56fd\u79fb\u52a8";
          } else if(imsi.startsWith("46001")) {
              return "\u4e2d\u56fd\u8054\u901a";
          } else if(imsi.startsWith("46003")) {
              return "\u4e2d\u56fd\u7535\u4fe1";
          } else {
              return "\u5176\u5b83";
          }
      } else if(funname.equals("channel")) {
          return ((GameActivity)sActivity).getChannel();
      } else if(funname.equals("bindPhone")) {
          ((GameActivity)sActivity).bindPhone(arg1, arg4);
          // Always returns "", whatever the hook does.
          return "";
      }  else if(funname.equals("getBindPhone")) {
          return ((GameActivity)sActivity).getBindPhone();
      } else {
          return ((GameActivity)sActivity).callFunc(funname, arg1, arg2, arg3, arg4);
      }
    } catch (Exception e) { //其他错误
      Log.i(TAG, "Exception===" + funname);
      return "error";
    }
  }

  public static void speechRecognize(String key, byte[] data, int data_length)
  {
    // data_length is only logged; the whole array goes to Speech whatever its value.
    Log.v(TAG, key + "==" + data.length + "===" + data_length);
    Speech.getInstance().speechRecognize(key, data);
  }
}
