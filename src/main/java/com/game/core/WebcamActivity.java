/*
 * Serves one picture request from Lua. startService packs the action, path, callback and format
 * into the intent. onCreate launches the camera or the gallery picker, and onActivityResult reads
 * the bitmap back, writes it to the file and calls Lua. Each result, including a cancel, ends with
 * one Lua call and finish.
 */
package com.game.core;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Takes a photo with the camera or picks one from the gallery, writes it to the given path as PNG
 * or JPEG and tells Lua through the given callback: status 0 with the path, or 1 when there is no
 * picture.
 */
public class WebcamActivity extends Activity {
  private static final String TAG = "cocos2dx";
  private static final int REQUEST_PHOTO = 1;

  /**
   * The four values travel as intent extras, and the started activity reads them back through
   * getIntent.
   */
  public static void startService(Activity activity, String action, String path, String callback, String format) {
    Intent intent = new Intent(activity, WebcamActivity.class);
    intent.putExtra("action", action);
    intent.putExtra("path", path);
    intent.putExtra("callback", callback);
    intent.putExtra("format", format);
    activity.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent request;
    // Any action other than "TakePhoto", including a missing one, opens the gallery picker.
    if ("TakePhoto".equals(getIntent().getStringExtra("action"))) {
      request = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    } else {
      request = new Intent(Intent.ACTION_PICK);
      request.setType("image/*");
    }
    startActivityForResult(request, REQUEST_PHOTO);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The path and callback come from the intent that started this activity, not from the returned
    // data.
    String path = getIntent().getStringExtra("path");
    String callback = getIntent().getStringExtra("callback");
    // A cancelled or empty result skips reading entirely and goes to status 1.
    Bitmap bitmap = resultCode == RESULT_OK && data != null ? readBitmap(data) : null;
    if (bitmap != null && writeBitmap(bitmap, path)) {
      GameHelper.callLuaFunction(callback, 0, path);
    } else {
      GameHelper.callLuaFunction(callback, 1, "");
    }
    finish();
  }

  /**
   * The camera hands back its picture in the "data" extra, the gallery a content uri.
   */
  private Bitmap readBitmap(Intent data) {
    // A camera intent without an output uri returns its picture as a bitmap in the "data" extra,
    // so that case is tried first.
    if (data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
      return (Bitmap) data.getExtras().get("data");
    }
    if (data.getData() == null) {
      return null;
    }
    // The stream is closed by the try block. A stream that decodeStream cannot decode gives null,
    // which also ends in status 1.
    try (InputStream in = getContentResolver().openInputStream(data.getData())) {
      return BitmapFactory.decodeStream(in);
    } catch (Exception e) {
      Log.i(TAG, "WebcamActivity read failed: " + e);
      return null;
    }
  }

  private boolean writeBitmap(Bitmap bitmap, String path) {
    // Any format other than "jpg" gives PNG. The quality of 100 only matters for JPEG, since PNG
    // is lossless.
    Bitmap.CompressFormat format = "jpg".equals(getIntent().getStringExtra("format"))
        ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG;
    try (FileOutputStream out = new FileOutputStream(path)) {
      return bitmap.compress(format, 100, out);
    } catch (Exception e) {
      Log.i(TAG, "WebcamActivity write failed: " + e);
      return false;
    }
  }
}
