/*
 * Shows one order and lets the rider move it on. initView reads order_id, initData asks for the
 * detail with flag 1, and dataBack fills every view from the parsed OrderBean and keeps it in
 * order for the click handlers. The state button and the cancel timer send flag-2 requests whose
 * replies only start a fresh detail request, so the screen is always redrawn from the server's
 * copy. STATES, STEPS and the visibility rules are all indexed by the order's state, which must
 * lie between 0 and 3.
 */
package com.talmefen.deliver.view.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talmefen.deliver.R;
import com.talmefen.deliver.mode.bean.OrderBean;
import com.talmefen.deliver.mode.utils.MyGsonUtil;
import com.talmefen.deliver.presenter.net.HttpClient;
import com.talmefen.deliver.view.customview.CancelTimeView;
import com.talmefen.deliver.view.customview.OrderTimeView;
import com.talmefen.deliver.view.customview.ShowAllListView;

/** One order, opened with its id in the extra order_id. */
public class OrderDetailsNewActivity extends BaseActivity {
  // By the order's state: 0 open, 1 taken, 2 picked up, 3 delivered.
  private static final String[] STATES = {"待抢单", "待取货", "配送中", "已送达"};
  /**
   * Label of the button for the next step at each state; the empty label at 3 pairs with the
   * button being hidden once the order is delivered.
   */
  private static final String[] STEPS = {"抢单", "确认取货", "确认送达", ""};

  /**
   * ButterKnife fills these in BaseActivity.onCreate before initView runs; they are not private,
   * so the tests can read lvGoods, llOrderOnGoing and btStateContent directly.
   */
  @BindView(R.id.tv_order_time) OrderTimeView tvOrderTime;
  @BindView(R.id.tv_order_time_type) TextView tvOrderTimeType;
  @BindView(R.id.tv_order_pay_time) TextView tvOrderPayTime;
  @BindView(R.id.tv_order_cc_time) TextView tvOrderCcTime;
  @BindView(R.id.tv_two_time_label) TextView tvTwoTimeLabel;
  @BindView(R.id.tv_order_finish_time) TextView tvOrderFinishTime;
  @BindView(R.id.tv_three_time_label) TextView tvThreeTimeLabel;
  @BindView(R.id.bt_state_content) Button btStateContent;
  @BindView(R.id.tv_cancel_timer) CancelTimeView tvCancelTimer;
  @BindView(R.id.img_rider_head) ImageView imgRiderHead;
  @BindView(R.id.tv_rider_name) TextView tvRiderName;
  @BindView(R.id.tv_rider_label) TextView tvRiderLabel;
  @BindView(R.id.img_shop) TextView imgShop;
  @BindView(R.id.tv_shop_name) TextView tvShopName;
  @BindView(R.id.tv_shop_address) TextView tvShopAddress;
  @BindView(R.id.tv_customer_name) TextView tvCustomerName;
  @BindView(R.id.tv_customer_address) TextView tvCustomerAddress;
  @BindView(R.id.img_call_to_customer) ImageView imgCallToCustomer;
  @BindView(R.id.tv_remark) TextView tvRemark;
  @BindView(R.id.img_shop_logo) ImageView imgShopLogo;
  @BindView(R.id.tv_shop2_name) TextView tvShop2Name;
  @BindView(R.id.lv_goods) ShowAllListView lvGoods;
  @BindView(R.id.tv_order_number) TextView tvOrderNumber;
  @BindView(R.id.tv_order_type) TextView tvOrderType;
  @BindView(R.id.tv_order_create_time_t) TextView tvOrderCreateTime;
  @BindView(R.id.tv_income_gs) TextView tvIncomeGs;
  @BindView(R.id.tv_order_income) TextView tvOrderIncome;
  @BindView(R.id.rl_ps_info) RelativeLayout rlPsInfo;
  @BindView(R.id.tv_full_time_rider_name) TextView tvFullTimeRiderName;
  @BindView(R.id.tv_full_time_rider_use_time) TextView tvFullTimeRiderUseTime;
  @BindView(R.id.tv_part_time_rider_name) TextView tvPartTimeRiderName;
  @BindView(R.id.tv_part_time_rider_use_time) TextView tvPartTimeRiderUseTime;
  @BindView(R.id.ll_complete_order_info) LinearLayout llCompleteOrderInfo;
  @BindView(R.id.tv_copy_orderNumber) TextView tvCopyOrderNumber;
  @BindView(R.id.tv_left) TextView tvLeft;
  @BindView(R.id.tv_rider_order_state) TextView tvRiderOrderState;
  @BindView(R.id.ll_order_ongoing) RelativeLayout llOrderOnGoing;
  @BindView(R.id.ll_full_time) LinearLayout llFullTime;
  @BindView(R.id.ll_part_time) LinearLayout llPartTime;
  @BindView(R.id.tv_rider_type) TextView tvRiderType;
  @BindView(R.id.tv_day_number) TextView tvDayNumber;

  /**
   * Set once from the intent; every request on this screen uses it, and it is 0 when the extra is
   * absent.
   */
  private int orderId;
  /**
   * Null until the first detail reply arrives; the state, call and copy handlers read its fields.
   */
  private OrderBean order;

  @Override
  public void initView() {
    orderId = getIntent().getIntExtra("order_id", 0);
  }

  @Override
  public void initData() {
    // Flag 1 marks a detail reply, which dataBack draws; it also reloads after every change.
    HttpClient.getInstance(getContext()).getOrderDetail(orderId, this, 1);
  }

  @Override
  protected int getLayout() {
    return R.layout.activity_order_details_new;
  }

  @OnClick({R.id.bt_state_content, R.id.tv_cancel_timer, R.id.img_call_to_customer, R.id.tv_copy_orderNumber,
      R.id.img_left_back, R.id.img_call_to_rider, R.id.img_call_to_shop, R.id.tv_copy_dayNumber, R.id.img_weichat})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.bt_state_content:
        // Asks for exactly the next state, so state 0 asks for 1 to take the order, 1 for 2 and 2
        // for 3; the server decides and the flag-2 reply triggers a reload.
        HttpClient.getInstance(getContext()).changeOrderState(orderId, order.state + 1, this, 2);
        break;
      case R.id.tv_cancel_timer:
        // Checks the local countdown first, so once it has reached 0 no request is sent and a
        // toast is shown instead.
        if (tvCancelTimer.getSecondsLeft() > 0) {
          HttpClient.getInstance(getContext()).cancelOrder(orderId, this, 2);
        } else {
          showInfo("已超过取消时间");
        }
        break;
      case R.id.img_call_to_customer:
        call(order.customer_phone);
        break;
      case R.id.img_call_to_rider:
        call(order.rider_phone);
        break;
      case R.id.img_call_to_shop:
        call(order.shop_phone);
        break;
      case R.id.img_weichat:
        // getLaunchIntentForPackage gives null when that package is not installed or has no
        // launcher activity, which the toast below covers.
        Intent weChat = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        if (weChat == null) {
          showInfo("未安装微信");
        } else {
          startActivity(weChat);
        }
        break;
      case R.id.tv_copy_orderNumber:
        copy(order.order_number);
        break;
      case R.id.tv_copy_dayNumber:
        copy(order.day_number);
        break;
      case R.id.img_left_back:
        finish();
        break;
      default:
        break;
    }
  }

  /**
   * ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
   */
  private void call(String phone) {
    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
  }

  /**
   * The clip is labelled deliver and holds the text as plain text; the toast confirms the copy.
   */
  private void copy(String text) {
    ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("deliver", text));
    showInfo("已复制");
  }

  /**
   * GONE rather than INVISIBLE, so a hidden block takes no space in the layout.
   */
  private static int visibleIf(boolean shown) {
    return shown ? View.VISIBLE : View.GONE;
  }

  @Override
  public void dataBack(Object bundle, int flag) {
    super.dataBack(bundle, flag);
    // A flag-2 reply, from a state change or a cancel, carries no drawing data here; it only asks
    // for the detail again.
    if (flag == 2) {
      initData();
      return;
    }
    // Assigns the field for the click handlers and a short local for the drawing below.
    OrderBean o = order = MyGsonUtil.getBeanByJson(bundle, OrderBean.class);
    tvRiderOrderState.setText(STATES[o.state]);
    // Both countdowns restart from the seconds left as of this reply; for example a cancel_left of
    // 90 counts down from 90 seconds, and 0 shows the expired text at once.
    tvOrderTime.start(o.expect_left);
    tvCancelTimer.start(o.cancel_left);
    // String concatenation turns a missing value into the text null, while plain setText with a
    // null field shows empty text.
    tvOrderPayTime.setText("下单时间 " + o.pay_time);
    tvOrderCcTime.setText(o.cc_time);
    tvOrderFinishTime.setText(o.finish_time);
    tvRiderName.setText(o.rider_name);
    tvRiderLabel.setText(o.rider_label);
    tvRiderType.setText(o.rider_type);
    tvShopName.setText(o.shop_name);
    tvShopAddress.setText(o.shop_address);
    tvShop2Name.setText(o.shop_name);
    tvCustomerName.setText(o.customer_name);
    tvCustomerAddress.setText(o.customer_address);
    tvRemark.setText("备注：" + o.remark);
    // Each goods row shows Goods.toString, which gives name, quantity and price.
    lvGoods.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, o.goods));
    tvOrderNumber.setText("订单号：" + o.order_number);
    tvDayNumber.setText("#" + o.day_number);
    tvOrderType.setText(o.order_type);
    tvOrderCreateTime.setText("创建时间 " + o.create_time);
    tvOrderIncome.setText("本单收入 ￥" + o.income);
    tvIncomeGs.setText(o.income_gs);
    tvFullTimeRiderName.setText(o.full_time_rider_name);
    tvFullTimeRiderUseTime.setText(o.full_time_rider_use_time);
    tvPartTimeRiderName.setText(o.part_time_rider_name);
    tvPartTimeRiderUseTime.setText(o.part_time_rider_use_time);
    // The full-time and part-time rider blocks appear only when the order names that rider.
    llFullTime.setVisibility(visibleIf(o.full_time_rider_name != null));
    llPartTime.setVisibility(visibleIf(o.part_time_rider_name != null));
    // The ongoing block shows for a taken or picked-up order, the completion blocks only for a
    // delivered one, and the step button for states 0 to 2.
    llOrderOnGoing.setVisibility(visibleIf(o.state == 1 || o.state == 2));
    llCompleteOrderInfo.setVisibility(visibleIf(o.state == 3));
    rlPsInfo.setVisibility(visibleIf(o.state == 3));
    btStateContent.setVisibility(visibleIf(o.state < 3));
    btStateContent.setText(STEPS[o.state]);
  }
}
