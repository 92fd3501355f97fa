/*
 * Binds MyWalletActivity to its layout. tvBalance is looked up as a TextView and stored, and four
 * clickable views route taps through a debouncing listener to onViewClicked. Lookups throw when an
 * id is missing or has the wrong type, so the layout must contain all five ids. unbind clears the
 * field and the listeners and may run only once.
 */
package com.talmefen.deliver.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmefen.deliver.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  private View tvPoundageView;
  private View btGetCashView;
  private View rbtGetCashRecordView;
  private View rbtTransactionRecordView;

  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    // Searching from the decor view requires the activity's content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    View view;
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    // tv_poundage has no field. The activity receives its clicks, but its switch takes the default
    // branch for that id.
    view = Utils.findRequiredView(source, R.id.tv_poundage, "method 'onViewClicked'");
    tvPoundageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_get_cash, "method 'onViewClicked'");
    btGetCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_get_cash_record, "method 'onViewClicked'");
    rbtGetCashRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_transaction_record, "method 'onViewClicked'");
    rbtTransactionRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWalletActivity target = this.target;
    // A second call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBalance = null;

    // Each listener is detached before its reference is dropped, so the views stop calling into
    // the released activity.
    tvPoundageView.setOnClickListener(null);
    tvPoundageView = null;
    btGetCashView.setOnClickListener(null);
    btGetCashView = null;
    rbtGetCashRecordView.setOnClickListener(null);
    rbtGetCashRecordView = null;
    rbtTransactionRecordView.setOnClickListener(null);
    rbtTransactionRecordView = null;
  }
}
