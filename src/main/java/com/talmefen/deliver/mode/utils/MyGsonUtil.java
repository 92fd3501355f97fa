/*
 * Parses the toString text of any JSON value into the given class with one shared Gson; a null
 * json throws NullPointerException.
 */
package com.talmefen.deliver.mode.utils;

import com.google.gson.Gson;

public class MyGsonUtil {
  private static final Gson gson = new Gson();

  public static <T> T getBeanByJson(Object json, Class<T> cls) {
    return gson.fromJson(json.toString(), cls);
  }
}
