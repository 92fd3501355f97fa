/*
 * Gson fills these public fields from an order's JSON by matching each field name to a key, so
 * renaming a field drops that value, and any key the reply lacks leaves null or 0. ArrayAdapter
 * shows toString as an order list row and Goods.toString as a goods row, and the *_left seconds
 * start the detail screen's countdowns.
 */
package com.talmefen.deliver.mode.bean;

import java.util.List;

/** state: 0 open, 1 taken, 2 picked up, 3 delivered. *_left: seconds left. */
public class OrderBean {
  public int id;
  public int state;
  public long expect_left, cancel_left;
  public String order_number, day_number, order_type, create_time, pay_time, cc_time, finish_time;
  public String shop_name, shop_address, shop_phone, customer_name, customer_address, customer_phone, remark;
  public List<Goods> goods;
  public String income, income_gs;
  public String rider_name, rider_phone, rider_label, rider_type;
  public String full_time_rider_name, full_time_rider_use_time, part_time_rider_name, part_time_rider_use_time;

  @Override
  public String toString() {
    return "#" + day_number + "  " + shop_name + "\n" + customer_address;
  }

  public static class Goods {
    private String name;
    private int num;
    private String price;

    @Override
    public String toString() {
      return name + "  x" + num + "  ￥" + price;
    }
  }
}
