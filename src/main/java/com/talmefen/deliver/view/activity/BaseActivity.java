/*
 * Base for the app's screens: onCreate initialises PreferencesHelper, sets the layout from
 * getLayout, binds the views with ButterKnife, then calls initView and then initData, so both may
 * use bound views. It acts as the HttpClient callback with an empty dataBack, which subclasses
 * override to handle the replies to their own requests.
 */
package com.talmefen.deliver.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.talmefen.deliver.mode.bean.UserInfo;
import com.talmefen.deliver.mode.utils.PreferencesHelper;
import com.talmefen.deliver.presenter.net.HttpClient;

/** Server replies come back to dataBack with the request's flag. */
public abstract class BaseActivity extends FragmentActivity implements HttpClient.CallBack {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    PreferencesHelper.init(getApplicationContext());
    setContentView(getLayout());
    ButterKnife.bind(this);
    initView();
    initData();
  }

  protected abstract int getLayout();

  public abstract void initView();

  public abstract void initData();

  public Context getContext() {
    return this;
  }

  public void showInfo(String info) {
    Toast.makeText(this, info, Toast.LENGTH_SHORT).show();
  }

  /**
   * Reads the stored rider info; this depends on onCreate having run PreferencesHelper.init.
   */
  public UserInfo getUserInfo() {
    return PreferencesHelper.getInstance().getUserInfo();
  }

  @Override
  public void dataBack(Object bundle, int flag) {
  }
}
