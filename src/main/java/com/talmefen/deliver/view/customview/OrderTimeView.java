/*
 * Shows a countdown that updates each second: start fixes an end time on the elapsedRealtime
 * clock, and run redraws the text and posts itself again after 1000 ms while time is left.
 * Subclasses change only format, for the text.
 */
package com.talmefen.deliver.view.customview;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

/** Counts down to the order's expected delivery time. */
public class OrderTimeView extends TextView implements Runnable {
  private long endTime;

  public OrderTimeView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void start(long seconds) {
    endTime = SystemClock.elapsedRealtime() + seconds * 1000;
    // Drops any pending run, so calling start again never leaves two update loops running.
    removeCallbacks(this);
    run();
  }

  public long getSecondsLeft() {
    // Rounds up to whole seconds: 1500 ms left gives 2499 / 1000 = 2, 1 ms gives 1, and 0 or less
    // gives 0.
    return Math.max(0, endTime - SystemClock.elapsedRealtime() + 999) / 1000;
  }

  @Override
  public void run() {
    long left = getSecondsLeft();
    setText(format(left));
    if (left > 0) {
      postDelayed(this, 1000);
    }
  }

  protected String format(long left) {
    // For example, 125 seconds shows as 2 minutes 5 seconds.
    return left > 0 ? "剩余" + left / 60 + "分" + left % 60 + "秒送达" : "已超时";
  }
}
