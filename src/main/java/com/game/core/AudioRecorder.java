/*
 * Records microphone audio into a file as little-endian 16-bit mono PCM, applying a gain and
 * keeping a peak level for display. A caller runs init once to size the buffer and build the
 * AudioRecord, then start and stop. start opens the file and launches writeLoop on a new thread,
 * which reads until stop clears the recording flag. stop joins that thread before stopping the
 * recorder, so unless the join is interrupted the file is closed when stop returns. The volatile
 * fields are shared between the caller's thread and the writer thread.
 */
package com.game.core;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Records the microphone as raw 16-bit mono PCM into a file, the form Speech sends to dictation.
 */
public class AudioRecorder {
  private static final String TAG = "cocos2dx";
  private static AudioRecorder instance = null;

  public static AudioRecorder getInstance() {
    if (instance == null) {
      instance = new AudioRecorder();
    }
    return instance;
  }

  private AudioRecord record;
  private int bufferSize;
  private String path;
  private Thread thread;
  private volatile boolean recording = false;
  private volatile int volume = 0;
  private volatile int gain = 100;

  /**
   * Answers false when the recorder can't be made at this sample rate.
   */
  public boolean init(int sampleRate, String path) {
    try {
      // The minimum size is in bytes. A zero or negative answer is a platform error code, so init
      // gives up rather than build a recorder with it.
      bufferSize = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
      if (bufferSize <= 0) {
        return false;
      }
      record = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, AudioFormat.CHANNEL_IN_MONO,
          AudioFormat.ENCODING_PCM_16BIT, bufferSize);
      // A recorder that failed to initialise is released at once and left null, so a later start
      // refuses it.
      if (record.getState() != AudioRecord.STATE_INITIALIZED) {
        record.release();
        record = null;
        return false;
      }
      this.path = path;
      return true;
    } catch (Exception e) {
      Log.i(TAG, "AudioRecorder init failed: " + e);
      record = null;
      return false;
    }
  }

  public boolean start() {
    // Refuses any start before a successful init, and a second start while one is already running.
    if (record == null || recording) {
      return false;
    }
    final FileOutputStream out;
    try {
      // The file is opened before the microphone starts, so a bad path returns false and leaves
      // the recorder idle.
      out = new FileOutputStream(path);
    } catch (IOException e) {
      return false;
    }
    record.startRecording();
    // The flag is set before the thread starts, so writeLoop's loop condition already sees true on
    // its first check.
    recording = true;
    thread = new Thread(new Runnable() {
      @Override
      public void run() {
        writeLoop(out);
      }
    });
    thread.start();
    return true;
  }

  private void writeLoop(FileOutputStream out) {
    // bufferSize counts bytes and each sample takes two. For example, 1280 bytes give 640 samples,
    // which become the same 1280 output bytes.
    short[] samples = new short[bufferSize / 2];
    byte[] bytes = new byte[samples.length * 2];
    try {
      while (recording) {
        int read = record.read(samples, 0, samples.length);
        // A zero or negative read carries no samples and is skipped. The loop goes on while
        // recording stays true.
        if (read <= 0) {
          continue;
        }
        int peak = 0;
        for (int i = 0; i < read; i++) {
          // The gain is in percent and the result is clamped to 16 bits. For example, a sample of
          // 20000 at gain 200 gives 40000, which is clamped to 32767.
          int sample = Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, samples[i] * gain / 100));
          peak = Math.max(peak, Math.abs(sample));
          // Little-endian, as PCM files are read.
          bytes[2 * i] = (byte) sample;
          bytes[2 * i + 1] = (byte) (sample >> 8);
        }
        // The peak is taken as a percentage of full scale. A peak of 16384 gives 16384 * 100 /
        // 32767 = 50.
        volume = Math.min(100, peak * 100 / Short.MAX_VALUE);
        // Only the bytes of the samples actually read are written, which is two per sample.
        out.write(bytes, 0, read * 2);
      }
    } catch (IOException e) {
      Log.i(TAG, "AudioRecorder write failed: " + e);
    } finally {
      try {
        out.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  public void stop() {
    if (!recording) {
      return;
    }
    // Clearing the flag lets writeLoop finish its current read and leave the loop. The join waits
    // for that, so record.stop does not run while a read is still in progress.
    recording = false;
    try {
      thread.join();
    } catch (InterruptedException e) {
      // Restores the caller's interrupt status, which catching InterruptedException had cleared.
      Thread.currentThread().interrupt();
    }
    record.stop();
  }

  public boolean isRecording() {
    return recording;
  }

  /**
   * The level of the last buffer read, 0 to 100.
   */
  public int getVolume() {
    return volume;
  }

  /**
   * The gain in percent applied to the samples written; 100 leaves them as they are.
   */
  public void setVolume(int percent) {
    // There is no range check. The new value scales samples from the next buffer on; for example,
    // 50 halves them.
    gain = percent;
  }
}
