package com.talmefen.deliver.mode.utils;

import org.greenrobot.eventbus.EventBus;

/** Posts itself on the default EventBus as the event. */
public class EventBusUtil<T> {
  public int code;
  public T data;

  public void post(int code, T data) {
    this.code = code;
    this.data = data;
    EventBus.getDefault().post(this);
  }
}
