package com.game.core;

import android.app.Activity;
import android.os.Build;
import android.view.WindowInsets;

/**
 * Tells whether the screen has a notch: a display cutout that the window reports (API 28 and up).
 */
public class AdjustAndroidNotchScreen {
  public static boolean hasNotchInScreen(Activity activity) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
      return false;
    }
    // Call only once the window is attached; before that the root insets are null and this answers
    // false.
    WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
    return insets != null && insets.getDisplayCutout() != null;
  }
}
