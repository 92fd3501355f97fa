package com.talmefen.deliver.view.customview;

import android.content.Context;
import android.util.AttributeSet;

/** Counts down the time left to give a taken order back. */
public class CancelTimeView extends OrderTimeView {

  public CancelTimeView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected String format(long left) {
    return left > 0 ? "取消订单(" + left + "秒)" : "不可取消";
  }
}
