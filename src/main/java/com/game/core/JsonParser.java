package com.game.core;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the dictation service's JSON results.
 */
public class JsonParser {
  /**
   * The first candidate word of each "ws" entry, joined in order; "" for JSON it can't read.
   */
  public static String parseIatResult(String json) {
    StringBuffer text = new StringBuffer();
    try {
      // One entry without "cw" or "w", or one with an empty "cw", gives "" for the whole result,
      // not a partial text.
      JSONArray words = new JSONObject(json).getJSONArray("ws");
      for (int i = 0; i < words.length(); i++) {
        JSONArray candidates = words.getJSONObject(i).getJSONArray("cw");
        text.append(candidates.getJSONObject(0).getString("w"));
      }
    } catch (Exception e) {
      return "";
    }
    return text.toString();
  }
}
