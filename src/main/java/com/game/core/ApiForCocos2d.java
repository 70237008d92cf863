package com.game.core;

import android.os.Environment;
import android.os.StatFs;

/**
 * Storage queries for the engine: the file system that holds the app's data.
 */
public class ApiForCocos2d {
  private static ApiForCocos2d instance = null;

  /**
   * Lazy and unsynchronized; the class holds no state, so two instances from a race give the same
   * results.
   */
  public static ApiForCocos2d getInstance() {
    if (instance == null) {
      instance = new ApiForCocos2d();
    }
    return instance;
  }

  public long freeSpace() {
    // A new StatFs on each call keeps the figure current; it counts bytes open to the app, not
    // every free block.
    return new StatFs(Environment.getDataDirectory().getPath()).getAvailableBytes();
  }

  public long totalSpace() {
    return new StatFs(Environment.getDataDirectory().getPath()).getTotalBytes();
  }
}
