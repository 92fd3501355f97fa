/*
 * Keeps one UserInfo as JSON under the key user_info in the private preferences file deliver. init
 * must run before getInstance, which returns null until then, and each init replaces the instance.
 * getUserInfo parses the stored text, and with nothing saved it parses {} into a UserInfo whose
 * rider_money is null.
 */
package com.talmefen.deliver.mode.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.talmefen.deliver.mode.bean.UserInfo;

/** Keeps the rider's info; BaseActivity calls init(Context). */
public class PreferencesHelper {
  private static PreferencesHelper instance;
  private final SharedPreferences preferences;

  private PreferencesHelper(Context context) {
    preferences = context.getSharedPreferences("deliver", Context.MODE_PRIVATE);
  }

  public static void init(Context context) {
    instance = new PreferencesHelper(context);
  }

  public static PreferencesHelper getInstance() {
    return instance;
  }

  public void saveUserInfo(UserInfo userInfo) {
    preferences.edit().putString("user_info", new Gson().toJson(userInfo)).apply();
  }

  public UserInfo getUserInfo() {
    return MyGsonUtil.getBeanByJson(preferences.getString("user_info", "{}"), UserInfo.class);
  }
}
