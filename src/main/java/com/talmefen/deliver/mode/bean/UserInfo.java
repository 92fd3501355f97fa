/*
 * Holds the rider's balance as the string Gson reads from the key rider_money.
 */
package com.talmefen.deliver.mode.bean;

public class UserInfo {
  private String rider_money;

  public String getRider_money() {
    return rider_money;
  }
}
