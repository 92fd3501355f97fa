/*
 * Connects MainActivity to its layout. The constructor looks up four views by id and stores three
 * of them in the activity's fields: two RadioButtons and an ImageView. It routes clicks on all
 * four to the activity's onViewClicked, and unbind reverses every step. The constructor must run
 * after the activity's content view is set, because each lookup throws when its id is absent from
 * the given root. unbind may be called only once per instance.
 */
package com.talmefen.deliver.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmefen.deliver.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private MainActivity target;

  /**
   * These views are kept only so unbind can detach their click listeners, including the one view
   * the activity has no field for.
   */
  private View rbtOrderView;
  private View rbtHomeView;
  private View imgRedPacketView;
  private View rbtMoneyView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so every id in the activity's content view
    // is reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rbt_order, "field 'rbtOrder' and method 'onViewClicked'");
    target.rbtOrder = Utils.castView(view, R.id.rbt_order, "field 'rbtOrder'", RadioButton.class);
    rbtOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_home, "field 'rbtHome' and method 'onViewClicked'");
    target.rbtHome = Utils.castView(view, R.id.rbt_home, "field 'rbtHome'", RadioButton.class);
    rbtHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_red_packet, "field 'imgRedPacket' and method 'onViewClicked'");
    target.imgRedPacket = Utils.castView(view, R.id.img_red_packet, "field 'imgRedPacket'", ImageView.class);
    imgRedPacketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rbt_money gets a click handler but no activity field, so unbind only removes its listener
    // and has no field to clear for it.
    view = Utils.findRequiredView(source, R.id.rbt_money, "method 'onViewClicked'");
    rbtMoneyView = view;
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
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbtOrder = null;
    target.rbtHome = null;
    target.imgRedPacket = null;

    rbtOrderView.setOnClickListener(null);
    rbtOrderView = null;
    rbtHomeView.setOnClickListener(null);
    rbtHomeView = null;
    imgRedPacketView.setOnClickListener(null);
    imgRedPacketView = null;
    rbtMoneyView.setOnClickListener(null);
    rbtMoneyView = null;
  }
}
