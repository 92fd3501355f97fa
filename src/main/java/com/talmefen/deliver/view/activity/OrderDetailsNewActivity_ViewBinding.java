/*
 * Binds OrderDetailsNewActivity to its order-details layout. The constructor stores forty-one
 * views in the activity's fields, each checked against a concrete type such as TextView,
 * OrderTimeView, CancelTimeView or ShowAllListView. It attaches a debouncing click listener that
 * forwards to onViewClicked on nine views, four of which also have a field, so the single
 * onViewClicked must tell these nine apart by view id. unbind reverses this: it nulls every field,
 * detaches the nine listeners and drops the saved views, and it may be called only once.
 */
package com.talmefen.deliver.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmefen.deliver.R;
import com.talmefen.deliver.view.customview.CancelTimeView;
import com.talmefen.deliver.view.customview.OrderTimeView;
import com.talmefen.deliver.view.customview.ShowAllListView;

public class OrderDetailsNewActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. The click listeners capture the constructor's target parameter rather than
   * reading this field.
   */
  private OrderDetailsNewActivity target;

  /**
   * Views with click listeners are kept here even when the activity has no field for them, because
   * unbind needs them to remove the listeners.
   */
  private View btStateContentView;
  private View tvCancelTimerView;
  private View imgCallToCustomerView;
  private View tvCopyOrderNumberView;
  private View imgLeftBackView;
  private View imgCallToRiderView;
  private View imgCallToShopView;
  private View tvCopyDayNumberView;
  private View imgWeichatView;

  @UiThread
  public OrderDetailsNewActivity_ViewBinding(OrderDetailsNewActivity target) {
    // The decor view is the root for every lookup, so this form works only after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsNewActivity_ViewBinding(final OrderDetailsNewActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found, cast into a field when it has one, saved
    // for unbind, then given its listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view is
    // not an OrderTimeView, so a mismatched layout fails here at bind time rather than on first
    // use.
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", OrderTimeView.class);
    target.tvOrderTimeType = Utils.findRequiredViewAsType(source, R.id.tv_order_time_type, "field 'tvOrderTimeType'", TextView.class);
    target.tvOrderPayTime = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_time, "field 'tvOrderPayTime'", TextView.class);
    target.tvOrderCcTime = Utils.findRequiredViewAsType(source, R.id.tv_order_cc_time, "field 'tvOrderCcTime'", TextView.class);
    target.tvTwoTimeLabel = Utils.findRequiredViewAsType(source, R.id.tv_two_time_label, "field 'tvTwoTimeLabel'", TextView.class);
    target.tvOrderFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_order_finish_time, "field 'tvOrderFinishTime'", TextView.class);
    target.tvThreeTimeLabel = Utils.findRequiredViewAsType(source, R.id.tv_three_time_label, "field 'tvThreeTimeLabel'", TextView.class);
    // A view that is both a field and a click target is looked up once and then cast, so the field
    // and the listener share the same instance.
    view = Utils.findRequiredView(source, R.id.bt_state_content, "field 'btStateContent' and method 'onViewClicked'");
    target.btStateContent = Utils.castView(view, R.id.bt_state_content, "field 'btStateContent'", Button.class);
    btStateContentView = view;
    // Clicks that arrive before this listener's posted re-enable step has run are ignored, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view itself, which lets onViewClicked branch on its id.
        target.onViewClicked(p0);
      }
    });
    // The cancel-timer view also takes clicks, which go to the same handler.
    view = Utils.findRequiredView(source, R.id.tv_cancel_timer, "field 'tvCancelTimer' and method 'onViewClicked'");
    // The view must be a CancelTimeView or a subclass, or castView throws.
    target.tvCancelTimer = Utils.castView(view, R.id.tv_cancel_timer, "field 'tvCancelTimer'", CancelTimeView.class);
    tvCancelTimerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgRiderHead = Utils.findRequiredViewAsType(source, R.id.img_rider_head, "field 'imgRiderHead'", ImageView.class);
    target.tvRiderName = Utils.findRequiredViewAsType(source, R.id.tv_rider_name, "field 'tvRiderName'", TextView.class);
    target.tvRiderLabel = Utils.findRequiredViewAsType(source, R.id.tv_rider_label, "field 'tvRiderLabel'", TextView.class);
    // img_shop is looked up as a TextView, so the layout must declare a TextView or subclass at
    // that id.
    target.imgShop = Utils.findRequiredViewAsType(source, R.id.img_shop, "field 'imgShop'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tvShopAddress'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvCustomerAddress = Utils.findRequiredViewAsType(source, R.id.tv_customer_address, "field 'tvCustomerAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_call_to_customer, "field 'imgCallToCustomer' and method 'onViewClicked'");
    target.imgCallToCustomer = Utils.castView(view, R.id.img_call_to_customer, "field 'imgCallToCustomer'", ImageView.class);
    imgCallToCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.imgShopLogo = Utils.findRequiredViewAsType(source, R.id.img_shop_logo, "field 'imgShopLogo'", ImageView.class);
    target.tvShop2Name = Utils.findRequiredViewAsType(source, R.id.tv_shop2_name, "field 'tvShop2Name'", TextView.class);
    // lv_goods must be a ShowAllListView or a subclass of it.
    target.lvGoods = Utils.findRequiredViewAsType(source, R.id.lv_goods, "field 'lvGoods'", ShowAllListView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    // The field tvOrderCreateTime is bound to the id tv_order_create_time_t, so renaming that id
    // means updating this lookup.
    target.tvOrderCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_order_create_time_t, "field 'tvOrderCreateTime'", TextView.class);
    target.tvIncomeGs = Utils.findRequiredViewAsType(source, R.id.tv_income_gs, "field 'tvIncomeGs'", TextView.class);
    target.tvOrderIncome = Utils.findRequiredViewAsType(source, R.id.tv_order_income, "field 'tvOrderIncome'", TextView.class);
    // Container views are bound as their layout types: RelativeLayout here and for
    // ll_order_ongoing, and LinearLayout for ll_complete_order_info, ll_full_time and
    // ll_part_time. Changing a container's type in the XML breaks the cast.
    target.rlPsInfo = Utils.findRequiredViewAsType(source, R.id.rl_ps_info, "field 'rlPsInfo'", RelativeLayout.class);
    target.tvFullTimeRiderName = Utils.findRequiredViewAsType(source, R.id.tv_full_time_rider_name, "field 'tvFullTimeRiderName'", TextView.class);
    target.tvFullTimeRiderUseTime = Utils.findRequiredViewAsType(source, R.id.tv_full_time_rider_use_time, "field 'tvFullTimeRiderUseTime'", TextView.class);
    target.tvPartTimeRiderName = Utils.findRequiredViewAsType(source, R.id.tv_part_time_rider_name, "field 'tvPartTimeRiderName'", TextView.class);
    target.tvPartTimeRiderUseTime = Utils.findRequiredViewAsType(source, R.id.tv_part_time_rider_use_time, "field 'tvPartTimeRiderUseTime'", TextView.class);
    target.llCompleteOrderInfo = Utils.findRequiredViewAsType(source, R.id.ll_complete_order_info, "field 'llCompleteOrderInfo'", LinearLayout.class);
    // The id's mixed case, tv_copy_orderNumber, must match the layout exactly.
    view = Utils.findRequiredView(source, R.id.tv_copy_orderNumber, "field 'tvCopyOrderNumber' and method 'onViewClicked'");
    target.tvCopyOrderNumber = Utils.castView(view, R.id.tv_copy_orderNumber, "field 'tvCopyOrderNumber'", TextView.class);
    tvCopyOrderNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvRiderOrderState = Utils.findRequiredViewAsType(source, R.id.tv_rider_order_state, "field 'tvRiderOrderState'", TextView.class);
    target.llOrderOnGoing = Utils.findRequiredViewAsType(source, R.id.ll_order_ongoing, "field 'llOrderOnGoing'", RelativeLayout.class);
    target.llFullTime = Utils.findRequiredViewAsType(source, R.id.ll_full_time, "field 'llFullTime'", LinearLayout.class);
    target.llPartTime = Utils.findRequiredViewAsType(source, R.id.ll_part_time, "field 'llPartTime'", LinearLayout.class);
    target.tvRiderType = Utils.findRequiredViewAsType(source, R.id.tv_rider_type, "field 'tvRiderType'", TextView.class);
    target.tvDayNumber = Utils.findRequiredViewAsType(source, R.id.tv_day_number, "field 'tvDayNumber'", TextView.class);
    // The next five views only receive clicks. The activity keeps no field for them, so
    // onViewClicked must identify them by id.
    view = Utils.findRequiredView(source, R.id.img_left_back, "method 'onViewClicked'");
    imgLeftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_call_to_rider, "method 'onViewClicked'");
    imgCallToRiderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_call_to_shop, "method 'onViewClicked'");
    imgCallToShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like tv_copy_orderNumber, this id uses mixed case and must match the layout exactly.
    view = Utils.findRequiredView(source, R.id.tv_copy_dayNumber, "method 'onViewClicked'");
    tvCopyDayNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last click target; once it is attached, nine listeners are in place.
    view = Utils.findRequiredView(source, R.id.img_weichat, "method 'onViewClicked'");
    imgWeichatView = view;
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
    // Copied to a local so the field can be cleared before the activity's fields are reset.
    OrderDetailsNewActivity target = this.target;
    // Calling unbind twice fails here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the forty-one fields in the order they were bound, releasing the views held by the
    // activity.
    target.tvOrderTime = null;
    target.tvOrderTimeType = null;
    target.tvOrderPayTime = null;
    target.tvOrderCcTime = null;
    target.tvTwoTimeLabel = null;
    target.tvOrderFinishTime = null;
    target.tvThreeTimeLabel = null;
    target.btStateContent = null;
    target.tvCancelTimer = null;
    target.imgRiderHead = null;
    target.tvRiderName = null;
    target.tvRiderLabel = null;
    target.imgShop = null;
    target.tvShopName = null;
    target.tvShopAddress = null;
    target.tvCustomerName = null;
    target.tvCustomerAddress = null;
    target.imgCallToCustomer = null;
    target.tvRemark = null;
    target.imgShopLogo = null;
    target.tvShop2Name = null;
    target.lvGoods = null;
    target.tvOrderNumber = null;
    target.tvOrderType = null;
    target.tvOrderCreateTime = null;
    target.tvIncomeGs = null;
    target.tvOrderIncome = null;
    target.rlPsInfo = null;
    target.tvFullTimeRiderName = null;
    target.tvFullTimeRiderUseTime = null;
    target.tvPartTimeRiderName = null;
    target.tvPartTimeRiderUseTime = null;
    target.llCompleteOrderInfo = null;
    target.tvCopyOrderNumber = null;
    target.tvLeft = null;
    target.tvRiderOrderState = null;
    target.llOrderOnGoing = null;
    target.llFullTime = null;
    target.llPartTime = null;
    target.tvRiderType = null;
    target.tvDayNumber = null;

    // Each saved view loses its listener before its reference is dropped. This covers all nine
    // click targets, including the five with no activity field.
    btStateContentView.setOnClickListener(null);
    btStateContentView = null;
    tvCancelTimerView.setOnClickListener(null);
    tvCancelTimerView = null;
    imgCallToCustomerView.setOnClickListener(null);
    imgCallToCustomerView = null;
    tvCopyOrderNumberView.setOnClickListener(null);
    tvCopyOrderNumberView = null;
    imgLeftBackView.setOnClickListener(null);
    imgLeftBackView = null;
    imgCallToRiderView.setOnClickListener(null);
    imgCallToRiderView = null;
    imgCallToShopView.setOnClickListener(null);
    imgCallToShopView = null;
    tvCopyDayNumberView.setOnClickListener(null);
    tvCopyDayNumberView = null;
    imgWeichatView.setOnClickListener(null);
    imgWeichatView = null;
  }
}
