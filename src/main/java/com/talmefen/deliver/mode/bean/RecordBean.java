package com.talmefen.deliver.mode.bean;

/** A withdrawal or transaction of the rider's. */
public class RecordBean {
  private String title;
  private String money;
  private String time;

  @Override
  public String toString() {
    return title + "  " + money + "\n" + time;
  }
}
